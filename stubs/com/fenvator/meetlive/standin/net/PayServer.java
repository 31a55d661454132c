// Stands in for the web pay server pay.example (PayPal, credit card and CashU pages) that the recharge
// screens and VideoTalkActivity call through selfdefine.other.RetrofitRequest. A pay request (form
// fields price and param = PaypalRequestParamPojo JSON) opens an order and answers {"data": page URL},
// the page that the app's web views load. Billing stand-in: no payment ever completes, every order
// stays unpaid and its page says so; no page it names is a success page (the web views' "p/s" rule).
// Reached through NetStandIn.
package com.fenvator.meetlive.standin.net;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class PayServer {
    static final String HOST = "pay.example";

    private static final class Order {
        final String channel;
        final float price;
        final int accountId;
        final String productId;
        final int channelId;

        Order(String channel, float price, int accountId, String productId, int channelId) {
            this.channel = channel;
            this.price = price;
            this.accountId = accountId;
            this.productId = productId;
            this.channelId = channelId;
        }
    }

    private final Map<Integer, Order> orders = new ConcurrentHashMap<>();
    private final AtomicInteger lastOrder = new AtomicInteger();

    NetStandIn.Response handle(NetStandIn.Request r) {
        String path = r.path.split("\\?", 2)[0];
        if ("POST".equals(r.method) && path.startsWith("/pay/")) {
            String channel = path.substring("/pay/".length());
            if (!channel.equals("paypal") && !channel.equals("creditcard") && !channel.equals("cashu")) {
                return text(404, "no such payment method");
            }
            Map<String, String> form = form(new String(r.body, StandardCharsets.UTF_8));
            Order order;
            try {
                JsonObject param = new JsonParser().parse(form.get("param")).getAsJsonObject();
                order = new Order(channel, Float.parseFloat(form.get("price")), param.get("AccountId").getAsInt(),
                        param.get("ProductId").getAsString(), param.get("ChannelId").getAsInt());
            } catch (RuntimeException e) {
                return text(400, "bad pay request: " + e);
            }
            int id = lastOrder.incrementAndGet();
            orders.put(id, order);
            JsonObject answer = new JsonObject();
            answer.addProperty("data", r.scheme + "://" + HOST + "/order/" + id);
            return new NetStandIn.Response(200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
        if ("GET".equals(r.method) && path.startsWith("/order/")) {
            Order o;
            try {
                o = orders.get(Integer.parseInt(path.substring("/order/".length())));
            } catch (NumberFormatException e) {
                o = null;
            }
            if (o == null) return text(404, "no such order");
            String page = "<html><body><h1>" + o.channel + "</h1><p>Account " + o.accountId + ", product " + o.productId
                    + " (channel " + o.channelId + "): " + o.price + " USD</p><p>Status: unpaid</p></body></html>";
            return new NetStandIn.Response(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        return text(404, "not found");
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            try {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }

    private static NetStandIn.Response text(int status, String message) {
        return new NetStandIn.Response(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }
}
