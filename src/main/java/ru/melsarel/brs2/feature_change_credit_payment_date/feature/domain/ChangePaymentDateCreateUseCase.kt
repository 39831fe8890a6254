/*
 * Creates a credit payment-date change request and then fetches the document to be signed for it,
 * returning one RequestResult. The fetch runs inside suspendFlatMap on the created request, and
 * its file is copied into that request.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.ChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ChangePaymentDateCreateUseCase @Inject constructor(
    private val repository: ChangePaymentDateRepository
) : UseCaseRequestResult<ChangePaymentDateCreate, ChangePaymentDateCreateUseCase.Params>() {

    override suspend fun run(params: Params): RequestResult<ChangePaymentDateCreate> {
        // Destructuring is positional, so reordering the Params fields would silently swap oldDay
        // and newDay, since both are Long.
        val (id, feeAmount, oldDay, newDay) = params

        // The repository takes newDate before oldDate, the reverse of the Params order. Both pass
        // through convertToDateYyyyMmDd first.
        return repository.createCreditPaymentDateChange(
            id,
            newDay.convertToDateYyyyMmDd(),
            oldDay.convertToDateYyyyMmDd(),
            feeAmount
        ).suspendFlatMap {
            // Attach the document to be signed to the created change request
            repository.fetchDocumentForSignature(it.documentId).map { file ->
                it.copy(file = file)
            }
        }
    }

    data class Params(
        val id: Int,
        val feeAmount: ProductBalance,
        val oldDay: Long,
        val newDay: Long
    )
}
