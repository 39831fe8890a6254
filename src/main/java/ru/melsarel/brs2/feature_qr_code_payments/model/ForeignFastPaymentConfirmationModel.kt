/*
 * Immutable confirmation result that pairs an action status with an optional foreign amount,
 * transfer balance, receiver, purpose, redirect URL and image.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import androidx.annotation.Keep
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.ActionStatus
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Only status is non-null, so callers must handle each other field being absent.
 */
@Keep
data class ForeignFastPaymentConfirmationModel (
    val status: ActionStatus,
    val foreignAmount: ProductBalance?,
    val transfer: ProductBalance?,
    val receiverName: String?,
    val paymentPurpose: String?,
    val redirectUrl: String?,
    val image: ImageModel?
)
