/*
 * Retrofit service for the wallet and payment calls: each suspend function POSTs to its path under
 * the service's base url and returns the decoded data. The four order calls each send one form
 * field, which is why they carry @FormUrlEncoded, and a null result is left out of the form.
 */
package com.lorledor.pay

import com.lorledor.pay.entity.AlipayOrder
import com.lorledor.pay.entity.WXOrder
import com.lorledor.pay.entity.Wallet
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The wallet and order endpoints PayViewModel calls. Each returns the data of {code,msg,data}.
 */
interface PayApi {
    /**
     * It has no fields, so it posts an empty body and needs no form encoding.
     */
    @POST("wallet/getMyWallet")
    suspend fun getMyWallet(): Wallet

    @POST("pay/createWXOrder")
    @FormUrlEncoded
    suspend fun createWXOrder(@Field("id") id: String): WXOrder

    @POST("pay/createAlipayOrder")
    @FormUrlEncoded
    suspend fun createAlipayOrder(@Field("id") id: String): AlipayOrder

    /** The order state after a WeChat payment; data is JSON text holding "wallet". */
    @POST("pay/checkWxPayResult")
    @FormUrlEncoded
    suspend fun checkWxPayResult(@Field("result") result: String?): String

    /** The order state after an Alipay payment (result: the SDK's result text); data holds "wallet". */
    @POST("pay/checkAliPayResult")
    @FormUrlEncoded
    suspend fun checkAliPayResult(@Field("result") result: String?): String
}
