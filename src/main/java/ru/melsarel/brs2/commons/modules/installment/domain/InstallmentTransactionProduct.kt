/*
 * Collects transaction groups under an idBlank that may be null.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

data class InstallmentTransactionProduct(
    val idBlank: String?,
    val items: List<InstallmentTransactionGroup>
)
