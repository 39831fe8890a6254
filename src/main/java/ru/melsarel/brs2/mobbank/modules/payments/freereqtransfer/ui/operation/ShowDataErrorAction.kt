/*
 * Error callback for the show-data state that passes the error to the presenter's onError without
 * advancing.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import rx.functions.Action1

internal class ShowDataErrorAction(
    private val state: FreeReqTransferPresenterImpl.State_04_ShowDataInView
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        state.presenter.onError(e)
    }
}
