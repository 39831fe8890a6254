/*
 * Error handler for the execute step. It logs the throwable through Timber with its message, then
 * hands it to the presenter's onError with close and retry actions.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_20_Execute
import rx.functions.Action1

import timber.log.Timber

internal class StateExecuteFailed(
    private val state: State_20_Execute
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e, "Перевод между счетами, выполнение: ${e.message}")
        val presenter = state.presenter
        // Retry is offered here, unlike the bank products failure, which offers only close.
        presenter.onError(e, presenter.CLOSE_ACTION, presenter.RETRY_ACTION)
    }
}
