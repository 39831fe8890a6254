/*
 * Holds one sport insurance agreement as read from JSON by Moshi, each property bound to the key
 * named in its Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Dates stay raw strings with no parsing; only order and status may be null.
 */
data class InsuranceSportDTO(
    @Json(name = "agreementId")   val agreementId   : Int,
    @Json(name = "insuranceId")   val insuranceId   : Int,
    @Json(name = "image")         val image         : ImageDTO,
    @Json(name = "insuranceName") val insuranceName : String,
    @Json(name = "beginDate")     val beginDate     : String,
    @Json(name = "endDate")       val endDate       : String,
    @Json(name = "order")         val order         : Int?,
    @Json(name = "status")        val status        : String?
)
