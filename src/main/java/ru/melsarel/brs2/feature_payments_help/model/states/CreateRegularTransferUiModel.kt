/*
 * Holds the state of a recurring-transfer screen, nesting CreateRegularPayUiModel for the schedule
 * fields and combining its readiness with the amount and the source product.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.isNotNull

data class CreateRegularTransferUiModel(
    val isLoading: Boolean = true,

    val amount: ProductBalance = ProductBalance.ZERO,
    val commission: ProductBalance = ProductBalance.ZERO,

    val selectedSource: ProductModel.Product? = null,
    val selectedTarget: ProductModel.Product? = null,

    val requisitesModel: TransferByRequisitesReiterationModel? = null,

    val regularModel: CreateRegularPayUiModel = CreateRegularPayUiModel(),

    val actionButtonIsEnable: Boolean = false
) {
    /**
     * The amount must be strictly above 0.0 and a source must be chosen; selectedTarget,
     * requisitesModel and the stored actionButtonIsEnable flag play no part here.
     */
    val buttonIsActive =
        amount.amount > 0.0 && selectedSource.isNotNull() && regularModel.buttonIsActive
}
