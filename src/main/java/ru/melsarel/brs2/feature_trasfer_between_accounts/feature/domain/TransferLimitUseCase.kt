/*
 * Gets the transfer limit for the Int given as params. It always sends the repository the fixed
 * operation type "INTERNAL_TRANSFER".
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.TransferBetweenAccountsRepository
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.TransferLimit
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class TransferLimitUseCase @Inject constructor(
    private val repository: TransferBetweenAccountsRepository
) : UseCaseRequestResult<TransferLimit, Int>() {

    override suspend fun run(params: Int): RequestResult<TransferLimit> {
        // The Int is forwarded without any check.
        return repository.getTransferLimit(params, "INTERNAL_TRANSFER")
    }
}
