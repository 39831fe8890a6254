/*
 * Sums over active installments produced by the presenter's calcTotals.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations

data class AmountTotals(
    val totalSummary: Long,
    val monthlyTotals: Long)
