package ru.melsarel.brs2.rest_api.model.transfer

import com.squareup.moshi.Json

/**
 * Схема, являющаяся объектом передачи данных смс для перевода
 */
data class TransferOtpDTO(
    @Json(name = "operationConfirmationRequired")
    val operationConfirmationRequired: OtpNullableDTO,
)
