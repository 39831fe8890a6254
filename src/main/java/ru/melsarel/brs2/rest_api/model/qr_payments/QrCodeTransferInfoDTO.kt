/*
 * Holds a QR transfer description decoded from JSON by Moshi via the @Json key names. Only
 * transferType is required. Every other property decodes as null when its key is absent, and
 * amount and fields nest the sibling DTOs.
 */
package ru.melsarel.brs2.rest_api.model.qr_payments

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class QrCodeTransferInfoDTO(
    @Json(name = "transferType")
    val transferType: String,
    @Json(name = "receiverId")
    val receiverId: Int?,
    @Json(name = "categoryId")
    val categoryId: Int?,
    @Json(name = "amount")
    val amount: QrTransferAmountDTO?,
    @Json(name = "receiverName")
    val receiverName: String?,
    @Json(name = "receiverJuridicalName")
    val receiverJuridicalName: String?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "paymentPurpose")
    val paymentPurpose: String?,
    @Json(name = "subscriptionPurpose")
    val subscriptionPurpose: String?,
    @Json(name = "mcc")
    val mcc: Int?,
    @Json(name = "redirectUrl")
    val redirectUrl: String?,
    @Json(name = "supplierDetailsResponses")
    val fields: List<QrTransferFieldsDTO>?,
)
