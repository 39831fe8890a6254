/*
 * Rx mapping step that hands a template list to the loading state's filterTemplatesByTransferKind,
 * so the filter rule stays in that state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.functions.Func1

internal class FilterTemplatesFunc(
    private val state: FreeReqTransferPresenterImpl.State_02_02_LoadTemplates
) : Func1<List<TemplateThrough>, List<TemplateThrough>> {
    override fun call(l: List<TemplateThrough>) = state.filterTemplatesByTransferKind(l)
}
