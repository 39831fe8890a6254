/*
 * Fetches the document-upload configuration value for credits, a Double, and returns the
 * repository's result without changing it.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetAllFilesMaxSize @Inject constructor(
    private val repository: CashCreditRepository
) : UseCaseRequestResultV2<Unit, Double>() {
    override suspend fun run(params: Unit): RequestResult<Double> {
        return repository.getAddDocumentConfigForCredit()
    }
}
