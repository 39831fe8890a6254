/*
 * Use case that disables a regular payment chosen by an Int identifier and returns the
 * repository's Otp result.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class DisableRegularPayUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<Int, Otp>() {
    /**
     * The Int goes straight to disableRegularPayment, with no range or sign check here.
     */
    override suspend fun run(params: Int): RequestResult<Otp> {
        return repository.disableRegularPayment(params)
    }
}
