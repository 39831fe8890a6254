/*
 * Income and outcome totals of a statement for one currency code.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

class StatementInfo(
    val currency: String,

    val totalIncome: Long,

    val totalOutcome: Long
)
