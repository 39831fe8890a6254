/*
 * Builds Cicerone fragment screens for this feature's public starter interface by delegating each
 * call to a matching Screen factory.
 */
package ru.melsarel.brs2.feature_card_info.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_card_info.navigation.Screen
import ru.melsarel.brs2.feature_card_info_api.CardInfoStarter
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel

class CardInfoStarterImpl @Inject constructor() : CardInfoStarter {
    /**
     * The nullable installment model is passed through as is, with the selected card and full
     * list.
     */
    override fun CardCarouselScreen(
        card: CardModel,
        cardList: List<CardModel>,
        installmentModel: InstallmentModel?
    ): FragmentScreen {
        return Screen.CardCarouselScreen(card, cardList, installmentModel)
    }

    /**
     * Only the card id is forwarded.
     */
    override fun ReissueCardScreen(cardId: Int): FragmentScreen {
        return Screen.ReissueCardScreen(cardId)
    }

}
