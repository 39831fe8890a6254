/*
 * Holds the inputs for one transfer, which the mappers turn into request bodies.
 */
package ru.elletix.feature_credit_payment.feature.model.other

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType

/**
 * With no arguments beyond the required ones, the params describe a credit payment to the client's
 * own product, with no issuer flag and no NMB commission. cvc, fee and templateDetail have no
 * defaults and must be passed, even as null.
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
