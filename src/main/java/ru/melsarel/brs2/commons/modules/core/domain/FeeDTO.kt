package ru.melsarel.brs2.commons.modules.core.domain

/**
 * Server reply of the fee (commission) requests; the same fields as the source fee of
 * AccountToAccountTransferFeeDTO. All fields stay null unless filled from the reply.
 */
class FeeDTO : ServerResult() {
    val amount: Long? = null
    val comment: String? = null
    val currency: String? = null

    /**
     * With no currency the fee is taken as RUR, as for the other fee replies.
     */
    fun toDomain(): FeeValue = FeeValue(amount, currency ?: "RUR", comment)
}
