/*
 * Rx error callback for the executing state: logs the throwable with its message, then passes it
 * to the presenter's retry-capable error handler.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import rx.functions.Action1

import timber.log.Timber

internal class ExecutionErrorAction(private val executing: FreeReqTransferPresenterImpl.State_20_Executing) : Action1<Throwable> {

    override fun call(e: Throwable) {
        Timber.e(e, "FreeReqTransferPresenterImpl/execute: " + e.message)
        executing.presenter.onErrorWithRetry(e)
    }
}
