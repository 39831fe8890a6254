/*
 * Creates an internal transfer by passing the creation params straight to the repository. It
 * returns the repository's RequestResult, which carries a TransferOtp for the next step.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.TransferBetweenAccountsRepository
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.TransferOtp
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params.CreateInternalTransferParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class TransferCreateUseCase @Inject constructor(
    private val repository: TransferBetweenAccountsRepository
) : UseCaseRequestResult<TransferOtp, CreateInternalTransferParams>() {

    /**
     * Fields map one to one, except that templateDetail is passed as template. A null
     * templateDetail is forwarded unchanged.
     */
    override suspend fun run(params: CreateInternalTransferParams): RequestResult<TransferOtp> {
        // Returns a failed RequestResult as the repository gives it; nothing is retried or
        // checked here.
        return repository.createInternalTransfer(
            amount = params.amount,
            fee = params.fee,
            source = params.source,
            target = params.target,
            template = params.templateDetail
        )
    }
}
