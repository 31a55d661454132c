/*
 * Retrofit interface for three payment endpoints. Each endpoint posts a form with a float price
 * and a JSON param string, and returns the raw response body for the caller to parse. A returned
 * Call sends nothing until the caller executes or enqueues it.
 */
package com.fenvator.meetlive.selfdefine.other;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 网页支付服务器的接口。price 是美元价格，param 是 PaypalRequestParamPojo 的 JSON（账户 id、商品 id、
 * 渠道号）。服务器返回 JSON，其中 data 是要打开的支付页面地址。
 */
public interface RetrofitRequest {

    @FormUrlEncoded
    @POST("pay/paypal")
    Call<ResponseBody> goToPaypalPay(@Field("price") float price, @Field("param") String json);

    @FormUrlEncoded
    @POST("pay/creditcard")
    Call<ResponseBody> goToCreditCardPay(@Field("price") float price, @Field("param") String json);

    @FormUrlEncoded
    @POST("pay/cashu")
    Call<ResponseBody> goToCashuPay(@Field("price") float price, @Field("param") String json);
}
