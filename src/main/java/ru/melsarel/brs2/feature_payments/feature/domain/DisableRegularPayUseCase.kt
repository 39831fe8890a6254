/*
 * Turns off a regular payment identified by an integer through
 * PaymentsRepository.disableRegularPayment and returns a RequestResult carrying an Otp.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class DisableRegularPayUseCase @Inject constructor(
    private val repository: PaymentsRepository
) : UseCaseRequestResultV2<Int, Otp>() {

    /**
     * The repository result passes through with no changes.
     */
    override suspend fun run(params: Int): RequestResult<Otp> = repository.disableRegularPayment(params)
}
