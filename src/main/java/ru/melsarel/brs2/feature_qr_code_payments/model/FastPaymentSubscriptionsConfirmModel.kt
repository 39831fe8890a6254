/*
 * Immutable holder for a subscription confirmation: receiver name, purpose text, redirect URL and
 * an image that may be absent.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import androidx.annotation.Keep
import ru.melsarel.brs2.utils.general_models.models.ImageModel

@Keep
data class FastPaymentSubscriptionsConfirmModel(
    val receiverName: String,
    val subscriptionPurpose: String,
    val redirectUrl: String,
    val image: ImageModel?
)
