/*
 * Immutable fast-payment screen state whose defaults describe the first render: internal transfer
 * loading, with no SBP data, favourite card or candidate products.
 */
package ru.melsarel.brs2.feature_profile_transfers.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel

data class FastPaymentUiModel(
    val sbp: FastPaymentModel? = null,
    val isLoadingInternalTransfer: Boolean = true,
    val favoriteCard: ProductModel.Product? = null,
    val productsForFavoriteCard: List<ProductModel.Product> = emptyList()
)
