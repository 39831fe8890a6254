/*
 * Error callback for the preparing state: logs the error, then passes it to the presenter's
 * onErrorWithRetry instead of advancing.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import rx.functions.Action1

import timber.log.Timber

internal class PrepareErrorAction(
    private val state: FreeReqTransferPresenterImpl.State_10_Preparing
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e, "FreeReqTransferPresenterImpl/prepare: ${e.message}")
        state.presenter.onErrorWithRetry(e)
    }
}
