/*
 * Builds the Cicerone screen that opens the card-to-card transfer fragment, forwarding each
 * transfer argument unchanged to that fragment's factory method.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_transfer_card_to_card.feature.ui.TransferCardToCardFragment
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel

object Screens {

    /**
     * Every parameter except isAbroadTransfer and isRegular is nullable, and isRegular defaults to
     * false.
     */
    fun TransferCardToCardScreen(
        source: ProductId?, target: ProductId?, targetCard: ForeignCardModel?,
        amount: ProductBalance?, targetType: TargetType?, templateId: Int?,
        isAbroadTransfer: Boolean, isRegular: Boolean = false
    ) = FragmentScreen("TransferCardToCardScreen") {
        // The fragment is created only when the router runs this lambda, and arguments are passed
        // by position, so their order must match newInstance.
        TransferCardToCardFragment.newInstance(
            source, target, targetCard, amount,
            targetType, templateId, isAbroadTransfer, isRegular
        )
    }
}
