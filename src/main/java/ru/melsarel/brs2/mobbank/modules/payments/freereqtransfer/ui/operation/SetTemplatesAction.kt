/*
 * Success callback for template loading: replaces the presenter's templates with the received list
 * and advances; ClearTemplatesErrorAction is the failure counterpart, which uses an empty list.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.functions.Action1

internal class SetTemplatesAction(
    private val state: FreeReqTransferPresenterImpl.State_02_02_LoadTemplates
) : Action1<List<TemplateThrough>> {
    override fun call(templates: List<TemplateThrough>) {
        state.presenter.templates = templates
        state.goNext()
    }
}
