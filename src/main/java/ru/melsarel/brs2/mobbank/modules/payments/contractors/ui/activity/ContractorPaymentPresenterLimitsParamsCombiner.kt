/*
 * RxJava 1 combiner that joins a bank product, an action kind and a contractor into one
 * OperationLimitsV2Params value. The arguments of call follow the Func3 type order and reach the
 * constructor unchanged and in that same order, so reordering the sources feeding this combiner
 * changes which value lands in which slot.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind

import rx.functions.Func3

private object ContractorPaymentPresenterLimitsParamsCombiner :
    Func3<BankProductInfo, ActionKind, Contractor, ContractorPaymentPresenter.OperationLimitsV2Params> {
    override fun call(
        bankProductInfo: BankProductInfo,
        actionKind: ActionKind,
        contractor: Contractor
    ): ContractorPaymentPresenter.OperationLimitsV2Params {
        return ContractorPaymentPresenter.OperationLimitsV2Params(bankProductInfo, actionKind, contractor)
    }
}
