/*
 * Loads the bonus-program promo for one contract by passing its id to the repository, and returns
 * the repository's RequestResult unchanged, with no mapping or side effects.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject
import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class BonusProgramPromoUseCase @Inject constructor(
        private val repository: DetailInfoRepository
) :
        UseCaseRequestResultV2<BonusProgramPromoUseCase.Params, BonusProgramPromoModel>() {

    override suspend fun run(params: Params): RequestResult<BonusProgramPromoModel> {
        // Only contractId is needed here, unlike the info use case, which also sends card id and
        // product type.
        return repository.getBonusProgramPromo(params.contractId)
    }

    data class Params(
            val contractId: Int
    )
}
