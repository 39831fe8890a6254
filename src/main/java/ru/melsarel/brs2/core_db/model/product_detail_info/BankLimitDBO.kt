/*
 * Plain data holder with a nested limits list; not annotated as a Room entity.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class BankLimitDBO(
    val riskLevel: String?,
    val creditLimit: Double?,
    val limits: List<LimitsDBO>,
    val isNewAppealAvailable: Boolean?,
    val solution: String?
)
