/*
 * Models the outcome of creating a transfer. It is either an OTP confirmation step that carries
 * the created operation, or a final result. Both cases expose otpId and confirmType through the
 * abstract members, so callers can read them without checking the subtype.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.CreateTransferOperation
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType

sealed class CreateTransferState {
    abstract val confirmType: ConfirmType
    abstract val otpId: Int

    data class OtpConfirmation(
        val data: CreateTransferOperation,
        override val otpId: Int,
        override val confirmType: ConfirmType
    ) : CreateTransferState()

    data class Result(
        override val otpId: Int,
        override val confirmType: ConfirmType
    ) : CreateTransferState()
}
