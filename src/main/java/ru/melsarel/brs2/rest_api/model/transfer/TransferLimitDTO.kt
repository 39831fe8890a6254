package ru.melsarel.brs2.rest_api.model.transfer

import com.squareup.moshi.Json

/**
 * Схема, объект передачи данных, если у пользователя есть лимиты на перевод
 */
data class TransferLimitDTO (
    @Json(name = "code")
    val code: String,

    @Json(name = "minSum")
    val minSum: Double,

    @Json(name = "maxSum")
    val maxSum: Double?,

    @Json(name = "availablePoints")
    val availablePoints: Double?,

    @Json(name = "isEditable")
    val isEditable: Boolean
)
