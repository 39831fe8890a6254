/*
 * Holds the minimum and maximum transfer amounts as non-null Long values.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class TransferInfoDTO(
    @Json(name = "minAmount") val minAmount: Long,
    @Json(name = "maxAmount") val maxAmount: Long
)
