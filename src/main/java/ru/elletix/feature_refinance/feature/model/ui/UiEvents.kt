/*
 * Defines the closed set of UI events, each carrying what a screen needs to show a dialog, toast,
 * selector, OTP step, result layout or payment info, or to save a reference to a bundle.
 */
package ru.elletix.feature_refinance.feature.model.ui

import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.elletix.feature_refinance.feature.model.ui.refinance_info.RefinancePaymentInfoUiModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Sealed, so a `when` expression over UiEvents must cover all eight subclasses or include an else
 * branch.
 */
sealed class UiEvents {
    /**
     * A payload-free singleton, so every use is the same instance.
     */
    object None : UiEvents()
    data class Dialog(val dialog: DialogData) : UiEvents()
    data class OtpData(val url: NetworkOTP, val otp: Otp) : UiEvents()
    data class Toast(val message: TextData) : UiEvents()
    data class Selector(val selector: SelectorBottomSheet) : UiEvents()
    data class SaveReferenceInfoToBundle(val newReference: RefinanceReferenceModel) : UiEvents()
    data class ResultLayout(val layout: ResultInfoLayoutBuilder) : UiEvents()
    data class ShowPaymentInfo(val payment: RefinancePaymentInfoUiModel) : UiEvents()
}
