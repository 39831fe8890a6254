/*
 * Zero-amount accrual with UNKNOWN status and serverOrder 0 for the given contractor id.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

class NoStateServiceAccruals(contractorId: String) : BaseStateServiceAccrual(
    serverOrder = 0,
    contractorId = contractorId,
    status = AccrualStatus.UNKNOWN,
    amount = 0L,
    currency = "RUR"
)
