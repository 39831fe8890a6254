package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json

/**
 * [Быстрая операция]
 */
data class QuickOperationDTO(
    @Json(name = "actionType")
    val actionType: String,
    @Json(name = "linkText")
    val linkText: String
)
