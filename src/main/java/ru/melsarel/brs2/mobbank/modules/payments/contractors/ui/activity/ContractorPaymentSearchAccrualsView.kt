/*
 * Declares what the accruals search presenter calls on its screen: panel visibility and its
 * states, plus the selected contractor and the payment data whose accrualInfo the presenter reads
 * and replaces.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.ContractorAccrualInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

interface ContractorPaymentSearchAccrualsView {

    fun accrualsHidePanel()

    fun accrualsShowPanel()

    fun accrualsShowProgress()

    fun accrualsShowError()

    fun accrualsShowNotFound()

    fun accrualsShowErrorDialog(message: String)

    fun accrualsShowStartMessage()

    fun accrualsShowData(accrualInfo: ContractorAccrualInfo)

    /**
     * A null value makes the presenter hide the panel.
     */
    val selectedContractor: Contractor?

    val paymentData: ContractorPaymentData?
}
