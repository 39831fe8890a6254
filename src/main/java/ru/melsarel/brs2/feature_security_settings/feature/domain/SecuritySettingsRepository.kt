/*
 * Declares the suspend data operations for security settings. Each operation returns a
 * RequestResult. Most changes use two steps: a create call returns an Otp, and a matching confirm
 * call completes the operation with the confirmation data. The other calls read state or act on
 * the device directly.
 */
package ru.melsarel.brs2.feature_security_settings.feature.domain

import ru.melsarel.brs2.feature_security_settings.feature.model.SecuritySettingsModel
import ru.melsarel.brs2.feature_security_settings.feature.model.UserBoundedDevicesModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.utils.general_models.models.notification.MobileConfirmationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface SecuritySettingsRepository {

    /**
     * The read calls here and below return state for display, such as settings, the confirmation
     * type and the bound device list.
     */
    suspend fun getUserSettingSecurity(): RequestResult<SecuritySettingsModel>

    suspend fun getMobileConfirmationType(): RequestResult<MobileConfirmationType>

    suspend fun getAllBoundedDevices(): RequestResult<List<UserBoundedDevicesModel>>

    /**
     * This is the first step of the hidden-products flow; the returned Otp is then confirmed
     * through confirmGetHiddenProducts with a RequestOperationConfirm.
     */
    suspend fun createGetHiddenProducts(): RequestResult<Otp>

    suspend fun confirmGetHiddenProducts(request: RequestOperationConfirm): RequestResult<Any>

    suspend fun checkIsActiveDeviceForPush(): RequestResult<Boolean>

    suspend fun registerDevice(): RequestResult<Unit>

    suspend fun deactivateDevice(): RequestResult<Unit>

    suspend fun bindDevice(): RequestResult<Unit>

    suspend fun removeBoundedDevice(bindId: Long): RequestResult<Unit>

    /**
     * Both this call and confirmChangeUserConfirmType take the same request type. This step yields
     * the Otp, and the confirm step returns a Long instead of Unit.
     */
    suspend fun putUserConfirmType(request: RequestChangeMobileConfirmationType): RequestResult<Otp>

    suspend fun confirmChangeUserConfirmType(request: RequestChangeMobileConfirmationType): RequestResult<Long>

    suspend fun createSaveNewApin(apin: String): RequestResult<Otp>

    suspend fun confirmSaveNewApin(request: RequestOperationConfirm): RequestResult<Unit>

    suspend fun createChangeDigitalCode(code: String): RequestResult<Otp>

    suspend fun createChangeLetterCode(code: String): RequestResult<Otp>

    suspend fun setTransferLimitForNotification(value: String, isAmountChanging: Boolean): RequestResult<Otp>

    /**
     * The value and flag must match those sent to setTransferLimitForNotification, together with
     * the operation id and the entered otp value.
     */
    suspend fun confirmTransferLimitForNotification(value: String, isAmountChanging: Boolean, operationId: Int, otpValue: String): RequestResult<Unit>

    suspend fun changeLoginCreate(login: String): RequestResult<Otp>

    suspend fun changePasswordCreate(oldPassword: String, newPassword: String, confirmNewPassword: String): RequestResult<Otp>
}
