/*
 * Error handler for loading currency pairs. It logs the error and continues with an empty pair
 * list instead of stopping the flow.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_02_LoadCurrencyRates
import rx.functions.Action1

import timber.log.Timber

internal class StateLoadCurrencyPairsFailed(
    private val state: State_02_LoadCurrencyRates
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e)
        state.presenter.currencyPairs = emptyList() //НЕ ПРЕРЫВАЕМСЯ
        // goNext is reached on both the success and failure paths, so loading pairs never blocks
        // the transfer.
        state.goNext()
    }
}
