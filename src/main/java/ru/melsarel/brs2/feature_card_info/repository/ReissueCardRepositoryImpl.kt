/*
 * Implements ReissueCardRepository on top of BankNetwork by turning card-reissue data into request
 * arguments and converting each reply into a domain model with RequestResult.map. Each method
 * makes exactly one network call and keeps no state between calls.
 */
package ru.melsarel.brs2.feature_card_info.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.ReissueCardRepository
import ru.melsarel.brs2.feature_card_info.model.reissue_card.ReissueCardData
import ru.melsarel.brs2.feature_card_info.model.reissue_card.ReissueCardFormInformationModel
import ru.melsarel.brs2.feature_card_info.model.reissue_card.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.data.CardDesignModel
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel

class ReissueCardRepositoryImpl @Inject constructor(
    private val restApi: BankNetwork,
) : ReissueCardRepository {

    /**
     * Flattens the form data into plain arguments and returns the one-time-password and
     * document-id model produced from the reply.
     */
    override suspend fun createReissueCard(data: ReissueCardData): RequestResult<OtpWithDocumentIdModel> {
        val cardId = data.cardId
        // A missing reason, or a reason without a code, is sent as an empty string, so the request
        // always gets a non-null value; otherwise the name of the code is sent.
        val reissueReason = data.reissueReason?.code?.name ?: ""
        // A missing delivery method is likewise sent as an empty string.
        val deliveryMethod = data.deliveryMethod?.code ?: ""
        val filialId = data.filialId
        val designId = data.designId
        val agreement = data.agreementFlag
        val isReissueMir = data.isReissueMir
        // Arguments are positional, so their order must match the parameter order of
        // BankNetwork.createReissueCard.
        return restApi.createReissueCard(
            cardId,
            reissueReason,
            deliveryMethod,
            filialId,
            designId,
            agreement,
            isReissueMir
        )
            .map { it.toData() }
    }

    override suspend fun getAllDesigns(cardId: Int): RequestResult<List<CardDesignModel>> {
        return restApi.getAllDesignsByCard(cardId).map {
            // Designs whose converted id is empty are dropped, so an all-empty reply yields an
            // empty list.
            it.response.toData()
                .filter { design -> design.id.isNotEmpty() }
        }
    }

    override suspend fun getReissueCardInformation(cardId: Int): RequestResult<ReissueCardFormInformationModel> =
        restApi.getReissueCardInformation(cardId).map {
            it.response.toData()
        }
}
