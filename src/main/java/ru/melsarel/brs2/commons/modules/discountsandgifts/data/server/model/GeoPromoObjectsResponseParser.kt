/*
 * Turns a raw server JSON string into point and cluster DTOs, choosing each node's parser by its
 * "className" value. parseResponse first checks the top-level className. A ServerResult is
 * rethrown as a ServerResultException built from the parsed error. A PromoPointExtendedList is
 * split into items, and each item goes to the point parser or the cluster parser. A cluster reuses
 * the point parser for each of its members. Every failure reaches the caller as a
 * ServerResultException, and items of unknown type are dropped without an error.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model

import com.github.salomonbrys.kotson.fromJson
import com.github.salomonbrys.kotson.nullArray
import com.github.salomonbrys.kotson.nullDouble
import com.github.salomonbrys.kotson.nullLong
import com.github.salomonbrys.kotson.nullString
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.utils.server.ServerResultParser

import timber.log.Timber

internal class GeoPromoObjectsResponseParser {
    companion object {
        /**
         * The key holding the type name in every node, both at the top level and in each item.
         */
        private const val PROPERTY_NAME_CLASS_NAME = "className"

        private const val CLASS_NAME_VALUE_SERVER_RESULT = "ServerResult"
        private const val CLASS_NAME_VALUE_POI_LIST = "PromoPointExtendedList"
        private const val CLASS_NAME_VALUE_POI_EXT = "PromoPointExtended"
        private const val CLASS_NAME_VALUE_POI_CLUSTER = "PromoCluster"
    }

    /**
     * A single Gson instance, reused by every parsePromoObjectDto call.
     */
    private val gson: Gson = Gson()

    /**
     * Парсинг массива списка гео-объектов промоакций
     * */
    fun parseResponse(response: String): List<BaseGeoPromoObjectDto> {
        // Only a zero-length string fails here. Any other input, even whitespace, goes on to the
        // JSON parser.
        if (response.isEmpty()) {
            throw ServerResultException.emptyResponseException
        }

        var className: String? = null
        var jsonObject: JsonObject? = null

        val parser = JsonParser()
        // A syntax error is logged and turned into null, which the branch below reports as
        // parseResultFailureException.
        val jsonData: JsonElement? = try {
            parser.parse(response)
        } catch (e: Exception) {
            Timber.e(e, "Ошибка разбора ответа сервера")
            null
        }

        if (jsonData != null) {
            // A top-level array or primitive is rejected with a ServerResult carrying code -1.
            if (jsonData.isJsonObject) {
                jsonObject = jsonData.asJsonObject
                // A missing className gives null, which reaches the else branch below and shows up
                // as "null" in its message.
                className = jsonObject.get(PROPERTY_NAME_CLASS_NAME)?.asString
            } else {
                val errorResult = ServerResult(
                    -1,
                    "Ошибка обработки результата запроса запроса",
                    "Неверный формат ответа сервера"
                )

                throw ServerResultException(errorResult)
            }
        } else {
            throw ServerResultException.parseResultFailureException
        }

        // jsonObject is non-null in every branch, because every path that leaves it null has
        // already thrown.
        return when (className) {
            CLASS_NAME_VALUE_SERVER_RESULT -> {
                //серверная ошибка
                val serverResult = ServerResultParser.parseServerResult(jsonObject!!)
                throw ServerResultException(serverResult)
            }
            CLASS_NAME_VALUE_POI_LIST -> {
                parsePromoPointExtendedList(jsonObject!!)
            }
            else -> {
                //неизвестный тип ответа
                val errorResult = ServerResult(
                    -1,
                    "Ошибка обработки результата запроса запроса",
                    "Неожиданный тип ответа: $className"
                )

                throw ServerResultException(errorResult)
            }
        }
    }

    /**
     * Парсинг ответа с массивом гео-объектов в виде [JsonObject]
     * */
    private fun parsePromoPointExtendedList(jsonObject: JsonObject): List<BaseGeoPromoObjectDto> {
        val itemsList = mutableListOf<JsonObject>()

        // The elvis throws only when "items" is absent. An empty array yields an empty list, not
        // an error.
        jsonObject.get("items")?.asJsonArray?.forEach {
            itemsList.add(it.asJsonObject)
        } ?: throw ServerResultException.parseResultFailureException

        // Items whose className is neither a point nor a cluster become BaseGeoPromoObjectDto.NULL
        // and are filtered out. The rest keep their order.
        return itemsList.map {
            val className = it.get(PROPERTY_NAME_CLASS_NAME)?.asString

            when (className) {
                CLASS_NAME_VALUE_POI_EXT -> parsePromoPointExtended(it)
                CLASS_NAME_VALUE_POI_CLUSTER -> parsePromoCluster(it)
                else -> BaseGeoPromoObjectDto.NULL
            }
        }.filter { it != BaseGeoPromoObjectDto.NULL }
    }

    /**
     * Each field reads as null when its key is absent or holds JSON null. No validity check is
     * made here.
     */
    private fun parsePromoPointExtended(jsonObject: JsonObject): BaseGeoPromoObjectDto {
        val dto = GeoPromoObjectDto()

        dto.id = jsonObject.get("id").nullString
        dto.latitude = jsonObject.get("latitude").nullDouble
        dto.longitude = jsonObject.get("longitude").nullDouble
        dto.country = jsonObject.get("country").nullString
        dto.region = jsonObject.get("region").nullString
        dto.city = jsonObject.get("city").nullString
        dto.street = jsonObject.get("street").nullString
        dto.house = jsonObject.get("house").nullString
        dto.structure = jsonObject.get("structure").nullString
        dto.distance = jsonObject.get("distance").nullLong
        // The promo object's fields are taken from the same JSON node as the point, not from a
        // nested object.
        dto.promoObject = parsePromoObjectDto(jsonObject)

        return dto
    }

    /**
     * Парсинг в Dto промо-объекта
     * */
    private fun parsePromoObjectDto(jsonObject: JsonObject): PromoObjectDto {
        // The whole point node is serialized again and read by Gson, so the promo fields are
        // matched by name from the point's own keys.
        val promoObjectJsonString = jsonObject.toString()

        return gson.fromJson<PromoObjectDto>(promoObjectJsonString).apply {
            // Whatever Gson put into id is replaced by "objectId", so the promo object has its own
            // id and not the point's.
            this.id = jsonObject.get("objectId").nullString
        }
    }

    private fun parsePromoCluster(jsonObject: JsonObject): BaseGeoPromoObjectDto {
        val dto = PromoClusterDto()

        dto.id = jsonObject.get("id").nullString
        dto.latitude = jsonObject.get("latitude").nullDouble
        dto.longitude = jsonObject.get("longitude").nullDouble
        dto.geoIcon = jsonObject.get("geoIcon").nullString
        // A missing poiList gives an empty list, not null. The cast always holds because
        // parsePromoPointExtended always builds a GeoPromoObjectDto.
        dto.poiList = mutableListOf<GeoPromoObjectDto>().apply {
            jsonObject.get("poiList").nullArray?.forEach {
                (parsePromoPointExtended(it.asJsonObject) as GeoPromoObjectDto).let { add(it) }
            }
        }

        return dto
    }
}
