/*
 * Fetches the user's daily payment limit for one currency by passing the CurrencyIsoCode straight
 * to PaymentHelpRepository.getPaymentDayLimit and returning its RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

/**
 * Unlike the V2 base used for commission, UseCaseRequestResult lists the result type first and the
 * params type second.
 */
class PaymentDayLimitUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResult<UserDayLimitModel, CurrencyIsoCode>() {

    override suspend fun run(params: CurrencyIsoCode): RequestResult<UserDayLimitModel> {
        return repository.getPaymentDayLimit(params)
    }
}
