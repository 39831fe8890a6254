/*
 * Requests further dynamic payment fields; templateId defaults to null, so callers may omit it.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

data class DynamicPaymentNextRequestModel(
    val sessionId: String,
    val payeeId: Int,
    val templateId: Int? = null,
    val fields: List<DynamicFieldsRequestModel>?
)
