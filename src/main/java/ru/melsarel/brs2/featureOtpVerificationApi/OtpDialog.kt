/*
 * Declares a chainable builder for the one-time-password confirmation dialog. Nearly every setter
 * returns an OtpDialog, so the options, the texts and the operation details shown in the dialog
 * can be set in one call chain. init hands over the fragment manager, the NetworkOTP client, the
 * otp id and the confirm type. show returns nothing, so it ends the chain.
 * setInfoForDescriptionTopLayoutInOtp returns the concrete OtpDialogImpl instead, so calls chained
 * after it see the implementation type.
 */
package ru.melsarel.brs2.featureOtpVerificationApi

import androidx.fragment.app.FragmentManager

import ru.melsarel.brs2.featureOtpVerification.starter.OtpDialogImpl
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.help_data.TextData

interface OtpDialog {
    fun setOperationType(operationType: OperationType): OtpDialog

    fun subtitle(subtitle: TextData): OtpDialog

    fun confirmButtonName(buttonName: TextData): OtpDialog

    fun addInfoForDescriptionLayoutInOtp(description: OperationInfo): OtpDialog

    fun setInfoForDescriptionLayoutInOtp(description: List<OperationInfo>): OtpDialog

    fun setInfoForDescriptionTopLayoutInOtp(description: List<OperationInfo>): OtpDialogImpl

    fun addAdditionalInfoOperation(operationInfo: List<OperationInfo>): OtpDialog

    fun addOperationInfo(otpList: List<OperationInfo>): OtpDialog

    fun showDateTimeOperation(
        isShow: Boolean,
    ): OtpDialog

    /**
     * Calling it with no argument passes true.
     */
    fun fullExpanded(
        fullExpanded: Boolean = true,
    ): OtpDialog

    fun successDialogHeaderText(text: TextData): OtpDialog

    fun init(
        fragmentManager: FragmentManager,
        networkOTP: NetworkOTP,
        otpId: Int,
        confirmType: ConfirmType,
    ): OtpDialog

    fun show()

    fun successDialogTitle(title: TextData): OtpDialog

    fun successButtonName(buttonName: TextData): OtpDialog

    /**
     * Registers the hooks for resending the code, for the verification outcome, for the screenshot
     * and for the fragment's destruction.
     */
    fun resendOtpCallback(
        resendOtpCallback: ResendOtpCallback
    ): OtpDialog

    fun successDialogTitleOnly(): OtpDialog

    fun otpDialogTitle(otpDialogTitle: TextData): OtpDialog

    fun toMainScreenAfterSuccess(): OtpDialog

    fun dontNavigateBackWhenDismissResult(): OtpDialog

    fun customSuccessDialog(): OtpDialog

    fun confirmButtonTop(): OtpDialog

    fun setSubtitleSmall(text: TextData): OtpDialog

    /**
     * The value is stored as given, with no range check in this contract.
     */
    fun otpLength(length: Int): OtpDialog

    fun uniqueConfirmType(isUniqueConfirmType: Boolean): OtpDialog

    fun makeScreenshot(): OtpDialog

    fun toolbarName(toolbarName: TextData): OtpDialog
}
