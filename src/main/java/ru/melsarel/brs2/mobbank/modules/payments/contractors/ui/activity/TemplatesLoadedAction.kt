/*
 * Copies a TemplatesLoadResult into the presenter's templates and contractorToContractorsGroupList
 * fields, then advances the load-templates state, so both fields are set before goNext runs.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import rx.functions.Action1

private class TemplatesLoadedAction(
        private val state: ContractorPaymentPresenter.State_01_4_LoadTemplates
) : Action1<ContractorPaymentPresenter.TemplatesLoadResult> {
    override fun call(result: ContractorPaymentPresenter.TemplatesLoadResult) {
        state.presenter.templates = result.templates
        state.presenter.contractorToContractorsGroupList = result.contractorGroups
        state.goNext()
    }
}
