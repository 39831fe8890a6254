/*
 * Carries what the create recurring payment screen is opened with: payment type, amount, detail
 * rows and the operation document as JSON. Being Parcelable, it can travel in an Intent.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentType

@Parcelize
data class CreateRecurringPaymentActivityParams(
    val paymentType: RecurringPaymentType,
    val amountValue: AmountValue,
    val detailItems: List<DetailItemDto>,
    val operationDocumentJson: String,
    val fromOperationDocumentId: String?,
    val fromTemplateId: String?
) : Parcelable {

    companion object {
        /**
         * Built from the NULL and DEFAULT values of its component types, an empty detail list, an
         * empty JSON string and no source ids, for use where no real params exist.
         */
        val NULL      = CreateRecurringPaymentActivityParams(
            paymentType = RecurringPaymentType.NULL,
            amountValue = AmountValue.DEFAULT,
            detailItems = emptyList(),
            operationDocumentJson = "",
            fromOperationDocumentId = null,
            fromTemplateId = null
        )
    }
}
