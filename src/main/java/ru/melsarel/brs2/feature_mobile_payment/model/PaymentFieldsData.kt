/*
 * Carries one mobile payment's name, receiver, category, field values and phone through its
 * phases, starting at phaseIndex 1, with optional operation and OTP results.
 */
package ru.melsarel.brs2.feature_mobile_payment.model

import java.io.Serializable

data class PaymentFieldsData(
    val name: String,
    val receiverId: Int,
    val categoryId: Int,
    val fieldValues: FieldValue,
    val phoneNumber: String,
    val operationId: Int?,
    val phaseIndex: Int = 1,
    val operationCreated: OperationCreatedModel? = null,
    val otpValue: String? = null
) : Serializable
