// Stands in for Amazon S3 (region us-west-2, the bucket "livegirl" that AWSUploadUtil uploads to through
// the real AWS Android SDK): a small object store in memory. PUT stores an object (with its content
// type and canned ACL, body plain or aws-chunked as the SDK's V4 signer sends it) and answers its MD5
// as the ETag, which the SDK checks; GET/HEAD serve it back, to anyone when it is public-read, else only
// to a signed request. Reached through NetStandIn.
package com.fenvator.meetlive.standin.net;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ObjectStore {
    /** The bucket's hosts, virtual-hosted and path style. */
    static final String[] HOSTS = {"livegirl.s3-us-west-2.amazonaws.com", "livegirl.s3.us-west-2.amazonaws.com",
            "livegirl.s3.amazonaws.com", "s3-us-west-2.amazonaws.com", "s3.us-west-2.amazonaws.com", "s3.amazonaws.com"};

    private static final class StoredObject {
        final byte[] data;
        final String contentType;
        final String etag;
        final boolean publicRead;

        StoredObject(byte[] data, String contentType, String etag, boolean publicRead) {
            this.data = data;
            this.contentType = contentType;
            this.etag = etag;
            this.publicRead = publicRead;
        }
    }

    /** "bucket/key" -> object */
    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();

    NetStandIn.Response handle(NetStandIn.Request r) {
        String path = URI.create("http://h" + r.path.split("\\?", 2)[0]).getPath();
        int dot = r.host.indexOf(".s3");
        String name = dot > 0 ? r.host.substring(0, dot) + path : path.substring(1);
        if (name.indexOf('/') < 0 || name.endsWith("/")) return error(400, "InvalidRequest", "no object key");
        if ("PUT".equals(r.method)) {
            byte[] data = isAwsChunked(r) ? decodeAwsChunked(r.body) : r.body;
            String etag = md5Hex(data);
            String type = r.header("content-type");
            objects.put(name, new StoredObject(data, type != null ? type : "binary/octet-stream", etag,
                    "public-read".equals(r.header("x-amz-acl"))));
            NetStandIn.Response ok = new NetStandIn.Response(200, null, new byte[0]);
            ok.headers.put("ETag", "\"" + etag + "\"");
            return ok;
        }
        if ("GET".equals(r.method) || "HEAD".equals(r.method)) {
            StoredObject o = objects.get(name);
            if (o == null) return error(404, "NoSuchKey", "The specified key does not exist.");
            if (!o.publicRead && r.header("authorization") == null) return error(403, "AccessDenied", "Access Denied");
            NetStandIn.Response ok = new NetStandIn.Response(200, o.contentType, o.data);
            ok.headers.put("ETag", "\"" + o.etag + "\"");
            return ok;
        }
        return error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
    }

    private static boolean isAwsChunked(NetStandIn.Request r) {
        String encoding = r.header("content-encoding");
        return (encoding != null && encoding.contains("aws-chunked"))
                || "STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(r.header("x-amz-content-sha256"));
    }

    /** aws-chunked: "hex-size;chunk-signature=...\r\n" data "\r\n", ending with a chunk of size 0. */
    private static byte[] decodeAwsChunked(byte[] body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int eol = pos;
            while (body[eol] != '\r') eol++;
            String head = new String(body, pos, eol - pos, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";", 2)[0].trim(), 16);
            if (size == 0) break;
            data.write(body, eol + 2, size);
            pos = eol + 2 + size + 2;
        }
        return data.toByteArray();
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static NetStandIn.Response error(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message></Error>";
        return new NetStandIn.Response(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }
}
