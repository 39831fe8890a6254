/*
 * Presenter contract for an accrual search screen, bound to ContractorPaymentSearchAccrualsView
 * through IBasePresenter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter

interface ContractorPaymentSearchAccrualsPresenter : IBasePresenter<ContractorPaymentSearchAccrualsView> {

    /**
     * Takes the contractor plus the entered text for each contractor parameter as search input.
     */
    fun search(
        contractor: Contractor,
        parametersDataHolders: Map<ContractorParameter, String>
    )

    fun onContractorChanged()
}
