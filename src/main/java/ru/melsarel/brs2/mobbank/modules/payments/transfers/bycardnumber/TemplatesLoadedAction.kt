/*
 * Stores the loaded templates on the presenter, then advances the state; the list is assigned as
 * received, without copying.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.functions.Action1

internal class TemplatesLoadedAction(
        private val state: CardNumberTransferPresenter.State_02_LoadTemplates
) : Action1<List<TemplateThrough>> {
    override fun call(templates: List<TemplateThrough>) {
        state.presenter.templates = templates
        state.goNext()
    }
}
