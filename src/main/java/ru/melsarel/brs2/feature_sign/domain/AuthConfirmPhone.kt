/*
 * Confirms a phone sign-in by sending the operation id and one-time code to the repository. It
 * then saves a phone-type session from the returned token and client id, without navigating.
 */
package ru.melsarel.brs2.feature_sign.domain

import javax.inject.Inject
import ru.melsarel.brs2.core_session.SessionTypeAuth
import ru.melsarel.brs2.feature_sign.model.response.AuthPhoneFromOTPModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class AuthConfirmPhone @Inject constructor(
    private val authRepository: AuthRepository,
    private val sessionUseCase: SessionUseCase
): UseCaseRequestResult<AuthPhoneFromOTPModel, AuthConfirmPhone.Params>() {
    data class Params(
        val phone: String,
        val operationId: Int,
        val otpValue: String
    )
    /**
     * Only operationId and otpValue reach the repository; phone is used solely to label the saved
     * session.
     */
    override suspend fun run(params: Params): RequestResult<AuthPhoneFromOTPModel> = authRepository.authPhoneConfirm(
        operationId = params.operationId,
        otpValue = params.otpValue
    ).isSuccess { 
        /**
         * A null clientId is saved as an empty string.
         */
        sessionUseCase.saveSessionWithoutNavigation(
            loginOrPhone = params.phone,
            typeAuth = SessionTypeAuth.Phone,
            token = it.token,
            clientId = it.clientId?.toString().orEmpty()
        )
    }
}
