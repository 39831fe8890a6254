/*
 * What the add-card screen can display: per-field errors that clearErrors resets, a general error
 * with two actions that may each be null, ExternalCardInfo details or their removal, a progress
 * state or the data panel, a toast, and the resulting BankProduct on success.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface AddAnotherCardView : BaseView {
    fun clearErrors()
    fun showCardNumberError(message: String)
    fun showExpiryDateError(message: String)
    fun showCardNameError(message: String)
    fun showError(message: String, firstAction: Action?, secondAction: Action?)
    fun showCardInfo(cardInfo: ExternalCardInfo)
    fun hideCardInfo()
    fun showProgress()
    fun showDataPanel()
    /**
     * BaseActivity's showToast implements this on the screen.
     */
    fun showToast(message: String)
    fun showCompletedSuccessfully(newCard: BankProduct)
}
