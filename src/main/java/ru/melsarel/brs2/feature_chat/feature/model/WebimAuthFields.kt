/*
 * Carries visitor fields that Moshi reads and writes under the @Json key names, so fio maps to
 * display_name; only email may be null.
 */
package ru.melsarel.brs2.feature_chat.feature.model

import com.squareup.moshi.Json

data class WebimAuthFields(
    @Json(name = "id") val id: String,
    @Json(name = "display_name") val fio: String,
    @Json(name = "age") val age: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "email") val email: String?,
    @Json(name = "segment") val segment: String,
    @Json(name = "birth_date") val birthDate: String,
)
