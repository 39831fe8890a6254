package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards

import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

interface CardOfferListView {

    fun showProgress()

    fun showError(message: String)

    fun showData(offers: List<CardOffer>)

    fun showEmptyMessage(title: String, description: String)

    // true - показывать только индивидуальный дизайн по запросу. false - брать дизайны из пулла
    fun isIndividualDesignOnly(): Boolean

    fun onAuthError(t: Throwable)
}
