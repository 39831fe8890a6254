/*
 * Maps one code and value pair, and either field may be null.
 */
package ru.melsarel.brs2.rest_api.model.accruals

import com.squareup.moshi.Json

data class AccrualPropertyDTO(
    @Json(name = "code") val code : String?,
    @Json(name = "value") val value : String?)
