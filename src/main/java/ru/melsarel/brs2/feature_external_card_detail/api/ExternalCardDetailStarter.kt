package ru.melsarel.brs2.feature_external_card_detail.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.CardModel

/**
 * Interface for creating navigation screen destinations.
 * Implemented in the feature module to provide public API to feature's navigation screen.
 */
interface ExternalCardDetailStarter {
    /**
     * The full card list is passed along with the selected card so the screen has the rest of the
     * list as well as the chosen card.
     */
    fun ExternalCardDetailScreen(card: CardModel, cardList: List<CardModel>): Screen
}
