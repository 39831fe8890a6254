package ru.melsarel.brs2.feature_promotions.domain.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * A product of "invite a friend" with its benefit (HTML) and the targets the invitation link can
 * lead to.
 */
data class InviteProductModel(
    val cardType: Int,
    val productName: TextData,
    val productBenefit: String,
    val priority: Int,
    val image: ImageModel,
    val targetList: List<InviteProductTargetModel>
)
