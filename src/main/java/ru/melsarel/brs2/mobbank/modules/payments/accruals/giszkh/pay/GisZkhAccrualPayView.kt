/*
 * Contract through which the presenter drives the payment screen. It offers accessors for the
 * panels that are shown and hidden one at a time, toggles for the confirm and share menu items,
 * and a transition hook called before the panels are swapped.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay

import android.view.View
import android.view.ViewGroup
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualParcelableInfo
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.model.ViewState
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2View
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView

interface GisZkhAccrualPayView : BaseV2View {
    fun feePanel(): ViewGroup

    fun showViewState(viewState: ViewState)
    fun showEnterDataView()
    fun showMessageDialog(message: String, title: String?)
    fun hideAll()
    fun progressPanel(): View
    fun errorPanel(): View
    fun successPanel(): View
    fun confirmOperationView(): OperationConfirmationView
    fun showConfirmMenuItem()
    fun hideConfirmMenuItem()
    fun showShareMenuItem(params: ShareOperationResultParams)
    fun beginDelayedTransition()
    /**
     * Read once in onViewCreate. A null result makes the presenter cancel the screen.
     */
    fun getAccrualInfo(): GisZkhAccrualParcelableInfo?
    fun amountEnterPanel(): AmountEnterPanel

}
