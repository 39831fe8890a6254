/*
 * Error handler for loading templates. It logs the error, sets an empty template list and
 * advances, so a failed load does not stop the flow.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_02_LoadTemplates
import rx.functions.Action1

import timber.log.Timber

internal class StateLoadTemplatesFailed(
    private val state: State_02_LoadTemplates
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e)
        state.presenter.templates = emptyList() //НЕ ПРЕРЫВАЕМСЯ
        state.goNext()
    }
}
