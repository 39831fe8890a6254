/*
 * Holds a QR payload and a subscription token that may be null.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import androidx.annotation.Keep

@Keep
data class FastPaymentSubscriptionsDeleteData(
    val subscriptionToken: String?,
    val qrPayload: String
)
