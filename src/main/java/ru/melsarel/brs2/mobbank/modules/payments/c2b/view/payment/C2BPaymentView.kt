/*
 * Describes what the payment presenter may read and drive on screen. This covers the payment input
 * (a scanned QR result or a link string), the panels it switches between, the confirm and share
 * menu items, and navigation to the home screen or QPS joining.
 */
package ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2View
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BQRScanResult

interface C2BPaymentView : BaseV2View {
    fun root(): ViewGroup

    /**
     * Null when the screen was opened with a link string instead of a scan result.
     */
    fun getC2BPaymentScanResult(): C2BQRScanResult?

    fun getNspkLinkData(): String?
    fun getShowMyBankOnClose(): Boolean

    fun dataPanel(): NestedScrollView

    fun progressPanel(): View

    fun errorPanel(): View

    fun successPanel(): View

    fun confirmationView(): OperationConfirmationView

    fun fragmentManager(): FragmentManager

    fun confirmMenuItem(): MenuItem?

    fun shareResultMenuItem(): MenuItem?

    fun closeAndShowMyBank()

    fun joinQPS(secondaryPhone: String?)

    fun showMessageDialog(message: String, title: String?)
}
