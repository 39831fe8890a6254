/*
 * Wraps an optional total sum, which stays null unless a value is given.
 */
package ru.melsarel.brs2.feature_cash_credit.model

data class IncomeClientData(
    val totalSum: Double? = null
)
