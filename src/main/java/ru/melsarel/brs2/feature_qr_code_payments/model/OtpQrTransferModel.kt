/*
 * Holds a QR transfer's OTP confirmation plus receiver and payment details, as built by the
 * transfer mapper. Amount, image and source may be null.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

data class OtpQrTransferModel(
    val confirmation: Otp,
    val amount: ProductBalance?,
    val receiverName: String,
    val receiverJuridicalName: String,
    val image: ImageModel?,
    val paymentPurpose: String,
    val source: SourceModel?
)
