/*
 * Pairs a BaseStateServiceAccrual with its Contractor behind IAccrualInfo, copying serverOrder,
 * amount, currency and status from the accrual at construction. COMPARATOR orders these entries by
 * the contractor first and then by the accrual's serverOrder.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import java.util.Comparator

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

class StateServiceAccrualInfo(
    val accrual: BaseStateServiceAccrual,
    override val contractor: Contractor,
) : IAccrualInfo {
    val serverOrder = accrual.serverOrder
    override val amount = accrual.amount
    override val currency = accrual.currency
    override val status = accrual.status

    /**
     * Equality covers only the accrual and contractor.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateServiceAccrualInfo) return false
        if (accrual != other.accrual) return false
        if (contractor != other.contractor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accrual.hashCode()
        result = 31 * result + contractor.hashCode()
        return result
    }

    override fun toString(): String {
        return "StateServiceAccrualInfo(accrual=$accrual, contractor=$contractor)"
    }

    companion object {
        /**
         * Sorts ascending by contractor.order, and serverOrder decides only when those are equal.
         * For example, (order 0, serverOrder 9) sorts before (1, 2), and (1, 5) sorts after (1,
         * 2).
         */
        val COMPARATOR = Comparator<StateServiceAccrualInfo> { info1: StateServiceAccrualInfo, info2: StateServiceAccrualInfo ->
            if (info1.contractor.order != info2.contractor.order) info1.contractor.order.compareTo(info2.contractor.order)
            else info1.serverOrder.compareTo(info2.serverOrder)
        }
    }
}
