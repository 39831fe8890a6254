/*
 * Advances the load-contractors state once contractor groups arrive, and the groups themselves are
 * not read here.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.functions.Action1

private class ContractorsLoadedAction(
        private val state: ContractorPaymentPresenter.State_01_3_LoadContractors
) : Action1<List<ContractorsGroup>> {
    override fun call(groups: List<ContractorsGroup>) {
        state.goNext()
    }
}
