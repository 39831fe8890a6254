/*
 * Holds the recipient and bank details needed to repeat a fast payment.
 */
package ru.melsarel.brs2.feature_events.domain.model

class FastPaymentRepeatModel(
    val phone: String,
    val receiverName: String,
    val fastPaymentBankId: String,
    val isMe2Me: Boolean?,
    val fpsRequestId: String?
)
