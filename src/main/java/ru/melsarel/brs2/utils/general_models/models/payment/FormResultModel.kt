/*
 * Carries the outcome of submitting a payment form: success or error text, operation id, follow-up
 * groups and confirmation details.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType

/**
 * Unlike FormModel this is not Parcelable, and only its two trailing nullable flags default to
 * false.
 */
data class FormResultModel(
    val success: Boolean,
    val errorMessage: String?,
    val operationId: Int?,
    val nextModel: List<GroupModel>,
    val confirmationRequired: Boolean,
    val otpNumber: String?,
    val attemptsText: String?,
    val resultDescription: String,

    val finalResult: Boolean?,
    val confirmationType: ConfirmType,
    val templateNotAllowed: Boolean? = false,
    val availableRegularPayment: Boolean? = false
)
