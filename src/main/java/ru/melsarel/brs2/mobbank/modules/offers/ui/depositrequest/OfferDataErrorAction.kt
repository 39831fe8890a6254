package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import rx.functions.Action1

/**
 * Action1 для обработки ошибок загрузки данных офера
 */
internal class OfferDataErrorAction(
    private val state: DepositRequestPresenter.State_01_Init
) : Action1<Throwable> {
    /**
     * Goes to the plain onError, unlike the prepare and execute errors, which use
     * onErrorWithRetry.
     */
    override fun call(error: Throwable) {
        state.presenter.onError(error)
    }
}
