/*
 * The presenter drives this screen: it asks for the selected product, then shows progress, the
 * loaded CreditInfoData, or an error.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface CreditInfoView: BaseView {
    fun getSelectedBankProduct(): BankProductInfo?
    fun showProgress()
    fun showData(data: CreditInfoData)
    fun showError(e: Throwable)
}
