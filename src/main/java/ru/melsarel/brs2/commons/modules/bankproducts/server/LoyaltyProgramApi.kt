/*
 * Retrofit calls for a loyalty program: reading its state and description, and joining the program
 * or one of its promotions. Every call is a form-encoded POST to index.php whose action query
 * parameter picks the server handler and already defaults to the right value. Joining is split
 * into a prepare call keyed by idBlank and an execute call keyed by transactionId, and both return
 * a BankOperation.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyProgramDescription
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.Single

/**
 * Сервисы взаимодействия с сервером по программам лояльности
 */
interface LoyaltyProgramApi {

    @POST("index.php")
    @FormUrlEncoded
    fun loadLoyaltyProgram(
        @Field("idBlank") idBlank: String,
        @Field("cardIdBlank") cardIdBlank: String? = null,
        @Query("action") action: String = "LoyaltyProgramGet"
    ): Single<LoyaltyProgramDTO>

    @POST("index.php")
    @FormUrlEncoded
    fun loadLoyaltyProgramDescription(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "LoyaltyProgramGetDescription"
    ): Single<LoyaltyProgramDescription>

    @POST("index.php")
    @FormUrlEncoded
    fun loyaltyProgramJoinPrepare(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "LoyaltyProgramJoinPrepare"
    ): Single<BankOperation>

    @POST("index.php")
    @FormUrlEncoded
    fun loyaltyProgramJoinExecute(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "LoyaltyProgramJoinExecute"
    ): Single<BankOperation>

    @POST("index.php")
    @FormUrlEncoded
    fun loyaltyPromotionJoinPrepare(
        @Field("idBlank") idBlank: String,
        @Field("promotionCode") promotionCode: String,
        @Field("promotionChildrenCodes") promotionChildrenCodes: List<String>? = null,
        @Query("action") action: String = "LoyaltyPromoActivatePrepare"
    ): Single<BankOperation>

    @POST("index.php")
    @FormUrlEncoded
    fun loyaltyPromotionJoinExecute(
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "LoyaltyPromoActivateExecute"
    ): Single<BankOperation>
}
