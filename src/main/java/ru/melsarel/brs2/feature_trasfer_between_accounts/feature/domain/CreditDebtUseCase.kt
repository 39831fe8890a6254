/*
 * Fetches a CreditDebtModel by passing the integer parameter straight to the repository's
 * getCreditDebt; the RequestResult, success or failure, is returned unchanged.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.TransferBetweenAccountsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CreditDebtUseCase @Inject constructor(
    private val repository: TransferBetweenAccountsRepository
) : UseCaseRequestResult<CreditDebtModel, Int>() {
    override suspend fun run(params: Int): RequestResult<CreditDebtModel> {
        return repository.getCreditDebt(params)
    }
}
