/*
 * Pairs a GisZhkAccrual with its Contractor and presents the pair through IAccrualInfo. amount,
 * currency and status are copied from the accrual once, at construction, so they always match the
 * accrual passed in.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

class GisZkhAccrualInfo(
    val accrual: GisZhkAccrual,
    override val contractor: Contractor,
) : IAccrualInfo {
    private val serverOrder = accrual.serverOrder
    override val amount = accrual.amount
    override val currency = accrual.currency
    override val status = accrual.status

    override fun toString(): String {
        return "GisZkhAccrualInfo [id: ${accrual.id}, name: ${accrual.name}]"
    }

    /**
     * Equality and hash use only the accrual and contractor, because the copied fields follow from
     * the accrual.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GisZkhAccrualInfo) return false
        if (accrual != other.accrual) return false
        if (contractor != other.contractor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accrual.hashCode()
        result = 31 * result + contractor.hashCode()
        return result
    }
}
