/*
 * Holds the inputs that TransferCreateUseCase forwards to the repository. A null templateDetail is
 * passed through as the template.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class CreateInternalTransferParams(
    val amount: ProductBalance,
    val fee: ProductBalance,
    val source: ProductId,
    val target: ProductId,
    val templateDetail: TemplateDetail?
)
