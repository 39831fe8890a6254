/*
 * Authenticates a user by phone number, either by password or by requesting a one-time code. run
 * picks the path: a non-blank password leads to authByPhoneWithPassword, and anything else leads
 * to authPhone. On a successful password login, the use case stores the full-version flag and
 * starts device binding and a push check in the background. It also prepares the biometric key,
 * saves or creates a session, and starts session prolongation. getAuthParams builds Params from
 * the stored session, so the result can be passed back into run.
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
import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * Аутентификация по телефону
 * @param clearStorageStatesUseCase очистка всех состояний аутентификации
 * @param authRepository репозиторий аутентификации
 * @param sessionUseCase сессия
 * @param pushNotificationUseCase пуш нотификации
 * @param biometricAuthManager аутентификация по отпечатку пальца
 * @param sipUserRegisterUseCase сип регистрация
 * @param prefsManager управление настройками
 */
class AuthByPhone @Inject constructor(
    private val clearStorageStatesUseCase: ClearStorageStatesUseCase,
    private val authRepository: AuthRepository,
    private val sessionUseCase: SessionUseCase,
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val biometricAuthManager: BiometricAuthManager,
    private val sipUserRegisterUseCase: SipUserRegisterUseCase,
    private val prefsManager: PrefsManager,
) : UseCaseRequestResultV2<AuthByPhone.Params, ResponseAuthModel>() {

    /**
     * Аутентификация по телефона
     * @param params параметры
     * @return модель авторизации, результат
     */
    private suspend fun authByPhoneWithPassword(params: Params): RequestResult<AuthLoginAndPhoneModel> {
        // A null or blank password returns a Failure before any storage is cleared or any request
        // is made.
        if (params.password.isNullOrBlank()) {
            return RequestResult.Failure(ApiException("IllegalArgumentException"))
        }

        // coroutineScope waits for its launched child to finish, so the SIP unregister and the DB
        // clear both complete before the login request is sent.
        if (params.needCreateCode) {
            clearStorageStatesUseCase()
            coroutineScope {
                launch(Dispatchers.IO) {
                    sipUserRegisterUseCase.unregister()
                    authRepository.clearDB()
                }
            }
        }

        return authRepository.authPhoneWithPassword(
            params.phone,
            params.password,
            params.token
        ).map {
            // copy receives its arguments by position, so they fill the model's first four
            // constructor parameters in order, with the fourth set to params.needCreateCode.
            it.copy(
                it.clientId,
                it.isAuthorized,
                it.token,
                params.needCreateCode
            )
        }.isSuccess {
            // The full-version preference is the inverse of isCutVersion, so a cut-version
            // response stores false.
            prefsManager.setIsFullVersion(!it.isCutVersion)

            // This is a new scope, not tied to the caller, so this work is not awaited and can
            // outlive the call. bindDevice is skipped for temporary passwords, and it runs in its
            // own child so launchCheckConfirmType does not wait for it.
            CoroutineScope(Dispatchers.IO).launch {
                if (!it.isTemporaryPassword) launch { authRepository.bindDevice() }
                pushNotificationUseCase.launchCheckConfirmType()
            }

            if (biometricAuthManager.isStrongBiometricEnabled()) biometricAuthManager.generateStrongBiometricAuthenticationKey()
            // A null isFirstSession is treated as false.
            val firstSessionState = it.isFirstSession ?: false
            // The token comes from the response first, then from the params, then falls back to an
            // empty string. For example, a null response token with params.token "abc" gives
            // "abc". clientId follows the same fallback order after converting the response id to
            // a string.
            val token = it.token ?: params.token ?: ""
            val clientId =
                it.clientId?.toString() ?: params.clientId ?: ""
            val isCutVersion = it.isCutVersion

            // Any one of first session, needCreateCode or temporary password sends the login to
            // saveSessionWithoutNavigation. Only when all three are false is createSession used.
            if (firstSessionState || params.needCreateCode || it.isTemporaryPassword) {
                sessionUseCase.saveSessionWithoutNavigation(
                    params.phone,
                    SessionTypeAuth.Phone,
                    params.password,
                    token,
                    clientId,
                    isCutVersion = isCutVersion
                )
            } else {
                sessionUseCase.createSession(
                    params.phone,
                    SessionTypeAuth.Phone,
                    params.password,
                    token,
                    clientId,
                    isCutVersion = isCutVersion
                )
            }
            // Prolongation starts in both branches, and only after the session has been stored.
            sessionUseCase.startSessionProlong()
        }
    }



    /**
     * Аутентификации по номеру телефона
     * @param params параметры
     * @return модель одноразового пароля, результат
     */
    private suspend fun authPhone(params: Params) = authRepository.authPhone(params.phone)

    /**
     * Параметры для аутентификции
     * @param phone номер телефона
     * @param password пароль
     * @param token токен
     * @param clientId идентификатор клиента
     * @param needCreateCode нужно ли создавать код
     */
    data class Params(
        val phone: String,
        val password: String? = null,
        val token: String? = null,
        val clientId: String? = null,
        val needCreateCode: Boolean = false,
    )

    suspend fun getAuthParams(): Params {
        // With no saved phone, the phone becomes an empty string.
        val phone = sessionUseCase.sessionManager.sessionPhone().orEmpty()
        // пароль читается только при сохранённом номере телефона
        val password = if (phone.isBlank()) "" else sessionUseCase.sessionManager.sessionPassword()
        // clientId is null when there is no stored session.
        val clientId = sessionUseCase.sessionManager.getSession()?.clientId
        return Params(
            phone = phone,
            password = password,
            clientId = clientId
        )
    }

    override suspend fun run(params: Params): RequestResult<ResponseAuthModel> {
        // A null or blank password falls through to authPhone, which only uses params.phone.
        return if (!params.password.isNullOrBlank()) authByPhoneWithPassword(params)
        else authPhone(params)
    }
}
