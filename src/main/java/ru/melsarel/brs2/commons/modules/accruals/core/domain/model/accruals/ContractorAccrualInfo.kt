package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

/**
 * Начисление на регулярного контрактора
 *
 * @param accrual начисление
 * @param contractor информация о контракторе
 * @param paramValues информация о параметрах начисления
 */
data class ContractorAccrualInfo(
    val accrual: ContractorAccrual,
    override val contractor: Contractor,
    val paramValues: List<ContractorAccrualParamValue>
) : IAccrualInfo {
    /**
     * A null contractor name becomes an empty string, so contractorName is never null.
     */
    val contractorName = contractor.name ?: ""
    /**
     * These are copied once at construction from accrual, and copy() with a new accrual recomputes
     * them.
     */
    val serverOrder = accrual.serverOrder
    override val amount = accrual.amount
    override val currency = accrual.currency
    override val status = accrual.status
}
