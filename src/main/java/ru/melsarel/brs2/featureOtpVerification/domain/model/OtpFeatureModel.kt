/*
 * Models the OTP-confirmed operations of this feature as subtypes of a sealed class. Each subtype
 * carries a NetworkOTP, an OTP id and the entered OTP code, plus its own payload. Extension
 * functions turn the settings-related subtypes into REST request bodies, putting otpId into
 * operationId and otpNumber into otpValue. confirmationDTO packs the id and code alone for any
 * subtype.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.model

import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdateV2
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel

/**
 * A getter rather than a stored field, so a new ConfirmationDTO is built on every access.
 */
val OtpFeatureModel.confirmationDTO: ConfirmationDTO
    get() = ConfirmationDTO(otpId, otpNumber)

fun OtpFeatureModel.ChangeLogin.toRequest() = RequestSettingUpdate(
    value = this.login,
    operationId = this.otpId,
    otpValue = this.otpNumber
)

/**
 * An empty otpNumber is sent as null, while ChangeLogin and ChangePassword pass it through
 * unchanged. contractId goes into the generic value field.
 */
fun OtpFeatureModel.ChangeFavoriteCard.toRequest() = RequestSettingUpdateV2(
    value = this.contractId,
    operationId = this.otpId,
    otpValue = this.otpNumber.ifEmpty { null }
)

/**
 * confirmNewPassword maps to confirmPassword. The passwords are sent as given, and no comparison
 * is done here.
 */
fun OtpFeatureModel.ChangePassword.toRequest() = RequestChangePassword(
    oldPassword = oldPassword,
    newPassword = newPassword,
    confirmPassword = confirmNewPassword,
    operationId = otpId,
    otpValue = otpNumber,
)

/**
 * Subtypes override the three constructor properties and pass them straight up. Reads through the
 * base type and through the data class therefore return the same values, and the data-class equals
 * and copy include them.
 */
sealed class OtpFeatureModel(open val networkOTP: NetworkOTP, open val otpId: Int, open val otpNumber: String) {
    data class Base(
        override val networkOTP: NetworkOTP,
        override val otpId: Int,
        override val otpNumber: String,
    ) : OtpFeatureModel(networkOTP, otpId, otpNumber)

    data class ChangeLogin(
        override val networkOTP: NetworkOTP,
        override val otpId: Int,
        override val otpNumber: String,
        val login: String,
    ) : OtpFeatureModel(networkOTP, otpId, otpNumber)

    data class ChangePassword(
        override val networkOTP: NetworkOTP,
        override val otpId: Int,
        override val otpNumber: String,
        val oldPassword: String,
        val newPassword: String,
        val confirmNewPassword: String,
    ) : OtpFeatureModel(networkOTP, otpId, otpNumber)

    data class Pin(
        override val networkOTP: NetworkOTP,
        override val otpId: Int,
        override val otpNumber: String,
        val newPinCode: String,
    ) : OtpFeatureModel(networkOTP, otpId, otpNumber)

    // phaseIndex defaults to 2 here, whereas AutoPayDisable must be given one explicitly.
    data class GeneralPayment(
        override val networkOTP: NetworkOTP,
        override val otpId: Int,
        override val otpNumber: String,
        val fieldValues: OperationType.GeneralPayment.FieldValue,
        val name: String,
        val receiverId: Int,
        val categoryId: Int,
        val paylogicFields: List<Any>,
        val phaseIndex: Int = 2
    ) : OtpFeatureModel(networkOTP, otpId, otpNumber)

    data class AutoPayDisable(
        override val networkOTP: NetworkOTP,
        override val otpId: Int,
        override val otpNumber: String,
        val name: String,
        val enableAutoPayActionId: Int,
        val fieldValues: OperationType.AutoPayDisable.FieldValue,
        val phaseIndex: Int,
    ) : OtpFeatureModel(networkOTP, otpId, otpNumber)

    data class DepositAutoRenewal(
        override val networkOTP: NetworkOTP,
        override val otpId: Int,
        override val otpNumber: String,
        val id: Int,
        val enabled: Boolean
    ) : OtpFeatureModel(networkOTP, otpId, otpNumber)

    data class RegularPayCreate(
        override val networkOTP: NetworkOTP,
        override val otpId: Int,
        override val otpNumber: String,
        val requestPayment: PaymentRequestModel
    ) : OtpFeatureModel(networkOTP, otpId, otpNumber)

    data class ChangeFavoriteCard(
        override val networkOTP: NetworkOTP,
        override val otpId: Int,
        override val otpNumber: String,
        val contractId: Int
    ) : OtpFeatureModel(networkOTP, otpId, otpNumber)
}
