/*
 * Maps transfer network DTOs to the feature's data models, and a prefilled amount to its UI line.
 * Each function is a pure extension that copies fields. Missing confirm types become
 * ConfirmType.EMPTY.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model

import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.TransferPreFilledAmountModel
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.model.transfer.OtpNullableDTO
import ru.melsarel.brs2.rest_api.model.transfer.TransferLimitDTO
import ru.melsarel.brs2.rest_api.model.transfer.TransferOtpDTO
import ru.melsarel.brs2.utils.help_data.TextData

fun TransferLimitDTO.toData(): TransferLimit {
    return TransferLimit(
        minSum = this.minSum,
        maxSum = this.maxSum,
        availablePoints = this.availablePoints
    )
}

/**
 * Always yields the Result case with ConfirmType.EMPTY. The id is read from the nested
 * operationConfirmationRequired object, not from the DTO itself.
 */
fun TransferOtpDTO.toTransferOtp(): TransferOtp.Result {
    return TransferOtp.Result(
        otpId = operationConfirmationRequired.otpId,
        confirmType = ConfirmType.EMPTY
    )
}

/**
 * A missing amount shows as 0.0 while amountNew stays null, so the line has a number but no
 * formatted money text.
 */
fun TransferPreFilledAmountModel.toUiModel(): AmountLineUIModel {
    return AmountLineUIModel(
        name = this.title ?: TextData.empty,
        amount = this.amount?.amount ?: 0.0,
        amountNew = this.amount?.toMoneyTextDataAutoInt()
    )
}

/**
 * The presence of otpNumber alone picks the case. For example, "1234" gives Otp, and null gives
 * Result with the same otpId. confirmType must match an enum constant name exactly, because
 * valueOf throws IllegalArgumentException for any other string. A null confirmType falls back to
 * EMPTY.
 */
fun OtpNullableDTO.toData(): TransferOtp {
    return if (this.otpNumber != null)
        TransferOtp.Otp(
            otpId = otpId,
            otpNumber = otpNumber,
            confirmType = confirmType?.let { ConfirmType.valueOf(it) } ?: ConfirmType.EMPTY
        )
    else
        TransferOtp.Result(
            otpId = otpId,
            confirmType = confirmType?.let { ConfirmType.valueOf(it) } ?: ConfirmType.EMPTY
        )
}
