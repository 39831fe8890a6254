/*
 * Turns one blank JSON object into a typed DTO. A non-null errorText makes it throw
 * ServerResultException carrying status, or -1 when status is absent, plus errorDescription and
 * suggestion. Otherwise className chooses which DTO class Gson builds from the same JSON, and any
 * other className throws AppException.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.model

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException

class BlankDtoParser {
    @Throws(JSONException::class)
    fun parse(gson: Gson, jsonObject: JSONObject): BaseBlankDto {
        val errorText = if (!jsonObject.isNull("errorText")) jsonObject["errorText"] as String? else null
        val errorDescription = if (!jsonObject.isNull("errorDescription")) jsonObject["errorDescription"] as String? else null
        val suggestion = if (!jsonObject.isNull("suggestion")) jsonObject["suggestion"] as String else null

        // Error fields are checked first, so a response with both errorText and a className still
        // throws rather than yielding a DTO.
        if (errorText != null) {
            val status = if (!jsonObject.isNull("status")) jsonObject["status"] as Int? else null
            throw ServerResultException(status ?: -1, errorText, errorDescription, suggestion)
        }

        val className = if (jsonObject.has("className")) jsonObject["className"] as String? else null

        // The object is turned back into a string so Gson can bind it; an absent className gives
        // null and falls to the else branch.
        return when (className) {
            "CardOfferOnlineBlank" -> gson.fromJson<CardOfferOnlineBlankDto>(jsonObject.toString())
            "CashCreditOnlineBlank" -> gson.fromJson<CashCreditOnlineBlankDto>(jsonObject.toString())
            else -> throw AppException("Неизвестный тип заявки: $className")
        }
    }
}
