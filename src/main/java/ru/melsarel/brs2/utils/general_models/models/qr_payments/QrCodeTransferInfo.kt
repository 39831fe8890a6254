/*
 * Holds one QR-code transfer; only transferType is required, and every other detail may be null.
 */
package ru.melsarel.brs2.utils.general_models.models.qr_payments

import java.io.Serializable

import ru.melsarel.brs2.utils.general_models.models.ImageModel

/**
 * Serializing an instance also serializes its amount, image and each fields element, so those
 * runtime objects must be Serializable too.
 */
data class QrCodeTransferInfo(
    val transferType: QrTransferType,
    val receiverId: Int?,
    val categoryId: Int?,
    val amount: QrTransferAmount?,
    val receiverName: String?,
    val receiverJuridicalName: String?,
    val image: ImageModel?,
    val paymentPurpose: String?,
    val subscriptionPurpose: String?,
    val mcc: Int?,
    val redirectUrl: String?,
    val fields: List<QrTransferFields>?
) : Serializable
