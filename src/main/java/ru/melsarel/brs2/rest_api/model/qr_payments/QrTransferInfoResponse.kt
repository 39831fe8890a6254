package ru.melsarel.brs2.rest_api.model.qr_payments

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/** Ответ на запрос получения информации о переводе */
data class QrTransferInfoResponse(
    @Json(name = "transferType")   // Тип перевода
    val transferType: String?,

    @Json(name = "receiverId")   // Системный идентификатор получателя
    val receiverId: Int?,

    @Json(name = "categoryId")   // Идентификатор категории
    val categoryId: Int?,

    @Json(name = "amount")
    val amount: QrTransferAmountDTO?,

    @Json(name = "receiverName")   // Наименование получателя перевода
    val receiverName: String?,

    @Json(name = "receiverJuridicalName")  // Юридическое наименование получателя перевода
    val receiverJuridicalName: String?,

    @Json(name = "image")
    val image: ImageDTO?,

    @Json(name = "paymentPurpose") // Назначение платежа
    val paymentPurpose: String?,

    @Json(name = "subscriptionPurpose") // Назначение подписки
    val subscriptionPurpose: String?,

    @Json(name = "mcc")
    val mcc: Int?,

    @Json(name = "payloadQrc")
    val payloadQrc: String?,

    @Json(name = "payloadQrcHub")
    val payloadQrcHub: String?,

    @Json(name = "payloadId")
    val payloadId: String?,

    @Json(name = "scenario")
    val scenario: String?,

    @Json(name = "foreignAmount")
    val foreignAmount: ProductBalanceDTO?,

    @Json(name = "foreignCurrency")
    val foreignCurrency: String?,

    @Json(name = "rate")
    val rate: Double?,

    @Json(name = "refundId")
    val refundId: String?,

    @Json(name = "redirectUrl")
    val redirectUrl: String?,

    @Json(name = "supplierDetailsResponses")   // Информация о получателе
    val supplierDetailsResponses: List<SupplierDetailsResponse>?,

    @Json(name = "c2g")
    val c2g: C2gDTO?,

    @Json(name = "recipientBankName")   // Банк получателя
    val recipientBankName: String?
)
