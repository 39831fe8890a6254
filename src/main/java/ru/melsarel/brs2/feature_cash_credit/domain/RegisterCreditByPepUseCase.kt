/*
 * Registers a credit through the repository, then fetches the document for signature and combines
 * both results into one value.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import ru.melsarel.brs2.feature_cash_credit.model.RegisterCreditByPepResultData
import ru.melsarel.brs2.feature_cash_credit.model.RegisterCreditData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2
import javax.inject.Inject

class RegisterCreditByPepUseCase @Inject constructor(
    private val repository: CashCreditRepository
) : UseCaseRequestResultV2<RegisterCreditData, RegisterCreditByPepResultData>() {

    override suspend fun run(params: RegisterCreditData): RequestResult<RegisterCreditByPepResultData> {
        // The second request needs the documentId from the first result, so the two calls run in
        // sequence. map then pairs the fetched file with the registration result in
        // RegisterCreditByPepResultData.
        return repository.registerCreditByPep(params).suspendFlatMap { createCreditResult ->
            repository.fetchDocumentForSignature(createCreditResult.documentId).map { fileResult ->
                RegisterCreditByPepResultData(
                    file = fileResult,
                    signOperationCreate = createCreditResult,
                )
            }
        }
    }
}
