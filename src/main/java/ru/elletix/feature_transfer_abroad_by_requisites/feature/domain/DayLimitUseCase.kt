/*
 * Fetches the user's daily payment limit for one currency through the repository.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class DayLimitUseCase @Inject constructor(
    private val repository: TransferAbroadByRequisitesRepository
) : UseCaseRequestResult<UserDayLimitModel, CurrencyIsoCode>() {
    /**
     * Only the currency's code string is sent. The repository's RequestResult, failures included,
     * is returned unchanged.
     */
    override suspend fun run(params: CurrencyIsoCode): RequestResult<UserDayLimitModel> {
        return repository.getPaymentDayLimit(params.code)
    }
}
