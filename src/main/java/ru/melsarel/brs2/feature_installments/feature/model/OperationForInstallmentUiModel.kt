/*
 * Holds one operation, as shown in a list where it can be offered for an installment. It keeps the
 * formatted display fields together with the source OperationForInstallmentModel, so the item can
 * be acted on later.
 */
package ru.melsarel.brs2.feature_installments.feature.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.OperationForInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Implementing Item lets ui_base list code hold this model. dataModel keeps the unformatted
 * source.
 */
data class OperationForInstallmentUiModel(
    val transactionId: Long,
    val image: ImageModel,
    val date: String,
    val time: String,
    val description: String,
    val amount: ProductBalance,
    val expiredSoon: Boolean,
    val isCashInstallment: Boolean,
    val dataModel: OperationForInstallmentModel
) : Item
