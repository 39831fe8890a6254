/*
 * Holds one card order as Moshi reads it from JSON, each property bound to the JSON key of the
 * same name. Only contractId and image are non-nullable, so a response lacking either key cannot
 * be read into this class, while any other missing key just leaves its property null.
 */
package ru.melsarel.brs2.rest_api.model.credit_card

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.my_bank.CreditOrderDocumentDTO

/**
 * The status, statusText and subStatusText fields carry three levels of order status, with
 * statusColor as its colour. approvedLimit nests a balance object, and documents holds the order's
 * document list.
 */
data class CardOrderInfoDTO(
    @Json(name = "contractId") val contractId: Int,
    @Json(name = "productName") val productName: String?,
    @Json(name = "blankDateTime") val blankDateTime: String?,
    @Json(name = "status") val status: String?, // Статус
    @Json(name = "statusInfo") val statusInfo: String?,
    @Json(name = "statusText") val statusText: String?, // Подстатус
    @Json(name = "subStatusText") val subStatusText: String?, // Расширенный статус
    @Json(name = "statusColor") val statusColor: String?, // Цвет статуса
    @Json(name = "cardType") val cardType: String?, // Тип карты
    @Json(name = "cardTypeCode") val cardTypeCode: String?, // Код типа карты
    @Json(name = "shortCardNumber") val shortCardNumber: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "approvedLimit") val approvedLimit: ProductBalanceDTO?,
    @Json(name = "documentId") val documentId: Int?,
    @Json(name = "activeOffer") val activeOffer: Int?,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "documents") val documents: List<CreditOrderDocumentDTO>?
)
