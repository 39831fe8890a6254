package ru.melsarel.brs2.rest_api.model.abroad_transfer

import com.squareup.moshi.Json

/**
 * Top-level response holding send and receive availability flags and the countries that offer send
 * operations.
 */
data class ResponseOperationsCountries(
    @Json(name = "isSendEnable") val isSendEnable: Boolean,
    @Json(name = "isReceiveEnable") val isReceiveEnable: Boolean,
    @Json(name = "countrySendOperations") val countrySendOperations: List<CountrySendOperationDTO>
)
