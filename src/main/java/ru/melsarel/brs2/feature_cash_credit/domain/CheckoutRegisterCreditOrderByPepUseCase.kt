/*
 * Checks out a credit order for PEP signing, then downloads the document to be signed and returns
 * both answers in one result.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_cash_credit.model.CheckoutRegisterCreditOrderData
import ru.melsarel.brs2.feature_cash_credit.model.RegisterCreditByPepResultData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CheckoutRegisterCreditOrderByPepUseCase @Inject constructor(
    private val repository: CashCreditRepository
) : UseCaseRequestResult<RegisterCreditByPepResultData, CheckoutRegisterCreditOrderData>() {
    override suspend fun run(params: CheckoutRegisterCreditOrderData): RequestResult<RegisterCreditByPepResultData> {
        // suspendFlatMap runs the download only after the checkout succeeds and uses its
        // documentId. The file and the checkout's SignOperationCreate are then packed together
        // into RegisterCreditByPepResultData.
        return repository.checkoutRegisterCreditOrderByPep(params).suspendFlatMap { createOp ->
            repository.fetchDocumentForSignature(id = createOp.documentId)
                .map { file -> RegisterCreditByPepResultData(file, createOp) }
        }
    }
}
