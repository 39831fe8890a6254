/*
 * Result of creating an auto payment: an optional Otp plus an optional description.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

data class AutoPayCreateResult(
    val otp: Otp?,
    val resultDescription: String? = null
)
