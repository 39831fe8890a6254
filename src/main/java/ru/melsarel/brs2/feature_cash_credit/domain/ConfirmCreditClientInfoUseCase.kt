/*
 * Passes the client's confirmation of their credit profile data to the repository and returns its
 * RequestResult unchanged. The use case adds no checks or mapping of its own.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.ClientInfoConfirmationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ConfirmCreditClientInfoUseCase @Inject constructor(private val repository: CashCreditRepository) :
    UseCaseRequestResult<Unit, ClientInfoConfirmationModel>() {
    override suspend fun run(params: ClientInfoConfirmationModel): RequestResult<Unit> {
        return repository.confirmCreditClientInfo(params)
    }
}
