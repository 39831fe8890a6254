/*
 * Success handler for loading templates. It stores the TemplateThrough list on the presenter and
 * advances the state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_02_LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.functions.Action1

internal class StateLoadTemplatesLoaded(
    private val state: State_02_LoadTemplates
) : Action1<List<TemplateThrough>> {
    override fun call(templates: List<TemplateThrough>) {
        val presenter = state.presenter
        // Assigned before goNext, so the advance happens with the templates already set.
        presenter.templates = templates
        state.goNext()
    }
}
