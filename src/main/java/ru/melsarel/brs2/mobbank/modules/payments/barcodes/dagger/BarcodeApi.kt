/*
 * Declares two form-encoded POST calls to index.php, told apart by the action query parameter, and
 * each sends the scanned text in the raw field.
 */
package ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Single

interface BarcodeApi {
    @FormUrlEncoded
    @POST("index.php")
    fun loadDocument(
        @Field("raw") raw : String,
        @Query("action") action : String = "IQrCodeParse"
    ) : Single<ResponseBody>
    /**
     * Kotlin callers that omit action send its default value. This call returns a typed
     * ServerResult, while loadDocument returns the raw response body.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun requestOperationCheck(
        @Field("idBlank") idBlank : String,
        @Field("id") id : String,
        @Field("date") date : String,
        @Field("raw") raw : String,
        @Query("action") action : String = "RequestOperationCheck"
    ) : Single<ServerResult>
}
