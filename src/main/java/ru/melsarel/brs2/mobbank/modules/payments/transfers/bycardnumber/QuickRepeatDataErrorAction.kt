/*
 * Treats a failure to load quick-repeat data as non-fatal: the error is only logged and the flow
 * continues to the next state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Action1

import timber.log.Timber

internal class QuickRepeatDataErrorAction(
        private val state: CardNumberTransferPresenter.State_01_LoadQuickRepeatData
) : Action1<Throwable> {
    override fun call(error: Throwable?) {
        Timber.e(error)
        state.goNext()
    }
}
