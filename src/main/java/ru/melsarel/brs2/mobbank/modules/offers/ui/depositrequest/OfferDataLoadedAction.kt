/*
 * Rx action for the init state that forwards a loaded deposit, which may be null, to that state's
 * onOfferDataLoaded handler.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit

import rx.functions.Action1

/**
 * Action1 для обработки загруженных данных офера
 */
internal class OfferDataLoadedAction(
    private val state: DepositRequestPresenter.State_01_Init,
) : Action1<MobileDeposit?> {
    override fun call(deposit: MobileDeposit?) {
        state.onOfferDataLoaded(deposit)
    }
}
