package ru.melsarel.brs2.feature_mobile_payment.model

import java.util.Calendar

import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.rest_api.model.general_DTO.FieldValueDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormResultDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.ReceiverDTO
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Only the source, commission and amount go into the request fields; label, account and card
 * number are not sent.
 */
fun PaymentFieldsData.toDTO(): PaymentFieldsDTO {
    val fields =
        FieldValueDTO(
            fieldValues.productSource.toDTO(),
            fieldValues.commission.toAccountFundsDTO(),
            fieldValues.amount.toAccountFundsDTO(),
        )
    // The phone number is sent as the single form field, under the key "id1".
    val fieldMap = mapOf("id1" to phoneNumber)
    return PaymentFieldsDTO(fields, fieldMap, phaseIndex, receiverId, operationId, otpValue)
}

/**
 * supportDynamicRequest is true only when the DTO's flag is exactly true; null gives false.
 */
fun ReceiverDTO.toData(): ReceiverModel =
    ReceiverModel(
        receiverId = id,
        receiverName = TextData.set(label),
        receiverIcon = image.toData(),
        autoPay = autoPay,
        supportDynamicRequest = supportDynamicRequest == true
    )

/**
 * An empty group list, or fields with no "date" entry, falls back to the current time.
 */
fun FormResultDTO.toDataOperation(): OperationCreatedModel {
    // Falls back to the current time when the form has no numeric "date" field value
    val dateValue =
        (nextModel?.groups?.firstOrNull()?.fields?.firstOrNull { it.name == "date" }?.value as? Double)
            ?.toLong()
            ?: Calendar.getInstance().timeInMillis
    return OperationCreatedModel(
        date = dateValue,
        operationId = operationId,
        templateNotAllowed = templateNotAllowed ?: false,
        availableRegularPayment =
            nextModel
                ?.availableRegularPayment
                ?: false,
    )
}
