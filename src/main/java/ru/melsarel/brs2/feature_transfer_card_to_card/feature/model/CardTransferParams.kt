/*
 * Bundles the inputs that createP2PTransfer, createP2PTransfer3ds, checkP2PTransfer and
 * checkTransferCommission take, so one value can go through each step of a transfer.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.model

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel

/**
 * Only amount cannot be null; if left out, type becomes "CARD_TRANSFER", targetType becomes
 * TargetType.SELF and calculateCommissionForNMB becomes false.
 */
data class CardTransferParams (
        val cvc: String?,
        val source: ProductId?,
        val target: ProductId?,
        val targetCard: ForeignCardModel?,
        val amount: ProductBalance,
        val fee: ProductBalance?,
        val type: String = "CARD_TRANSFER",
        val targetType: TargetType?=TargetType.SELF,
        val templateDetail: TemplateDetail?,
        val otherIssuer: Boolean? = null,
        val calculateCommissionForNMB: Boolean = false
)
