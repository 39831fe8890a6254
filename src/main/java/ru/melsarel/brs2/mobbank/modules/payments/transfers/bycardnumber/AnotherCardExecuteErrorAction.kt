/*
 * Error callback for the another-bank card execution step: it logs the failure, then passes it to
 * the presenter's shared error handler.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Action1

import timber.log.Timber

internal class AnotherCardExecuteErrorAction(
        private val state: CardNumberTransferPresenter.State_20_ExecuteAnotherBankCardTransfer
) : Action1<Throwable> {
    override fun call(error: Throwable?) {
        Timber.e(error, "Пополнение с карты другого банка, выполнение: ${error!!.message}")
        // This uses the same close and retry actions as the prepare and execute steps.
        state.presenter.onError(error, state.presenter.closeAction, state.presenter.retryAction)
    }
}
