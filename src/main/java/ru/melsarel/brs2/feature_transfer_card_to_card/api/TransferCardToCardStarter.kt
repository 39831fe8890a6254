/*
 * Declares how other features open the card-to-card transfer screen. Callers receive a Cicerone
 * Screen and never see the feature's own screen classes.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel

interface TransferCardToCardStarter {
    /**
     * Every parameter defaults to null or false, so a caller passes only what it has, such as a
     * source product or a template id, and a call with no arguments is valid.
     */
    fun TransferCardToCardScreen(
        source:ProductId?=null,
        target:ProductId?=null,
        targetCard : ForeignCardModel?=null,
        amount: ProductBalance?=null,
        targetType: TargetType?=null,
        templateId:Int?=null,
        isAbroadTransfer:Boolean = false,
        isRegular:Boolean = false
    ) : Screen
}
