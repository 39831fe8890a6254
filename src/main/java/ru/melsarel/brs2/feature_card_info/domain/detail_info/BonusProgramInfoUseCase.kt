/*
 * Fetches the bonus programs for a card's contract from the detail-info repository. It also keeps
 * the repository's per-contract bonus-availability mark in step with whether any programs came
 * back.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject
import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class BonusProgramInfoUseCase @Inject constructor(
    private val repository: DetailInfoRepository
) :
    UseCaseRequestResultV2<BonusProgramInfoUseCase.Params, List<BonusProgramModel>>() {

    override suspend fun run(params: Params): RequestResult<List<BonusProgramModel>> {
        // The three Params fields go to the repository in cardId, contractId, productType order,
        // and the result then passes through the isSuccess and isFailure handlers.
        return repository.getBonusProgramInfo(
            params.cardId,
            params.contractId,
            params.productType
        )
            .isSuccess {
                // Availability is keyed by contractId alone. For example, an empty list for
                // contract 5 removes that contract's mark, while two programs for it add the mark.
                if (it.isEmpty()) {
                    repository.removeProductBonusIsAvailable(params.contractId)
                } else {
                    repository.addProductBonusIsAvailable(params.contractId)
                }
            }.isFailure {
                // On failure, this block yields a Success holding an empty list rather than an
                // error.
                RequestResult.Success(emptyList<BonusProgramModel>())
            }
    }

    data class Params(
        val cardId: Int,
        val contractId: Int,
        val productType: String
    )
}
