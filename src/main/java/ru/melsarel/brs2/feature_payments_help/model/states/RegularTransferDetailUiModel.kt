/*
 * Immutable state for a regular transfer's detail screen: it starts out loading, with no source,
 * target card, bank or purpose, and with zero amount and commission.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.TargetBankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class RegularTransferDetailUiModel(
    val isLoading: Boolean = true,
    val source: ProductModel.Product? = null,
    val targetCard: ProductModel.Product? = null,
    val targetBank: TargetBankModel? = null,
    val paymentPurpose: String? = null,
    val amount: ProductBalance = ProductBalance.ZERO,
    val commission: ProductBalance = ProductBalance.ZERO,
    val regularModel: RegularPayDetailUiModel = RegularPayDetailUiModel()
)
