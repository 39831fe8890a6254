package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

import rx.functions.Func1

private object ContractorPaymentPresenterLoadLimitsClearOptionalFields : Func1<OperationLimitsData, OperationLimitsData> {
    override fun call(data: OperationLimitsData): OperationLimitsData {
        // Keeps the amount range and clears the next three limit fields
        return data.copy(data.operationAmountMin, data.operationAmountMax, null, null, null)
    }
}
