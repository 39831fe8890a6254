/*
 * Success handler for loading currency pairs. It saves the received list on the presenter and
 * advances the state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_02_LoadCurrencyRates
import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyPair

import rx.functions.Action1

internal class StateLoadCurrencyPairsLoaded(
    private val state: State_02_LoadCurrencyRates
) : Action1<List<CurrencyPair>> {
    override fun call(pairs: List<CurrencyPair>) {
        val presenter = state.presenter
        // Assigned before goNext, matching the failure handler, which assigns an empty list before
        // advancing.
        presenter.currencyPairs = pairs
        state.goNext()
    }
}
