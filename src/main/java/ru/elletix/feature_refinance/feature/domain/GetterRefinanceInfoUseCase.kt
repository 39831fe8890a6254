/*
 * Loads refinance details for a card id from the repository as a RefinancingDetailModel.
 */
package ru.elletix.feature_refinance.feature.domain

import javax.inject.Inject

import ru.elletix.feature_refinance.feature.model.response.RefinancingDetailModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

internal class GetterRefinanceInfoUseCase @Inject constructor(
    private val repository: RefinanceRepository
) : UseCaseRequestResult<RefinancingDetailModel, Int>() {
    /**
     * This override passes cardId and onResult unchanged to the base invoke and adds no behaviour
     * of its own.
     */
    override fun invoke(cardId: Int, onResult: suspend (RequestResult<RefinancingDetailModel>) -> Unit) {
        super.invoke(cardId, onResult)
    }

    override suspend fun run(params: Int): RequestResult<RefinancingDetailModel> =
        repository.getRefinanceDetail(params)
}
