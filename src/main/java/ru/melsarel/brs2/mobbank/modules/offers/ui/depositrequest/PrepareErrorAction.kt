/*
 * Rx error handler for the preparing state that hands any failure to the presenter's retry-capable
 * error handling.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import rx.functions.Action1

/**
 * Action1 для обработки ошибок подготовки офера
 */
internal class PrepareErrorAction(
    private val state: DepositRequestPresenter.State_10_Preparing
) : Action1<Throwable> {
    override fun call(error: Throwable) {
        state.presenter.onErrorWithRetry(error)
    }
}
