/*
 * Declares the Retrofit calls for sign requests and appeals. Every call targets index.php and
 * selects the server operation through the action query parameter, which has a default value. A
 * sign request is listed, prepared into an operation, then executed with that operation's
 * transaction id, or it is rejected. Most calls return RxJava 1 rx.Single, while the download
 * returns an RxJava 2 Single.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

interface DocumentsApi {

    @GET("index.php")
    fun getSignRequestList(@Query("action") action: String = "SignRequestList"): rx.Single<ItemList<SignRequest>>

    @FormUrlEncoded
    @POST("index.php")
    fun prepareSignRequest(
        @Field("requestId") requestId: String,
        @Query("action") action: String = "SignRequestPrepare",
    ): rx.Single<BankOperationDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun executeSignRequest(
        @Field("transactionId") transactionId: String,
        @Field("otp") otp: String? = null, // одноразовый пароль
        @Field("apin") apin: String? = null, // постоянный пароль
        @Query("action") action: String = "SignRequestExecute",
    ): rx.Single<BankOperationDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun rejectSignRequest(
        @Field("requestId") requestId: String,
        @Query("action") action: String = "SignRequestCancel",
    ): rx.Single<BankOperationDTO>

    @GET("index.php")
    fun getAppealsList(@Query("action") action: String = "GetAppeals"): rx.Single<ItemList<Appeal>>

    /**
     * Returns the raw Response so the caller can check for a missing body; isBinaryResponse is
     * always sent as true by default.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun downloadSignRequest(
        @Field("requestId") requestId: String,
        @Query("isBinaryResponse") isBinaryResponse: Boolean = true,
        @Query("action") action: String = "SignRequestDownload",
    ): Single<Response<ResponseBody>>
}
