/*
 * Turns a Gson JSON object into a ServerResult, substituting defaults for a missing or null status
 * and errorText and leaving the other two fields null.
 */
package ru.melsarel.brs2.commons.utils.server

import com.google.gson.JsonObject
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

object ServerResultParser {
    fun parseServerResult(jsonObject: JsonObject): ServerResult {
        // -1 marks a missing status; a non-numeric value makes asInt throw instead.
        val status = jsonObject.getNonNull("status")?.asInt ?: -1
        val errorText = jsonObject.getNonNull("errorText")?.asString ?: "Ошибка при выполнении запроса"
        val errorDescription = jsonObject.getNonNull("errorDescription")?.asString
        val suggestion = jsonObject.getNonNull("suggestion")?.asString
        return ServerResult(
            status, errorText, errorDescription, suggestion
        )
    }

    // A key holding JSON null is read as absent.
    private fun JsonObject.getNonNull(key: String) = get(key)?.takeIf { !it.isJsonNull }
}
