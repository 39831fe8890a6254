/*
 * Rx error callback for initialization that hands the throwable to the init state's onError.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Action1

internal class InitErrorAction(
        private val state: CardNumberTransferPresenter.State_00_Init
) : Action1<Throwable> {
    override fun call(error: Throwable?) {
        state.onError(error!!)
    }
}
