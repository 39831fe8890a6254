/*
 * Pairs a loaded template list with the contractor group ids the state derives from it, producing
 * a single TemplatesLoadResult.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.Single
import rx.functions.Func1

private class TemplatesGroupsLoader(
        private val state: ContractorPaymentPresenter.State_01_4_LoadTemplates
) : Func1<List<TemplateThrough>, Single<out ContractorPaymentPresenter.TemplatesLoadResult>> {
    override fun call(templates: List<TemplateThrough>): Single<out ContractorPaymentPresenter.TemplatesLoadResult> {
        // zip emits only after both Singles succeed, so an error from getContractorGroupIds fails
        // the whole result.
        return Single.zip(
                Single.just(templates),
                state.getContractorGroupIds(templates),
                { t, g -> ContractorPaymentPresenter.TemplatesLoadResult(t, g) }
        )
    }
}
