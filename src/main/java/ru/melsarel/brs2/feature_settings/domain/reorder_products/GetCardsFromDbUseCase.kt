/*
 * Loads every product from the database, keeps only CARD and VIRTUALCARD products, and returns
 * them ordered by sortOrder.
 */
package ru.melsarel.brs2.feature_settings.domain.reorder_products

import javax.inject.Inject

import ru.melsarel.brs2.feature_settings.domain.SettingsRepository
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseV2

class GetCardsFromDbUseCase @Inject constructor(
    private val repository: SettingsRepository,
) : UseCaseV2<None, List<CardModel>>() {

    override suspend fun run(params: None): List<CardModel> {
        val cards = repository.getAllProductsFromDB()
        // The main-card lookup scans every loaded product, not only cards. A card whose main card
        // is missing from the list stays. For example, card A (cardId 1) and card B
        // (basicCardProductId.cardId 1) yield only A.
        return cards.filter { // Убираем дополнительные карты, основная карта которых есть в списке
            (it.productId.productType == ProductType.CARD || it.productId.productType == ProductType.VIRTUALCARD)
                    && !(it.basicCardProductId != null
                    && cards.any { basicCard -> basicCard.productId.cardId == it.basicCardProductId?.cardId })
        }.sortedBy { it.sortOrder }
    }
}
