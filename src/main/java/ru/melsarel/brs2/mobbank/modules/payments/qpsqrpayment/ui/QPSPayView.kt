/*
 * Lets the presenter reach the QR payment screen. It exposes the panels the presenter switches
 * between, the shop texts, the amount panel and the product selector it fills, plus hooks for menu
 * items, dialogs, the template key and joining QPS.
 */
package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2View
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView

interface QPSPayView : BaseV2View {
    fun context(): Context
    fun supportFragmentManager(): FragmentManager
    fun rootView(): ViewGroup
    fun dataPanelView(): NestedScrollView
    fun errorPanelView(): View
    fun successPanelView(): View
    fun progressPanelView(): View
    fun confirmationView(): OperationConfirmationView
    fun shopNameTitleView(): TextView
    fun shopNameValueView(): TextView
    fun amountEnterPanelView(): AmountEnterPanel
    fun bankProductSelector(): BankProductSelector
    fun showConfirmMenuItem()
    fun hideConfirmMenuItem()
    /**
     * The id may be null when the use case has no selected source.
     */
    fun joinQPS(bankProductId: String?)
    fun showShareMenuItem(sharePDFData: ShareOperationResultParams)
    /**
     * A null return leads the presenter's templateDataKey to an empty key.
     */
    fun getTemplateDataKey(): String?

    fun showMessageDialog(message: String, title: String?)
}
