package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter

/**
 * Информация по параметру начисления на регулярного контрактора
 *
 * @param parameter параметр контрактора
 * @param value значение начисления
 */
data class ContractorAccrualParamValue(
    val parameter: ContractorParameter,
    val value: String?
)
