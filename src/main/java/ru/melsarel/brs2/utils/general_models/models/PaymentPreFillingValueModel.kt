/*
 * Wraps a single prefill value, which may be null.
 */
package ru.melsarel.brs2.utils.general_models.models

data class PaymentPreFillingValueModel(
    val value: String?
)
