/*
 * Merges a freshly loaded insurance program list into CompositeDetailInfoUseCase's shared
 * _compositeState. When the product carries a card id, it also saves the merged detail through
 * that use case's repository.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

// Puts the loaded insurance programs into the composite state and saves it for the card
class InsuranceProgramInfoUpdater(
    private val useCase: CompositeDetailInfoUseCase,
    private val productId: ProductId
) {
    suspend operator fun invoke(list: List<InsuranceProgramModel>) {
        val oldState = useCase._compositeState.value
        // When composite is null, newInfo is null too, and the database write below is skipped.
        val newInfo = oldState.composite?.copy(
            insuranceList = list,
        )
        // The emit happens before the save, so observers see the new list even if the write then
        // fails.
        useCase._compositeState.emit(oldState.copy(newInfo))
        // The stored id is cardId converted with toInt.
        productId.cardId?.let {
            newInfo?.let { productDetail ->
                useCase.repository.addProductDetailInfoDBO(
                    id = it.toInt(),
                    detail = productDetail
                )
            }
        }
    }
}
