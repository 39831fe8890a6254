/*
 * Holds the settings for one OTP confirmation step as a single immutable parcelable value: texts,
 * lists of OperationInfo, code length, and flags for dialogs, buttons and navigation. Only info,
 * additionalInfo and otpLength have no default and must always be given.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class Operation(
    val toolbarName: TextData? = null,
    val title: TextData = TextData.empty,
    val otpDialogTitle: TextData = TextData.set(R.string.confirmation),
    val successDialogHeaderText: TextData? = null,
    val subtitle: TextData = TextData.empty,
    val subtitleSmall:TextData = TextData.empty,
    val buttonName: TextData = TextData.set(R.string.confirm),
    val descriptionsTopInOtp:List<OperationInfo> = listOf(),
    val descriptionsInOtp:List<OperationInfo> = listOf(),
    val info:List<OperationInfo>,
    val isConfirmButtonTop: Boolean = false,
    val isFullExpanded: Boolean = true,
    val additionalInfo: List<OperationInfo>,
    val otpLength: Int,
    val successDialogTitleOnly:Boolean = false,
    val customSuccessDialog: Boolean = false,
    val successButtonName:TextData = TextData.set(R.string.action_ready),
    val showDateTimeOperation: Boolean = false,
    val isWhenDismissThenNavigateBack: Boolean = true,
    val toMainScreenAfterSuccess: Boolean = false,
    val makeScreenshot: Boolean = false,
    val operationType: OperationType = OperationType.Base
):Parcelable
