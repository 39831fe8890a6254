/*
 * Builds the reissue form model in two steps for the same card id: it loads the reissue
 * information, then the design list. It sets isDesignsListAvailable on a copy of the information
 * model according to whether any designs came back.
 */
package ru.melsarel.brs2.feature_card_info.domain.reissue_card

import ru.melsarel.brs2.feature_card_info.model.reissue_card.ReissueCardFormInformationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2
import javax.inject.Inject

class GetReissueCardInformationUseCase @Inject constructor(
    private val repository: ReissueCardRepository
) : UseCaseRequestResultV2<Int, ReissueCardFormInformationModel>() {
    override suspend fun run(params: Int): RequestResult<ReissueCardFormInformationModel> {
        val infoResult = repository.getReissueCardInformation(params)
        return infoResult.suspendFlatMap {
            // The flag starts false and changes only inside the isSuccess block. If that block
            // does not run, or the list is empty, the flag stays false.
            var isDesignsListAvailable = false
            val result = repository.getAllDesigns(params)
            result.isSuccess {
                isDesignsListAvailable = it.isNotEmpty()
            }
            // The design list itself is dropped and only the flag is kept: three designs give
            // true, while zero designs give false.
            infoResult.success(it.copy(isDesignsListAvailable = isDesignsListAvailable))
        }
    }
}
