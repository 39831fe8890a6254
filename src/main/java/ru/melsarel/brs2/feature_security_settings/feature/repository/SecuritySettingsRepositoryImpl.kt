/*
 * Adapts a BankNetwork client to the SecuritySettingsRepository interface, covering password,
 * login, confirmation type, letter and digital codes, APIN, hidden products, bound devices, push
 * devices and the notification transfer limit. Each method makes exactly one network call. Where
 * needed it turns the success payload into a domain or OTP model with RequestResult.map; otherwise
 * the network result is returned unchanged. Several operations come in pairs: a create call that
 * returns an Otp, then a confirm call that takes a RequestOperationConfirm or the operation id and
 * OTP value. The class keeps no state of its own beyond the injected network.
 */
package ru.melsarel.brs2.feature_security_settings.feature.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository
import ru.melsarel.brs2.feature_security_settings.feature.model.SecuritySettingsModel
import ru.melsarel.brs2.feature_security_settings.feature.model.UserBoundedDevicesModel
import ru.melsarel.brs2.feature_security_settings.feature.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdate
import ru.melsarel.brs2.utils.general_models.models.notification.MobileConfirmationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * The network client is the only dependency and is shared by every method.
 */
class SecuritySettingsRepositoryImpl @Inject constructor(private val network: BankNetwork) :
    SecuritySettingsRepository {
    override suspend fun changePasswordCreate(
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String,
    ): RequestResult<Otp> {
        // The three strings are passed on as given, and the new password is not compared with its
        // confirmation here.
        val params = RequestChangePassword(oldPassword, newPassword, confirmNewPassword)
        // map changes only the success payload, so a failed RequestResult passes through
        // untouched; the payload's nested otp field is converted with toData.
        return network.changePasswordCreate(params).map {
            it.otp.toData()
        }
    }

    override suspend fun changeLoginCreate(login: String): RequestResult<Otp> {
        val params = RequestSettingUpdate(
            value = login
        )
        return network.changeLoginCreate(params).map {
            it.otp.toData()
        }
    }

    override suspend fun getUserSettingSecurity(): RequestResult<SecuritySettingsModel> {
        // Only the settings field of the response is converted, and any other fields are dropped.
        return network.getUserSettingSecurity().map {
            it.settings.toData()
        }
    }

    override suspend fun getMobileConfirmationType(): RequestResult<MobileConfirmationType> {
        return network.getMobileConfirmationType().map {
            it.toData()
        }
    }

    override suspend fun putUserConfirmType(request: RequestChangeMobileConfirmationType): RequestResult<Otp> {
        // Here the whole response is converted to an Otp, unlike the create calls that read a
        // nested otp field.
        return network.setMobileConfirmationTypeWitOTP(request).map {
            it.toData()
        }
    }

    override suspend fun confirmChangeUserConfirmType(request: RequestChangeMobileConfirmationType): RequestResult<Long> {
        // The confirmation result is reduced to the response's lastUpdate value, a Long.
        return network.confirmChantUserConfirmType(request).map {
            it.lastUpdate
        }
    }

    override suspend fun createChangeLetterCode(code: String): RequestResult<Otp> {
        return network.createChangeLetterCode(code).map {
            it.toData()
        }
    }

    override suspend fun createChangeDigitalCode(code: String): RequestResult<Otp> {
        return network.createChangeDigitalCode(code).map {
            it.toData()
        }
    }

    override suspend fun createSaveNewApin(apin: String): RequestResult<Otp> {
        return network.createSaveNewApin(apin).map {
            it.toData()
        }
    }

    override suspend fun confirmSaveNewApin(request: RequestOperationConfirm): RequestResult<Unit> {
        // The network result is returned as is, with no mapping.
        return network.confirmSaveNewApin(request)
    }

    override suspend fun getAllBoundedDevices(): RequestResult<List<UserBoundedDevicesModel>> {
        return network.getAllBoundedDevices().map {
            it.toData()
        }
    }

    override suspend fun createGetHiddenProducts(): RequestResult<Otp> {
        return network.createGetHiddenProducts().map {
            it.otp.toData()
        }
    }

    override suspend fun confirmGetHiddenProducts(request: RequestOperationConfirm): RequestResult<Any> {
        // The payload stays untyped as Any, so callers get no model from this call.
        return network.confirmGetHiddenProducts(request)
    }

    override suspend fun setTransferLimitForNotification(
        value: String,
        isAmountChanging: Boolean
    ): RequestResult<Otp> {
        return network.setTransferLimitForNotification(value, isAmountChanging).map {
            it.toData()
        }
    }

    /**
     * This takes the same value and isAmountChanging flag as setTransferLimitForNotification,
     * together with the operationId and otpValue, and forwards all four unchanged.
     */
    override suspend fun confirmTransferLimitForNotification(
        value: String,
        isAmountChanging: Boolean,
        operationId: Int,
        otpValue: String
    ): RequestResult<Unit> {
        return network.confirmTransferLimitForNotification(value, isAmountChanging, operationId, otpValue)
    }

    override suspend fun removeBoundedDevice(bindId: Long): RequestResult<Unit> {
        return network.removeBoundedDevice(bindId)
    }

    override suspend fun deactivateDevice(): RequestResult<Unit> {
        return network.deactivateDevice()
    }

    override suspend fun bindDevice(): RequestResult<Unit> {
        return network.bindDevice()
    }

    override suspend fun checkIsActiveDeviceForPush(): RequestResult<Boolean> {
        return network.checkIsActiveDeviceForPush().map {
            // The comparison with true turns anything other than true into false, so a null
            // isActiveDevice gives false.
            return@map it.isActiveDevice == true
        }
    }

    override suspend fun registerDevice(): RequestResult<Unit> {
        // The argument is fixed at true on every call.
        return network.pushRegisterDevice(true)
    }
}
