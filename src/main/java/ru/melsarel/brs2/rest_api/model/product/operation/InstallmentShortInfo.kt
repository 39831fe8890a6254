/*
 * Moshi maps a nullable Long installment id and nullable status string from JSON.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json

data class InstallmentShortInfo(
    @Json(name = "installmentId") val installmentId: Long?,
    @Json(name = "status") val status: String?
)
