/*
 * Wraps a single TransferOtp.Result, the case with no OTP number.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model

data class CreateTransferResult(
    val otp: TransferOtp.Result
)
