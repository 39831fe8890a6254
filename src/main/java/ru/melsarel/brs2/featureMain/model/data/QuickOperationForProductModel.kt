/*
 * Groups a list of quick operations under one product identifier; the list may be empty.
 */
package ru.melsarel.brs2.featureMain.model.data

import ru.melsarel.brs2.utils.general_models.models.ProductId

data class QuickOperationForProductModel(
    val productId: ProductId,
    val operations: List<QuickOperationModel>,
)
