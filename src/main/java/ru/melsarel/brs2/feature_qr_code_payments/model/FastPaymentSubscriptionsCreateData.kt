/*
 * Immutable request values: a contract id, a QR payload string and an agreement flag.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import androidx.annotation.Keep

@Keep
data class FastPaymentSubscriptionsCreateData (
    val contractId: Int,
    val qrPayload: String,
    val isAgree: Boolean
)
