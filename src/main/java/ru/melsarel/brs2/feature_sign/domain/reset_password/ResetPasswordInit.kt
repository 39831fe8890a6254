/*
 * Starts a password reset by passing Params to one repository method, chosen by the reset type,
 * and returns that call's OTP result unchanged. Card values go through deleteWhiteSpaces before
 * sending, while contract values are sent as given.
 */
package ru.melsarel.brs2.feature_sign.domain.reset_password

import javax.inject.Inject
import ru.melsarel.brs2.feature_sign.model.reset_password.TypeResetPassword
import ru.melsarel.brs2.feature_sign.model.response.OtpModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.deleteWhiteSpaces
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * Инициализация сброса пароля по [TypeResetPassword]
 */
class ResetPasswordInit @Inject constructor(
    private val repository: ResetPasswordRepository
) : UseCaseRequestResultV2<ResetPasswordInit.Params, OtpModel>() {

    override suspend fun run(params: Params): RequestResult<OtpModel> {
        // This when is used as a return value with no else branch, so it must cover every
        // TypeResetPassword value; adding a new type will not compile until it gets a branch here.
        return when (params.typeReset) {
            TypeResetPassword.BY_CARD -> initByCard(params)
            TypeResetPassword.BY_CONTRACT -> initByContract(params)
        }
    }

    private suspend fun initByContract(params: Params) =
        repository.resetPasswordInitContract(params.valueByReset, params.phone)

    /**
     * Only the card branch runs the value through deleteWhiteSpaces; the phone goes unchanged in
     * both branches.
     */
    private suspend fun initByCard(params: Params) =
        repository.resetPasswordInitCard(params.valueByReset.deleteWhiteSpaces(), params.phone)

    data class Params(
        val typeReset: TypeResetPassword,
        val valueByReset: String,
        val phone: String
    )
}
