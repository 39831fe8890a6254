/*
 * View contract the delete presenter drives: a progress state, an error state with optional
 * positive and negative actions, and success.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface DeleteAnotherBankCardView : BaseView {

    fun showProgress()

    fun showError(message: String, positiveClickAction: Action?, negativeAction: Action?)

    fun showSuccess()

}
