/*
 * Lets the presenter drive the widget configuration screen: progress, errors and messages, the
 * selection and reorder lists, the button label and warning, and exiting with or without saving.
 * appWidgetId keys the stored settings, and getOrderedItemsInView supplies the user's final order.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.Action

interface BankProductsWidgetConfigureView {
    val appWidgetId: Int

    fun showError(error: Throwable, action: Action?)

    fun showProgress()

    fun showMessage(message: String, action: Action?)

    fun showSelectView(bankProducts: List<BankProductInfo>, selectedBankProductsIds: List<String>)

    fun showReorderView(bankProducts: List<BankProductInfo>)

    /**
     * Выйти с потерей введенного
     */
    fun cancelAndExit()

    /**
     * Выйти, сохранив введеное
     */
    fun saveAndExit(bankProducts: List<BankProductInfo>)

    fun showNoSelectedCardsWarning()

    fun hideNoSelectedCardsWarning()

    fun getOrderedItemsInView(): List<BankProductInfo>

    fun showButtonText(buttonText: String)
}
