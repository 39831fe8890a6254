/*
 * Error callback for the prepare step: it logs the failure with its message and routes it to the
 * presenter's error handler with close and retry actions.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Action1

import timber.log.Timber

internal class PrepareErrorAction(
        private val state: CardNumberTransferPresenter.State_10_Preparing
) : Action1<Throwable> {
    override fun call(error: Throwable?) {
        Timber.e(error, "CardNumberTransferPresenter/prepare: ${error!!.message}")
        state.presenter.onError(error, state.presenter.closeAction, state.presenter.retryAction)
    }
}
