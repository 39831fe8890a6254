/*
 * Moshi JSON model whose shortName and accountDetail are both nullable, so either may be null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp

import com.squareup.moshi.Json

data class TransferReceiverDTO(
    @Json(name = "shortName")
    val shortName: String?,
    @Json(name = "accountDetail")
    val accountDetail: String?
)
