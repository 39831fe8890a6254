package ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

/**
 * Серверный ответ на confirm-шаг V2-восстановления.
 *
 * На уровень выше используется [ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RegainAccessConfirm].
 */
class RegainAccessConfirmDto : IServerResult {

    /** Логин клиента. */
    val login: String? = null
    /** Идентификатор сессии восстановления. */
    val actionId: String? = null
    /** uuid из ответа confirm-шага. */
    val uuid: String? = null

    /**
     * These override IServerResult; all default to null and are filled only when the response is
     * deserialized.
     */
    override val errorDescription: String? = null
    override val errorText: String? = null

    override val status: Int? = null
    override val suggestion: String? = null

    /** Бросает [IllegalStateException], если login, actionId или uuid пусты. */
    fun assertIsValid() {
        // Each check throws IllegalStateException with its message, so the first empty field stops
        // validation.
        check(!login.isNullOrEmpty()) { "login is null or empty" }
        check(!actionId.isNullOrEmpty()) { "actionId is null or empty" }
        check(!uuid.isNullOrEmpty()) { "uuid is null or empty" }
    }
}
