/*
 * Attribute record with a nullable title and value. visibleValue may be omitted when constructing
 * it.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

data class AttributeResponsesModel(
    val code: String,
    val title: String?,
    val value: String?,
    val visible: Boolean,
    val visibleValue: String = ""
)
