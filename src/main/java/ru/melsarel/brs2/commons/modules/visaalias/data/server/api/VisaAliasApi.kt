/*
 * Declares the Retrofit calls behind visa alias management: all five are form-encoded POSTs to
 * index.php, and the r query parameter picks the server action. Each route is fixed by the default
 * value of r, so the repository never passes it. Responses come back as RxJava 1 Single values: a
 * BankOperation for the prepare and execute steps and a DTO for the agreement.
 */
package ru.melsarel.brs2.commons.modules.visaalias.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.visaalias.data.server.model.VisaAliasAgreementDTO
import rx.Single

interface VisaAliasApi {
    @FormUrlEncoded
    @POST("index.php")
    fun loadVisaAliasAgreement(
        @Field("targetAlias") targetAlias: String,
        @Query("r") r: String = "private/bankProducts/getCardCreateAliasAgreement"
    ): Single<VisaAliasAgreementDTO>

    /**
     * The targetAlias field receives the alias type that the repository takes from the turn-on
     * data.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun createVisaAliasPrepare(
        @Field("idBlank") idBlank: String,
        @Field("targetAlias") targetAlias: String,
        @Query("r") r: String = "private/bankProducts/cardCreateAliasPrepare"
    ): Single<BankOperation>

    /**
     * Retrofit leaves out form fields whose value is null, so a missing PIN hash or OTP code is
     * simply not sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun createVisaAliasExecute(
        @Field("apin") pin: String?,
        @Field("otp") confirmationCode: String?,
        @Field("transactionId") transactionId: String,
        @Query("r") r: String = "private/bankProducts/cardCreateAlias",
    ): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun deleteVisaAliasPrepare(
        @Field("idBlank") idBlank: String,
        @Field("targetAlias") targetAlias: String,
        @Query("r") r: String = "private/bankProducts/cardDeleteAliasPrepare"
    ): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun deleteVisaAliasExecute(
        @Field("apin") pin: String?,
        @Field("otp") confirmationCode: String?,
        @Field("transactionId") transactionId: String,
        @Query("r") r: String = "private/bankProducts/cardDeleteAlias",
    ): Single<BankOperation>

}
