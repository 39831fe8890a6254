/*
 * Declares three Retrofit form posts to one endpoint, index.php, where the action query parameter
 * picks the server operation. Each action has a default, so callers can omit it, and each call
 * returns an RxJava 1 Single.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionFusionFormData
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionOperation

import rx.Single

interface ConversionFusionApi {

    @POST("index.php")
    @FormUrlEncoded
    fun loadFormData(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "ConversionFusionFormData"
    ): Single<LoyaltyConversionFusionFormData>

    /**
     * amount goes out as a Long form field, and every other field is a non-null string.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun prepareConversion(
        @Field("idBlank") idBlank: String,
        @Field("conversionId") conversionId: String,
        @Field("amount") amount: Long,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("memberNumber") memberNumber: String,
        @Query("action") action: String = "ConversionFusionPartnerPrepare"
    ): Single<LoyaltyConversionOperation>

    /**
     * otp and apin are nullable, and Retrofit omits a null field, so a call may send only the
     * one-time code, only the PIN, or neither.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun executeConversion(
        @Field("transactionId") transactionId: String,
        @Field("otp") otp: String?,
        @Field("apin") pin: String?,
        @Query("action") action: String = "ConversionFusionPartnerExecute"
    ): Single<LoyaltyConversionOperation>
}
