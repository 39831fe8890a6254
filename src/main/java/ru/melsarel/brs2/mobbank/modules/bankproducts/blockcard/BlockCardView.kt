/*
 * Defines the screen the block-card presenter drives: it supplies the card to block and switches
 * between the data panel, progress, error, success and toast displays.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseViewAdapter

interface BlockCardView : BaseViewAdapter {

    fun getCard(): BankProductInfo

    fun showDataPanel()

    fun showProgress()

    /**
     * Any extra actions are shown alongside exit and retry, such as the link to confirmation
     * settings.
     */
    fun showError(text: String, exitAction: Action?, retryAction: Action? = null, actions: List<Action> = listOf())

    fun showSuccess()

    fun showToast(text: String)

    fun showOperationConfirmSettings()
}
