/*
 * Rx callback run with an executed operation that invalidates the data held by the presenter's
 * bank products data manager; the nullable operation argument is unused.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Action1

internal class InvalidateBankProductsAction(private val executing: FreeReqTransferPresenterImpl.State_20_Executing) : Action1<BankOperation> {

    override fun call(operation: BankOperation?) {
        executing.presenter.bankProductsDataManager.invalidateData()
    }

}
