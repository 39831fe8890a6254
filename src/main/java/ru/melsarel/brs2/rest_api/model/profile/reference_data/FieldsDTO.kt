/*
 * Holds a client's profile fields as Moshi decodes them from JSON, each property bound to an
 * explicit key.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data

import com.squareup.moshi.Json

/**
 * Age stays a String, and the "eMail" and "email" keys map to two separate nullable properties.
 */
data class FieldsDTO(
    @Json(name = "clientId") val clientId: String, // id клиента
    @Json(name = "fio") val fio: String,
    @Json(name = "age") val age: String,
    @Json(name = "mobilePhone") val mobilePhone: String,
    @Json(name = "eMail") val eMail: String?,
    @Json(name = "segmentName") val segmentName: String,
    @Json(name = "birthDate") val birthDate: String,
    @Json(name = "email") val email: String?,
    @Json(name = "RSTLS") val RSTLS: RsTlsDTO?,
)
