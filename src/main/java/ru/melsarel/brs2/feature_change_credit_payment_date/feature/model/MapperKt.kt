/*
 * Converts the REST responses of the payment-date change into the feature's models. Nested details
 * and fee go through imported toData extensions, while string codes become enums via getOf.
 */
@file:JvmName("MapperKt")

package ru.melsarel.brs2.feature_change_credit_payment_date.feature.model

import com.example.feature_credit_utils.model.toData
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateForm
import ru.melsarel.brs2.utils.general_models.mapper.toData

fun ResponseChangePaymentDateForm.toData(): ChangePaymentDateFormModel {
    return ChangePaymentDateFormModel(
        details = details.toData(),
        paymentDateChangeAvailable = PaymentDateChangeAvailable.getOf(this.paymentDateChangeAvailable),
        availableMonth = AvailableMonth.getOf(this.availableMonth),
        unavailableDays = this.unavailableDays,
        feeAmount = this.feeAmount.toData(),
        conditionsLink = this.conditionsLink
    )
}

/**
 * Copies only the two ids. The file keeps its null default until ChangePaymentDateCreateUseCase
 * attaches the downloaded document.
 */
fun ResponseChangePaymentDateCreate.toData(): ChangePaymentDateCreate {
    return ChangePaymentDateCreate(
        actionId = this.actionId,
        documentId = this.documentId
    )
}
