/*
 * Field record whose title is required while its value may be null.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

data class DynamicFieldsCreateModel(
    val code: String,
    val value: String?,
    val title: String,
    val visible: Boolean
)
