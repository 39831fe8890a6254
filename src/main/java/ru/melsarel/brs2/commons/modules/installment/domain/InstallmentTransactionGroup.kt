/*
 * Groups installment transactions with the limit of their partner group.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

data class InstallmentTransactionGroup(
    val groupLimit: InstallmentPartnerGroupLimit,
    val items: List<InstallmentTransaction>
)
