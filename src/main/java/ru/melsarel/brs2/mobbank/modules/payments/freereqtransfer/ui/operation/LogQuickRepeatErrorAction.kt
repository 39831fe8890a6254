/*
 * Error callback for quick-repeat loading: logs the error and advances the state anyway, so the
 * flow continues.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import rx.functions.Action1

import timber.log.Timber

internal class LogQuickRepeatErrorAction(
    private val state: FreeReqTransferPresenterImpl.State_02_01_LoadQuickRepeatData
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e, e.message)
        state.goNext()
    }
}
