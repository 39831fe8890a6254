/*
 * Common read-only view of an accrual: its contractor, its amount as a Long, a currency string and
 * a status.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

interface IAccrualInfo {
    val contractor: Contractor
    val amount: Long
    val currency: String
    val status: AccrualStatus
}
