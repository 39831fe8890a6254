/*
 * Use case that takes no input and returns the current fast payment state from the repository as a
 * RequestResult, unchanged.
 */
package ru.melsarel.brs2.feature_qr_code_payments.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetFastPaymentStateUseCase @Inject constructor(
    private val repository: QrPaymentsRepository
) : UseCaseRequestResultV2<Unit, FastPaymentModel>() {

    override suspend fun run(params: Unit): RequestResult<FastPaymentModel> =
        repository.getFastPaymentState()
}
