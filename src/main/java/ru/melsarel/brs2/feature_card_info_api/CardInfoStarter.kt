/*
 * Builds Cicerone navigation screens for a card carousel and for reissuing a card by id.
 */
package ru.melsarel.brs2.feature_card_info_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel

public interface CardInfoStarter {

    /**
     * installmentModel defaults to null, so callers that have no installment can leave it out.
     */
    public fun CardCarouselScreen(
        card: CardModel,
        cardList: List<CardModel>,
        installmentModel: InstallmentModel? = null
    ): Screen


    public fun ReissueCardScreen(cardId : Int): Screen
}
