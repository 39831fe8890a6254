package ru.melsarel.brs2.core_session

import ru.melsarel.brs2.utils.help_data.EventData

/**
 * Модель сессии
 *
 * @property loginOrPhone Логин или телефон
 * @property typeAuth Тип авторизации
 * @property sessionToken Токен сессии
 * @property authToken Токен авторизации
 * @property clientId Client Id
 * @property sessionTimeoutSec длительность сессии в секундах
 * @property isAuthWithNav Зашли с навигационными данными (флаг для восстановления сессии)
 * @property fromDb Зашли из базы
 * @property isCutVersion Работает с сокращенной версией
 */
data class Session(
    val loginOrPhone: String,
    val typeAuth: SessionTypeAuth,
    var sessionToken: String,
    var authToken: String = "",
    var clientId: String? = null,
    var sessionTimeoutSec: Long,
    val isAuthWithNav: Boolean = false,
    val fromDb: Boolean = false,
    val isCutVersion: Boolean = false,
) {
    companion object {
        const val DEFAULT_SESSION_TIMEOUT_SEC = 480L

        @Suppress("ConstPropertyName")
        val NULL = Session("", SessionTypeAuth.Login, "", "", null, DEFAULT_SESSION_TIMEOUT_SEC)
    }

    /**
     * Длительность жизни сессии в секундах
     */
    val sessionTimeoutInSec get() = if (sessionTimeoutSec < 60L) 60L else sessionTimeoutSec

    /**
     * Период пинга сессии, в секундах.
     */
    val pingSessionPeriodSec get() = ((sessionTimeoutInSec * 2) / 3).takeIf { it != 0L } ?: 60L
    /**
     * Example: 480 s gives 480000 ms.
     */
    val sessionTimeoutMillis get() = sessionTimeoutInSec * 1000

    /** тайм-аут сессии в минутах*/
    val sessionTimeoutMin get(): Long = sessionTimeoutInSec / 60

    val isPhone get() = typeAuth == SessionTypeAuth.Phone

    var errorMessage: EventData<ErrorSession>? = null
        private set

    /**
     * Keeps fromDb, isCutVersion and errorMessage; the resulting blank token makes isNullOrEmpty
     * true.
     */
    fun clear() = copy(
        loginOrPhone = NULL.loginOrPhone,
        typeAuth = NULL.typeAuth,
        sessionToken = NULL.sessionToken,
        authToken = NULL.authToken,
        clientId = NULL.clientId,
        sessionTimeoutSec = NULL.sessionTimeoutSec,
        isAuthWithNav = NULL.isAuthWithNav,
    )

    internal fun setErrorMessage(errorSession: ErrorSession) {
        errorMessage = EventData(errorSession)
    }

    /**
     * Обновляем authToken значением sessionToken или иным значением, если sessionToken - JWT в формате >=100 символов
     *
     * @param defaul Значение, если длина sessionToken >= 100
     */
    fun updateAuthToken(defaul: String = "") {
        // Tokens of 100 or more characters are not copied; authToken takes defaul instead.
        authToken = if (sessionToken.length < 100) sessionToken else defaul
    }

}
