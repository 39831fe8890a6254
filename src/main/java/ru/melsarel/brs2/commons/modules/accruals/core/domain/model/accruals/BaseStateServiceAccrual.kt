/*
 * Sealed base class that gives its subclasses shared order, contractor id, status, amount and
 * currency fields.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

sealed class BaseStateServiceAccrual(
    val serverOrder: Int,
    val contractorId: String,
    val status: AccrualStatus,
    val amount: Long,
    val currency: String
)
