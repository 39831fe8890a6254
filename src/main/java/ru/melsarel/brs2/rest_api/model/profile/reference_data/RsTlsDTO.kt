/*
 * Holds one client profile record for Moshi, with each JSON key equal to its property name.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data

import com.squareup.moshi.Json

data class RsTlsDTO(
    @Json(name = "clientId")         val clientId: String,
    @Json(name = "fio")              val fio: String,
    @Json(name = "age")              val age: String,
    @Json(name = "mobilePhone")      val mobilePhone: String,
    @Json(name = "eMail")            val eMail: String?,
    @Json(name = "segmentName")      val segmentName: String,
    @Json(name = "birthDate")        val birthDate: String,
    @Json(name = "email")            val email: String?,
    @Json(name = "hash")             val hash: String
)
