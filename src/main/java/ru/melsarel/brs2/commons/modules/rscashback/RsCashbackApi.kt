/*
 * Retrofit calls for joining the RS cashback program and joining one of its promotions. Each call
 * is a form-encoded POST to index.php, with the route sent in the r query parameter. Each join
 * comes as a prepare call keyed by idBlank and an execute call that takes a transactionId. All
 * calls return the BankOperation as a Single.
 */
package ru.melsarel.brs2.commons.modules.rscashback

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.Single

interface RsCashbackApi {
    @FormUrlEncoded
    @POST("index.php")
    fun rsCashbackJoinPrepare(
        @Field("idBlank") idBlank: String,
        @Query("r") route: String = "processing/RSCashback/joinPrepare"
    ): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun rsCashbackJoinExecute(
        @Field("apin") apin: String?,
        @Field("otp") otpCode: String?,
        @Field("transactionId") transactionId: String,
        @Query("r") route: String = "processing/RSCashback/joinExecute"
    ): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun joinRsCashbackPromotionPrepare(
        @Field("idBlank") idBlank: String,
        @Field("promotionId") promotionId: String,
        @Query("r") route: String = "processing/RSCashback/participatePromotionPrepare"
    ): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun joinRsCashbackPromotionExecute(
        @Field("transactionId") transactionId: String,
        @Query("r") route: String = "processing/RSCashback/participatePromotionExecute"
    ): Single<BankOperation>
}
