/*
 * Holds nullable field and attribute-response lists, with flags marking them as the first or last
 * fields.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

data class DynamicPaymentNextModel(
    val fields: List<FieldsDynamicPaymentModel>?,
    val attributeResponses: List<AttributeResponsesModel>?,
    val lastFields:Boolean,
    val firstField:Boolean
)
