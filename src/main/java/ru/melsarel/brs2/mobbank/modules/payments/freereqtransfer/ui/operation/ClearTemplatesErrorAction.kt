/*
 * Error callback for template loading: logs the error, falls back to an empty template list and
 * still advances the state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import rx.functions.Action1

import timber.log.Timber

internal class ClearTemplatesErrorAction(
    private val state: FreeReqTransferPresenterImpl.State_02_02_LoadTemplates
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e)
        state.presenter.templates = emptyList()
        state.goNext()
    }
}
