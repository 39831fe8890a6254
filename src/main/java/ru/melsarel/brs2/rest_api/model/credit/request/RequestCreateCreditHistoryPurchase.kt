package ru.melsarel.brs2.rest_api.model.credit.request

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Запрос создания заявки на покупку кредитной истории
 *
 * @param isOfferAcceptance - согласие с офертой
 * @param destinationName - наименование получателя
 * @param purpose - назначение
 * @param amount - сумма
 * @param destinationAccount - счет/номер карты получателя
 * @param inn - инн
 * @param productSource - id источника средств
 * */

data class RequestCreateCreditHistoryPurchase(
    @Json(name = "isOfferAcceptance")
    val isOfferAcceptance: Boolean,
    @Json(name = "destinationName")
    val destinationName: String,
    @Json(name = "purpose")
    val purpose: String,
    @Json(name = "amount")
    val amount: ProductBalanceDTO,
    @Json(name = "destinationAccount")
    val destinationAccount: String,
    @Json(name = "inn")
    val inn: String,
    @Json(name = "productSource")
    val productSource: ProductIdDTO,
)
