/*
 * Fetches the user's daily payment limit for one currency by handing the currency code to the
 * payment repository.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetPaymentDayLimitUseCase @Inject constructor(
    private val repository: StandardPaymentRepository
) : UseCaseRequestResultV2<CurrencyIsoCode, UserDayLimitModel>() {

    /**
     * The CurrencyIsoCode itself is the whole input, so callers pass it without a wrapper.
     */
    override suspend fun run(params: CurrencyIsoCode): RequestResult<UserDayLimitModel> {
        return repository.getPaymentDayLimit(params)
    }

}
