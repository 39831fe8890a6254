/*
 * Named field whose value can be of any type, described by type and an optional format.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

data class DynamicFieldsRequestModel(
    val name: String,
    val value: Any,
    val type: String,
    val format: String?
)
