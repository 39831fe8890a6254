/*
 * Sealed set of payment-screen events, so an exhaustive `when` must handle every case; each case
 * carries the dialog, text, selector, OTP data or category id it needs, while ScrollListToTop and
 * None carry nothing.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class PaymentsEvents {
    data class Dialog(val data: DialogData) : PaymentsEvents()
    data class Error(val text: TextData) : PaymentsEvents()
    data class Toast(val msg: TextData) : PaymentsEvents()
    object ScrollListToTop : PaymentsEvents()

    object None : PaymentsEvents()
    data class Selector(val selector: SelectorBottomSheet) : PaymentsEvents()
    data class Result(val categoryId: Int) : PaymentsEvents()
    data class OtpDialog(val otpData: OtpDialogData) : PaymentsEvents()
}
