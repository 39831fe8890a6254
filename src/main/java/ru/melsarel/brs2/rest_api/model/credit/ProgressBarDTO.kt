/*
 * Moshi-mapped holder for progress bar data read from the JSON keys left, paymentColors and size.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json

data class ProgressBarDTO(
    @Json(name = "left")
    val left: Int,
    @Json(name = "paymentColors")
    val paymentColors:List<String>,
    @Json(name = "size")
    val size: Int
)
