/*
 * Holds the salary bank settings reply read through Moshi, with visibility and activation flags
 * and a PDF link.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment

import com.squareup.moshi.Json

/**
 * Both flags are Boolean?, so callers must treat null separately from false.
 */
data class SalaryBankDTO(
    @Json(name = "isSalaryBankVisible")
    val isSalaryBankVisible: Boolean?,
    @Json(name = "isSalaryBankActivated")
    val isSalaryBankActivated: Boolean?,
    @Json(name = "pdfUrl")
    val pdfUrl: String?
)
