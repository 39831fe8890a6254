/*
 * Merges a freshly loaded card detail with the other loaded sections into one composite model. It
 * stores that model in the repository under the card id, then pushes it into the use case's
 * composite state flow.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CompositeDetailInfoModel

internal class CompositeStateCombiner(
    private val useCase: CompositeDetailInfoUseCase,
    private val cardId: Int
) {

    suspend fun invoke(model: CardDetailModel, other: CompositeDetailInfoUseCase.OtherInfoModel) {
        // State is taken before the model is saved and is then updated with it
        val state = useCase._compositeState.value
        val compositeModel = CompositeDetailInfoModel(
            detail = model,
            more = other.more,
            smsStatus = other.smsStatus,
            insuranceList = other.insuranceList,
            limits = other.limits,
            rate = other.rate,
            benefits = other.benefits,
            coolingOffPeriodModel = other.coolingOffPeriod
        )
        useCase.repository.addProductDetailInfoDBO(cardId, compositeModel)
        // copy keeps every other field of the earlier state and replaces only composite.
        useCase._compositeState.emit(
            state.copy(composite = compositeModel)
        )
    }
}
