/*
 * Holds a product's bank-side limit summary, with each JSON key mapped explicitly for Moshi.
 */
package ru.melsarel.brs2.rest_api.model.limit

import com.squareup.moshi.Json

/**
 * Only limits is non-nullable, so Moshi rejects a payload that lacks that key or sends it as null.
 */
data class BankLimitDTO (
    @Json(name = "riskLevel")
    val riskLevel: String?,
    @Json(name = "creditLimit")
    val creditLimit: Double?,
    @Json(name = "limits")
    val limits: List<LimitsDTO>,
    @Json(name = "isNewAppealAvailable")
    val isNewAppealAvailable: Boolean?,
    @Json(name = "solution")
    val solution: String?,
)
