/*
 * Wraps a single yes/no answer from the API; result may be null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class BooleanCheckDTO(
    @Json(name = "result") val result: Boolean?
)
