/*
 * Error handler for the preparing step. It logs the throwable with its message and reports it
 * through onError with close and retry actions.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_10_Preparing
import rx.functions.Action1

import timber.log.Timber

internal class StatePreparingFailed(
    private val state: State_10_Preparing
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e, "Перевод между счетами, подготовка: ${e.message}")
        val presenter = state.presenter
        presenter.onError(e, presenter.CLOSE_ACTION, presenter.RETRY_ACTION)
    }
}
