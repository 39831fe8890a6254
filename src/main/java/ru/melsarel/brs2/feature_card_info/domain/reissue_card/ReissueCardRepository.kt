/*
 * Declares the suspending data operations behind card reissue: load the form information and the
 * available designs for a card id, then submit the filled-in data.
 */
package ru.melsarel.brs2.feature_card_info.domain.reissue_card

import ru.melsarel.brs2.feature_card_info.model.reissue_card.ReissueCardData
import ru.melsarel.brs2.feature_card_info.model.reissue_card.ReissueCardFormInformationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.CardDesignModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel

interface ReissueCardRepository {
    suspend fun getReissueCardInformation(cardId: Int): RequestResult<ReissueCardFormInformationModel>

    suspend fun getAllDesigns(cardId: Int): RequestResult<List<CardDesignModel>>

    /**
     * The result type for a submission pairs an OTP with a document id.
     */
    suspend fun createReissueCard(data: ReissueCardData): RequestResult<OtpWithDocumentIdModel>
}
