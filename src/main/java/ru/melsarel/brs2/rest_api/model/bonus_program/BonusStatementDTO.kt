/*
 * Maps one bonus statement entry from JSON through Moshi; its date and chargeDate are Long values,
 * unlike the string dates of the turnover model.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Name, amount, type, both dates and the charged flag are non-null, while image, color,
 * shortDescription, mcc, textAmount and reason may be null.
 */
data class BonusStatementDTO(
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "color") val color: String?,
    @Json(name = "name") val name: String,
    @Json(name = "shortDescription") val shortDescription: String?,
    @Json(name = "amount") val amount: Double,
    @Json(name = "mcc") val mcc: String?,
    @Json(name = "type") val type: String,
    @Json(name = "date") val date: Long,
    @Json(name = "chargeDate") val chargeDate: Long,
    @Json(name = "charged") val charged: Boolean,
    @Json(name = "textAmount") val textAmount: String?,
    @Json(name = "reason") val reason: String?
)
