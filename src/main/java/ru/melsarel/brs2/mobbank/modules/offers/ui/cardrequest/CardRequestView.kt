/*
 * Declares what a card request screen must offer its presenter: properties expose the offer
 * identifiers, image URL, card type and loaded offer, while methods render the offer, messages and
 * errors and toggle optional panels. Payment system and chip option each have a selector and a
 * fixed variant, and most other panels have a show and hide pair.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusProgramParameter
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferProduct

interface CardRequestView : BaseOperationView {
    val offerId: String
    /**
     * Nullable, unlike offerId, so a request may carry no targeted offer.
     */
    val targetedOfferId: String?
    val productId: String

    val cardImageUrl: String

    val cardType: String?

    val cardOffer: CardOffer?

    val isRegularDesignOnly: Boolean

    fun showOfferInfo(offer: CardOffer)

    /**
     * Both actions default to null, so a plain title and message suffice.
     */
    fun showMessage(title: String, message: String, action: Action? = null, secondAction: Action? = null)

    /**
     * Errors come in three groups: general messages, message lists keyed by string, and one
     * message per bonus program parameter.
     */
    fun showDataError(errors: List<String>, fieldErrors: Map<String, List<String>>, parameterErrors: Map<CardOfferBonusProgramParameter, String>)

    /**
     * Shows payment system selection panel.
     */
    fun showPaymentSystemSelector(
            paymentSystems: List<PaymentSystem>,
            selected: PaymentSystem
    )

    /**
     * Shows payment system panel with a fixed payment system.
     */
    fun showFixedPaymentSystem(paymentSystem: PaymentSystem)

    /**
     * Shows chip-option selection panel.
     */
    fun showChipOptionSelector(visible: Boolean)

    /**
     * Shows chip-option panel with a fixed option.
     */
    fun showFixedChipOption(visible: Boolean)

    /**
     * Credit limit panel.
     */
    fun showCreditLimitPanel(product: CardOfferProduct, creditLimit: Long?)
    fun hideCreditLimitPanel()

    fun showCreditCostInfo(cardOffer: CardOffer)
    fun hideCreditCostInfo()

    fun showOfficeSelectPanel()
    fun hideOfficeSelectPanel()

    fun showDesignPanel(): Unit
    fun hideDesignPanel(): Unit

    fun showLatinNamePanel()
    fun hideLatinNamePanel()

    fun showExtraDocumentSelectPanel()
    fun hideExtraDocumentSelectPanel()

    fun showBonusProgram(cardOffer: CardOffer)

    fun hideCreditCardOnlyControls(): Unit
}
