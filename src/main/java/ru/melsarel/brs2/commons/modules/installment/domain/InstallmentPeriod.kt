/*
 * Describes an installment option by type id, term and fee.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

data class InstallmentPeriod(
    val typeId: String,
    val term: Int,
    val fee: Long
)
