/*
 * Carries the filters for a product-list request: transfer type, subtype, an excluded product, an
 * abroad flag and a chosen external card.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * isAbroadTransfer has no default, so every caller must set it.
 */
data class ProductListRequestParams(
    val transferType: TransferTypeEnum = TransferTypeEnum.NOT_IMPLEMENTED,
    val subType: String? = null,
    val exclude: ProductId? = null,
    val isAbroadTransfer: Boolean,
    val selectedTargetExternalCard: ProductModel.TargetExternalCard? = null
)
