/*
 * Handles the network calls for changing a credit payment date through BankNetwork: it loads the
 * change form, creates the change request and downloads the document to sign. Each call's
 * RequestResult is passed through map, which converts the payload into the feature's models or,
 * for the document, into its File.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.repository

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain.ChangePaymentDateRepository
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.ChangePaymentDateCreate
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.ChangePaymentDateFormModel
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateCreate
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

class ChangePaymentDateRepositoryImpl @Inject constructor(

    private val network: BankNetwork

) : ChangePaymentDateRepository {
    override suspend fun getChangePaymentDateForm(id: Int): RequestResult<ChangePaymentDateFormModel> {
        return network.getChangeCreditPaymentDateForm(id).map { it.toData() }
    }

    /**
     * The current date is sent in the request's paymentDay field and the chosen date in newDate.
     * The fee is converted with toDTO before sending.
     */
    override suspend fun createCreditPaymentDateChange(
        id: Int,
        newDate: String,
        oldDate: String,
        feeAmount: ProductBalance
    ): RequestResult<ChangePaymentDateCreate> {
        return network.createCreditPaymentDateChange(
            RequestChangePaymentDateCreate(
                id = id,
                feeAmount = feeAmount.toDTO(),
                paymentDay = oldDate,
                newDate = newDate
            )
        ).map { it.toData() }
    }

    override suspend fun fetchDocumentForSignature(id: Long): RequestResult<File> {
        // checkNotNull throws IllegalStateException when the response has no document, so this
        // call never gives back a null File.
        return network.getDocumentPdf(id).map { checkNotNull(it.document) }
    }

}
