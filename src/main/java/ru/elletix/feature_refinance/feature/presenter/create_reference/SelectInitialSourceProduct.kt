/*
 * Stores the source products, then selects the product matching selectProduct, else the first
 * favorite, else the first item, or null if the list is empty.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

internal fun CreateRefinanceInfoSecondViewModel.selectInitialSourceProduct(
    list: List<ProductModel>,
    selectProduct: ProductId?,
) {
    sourceProducts = list
    selectSourceProduct(
        product = selectProduct?.let { list.find { it.productId == selectProduct } }
            ?: list.find { it.favorite == true }
            ?: list.firstOrNull(),
    )
}
