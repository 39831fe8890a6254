/*
 * Same zero-amount, UNKNOWN-status, serverOrder 0 values as NoStateServiceAccruals, keyed by
 * contractor id.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

class NoStateServiceSubscriptions(contractorId: String) : BaseStateServiceAccrual(
    serverOrder = 0,
    contractorId = contractorId,
    status = AccrualStatus.UNKNOWN,
    amount = 0L,
    currency = "RUR"
)
