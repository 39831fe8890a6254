/*
 * Credit and cash interest rates, each held as a nullable number and a nullable text.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class ContractRateDBO(
    val creditInterestRate: Double?,
    val creditCashInterestRate: Double?,
    val creditInterestRateText: String?,
    val creditCashInterestRateText: String?
)
