package ru.melsarel.brs2.commons.utils.server

import com.google.gson.JsonObject
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

object ServerResultParser {
    fun parseServerResult(jsonObject: JsonObject): ServerResult {
        val status = jsonObject.get("status")?.takeIf { !it.isJsonNull }?.asInt ?: -1
        val errorText = jsonObject.get("errorText")?.takeIf { !it.isJsonNull }?.asString ?: "Ошибка при выполнении запроса"
        val errorDescription = jsonObject.get("errorDescription")?.takeIf { !it.isJsonNull }?.asString
        val suggestion = jsonObject.get("suggestion")?.takeIf { !it.isJsonNull }?.asString
        return ServerResult(
            status, errorText, errorDescription, suggestion
        )
    }
}
