/*
 * Exposes the feature's entry screen through the ExternalCardDetailStarter interface. Other
 * modules get a Screen by going through this class, which delegates to Screens, without referring
 * to the fragment class.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.starter

import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.melsarel.brs2.feature_external_card_detail.api.ExternalCardDetailStarter
import ru.melsarel.brs2.feature_external_card_detail.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.models.CardModel

class ExternalCardDetailStarterImpl @Inject constructor() : ExternalCardDetailStarter {
    /**
     * Stateless; each call builds a new Screen from the given card and list.
     */
    override fun ExternalCardDetailScreen(card: CardModel, cardList: List<CardModel>): Screen = Screens.ExternalCardDetailScreen(card, cardList)
}
