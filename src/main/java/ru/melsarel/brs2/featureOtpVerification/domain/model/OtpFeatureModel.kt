package ru.melsarel.brs2.featureOtpVerification.domain.model

import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdateV2

/**
 * Pairs otpId and otpNumber into the confirmation body sent with requests.
 */
val OtpFeatureModel.confirmationDTO: ConfirmationDTO
    get() = ConfirmationDTO(otpId, otpNumber)

fun OtpFeatureModel.ChangeLogin.toRequest() = RequestSettingUpdate(
    login = this.login,
    otpId = this.otpId,
    otpNumber = this.otpNumber
)

/**
 * An empty otpNumber is sent as null rather than as an empty string. The login and password
 * requests pass it on unchanged.
 */
fun OtpFeatureModel.ChangeFavoriteCard.toRequest() = RequestSettingUpdateV2(
    contractId = this.contractId,
    otpId = this.otpId,
    otpNumber = this.otpNumber.ifEmpty { null }
)

fun OtpFeatureModel.ChangePassword.toRequest() = RequestChangePassword(
    oldPassword = oldPassword,
    newPassword = newPassword,
    confirmNewPassword = confirmNewPassword,
    otpId = otpId,
    otpNumber = otpNumber,
)
