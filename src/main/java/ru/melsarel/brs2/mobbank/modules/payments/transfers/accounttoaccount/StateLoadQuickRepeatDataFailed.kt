/*
 * Error handler for loading quick-repeat data. The failure is only logged and the state advances,
 * so no quick-repeat storage key is set.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_01_LoadQuickRepeatData
import rx.functions.Action1

import timber.log.Timber

internal class StateLoadQuickRepeatDataFailed(
    private val state: State_01_LoadQuickRepeatData
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e)
        state.goNext()
    }
}
