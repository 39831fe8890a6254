package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCreditBlankResult

import rx.Single

/**
 * Интерфейс взаимодействия с пользовательским интерфейсом Retrofit.
 */
interface CashCreditRequestApi {
    /**
     * Подготовка операции.
     *
     * @param amount Сумма наличного.
     * @param currency Валюта
     * @param period [Int] Срок.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepare(
            @Field("amount") amount: Long,
            @Field("currency") currency: String,
            @Field("period") period: Int,
            @Field("officeId") officeId: String,
            @Field("targetedOfferId") targetedOfferId: String? = null,
            @Query("action") action: String = "CashCreditBlankPrepare"
    ): Single<CashCreditBlankResult>

    /**
     * Исполнение операции.
     *
     * @param apin Код из подтверждения.
     * @param otp Одноразовый пароль.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun execute(
            @Field("apin") apin: String?,
            @Field("otp") otp: String?,
            @Field("transactionId") transactionId: String,
            @Query("action") action: String = "CashCreditBlankExecute"
    ): Single<CashCreditBlankResult>

    /**
     * Загрузка описаний кредитных продуктов.
     */
    @GET("index.php")
    fun loadDescriptions(
            @Query("action") action: String = "CashCreditBlankList"
    ): Single<ItemList<CashCreditDto>>
}
