/*
 * Tests the two reorder use cases over one fake repository. GetCardsFromDbUseCase reads the stored
 * products and builds the list offered for reordering. ReorderProductsUseCase sends a chosen order
 * and returns the server's result. The fake returns its stored list, records each id list sent and
 * answers with a fixed result, while the receipts methods throw.
 */
package ru.melsarel.brs2.feature_settings

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.feature_settings.domain.SettingsRepository
import ru.melsarel.brs2.feature_settings.domain.reorder_products.GetCardsFromDbUseCase
import ru.melsarel.brs2.feature_settings.domain.reorder_products.ReorderProductsUseCase
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.BasicCardOwner
import ru.melsarel.brs2.utils.general_models.models.BasicCardProductIdModel
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class ReorderProductsTest {

    /**
     * Each product gets contract id 100 plus its card id; giving basicCardId makes it an
     * additional card whose main card has that card id.
     */
    private fun card(cardId: Int, order: Int, type: ProductType = ProductType.CARD, basicCardId: Int? = null) = CardModel(
        productId = ProductId(contractId = 100 + cardId, cardId = cardId, productType = type),
        label = "Карта $cardId", image = ImageModel(), productNumber = "*$cardId", cardType = null,
        basicCardProductId = basicCardId?.let { BasicCardProductIdModel(100 + it, it, BasicCardOwner.Self, ProductType.CARD) },
        isAdditionalCard = basicCardId != null, isMultiCurrency = false, sortOrder = order, paymentSystem = null,
        hideDate = null, endDate = null, currencyIsoCode = null, cardProductId = null, cardProductName = null,
        isArrested = false, favourite = false, isAvailableForMe2MeTransfer = false
    )

    private class Repository(val stored: List<CardModel>, val reorderResult: RequestResult<Unit>) : SettingsRepository {
        val sent = mutableListOf<List<ProductId>>()
        override suspend fun createReceiptsViewSwitching(isEnable: Boolean): RequestResult<Otp> = error("not used")
        override suspend fun getReceiptsViewIsEnabled(): RequestResult<Boolean> = error("not used")
        override suspend fun getAllProductsFromDB() = stored
        override suspend fun updateProducts(products: List<CardModel>) = Unit
        override suspend fun reorderClientProducts(productIds: List<ProductId>): RequestResult<Unit> {
            sent += productIds; return reorderResult
        }
    }

    @Test
    fun reorderListHoldsCardsByStoredOrderWithoutAdditionalCardsOfListedMainCards() = runBlocking {
        val deposit = card(9, 0, ProductType.DEPOSIT)
        // Stored: card 1 at order 3, virtual card 2 at order 1, card 3 at order 2 added to card 1,
        // a deposit at order 0, and card 4 at order 4 added to card 77, which is not stored.
        val repository = Repository(
            listOf(card(1, 3), card(2, 1, ProductType.VIRTUALCARD), card(3, 2, basicCardId = 1), deposit, card(4, 4, basicCardId = 77)),
            RequestResult.Success(Unit)
        )
        val cards = GetCardsFromDbUseCase(repository).run(ru.melsarel.brs2.utils.use_case.None())
        // The deposit is left out, card 3 is dropped because its main card 1 is listed, card 4
        // stays because card 77 is not, and the rest follow sortOrder 1, 3, 4.
        assertEquals(listOf(2, 1, 4), cards.map { it.productId.cardId })

        val result = ReorderProductsUseCase(repository).run(cards.reversed().map { it.productId })
        assertEquals(RequestResult.Success(Unit), result)
        // The ids reach the repository once, in the order given: 4, 1, 2.
        assertEquals(listOf(4, 1, 2), repository.sent.single().map { it.cardId })
    }

    @Test
    fun rejectedReorderComesBackAsFailure() = runBlocking {
        val error = ApiException("Порядок не сохранён")
        val repository = Repository(emptyList(), RequestResult.Failure(error))
        // The server's failure is handed back as it came, with the same exception.
        assertEquals(RequestResult.Failure<Unit>(error), ReorderProductsUseCase(repository).run(listOf(card(1, 1).productId)))
    }
}
