// Stands in for the outside web servers that the app reaches by fixed host names over HTTP(S): the
// Amazon S3 bucket "livegirl" (ObjectStore, reached by the real AWS SDK) and the web pay server
// pay.example (PayServer, reached by Retrofit/OkHttp). Nothing in the app changes: ensureStarted()
// starts one local HTTP proxy on this machine and points the JVM's standard settings at it
// (http.proxyHost/Port, https.proxyHost/Port, javax.net.ssl.trustStore*). The proxy ends TLS for
// the stand-in hosts with a certificate made here by the JDK's keytool, answers them itself, and
// refuses every other host, so no request leaves this machine.
package com.fenvator.meetlive.standin.net;

import java.io.ByteArrayOutputStream;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class NetStandIn {
    /** Set once the stand-in runs: its port. Kept in the system properties because Robolectric may load this class more than once. */
    public static final String PORT_PROPERTY = "standin.net.port";
    private static final String PASSWORD = "standin";

    private static ObjectStore store;
    private static PayServer pay;
    private static SSLContext tls;

    private NetStandIn() {
    }

    /** Starts the stand-in once per JVM and points the proxy and trust settings at it. Call it before any HTTPS use. */
    public static void ensureStarted() {
        synchronized (System.getProperties()) {
            if (System.getProperty(PORT_PROPERTY) != null) return;
            try {
                start();
            } catch (Exception e) {
                throw new IllegalStateException("network stand-in did not start", e);
            }
        }
    }

    private static void start() throws Exception {
        store = new ObjectStore();
        pay = new PayServer();
        Path dir = Files.createTempDirectory("standin-net");
        Path keys = dir.resolve("server.p12");
        Path trust = dir.resolve("trust.p12");
        for (Path p : new Path[] {dir, keys, trust}) p.toFile().deleteOnExit();
        StringBuilder san = new StringBuilder("SAN=dns:" + PayServer.HOST);
        for (String host : ObjectStore.HOSTS) san.append(",dns:").append(host);
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "standin", "-keyalg", "EC", "-validity", "3650", "-dname", "CN=" + PayServer.HOST,
                "-ext", san.toString(), "-keystore", keys.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD)
                .redirectErrorStream(true).start();
        String said = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) throw new IOException("keytool: " + said);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("standin", keyStore.getCertificate("standin"));
        try (OutputStream out = Files.newOutputStream(trust)) {
            trustStore.store(out, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> serve(socket), "standin-net-connection");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-net");
        acceptor.setDaemon(true);
        acceptor.start();

        String port = String.valueOf(server.getLocalPort());
        String host = server.getInetAddress().getHostAddress();
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", port);
        // These properties replace the JDK's cacerts for the default trust managers, so HTTPS
        // clients made after this trust only the certificate made here, not the public certificate
        // authorities.
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty(PORT_PROPERTY, port);
    }

    /** The server that answers for this host, or null if the host is not stood in for here. */
    private static Object serverFor(String host) {
        if (PayServer.HOST.equals(host)) return pay;
        for (String h : ObjectStore.HOSTS) if (h.equals(host)) return store;
        return null;
    }

    /** One proxy connection: either a CONNECT tunnel (TLS ended here) or plain requests in absolute form. */
    private static void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            Request first = Request.read(in, "http", null);
            if (first == null) return;
            if (!"CONNECT".equals(first.method)) {
                serveRequests(first, in, out);
                return;
            }
            String host = first.host;
            if (serverFor(host) == null) {
                new Response(502, "text/plain", ("no stand-in for " + host).getBytes(StandardCharsets.UTF_8)).write(out, false);
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket tunnel = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), false);
            tunnel.setUseClientMode(false);
            InputStream tin = new BufferedInputStream(tunnel.getInputStream());
            OutputStream tout = tunnel.getOutputStream();
            Request request = Request.read(tin, "https", host);
            // Requests in the tunnel that carry only a path are sent to the server chosen by the
            // host named in CONNECT, whatever their Host header says; a real server would go by
            // that header.
            if (request != null) serveRequests(request, tin, tout);
            tunnel.close();
        } catch (IOException e) {
            // the client went away
        }
    }

    private static void serveRequests(Request request, InputStream in, OutputStream out) throws IOException {
        while (request != null) {
            Object server = serverFor(request.host);
            if (request.expectsContinue() && server != null) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
            request.readBody(in);
            Response response;
            if (server == store) response = store.handle(request);
            else if (server == pay) response = pay.handle(request);
            else response = new Response(502, "text/plain", ("no stand-in for " + request.host).getBytes(StandardCharsets.UTF_8));
            response.write(out, "HEAD".equals(request.method));
            if (server == null || "close".equalsIgnoreCase(request.header("connection"))) return;
            request = Request.read(in, request.scheme, request.tunnelHost);
        }
    }

    /** An HTTP/1.1 request as the proxy or a tunnelled server receives it. */
    static final class Request {
        String method;
        String scheme;
        String host;
        /** path and query, still percent-encoded */
        String path;
        final String tunnelHost;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];

        private Request(String scheme, String tunnelHost) {
            this.scheme = scheme;
            this.tunnelHost = tunnelHost;
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        boolean expectsContinue() {
            return "100-continue".equalsIgnoreCase(header("expect"));
        }

        /** Reads the request line and headers; null at the end of the stream. */
        static Request read(InputStream in, String scheme, String tunnelHost) throws IOException {
            String line = readLine(in);
            while (line != null && line.isEmpty()) line = readLine(in);
            if (line == null) return null;
            String[] parts = line.split(" ");
            if (parts.length < 3) throw new IOException("bad request line: " + line);
            Request r = new Request(scheme, tunnelHost);
            r.method = parts[0];
            String target = parts[1];
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) r.headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            String authority;
            if ("CONNECT".equals(r.method)) {
                authority = target;
                r.path = "";
            } else if (target.startsWith("http://") || target.startsWith("https://")) {
                r.scheme = target.substring(0, target.indexOf(':'));
                int start = target.indexOf("//") + 2;
                int slash = target.indexOf('/', start);
                authority = slash < 0 ? target.substring(start) : target.substring(start, slash);
                r.path = slash < 0 ? "/" : target.substring(slash);
            } else {
                authority = tunnelHost != null ? tunnelHost : r.header("host");
                r.path = target;
            }
            if (authority == null) authority = "";
            int colon = authority.lastIndexOf(':');
            r.host = (colon > 0 ? authority.substring(0, colon) : authority).toLowerCase(Locale.ROOT);
            return r;
        }

        void readBody(InputStream in) throws IOException {
            // Only a Transfer-Encoding of exactly "chunked" is decoded here. A list such as "gzip,
            // chunked" falls through to Content-Length, or to an empty body when that header is
            // missing too.
            if ("chunked".equalsIgnoreCase(header("transfer-encoding"))) {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                for (int size = chunkSize(readLine(in)); size > 0; size = chunkSize(readLine(in))) {
                    data.write(readFully(in, size));
                    readLine(in);
                }
                for (String trailer = readLine(in); trailer != null && !trailer.isEmpty(); trailer = readLine(in)) {
                    // trailers are not used
                }
                body = data.toByteArray();
            } else if (header("content-length") != null) {
                body = readFully(in, Integer.parseInt(header("content-length")));
            }
        }

        private static int chunkSize(String line) throws IOException {
            if (line == null) throw new IOException("body ended early");
            int semicolon = line.indexOf(';');
            return Integer.parseInt((semicolon < 0 ? line : line.substring(0, semicolon)).trim(), 16);
        }

        private static byte[] readFully(InputStream in, int n) throws IOException {
            byte[] b = in.readNBytes(n);
            if (b.length != n) throw new IOException("body ended early");
            return b;
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1 && c != '\n') {
                if (c != '\r') line.write(c);
            }
            if (c == -1 && line.size() == 0) return null;
            return line.toString(StandardCharsets.ISO_8859_1);
        }
    }

    /** An answer: status, content type, extra headers and body. */
    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        void write(OutputStream out, boolean headOnly) throws IOException {
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(' ').append(reason()).append("\r\n");
            if (contentType != null) head.append("Content-Type: ").append(contentType).append("\r\n");
            for (Map.Entry<String, String> h : headers.entrySet()) head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
            head.append("Content-Length: ").append(body.length).append("\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!headOnly) out.write(body);
            out.flush();
        }

        private String reason() {
            switch (status) {
                case 200: return "OK";
                case 400: return "Bad Request";
                case 403: return "Forbidden";
                case 404: return "Not Found";
                case 405: return "Method Not Allowed";
                // Every status without a case here, such as 201 or 500, is sent with the reason
                // phrase "Bad Gateway", where HTTP gives each status its own phrase.
                default: return "Bad Gateway";
            }
        }
    }
}
