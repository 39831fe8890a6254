/*
 * Success callback for the bank search: stores the first found bank in paymentData, or null when
 * the result has no items, then advances.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.BankSearchResult

import rx.functions.Action1

internal class SetBankAction(
    private val state: FreeReqTransferPresenterImpl.State_03_LoadTemplateData
) : Action1<BankSearchResult> {
    override fun call(result: BankSearchResult) {
        state.presenter.paymentData.bank = result.items.firstOrNull()
        state.goNext()
    }
}
