/*
 * Starts an SBPay account selection by passing the contract id and token intent id unchanged to
 * the repository, and returns the Otp the repository yields.
 */
package ru.melsarel.brs2.feature_profile_transfers.domain

import javax.inject.Inject
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateSbpayAccountSelectionUseCase @Inject constructor(
    private val repository: TransfersRepository
) : UseCaseRequestResultV2<CreateSbpayAccountSelectionUseCase.Params, Otp>() {
    override suspend fun run(params: Params) =
        repository.createSbpayAccountSelection(params.contractId, params.tokenIntentId)

    data class Params(val contractId: Int, val tokenIntentId: String)
}
