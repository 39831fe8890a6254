/*
 * Holds a regular payment's period and its first and last transfer dates, any of which may be
 * null.
 */
package ru.melsarel.brs2.feature_payments_help.model.regular_payments

data class RegularDetailsModel(
    val period: String?,
    val firstTransferDate: Long?,
    val lastTransferDate: Long?
)
