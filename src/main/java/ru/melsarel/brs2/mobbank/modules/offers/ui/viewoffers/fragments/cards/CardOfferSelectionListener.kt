/*
 * Callback for a chosen card offer, with the individual-design-only flag passed along.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards

import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

/**
 *
 * Интерфейс выбора предложения по карте
 */

interface CardOfferSelectionListener {

    fun onOfferSelected(offer: CardOffer, isIndividualDesignOnly: Boolean)

}
