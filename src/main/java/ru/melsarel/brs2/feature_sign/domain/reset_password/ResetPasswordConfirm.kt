/*
 * Use case that confirms a password reset code: it sends the otp id and the entered value to the
 * repository and returns its ResetPasswordInitModel result.
 */
package ru.melsarel.brs2.feature_sign.domain.reset_password

import javax.inject.Inject

import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordInitModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ResetPasswordConfirm @Inject constructor(
    private val repository: ResetPasswordRepository
) : UseCaseRequestResult<ResetPasswordInitModel, ResetPasswordConfirm.Params>() {

    override suspend fun run(params: Params) =
        repository.resetPasswordConfirm(params.otpId, params.otpValue)

    data class Params(
        val otpId: Int,
        val otpValue: String
    )
}
