/*
 * Treats a failure to load templates as non-fatal: it logs the error, sets an empty template list,
 * then advances the state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Action1

import timber.log.Timber

internal class TemplatesErrorAction(
        private val state: CardNumberTransferPresenter.State_02_LoadTemplates
) : Action1<Throwable> {
    override fun call(error: Throwable?) {
        Timber.e(error)
        state.presenter.templates = emptyList()
        state.goNext()
    }
}
