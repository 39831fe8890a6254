/*
 * Gives the product list four states: a loaded list of products, an error with display text, and
 * the Loading and Empty objects, which carry no data.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Состояния для списка продуктов
 */
sealed class ProductListState {
    data class Success(val productsList: List<ProductModel.Product>) : ProductListState()
    data class Error(val msg: TextData): ProductListState()
    object Loading : ProductListState()
    object Empty : ProductListState()
}
