/*
 * Defines what the credit services screen provides to CreditServicesPresenter: the selected
 * product, plus callbacks to show progress, data or errors, and the outcome of the other-bank card
 * check.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.services

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditServiceInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2View

interface CreditServicesView : BaseV2View {
    fun getSelectedBankProduct(): BankProductInfo?

    fun showProgress()
    fun showData(creditServiceInfo: CreditServiceInfo)
    fun showError(error: Throwable)

    fun onAnotherBankCardChecked(exists: Boolean, paymentAmount: Long?)
}
