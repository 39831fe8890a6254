/*
 * Models one ordered reference decoded by Moshi, with every property nullable.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data

import com.squareup.moshi.Json

/**
 * Both dates arrive as lists of integers, not as strings.
 */
data class OrderedReferenceDTO(
    @Json(name = "referenceId") val referenceId: Int?,
    @Json(name = "referenceName") val referenceName: String?,
    @Json(name = "createDate") val createDate: List<Int>?,
    @Json(name = "expireDate") val expireDate: List<Int>?,
    @Json(name = "caption") val caption: String?,
)
