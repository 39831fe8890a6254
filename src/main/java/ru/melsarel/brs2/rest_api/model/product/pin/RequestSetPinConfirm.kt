/*
 * Request body that submits a new card PIN together with its confirmation data.
 */
package ru.melsarel.brs2.rest_api.model.product.pin

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO

data class RequestSetPinConfirm(
    @Json(name = "newPinCode")
    val newPinCode: String,
    @Json(name = "confirmation") val confirmation: ConfirmationDTO
)
