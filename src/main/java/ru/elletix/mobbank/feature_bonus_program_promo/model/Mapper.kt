/*
 * Converts a promotion item into the sub-item model by passing positional arguments.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.model

import ru.melsarel.brs2.utils.general_models.models.PromotionItemModel
import ru.melsarel.brs2.utils.general_models.models.SubPromotionItemModel

/**
 * Argument order matters here: enabled is passed along with its negation, promoCode appears twice,
 * and the last two arguments are fixed constants.
 */
fun PromotionItemModel.toSubModel() =
    SubPromotionItemModel(
        name,
        subHeader,
        promoCode,
        sinceDate,
        tillDate,
        maxBonusCount,
        currentBonusCount,
        image,
        enabled,
        promoRate,
        industry,
        !enabled,
        attention,
        promoCode,
        true,
        ""
    )
