/*
 * Error handler for loading bank products in the init state. It logs the error and reports it
 * through onError with only the close action, so no retry is offered.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_00_Init
import rx.functions.Action1

import timber.log.Timber

internal class StateInitBankProductsFailed(
    private val state: State_00_Init
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e)
        val presenter = state.presenter
        presenter.onError(e, presenter.CLOSE_ACTION)
    }
}
