/*
 * Fetches the card designs for an Int key through ReissueCardRepository.getAllDesigns. It uses the
 * older UseCaseRequestResult base, where the list type is the first type argument.
 */
package ru.melsarel.brs2.feature_card_info.domain.reissue_card

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.CardDesignModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult
import javax.inject.Inject

class GetAllDesignsUseCase @Inject constructor(
    private val repository: ReissueCardRepository
) : UseCaseRequestResult<List<CardDesignModel>, Int>() {
    override suspend fun run(params: Int): RequestResult<List<CardDesignModel>> =
        repository.getAllDesigns(params)
}
