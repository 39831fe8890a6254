/*
 * Turns REST responses and DTOs into feature models with one-step extension mappers. Login and
 * phone responses share AuthLoginAndPhoneModel, while OTP data goes from OtpDTO to OtpModel to
 * Otp.
 */
package ru.melsarel.brs2.feature_sign.model.response

import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordInitModel
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.sign.ResponseLogin
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhone
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhoneAuth
import ru.melsarel.brs2.rest_api.model.sign.restore_password.response.ResponseResetPasswordInit
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * isFirstSession is passed as false, and login and temporaryPassword keep their empty defaults.
 */
fun ResponseLogin.toData() = AuthLoginAndPhoneModel(
    this.clientId,
    this.authorized,
    this.token,
    false,
    this.isTemporaryPassword,
    isCutVersion = this.isCutVersion
)

/**
 * A null otpNumber or confirmType becomes an empty string, which fills OtpModel's non-null fields.
 */
fun OtpDTO.toOtp() = OtpModel(this.otpId, this.otpNumber ?: "", this.confirmType ?: "")
fun OtpModel.toOtp() = Otp(otpId, otpNumber, ConfirmType.getByName(confirmType))

fun ResponsePhoneAuth.toData() =
    AuthPhoneFromOTPModel(this.token, this.operationId, this.isNewClient, this.clientId, this.userId)

/**
 * Mirrors ResponseLogin.toData field for field.
 */
fun ResponsePhone.toData() = AuthLoginAndPhoneModel(
    this.clientId,
    this.authorized,
    this.token,
    false,
    this.isTemporaryPassword,
    isCutVersion = this.isCutVersion
)

fun ResponseResetPasswordInit.toData() =
    ResetPasswordInitModel(this.login, this.actionId, this.uuid, this.clientId)
