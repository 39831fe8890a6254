/*
 * Holds what a GIS ZhKH payment screen shows: the list of bank products, the source product, the
 * accrual, its contractor and the operation limits.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.model

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZhkAccrual
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorShortInfo
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

data class ViewState(
    val bankProducts: List<BankProductInfo>,
    val source: BankProductInfo,
    val accrual: GisZhkAccrual,
    val contractor: ContractorShortInfo,
    val operationLimitsData: OperationLimitsData
)
