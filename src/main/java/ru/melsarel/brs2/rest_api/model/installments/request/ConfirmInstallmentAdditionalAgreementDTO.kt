/*
 * Wraps one message string, which Moshi maps to the JSON key message.
 */
package ru.melsarel.brs2.rest_api.model.installments.request

import com.squareup.moshi.Json

/**
 * The constructor is private, so other Kotlin code cannot create instances directly.
 */
class ConfirmInstallmentAdditionalAgreementDTO private constructor(
    @Json(name = "message") val message: String
)
