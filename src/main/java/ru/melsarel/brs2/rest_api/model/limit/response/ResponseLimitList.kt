/*
 * Wraps a list of LimitListDTO items; without @Json, Moshi uses the property name response.
 */
package ru.melsarel.brs2.rest_api.model.limit.response

import ru.melsarel.brs2.rest_api.model.limit.LimitListDTO

data class ResponseLimitList(
    val response: List<LimitListDTO>
)
