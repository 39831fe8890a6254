/*
 * Carries one payment request as a Serializable value: receiver, category, field values and a
 * nullable operation id, starting at phase 1.
 */
package ru.melsarel.brs2.feature_payments_help.model.payment_model

import java.io.Serializable

data class PaymentFieldsData(
    val name: String = "STANDARD_PAYMENT",
    val receiverId: Int,
    val categoryId: Int,
    val fieldValues: FieldValue,
    val paylogicFields: List<Any> = listOf(),
    val operationId: Int?,
    val phaseIndex: Int = 1
) : Serializable
