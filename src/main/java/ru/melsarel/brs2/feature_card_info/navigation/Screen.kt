/*
 * Builds the screens that stay inside the card-info feature. Each function wraps a fragment's
 * newInstance call in a lambda and tags the screen with a fixed key, which Cicerone uses as that
 * screen's identity. The lambda keeps the arguments it was given and runs only when the navigator
 * creates the fragment. Most entries produce a FragmentScreen; the minimum-payment entry produces
 * a BottomSheetScreen instead.
 */
package ru.melsarel.brs2.feature_card_info.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_card_info.model.CardInfoInputParams
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.feature_card_info.ui.DetailInfoFragment
import ru.melsarel.brs2.feature_card_info.ui.carousel.CardCarouselFragment
import ru.melsarel.brs2.feature_card_info.ui.carousel.MinPayBottomSheetFragment
import ru.melsarel.brs2.feature_card_info.ui.individual_conditions.IndividualConditionsFragment
import ru.melsarel.brs2.feature_card_info.ui.pin.NewPinCodeFragment
import ru.melsarel.brs2.feature_card_info.ui.reissue.ChooseCardDesignFragment
import ru.melsarel.brs2.feature_card_info.ui.reissue.ReissueCardFragment
import ru.melsarel.brs2.feature_card_info.ui.virtual_card_detail_info.VirtualCardDetailInfoFragment
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

object Screen {
    /**
     * Passes the chosen card along with the whole card list; installmentModel defaults to null for
     * cards with no installment.
     */
    fun CardCarouselScreen(card: CardModel, cardList: List<CardModel>, installmentModel: InstallmentModel? = null)= FragmentScreen("CardCarouselScreen") {
        CardCarouselFragment.newInstance(card, cardList, installmentModel)
    }

    fun ChooseCardDesignScreen(cardId: Int) = FragmentScreen("ChooseCardDesignScreen") {
        ChooseCardDesignFragment.newInstance(cardId)
    }

    /**
     * The detail model may be null and is handed to the fragment as is.
     */
    fun DetailCardInfoScreen(cardInfoInputParams: CardInfoInputParams, detaliInfo: CardDetailModel?) = FragmentScreen("DetailCardInfoScreen") {
        DetailInfoFragment.newInstance(cardInfoInputParams, detaliInfo)
    }
    /**
     * Both rate texts are passed as already-formatted strings, in the same order the fragment's
     * factory takes them.
     */
    fun IndividualConditionsScreen(creditInterestRateText: String, creditCashInterestRateText: String) = FragmentScreen("IndividualConditionsScreen") {
        IndividualConditionsFragment.newInstance(creditInterestRateText, creditCashInterestRateText)
    }
    fun NewPinCodeScreen(cardId: Int) = FragmentScreen("NewPinCodeScreen") {
        NewPinCodeFragment.newInstance(cardId)
    }

    fun ReissueCardScreen(cardId: Int) = FragmentScreen("ReissueCardScreen") {
        ReissueCardFragment.newInstance(cardId)
    }
    /**
     * Unlike the other entries here, this one is wrapped in BottomSheetScreen, with its own fixed
     * key.
     */
    fun MinPayBottomSheetScreen(cardLabel: String, detailInfo: CardDetailModel?)= BottomSheetScreen(
        "MinPayBottomSheetScreen"
    ) {
        MinPayBottomSheetFragment.newInstance(cardLabel, detailInfo)
    }
    /**
     * Receives only the input params, with no detail model, unlike DetailCardInfoScreen.
     */
    fun VirtualCardDetailInfoScreen(cardInfoInputParams: CardInfoInputParams)= FragmentScreen("VirtualCardDetailInfoScreen") {
        VirtualCardDetailInfoFragment.newInstance(cardInfoInputParams)
    }
}
