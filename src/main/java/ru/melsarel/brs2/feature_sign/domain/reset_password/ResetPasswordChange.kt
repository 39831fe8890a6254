/*
 * Completes a password reset by unregistering the SIP user, clearing the local database, and then
 * sending the new password with the action id and uuid. The isSuccess block takes the returned
 * string as the token. It then saves a phone session with that token and starts device binding
 * separately.
 */
package ru.melsarel.brs2.feature_sign.domain.reset_password

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import ru.elletix.feature_sip.api.SipUserRegisterUseCase
import ru.melsarel.brs2.core_session.SessionTypeAuth
import ru.melsarel.brs2.feature_sign.domain.AuthRepository
import ru.melsarel.brs2.feature_sign.domain.SessionUseCase
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ResetPasswordChange @Inject constructor(
    private val repository: ResetPasswordRepository,
    private val authRepository: AuthRepository,
    private val sessionUseCase: SessionUseCase,
    private val sipUserRegisterUseCase: SipUserRegisterUseCase
) : UseCaseRequestResultV2<ResetPasswordChange.Params, String>() {

    override suspend fun run(params: Params): RequestResult<String> {
        // Waits for the SIP unregistration and local data cleanup before changing the password
        coroutineScope {
            // Because launch runs inside coroutineScope, run suspends until this coroutine ends,
            // and unregister always finishes before clearDB starts.
            launch(Dispatchers.IO) {
                sipUserRegisterUseCase.unregister()
                authRepository.clearDB()
            }
        }
        return repository.resetPasswordChange(
            params.password,
            params.actionId,
            params.uuid
        ).isSuccess { jwtToken ->

            CoroutineScope(Dispatchers.Default).launch {
                // This uses a new CoroutineScope that is not tied to run's caller, so run neither
                // waits for the binding nor shows its outcome in the returned result.
                authRepository.bindDevice()
            }
            // The session uses the Phone auth type with the entered phone as login, and clientId
            // is turned into text, e.g. 42 becomes "42".
            sessionUseCase.saveSessionWithoutNavigation(
                loginOrPhone = params.phone,
                typeAuth = SessionTypeAuth.Phone,
                password = params.password,
                token = jwtToken,
                clientId = params.clientId.toString()
            )
        }

    }

    data class Params(
        val phone: String,
        val password: String,
        val actionId: Int,
        val uuid: String,
        val clientId: Int
    )
}
