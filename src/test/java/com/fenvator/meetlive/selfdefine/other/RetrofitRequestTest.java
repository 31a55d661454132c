/*
 * Builds the RetrofitRequest interface with Retrofit and sends a credit-card pay request made of a
 * price and a JSON-encoded PaypalRequestParamPojo. It then follows the returned payment URL and
 * checks that the page shows the product, the price and an unpaid state.
 * NetStandIn.ensureStarted() runs first so that both the request and the page fetch get answers.
 */
package com.fenvator.meetlive.selfdefine.other;

import com.fenvator.meetlive.corepart.recharge.pojo.PaypalCallBackPojo;
import com.fenvator.meetlive.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.fenvator.meetlive.standin.net.NetStandIn;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RetrofitRequestTest {
    /** The pay server answers a pay request with the page of an order for that price, which stays unpaid. */
    @Test
    public void payRequestGetsAnUnpaidPaymentPage() throws Exception {
        NetStandIn.ensureStarted();
        Gson gson = new Gson();
        RetrofitRequest request = new Retrofit.Builder().baseUrl("https://pay.example/").build().create(RetrofitRequest.class);
        // The product id paypal_gold_1 must later appear on the page; the price 4.99 is passed
        // separately and must appear there as "4.99 USD".
        String json = gson.toJson(new PaypalRequestParamPojo(7, "paypal_gold_1", 22));
        Response<ResponseBody> reply = request.goToCreditCardPay(4.99f, json).execute();
        assertTrue(reply.isSuccessful());
        String url = gson.fromJson(reply.body().string(), PaypalCallBackPojo.class).getData();
        // the web views count a finished page whose address contains "p/s" as paid
        assertFalse(url, url.contains("p/s"));
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("paypal_gold_1") && page.contains("4.99 USD") && page.contains("unpaid"));
        }
    }
}
