/*
 * Describes one bank entry for Moshi, with each JSON key mapped to the property of the same name.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Every field is nullable, so any key may be absent or null.
 */
data class BankListDTO(
    @Json(name = "id")
    val id: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "image")
    val image: ImageDTO?,

    @Json(name = "isConnected")
    val isConnected: Boolean?,

    @Json(name = "isBRS")
    val isBRS: Boolean?,
)
