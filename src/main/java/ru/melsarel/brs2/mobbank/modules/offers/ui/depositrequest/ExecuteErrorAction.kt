/*
 * Rx error handler for the executing state that hands any failure to the presenter's retry-capable
 * error handling.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import rx.functions.Action1

/**
 * Action1 для обработки ошибок исполнения офера
 */
internal class ExecuteErrorAction(
    private val state: DepositRequestPresenter.State_25_Executing
) : Action1<Throwable> {
    override fun call(error: Throwable) {
        state.presenter.onErrorWithRetry(error)
    }
}
