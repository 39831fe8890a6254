/*
 * Maps quick-action types to drawable and string resource ids for fromQuickOperation. The icon
 * table gives every action an icon. The title table covers only some actions and returns null for
 * the rest, and that null makes the caller fall back to the operation's own text.
 */
@file:JvmName("QuickActionsForProductUIModelKt")

package ru.melsarel.brs2.featureMain.model.ui_model.quick_actions

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.model.data.ActionTypeQuick
import ru.melsarel.brs2.utils.general_models.models.ProductType

/**
 * With no else branch, this when must cover every ActionTypeQuick value, so a new value will not
 * compile until it gets an icon here. Several actions share one drawable; for example,
 * INTERNAL_TRANSFER, CARD_TRANSFER and TRANSFER_VPC all use ic_top_up_u_card.
 */
internal fun getIconByAction(actionType: ActionTypeQuick): Int = when (actionType) {
    ActionTypeQuick.INTERNAL_TRANSFER -> R.drawable.ic_top_up_u_card
    ActionTypeQuick.CARD_BLOCK -> R.drawable.ic_block_card_outline
    ActionTypeQuick.REISSUE_CARD -> R.drawable.ic_reissue_card_outline
    ActionTypeQuick.RENAME_PRODUCT -> R.drawable.ic_rename_card_outline
    ActionTypeQuick.HIDE_PRODUCT -> R.drawable.ic_hide_product_outline
    ActionTypeQuick.SHOW_PRODUCT -> R.drawable.ic_show_product_outline
    ActionTypeQuick.CARD_TRANSFER -> R.drawable.ic_top_up_u_card
    ActionTypeQuick.PAY_CREDIT -> R.drawable.ic_pay_from_product_outline
    ActionTypeQuick.DELETE_PRODUCT -> R.drawable.ic_delete_product_outline
    ActionTypeQuick.CARD_UNLOCK -> R.drawable.ic_unlick_card_outline
    ActionTypeQuick.PAY_BY_BONUS -> R.drawable.ic_pay_by_bonus_outline
    ActionTypeQuick.TRANSFER_BONUS_TO_ME -> R.drawable.ic_transfer_bonus_to_me_outline
    ActionTypeQuick.TRANSFER_VPC -> R.drawable.ic_top_up_u_card
    ActionTypeQuick.UNKNOWN -> R.drawable.ic_info_outline_black_36dp
    ActionTypeQuick.ORDER_REWARD -> R.drawable.ic_pay_by_bonus_outline
    ActionTypeQuick.TRANSFER_TO_OTHER_PROGRAM -> R.drawable.ic_transfer_bonus_to_me_outline
    ActionTypeQuick.PAY -> R.drawable.ic_pay_by_bonus_outline
    ActionTypeQuick.TRANSFER_TO_YOURSELF -> R.drawable.ic_transfer_bonus_to_me_outline
    ActionTypeQuick.REFUND_OPERATION -> R.drawable.ic_transfer_bonus_to_me_outline
}

/**
 * Only ten actions have a fixed title. Every other action reaches else and returns null, so its
 * displayed title comes from the operation's linkText.
 */
internal fun getTitleByAction(
    actionType: ActionTypeQuick,
    productType: ProductType?
): Int? = when (actionType) {
    ActionTypeQuick.INTERNAL_TRANSFER -> R.string.top_up
    ActionTypeQuick.CARD_BLOCK -> R.string.action_block
    ActionTypeQuick.REISSUE_CARD -> R.string.reissue_card
    ActionTypeQuick.RENAME_PRODUCT -> R.string.rename
    ActionTypeQuick.HIDE_PRODUCT -> R.string.hide_product
    ActionTypeQuick.SHOW_PRODUCT -> R.string.show
    ActionTypeQuick.CARD_TRANSFER -> R.string.top_up_card_transfer
    // This is the only branch that reads productType. PAY_CREDIT on EXTERNALCARD gives
    // pay_credit_bank, while any other product type, including null, gives
    // payments_transfers_pay_credit.
    ActionTypeQuick.PAY_CREDIT -> if (productType == ProductType.EXTERNALCARD) {
        R.string.pay_credit_bank
    } else {
        R.string.payments_transfers_pay_credit
    }
    ActionTypeQuick.DELETE_PRODUCT -> R.string.action_delete
    ActionTypeQuick.CARD_UNLOCK -> R.string.action_unlock
    else -> null
}
