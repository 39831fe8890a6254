/*
 * Carries the data for creating a dynamic payment; of its fields, only account may be null.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

data class DynamicPaymentCreateRequestModel(
    val account: AccountDynamicCreateModel?,
    val sessionId: String,
    val receiverId: Int,
    val fieldValues: FieldValuesCreateModel,
    val dynamicFields: List<DynamicFieldsCreateModel>,
    val fromQR: Boolean
)
