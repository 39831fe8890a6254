/*
 * Declares Retrofit form POST calls to index.php for the virtual card emission flow: commission
 * quote, prepare and execute. The query parameter action picks the server operation, and each
 * method's default action value selects its own. Commission and prepare send the same card fields,
 * idBlank, amount, currency, type and needComfortNumber. Prepare also sends targetedOfferId, and
 * both prepare and execute return an rx Single of Emission.
 */
package ru.melsarel.brs2.mobbank.modules.virtualcard.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.mobbank.modules.virtualcard.domain.Emission

import rx.Single

/**
 * Апи для операций с виртуальными картами
 */
interface VirtualCardsApi {

    /**
     * Метод получения предложения по комиссии
     */
    @POST("index.php")
    @FormUrlEncoded
    fun virtualCardGetCommission(
            @Field("idBlank") idBlank: String,
            @Field("amount") amount: Long,
            @Field("currency") currency: String,
            @Field("type") type: String?,
            @Field("needComfortNumber") needComfortNumber: Boolean = false,
            @Query("action") action: String = "VirtualCardEmissionComission"
    ): Single<FeeDTO>

    /**
     * Метод подготовки выпуска виртуальной карты
     */
    @POST("index.php")
    @FormUrlEncoded
    fun virtualCardRequestPrepare(
            @Field("idBlank") idBlank: String,
            @Field("amount") amount: Long,
            @Field("currency") currency: String,
            @Field("type") type: String?,
            @Field("needComfortNumber") needComfortNumber: Boolean = false,
            @Field("targetedOfferId") targetedOfferId: String? = null,
            @Query("action") action: String = "VirtualCardEmissionPrepare"
    ): Single<Emission>

    /**
     * Execute sends only apin, otp and transactionId with action VirtualCardEmission, so no amount
     * or card fields are sent again here.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun virtualCardRequestExecute(
            @Field("apin") apin: String,
            @Field("otp") otp: String,
            @Field("transactionId") transactionId: String,
            @Query("action") action: String = "VirtualCardEmission"
    ): Single<Emission>
}
