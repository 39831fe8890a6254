/*
 * Creates a card reissue order from ReissueCardData through
 * ReissueCardRepository.createReissueCard. On success it returns an OtpWithDocumentIdModel, the
 * same result shape the insurance change returns.
 */
package ru.melsarel.brs2.feature_card_info.domain.reissue_card

import ru.melsarel.brs2.feature_card_info.model.reissue_card.ReissueCardData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2
import javax.inject.Inject

class CreateReissueCardUseCase @Inject constructor(
    private val repository: ReissueCardRepository
) : UseCaseRequestResultV2<ReissueCardData, OtpWithDocumentIdModel>() {
    /**
     * Nothing is mapped or checked here, so failures come back exactly as the repository reports
     * them.
     */
    override suspend fun run(params: ReissueCardData): RequestResult<OtpWithDocumentIdModel> =
        repository.createReissueCard(params)
}
