package ru.melsarel.brs2.feature_payments_help.ui.product_list.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

/**
 * Модель данных экрана.
 */
data class ProductListUiModel(
	val products: List<ProductModel> = emptyList()
)
