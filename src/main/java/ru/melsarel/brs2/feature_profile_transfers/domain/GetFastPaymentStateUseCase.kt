/*
 * Fetches the fast-payment state from the repository. It needs no input, so callers pass Unit, and
 * the result is a FastPaymentModel.
 */
package ru.melsarel.brs2.feature_profile_transfers.domain

import javax.inject.Inject
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetFastPaymentStateUseCase @Inject constructor(
    private val repository: TransfersRepository
) : UseCaseRequestResultV2<Unit, FastPaymentModel>() {
    override suspend fun run(params: Unit) = repository.getFastPaymentState()
}
