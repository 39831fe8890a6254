/*
 * Holds one parameter as a name and value, both nullable, mapped by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.product.user_activity.request

import com.squareup.moshi.Json

data class EventParamsDTO(
    @Json(name = "param")
    val param: String?,

    @Json(name = "value")
    val value: String?
)
