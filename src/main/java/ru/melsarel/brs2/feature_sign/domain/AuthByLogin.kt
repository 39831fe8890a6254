/*
 * Signs a user in by login and password, optionally with a one-time code, and turns a successful
 * reply into a local session. run first works out from the stored session whether this is a first
 * sign-in. When the login differs from the stored one, it clears stored state and the database,
 * then calls authRepository.authByLogin. A login-and-phone reply gets the first-sign-in flag
 * copied in, starts device binding and the push confirmation check in the background, and goes to
 * authInLocalSession, which either saves the session without navigation or creates a new one.
 * getAuthParams builds Params from the stored session for a repeat sign-in.
 */
package ru.melsarel.brs2.feature_sign.domain

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import ru.elletix.feature_sip.api.SipUserRegisterUseCase
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_session.SessionTypeAuth
import ru.melsarel.brs2.feature_sign.model.response.AuthLoginAndPhoneModel
import ru.melsarel.brs2.feature_sign.model.response.OtpModel
import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

import timber.log.Timber

// Класс для авторизации по логину, паролю, одноразовому паролю и коду из сообщения
class AuthByLogin @Inject constructor(
    private val clearStorageStatesUseCase: ClearStorageStatesUseCase,
    private val authRepository: AuthRepository,
    private val sessionUseCase: SessionUseCase,
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val biometricAuthManager: BiometricAuthManager,
    private val sipUserRegisterUseCase: SipUserRegisterUseCase,
    private val prefsManager: PrefsManager
) : UseCaseRequestResult<ResponseAuthModel, AuthByLogin.Params>() {

    /**
     * otpId and otpValue stay null for a plain sign-in, and run and authInLocalSession treat
     * either one being set as a second-factor sign-in, while the two flags mark biometric or
     * graphic-key sign-in.
     */
    data class Params(
        val login: String,
        val password: String,
        val otpId: Int? = null,
        val otpValue: String? = null,
        val isBiometricAuth: Boolean = false,
        val isGraphKeyAuth: Boolean = false
    )

    /**
     * An empty stored PIN code makes run count the attempt as a first sign-in.
     */
    private fun getSavePinCode() = sessionUseCase.sessionManager.sessionPinCode()

    suspend fun getAuthParams(): Params {
        val login = sessionUseCase.sessionManager.sessionLogin().orEmpty()
        val params = Params(
            login,
            login.run {
                // With a blank stored login the password is left empty, so a stored password is
                // never returned without its login.
                if (isBlank())
                    return@run ""
                sessionUseCase.sessionManager.sessionPassword().orEmpty()
            }
        )
        Timber.i("Last saved session: ${sessionUseCase.sessionManager.getSession()}")
        return params
    }


    override suspend fun run(params: Params): RequestResult<ResponseAuthModel> {
        val isFirstSession: Boolean // Признак первого входа
        // Example: stored login "a", params login "b", no OTP values gives a first sign-in, while
        // the same login with a saved PIN, or any OTP value set, gives false.
        if ((sessionUseCase.sessionManager.sessionLogin() != params.login
                    || getSavePinCode().isEmpty()) && params.otpId.isNull() && params.otpValue.isNull()
        // прошедшая сессия закрыта или не смогли обработать pincode
        ) {
            isFirstSession = true
        } else {
            isFirstSession = false
        }

        if (params.login != sessionUseCase.sessionManager.sessionLogin()) { // происходит смена пользователя
            clearStorageStatesUseCase.invoke()
            // coroutineScope waits for the IO job, so SIP unregistering and database clearing
            // finish before the new auth request is sent.
            coroutineScope {
                launch(Dispatchers.IO) {
                    sipUserRegisterUseCase.unregister()
                    authRepository.clearDB()
                }
            }
        }

        var response = authRepository.authByLogin(params.login, params.password, params.otpId, params.otpValue)
        // The flag is put into the model because authInLocalSession reads it from there.
        response = response.map {
            if (it is AuthLoginAndPhoneModel) {
                it.copy(isFirstSession = isFirstSession)
            } else {
                it
            }
        }
        // An OtpModel reply takes no local step here and is returned unchanged.
        return response.isSuccess {
            when (it) {
                is AuthLoginAndPhoneModel -> {
                    // This scope is not tied to the caller, so run returns without waiting for
                    // device binding or the push check, and their failures are not part of the
                    // returned result.
                    CoroutineScope(Dispatchers.IO).launch {
                        launch { authRepository.bindDevice() }
                        launch { pushNotificationUseCase.launchCheckConfirmType() }
                    }
                    authInLocalSession(params, it)
                }
                is OtpModel -> {
                }
            }
        }
    }

    private suspend fun authInLocalSession(authParams: Params, authLoginResult: AuthLoginAndPhoneModel) {
        // A cut version (isCutVersion true) stores the full-version flag as false.
        prefsManager.setIsFullVersion(!authLoginResult.isCutVersion)
        if(biometricAuthManager.isStrongBiometricEnabled() )
            biometricAuthManager.generateStrongBiometricAuthenticationKey()
        // Infix or evaluates every operand, and any of two-factor, first sign-in or temporary
        // password, outside biometric and graphic-key sign-in, saves the session without
        // navigation, while every other case creates a new session.
        if ((authParams.otpId.isNotNull() or authParams.otpValue.isNotNull()  // двухфакторная авторизация
            or authLoginResult.isFirstSession                               // первый вход
            or authLoginResult.isTemporaryPassword)                         // смена пароля
            && !authParams.isBiometricAuth            // не вход по биометрии
            && !authParams.isGraphKeyAuth             // не вход по графическому ключу
        ) {
            // A null token or clientId is saved as an empty string.
            sessionUseCase.saveSessionWithoutNavigation(
                authParams.login,
                SessionTypeAuth.Login,
                authParams.password,
                authLoginResult.token ?: "",
                authLoginResult.clientId?.toString() ?: "",
                isCutVersion = authLoginResult.isCutVersion
            )

            // In this branch session prolonging starts only on a first sign-in, while the
            // createSession branch always starts it.
            if (authLoginResult.isFirstSession) {
                sessionUseCase.startSessionProlong()
            }
        } else {
            // Создание новой сессии
            sessionUseCase.createSession(
                authParams.login,
                SessionTypeAuth.Login,
                authParams.password,
                authLoginResult.token ?: "",
                authLoginResult.clientId?.toString() ?: "",
                isCutVersion = authLoginResult.isCutVersion
            )

            sessionUseCase.startSessionProlong()
        }
    }
}
