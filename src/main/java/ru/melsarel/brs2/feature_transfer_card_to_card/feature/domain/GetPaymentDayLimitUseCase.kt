/*
 * Looks up the user's daily outgoing-payment limits for one currency and returns them as a
 * UserDayLimitModel.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

//Возвращает дневные лимиты на исходящий платеж
class GetPaymentDayLimitUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository
) : UseCaseRequestResultV2<CurrencyIsoCode, UserDayLimitModel>() {
    override suspend fun run(params: CurrencyIsoCode): RequestResult<UserDayLimitModel> {
        // Only the code string from CurrencyIsoCode reaches the repository, not the whole object.
        return repository.getPaymentDayLimit(params.code)
    }
}
