/*
 * Checks the list-building functions behind the card detail screen without a view model.
 * initialProductCarouselUiList turns the opened card and the full card list into blocks, which the
 * tests read by position: carousel first, balance second, action buttons third. updateByCardError
 * takes that list and a carousel index and returns a changed list carrying the failure.
 */
package ru.melsarel.brs2.feature_card_info

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_card_info.presenter.initialProductCarouselUiList
import ru.melsarel.brs2.feature_card_info.presenter.updateByCardError
import ru.melsarel.brs2.feature_product_detail.data.model.card.CardCarouselItemModel
import ru.melsarel.brs2.feature_product_detail.data.model.card.CardDetailBlock
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardDetailScreenTest {

    /**
     * Builds a debit rouble card whose card id is ten times its contract id, so card(2) gets card
     * id 20; only the balance and the product type vary between tests.
     */
    private fun card(contractId: Int, balance: ProductBalance?, type: ProductType = ProductType.CARD) = CardModel(
        productId = ProductId(contractId = contractId, cardId = contractId * 10, productType = type),
        label = "Card $contractId",
        image = ImageModel(),
        productNumber = "4276000000001234",
        cardType = CardType.DEBIT,
        cardBalance = balance,
        isAdditionalCard = false,
        isMultiCurrency = false,
        sortOrder = null,
        paymentSystem = null,
        hideDate = null,
        endDate = null,
        currencyIsoCode = CurrencyIsoCode.RUB,
        cardProductId = null,
        cardProductName = null,
        isArrested = false,
        favourite = false,
        isAvailableForMe2MeTransfer = true,
    )

    @Test
    fun `opening a card shows its carousel page loading, its balance and the action buttons`() {
        val active = CardCarouselItemModel(card(1, ProductBalance(1500.0, CurrencyIsoCode.RUB, listOf("ACTIVE"))))
        val other = CardCarouselItemModel(card(2, ProductBalance(10.0, CurrencyIsoCode.RUB, listOf("ACTIVE"))))

        // The opened card is second in the list passed in, so the carousel should point at index
        // 1.
        val list = initialProductCarouselUiList(active, listOf(other, active))

        val carousel = list[0] as CardDetailBlock.Carousel
        assertEquals(1, carousel.currentModelIndex)
        // Only the opened card's page is marked as loading its detail; the other page is not.
        assertTrue(carousel.list[1].detailIsLoading)
        assertFalse(carousel.list[0].detailIsLoading)
        val balance = list[1] as CardDetailBlock.Balance
        // The balance block holds a single entry: the opened card's balance formatted by
        // toMoneyStringAutoInt.
        assertEquals(listOf(active.cardModel.cardBalance!!.toMoneyStringAutoInt()), balance.balancesModel.list)
        val buttons = list[2] as CardDetailBlock.ActionButtonsData
        assertTrue(buttons.model.secondButton!!.isVisible)
    }

    @Test
    fun `a blocked virtual card with a NaN balance shows no amount and no pay button`() {
        // A NaN amount flagged with isNaN, a SOFT_BLOCKED status and the VIRTUALCARD type are
        // expected together to hide both the amount and the second action button.
        val blocked = CardCarouselItemModel(
            card(3, ProductBalance(Double.NaN, CurrencyIsoCode.RUB, listOf("SOFT_BLOCKED"), isNaN = true), ProductType.VIRTUALCARD)
        )

        val list = initialProductCarouselUiList(blocked, listOf(blocked))

        assertTrue((list[1] as CardDetailBlock.Balance).balancesModel.list.isEmpty())
        assertFalse((list[2] as CardDetailBlock.ActionButtonsData).model.secondButton!!.isVisible)
    }

    @Test
    fun `a failed detail request stops the page loading and puts the error on the balance block`() {
        val item = CardCarouselItemModel(card(4, ProductBalance(5.0, CurrencyIsoCode.RUB, listOf("ACTIVE"))))
        val list = initialProductCarouselUiList(item, listOf(item))

        // Index 0 is the carousel position of the card whose request failed.
        val updated = list.updateByCardError(ApiException("Нет связи"), 0)

        val balance = updated[1] as CardDetailBlock.Balance
        // The exception message becomes the balance block's error text.
        assertEquals("Нет связи", balance.balancesModel.error?.isString())
        // The failed page no longer shows loading.
        assertFalse((updated[0] as CardDetailBlock.Carousel).list[0].detailIsLoading)
    }
}
