/*
 * On a template load failure, logs the error, sets the presenter's templates to an empty list and
 * advances the state anyway.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import rx.functions.Action1

private class TemplatesLoadErrorAction(
        private val state: ContractorPaymentPresenter.State_01_4_LoadTemplates
) : Action1<Throwable> {
    override fun call(error: Throwable) {
        state.presenter.logger.e(error)
        state.presenter.templates = listOf()
        state.goNext()
    }
}
