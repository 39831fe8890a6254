/*
 * Declares the data operations of the payment-date change feature: loading the form, creating the
 * change request and fetching the document to sign. Each of them returns a RequestResult.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain

import java.io.File
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.ChangePaymentDateCreate
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.ChangePaymentDateFormModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

interface ChangePaymentDateRepository {
    suspend fun getChangePaymentDateForm(id: Int): RequestResult<ChangePaymentDateFormModel>
    /**
     * newDate comes before oldDate, so callers must keep this argument order.
     */
    suspend fun createCreditPaymentDateChange(
        id: Int,
        newDate: String,
        oldDate: String,
        feeAmount: ProductBalance,
    ): RequestResult<ChangePaymentDateCreate>

    /**
     * Takes the Long documentId from ChangePaymentDateCreate, not the Int product id.
     */
    suspend fun fetchDocumentForSignature(id: Long): RequestResult<File>
}
