/*
 * Turns a server status and up to three texts into an unchecked exception whose message is "text
 * [status]", for example "Fail [5]", and mirrors the same values in a ServerResult. It can also be
 * built from an existing ServerResult or from a status and text alone, and it joins the texts for
 * display.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.core.constants.ServerResultCodes
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

open class ServerResultException(
        val status: Int,
        private val errorText: String?, // 'локализованное для пользователя' описание ошибки (заголовок ошибки)
        private val errorDescription: String? = "", // техническая информация об ошибке (тело ошибки)
        private val suggestion: String? = "" // текст рекомендаций по устранению проблемы (рекомендация)
) : RuntimeException("$errorText [$status]") {

    val serverResult: ServerResult =
            ServerResult(status, errorText, errorDescription, suggestion)

    /**
     * Needs a non-null status, because the !! operator throws NullPointerException otherwise.
     */
    constructor(serverResult: ServerResult) : this(
            serverResult.status!!,
            serverResult.errorText,
            serverResult.errorDescription,
            serverResult.suggestion
    )

    constructor(status: Int, errorText: String) : this(status, errorText, "", "")

    fun isLogoutException(): Boolean = ServerResultCodes.isLogoutError(serverResult.status ?: 0)

    fun getErrorMessage(): String = ArrayList<String>().apply {
        if (!errorText.isNullOrEmpty()) add(errorText)
        // The description is skipped when it is empty or equals the text, so ("A","A") gives "A"
        // and ("A","B") gives "A\nB".
        if (!errorDescription.isNullOrEmpty() && errorDescription != errorText) add(errorDescription)
    }.joinToString("\n")

    /**
     * These are shared instances, each created once with status -1.
     */
    companion object {
        val noSourceProductsException = NoSourceProductsException()
        val emptyResponseException = ServerResultException(-1, "Ошибка выполнения запроса",
                "Получен пустой ответ сервера")
        val parseResultFailureException = ServerResultException(-1, "Ошибка обработки результата запроса запроса",
                "Неверный формат ответа сервера")
    }
}
