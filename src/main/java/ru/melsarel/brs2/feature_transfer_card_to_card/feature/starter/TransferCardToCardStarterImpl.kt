/*
 * Builds the card-to-card transfer screen for navigation through the TransferCardToCardStarter
 * contract. The implementation holds no state, so every call returns a fresh Cicerone
 * FragmentScreen. The @Inject constructor takes no arguments, so the injector can create it
 * without any bindings.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardStarter
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel

class TransferCardToCardStarterImpl @Inject constructor() : TransferCardToCardStarter {
    override fun TransferCardToCardScreen(
        source: ProductId?,
        target: ProductId?,
        targetCard: ForeignCardModel?,
        amount: ProductBalance?,
        targetType: TargetType?,
        templateId: Int?,
        isAbroadTransfer: Boolean,
        isRegular: Boolean
    ): FragmentScreen {
        // All eight arguments pass through unchanged, including nulls. Any defaulting or checking
        // of missing source, target, card or amount happens in Screens or in the screen itself,
        // not here.
        return Screens.TransferCardToCardScreen(
            source = source,
            target = target,
            targetCard = targetCard,
            amount = amount,
            targetType = targetType,
            templateId = templateId,
            isAbroadTransfer = isAbroadTransfer,
            isRegular = isRegular
        )
    }
}
