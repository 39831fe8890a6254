/*
 * Has two cases that share otpId and confirmType. Otp adds a nullable otpNumber, and Result adds
 * nothing.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model

import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType

sealed class TransferOtp {
    data class Otp(
        val otpId: Int,
        val otpNumber: String?,
        val confirmType: ConfirmType
    ) : TransferOtp()

    data class Result(
        val otpId: Int,
        val confirmType: ConfirmType
    ) : TransferOtp()
}
