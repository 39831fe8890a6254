/*
 * Holds everything known about one QR transfer as an immutable, Serializable data class, which can
 * therefore be passed whole between components. The transfer kind and scenario come from the enums
 * in this package, and the nullable fields carry optional parts such as the amount, the image, the
 * foreign amount and currency, the rate and the refund id.
 */
package ru.melsarel.brs2.utils.general_models.models.qr_payments

import java.io.Serializable
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Java serialization writes every non-null property, so each property value must itself be
 * serializable or writing throws NotSerializableException.
 */
data class QrTransferInfoModelV2(
    val transferType: QrTransferType,
    val receiverId: Int,
    val categoryId: Int,
    val amount: QrTransferAmount?,
    val receiverName: String,
    val receiverJuridicalName: String,
    val image: ImageModel?,
    val paymentPurpose: String,
    val subscriptionPurpose: String,
    val mcc: Int,
    val payloadQrc: String,
    val redirectUrl: String,
    val supplierDetailsResponses: List<SupplierDetailsModel>,
    val c2g: C2g?,
    val payloadQrcHub: String?,
    val payloadId: String?,
    val scenario: Scenario?,
    val foreignAmount: ProductBalance?,
    val foreignCurrency: CurrencyIsoCode?,
    val rate: Double?,
    val refundId: String?,
    val recipientBankName: String
) : Serializable
