/*
 * Error callback for the execute step: it logs the failure with its message and routes it to the
 * presenter's error handler with close and retry actions.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Action1

import timber.log.Timber

internal class ExecuteErrorAction(
        private val state: CardNumberTransferPresenter.State_20_Execute
) : Action1<Throwable> {
    override fun call(error: Throwable?) {
        Timber.e(error, "CardNumberTransferPresenter/execute: ${error!!.message}")
        state.presenter.onError(error, state.presenter.closeAction, state.presenter.retryAction)
    }
}
