/*
 * Immutable data class bundling inputs for moving an amount from a source product to a target
 * product, with an optional fee and cvc.
 */
package ru.elletix.feature_credit_history.feature.model.other

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType

/**
 * Omitted defaults give a PAY_CREDIT transfer to a SELF target; cvc, fee and templateDetail have
 * no defaults, so callers must pass them, even as null.
 */
data class ProductsTransferParams(
    val cvc: String?,
    val source: ProductId,
    val target: ProductId,
    val amount: ProductBalance,
    val fee: ProductBalance?,
    val type: TransferTypeEnum = TransferTypeEnum.PAY_CREDIT,
    val targetType: TargetType = TargetType.SELF,
    val templateDetail: TemplateDetail?,
    val otherIssuer: Boolean? = null,
    val calculateCommissionForNMB: Boolean = false

)
