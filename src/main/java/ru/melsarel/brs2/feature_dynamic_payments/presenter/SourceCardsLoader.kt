/*
 * Fills each source product's balance from the cache and publishes the list as Success. It then
 * chooses which card to select and passes that index to setProductSelected.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal suspend fun DynamicPaymentsViewModel.loadSourceCards(list: List<ProductModel.Product>) {
    list.forEach { product ->
        val balance = balanceCache.getBalanceByProductIdCache(product.productId)
        // Mutates the products in place; a product with no cached entry gets a null balance.
        product.productBalance = balance?.balance
    }
    uiModel = uiModel.copy(cardsList = list)
    _infoState.value = ScreenState.Success(uiModel)
    val firstCard = if (templateId != -1) {
        repository.getDynamicPaymentsTemplateProduct(templateId).result
    } else {
        null
    }
    // Prefers initSourceId, then the template's product, else the first card. A missing match or
    // an empty list gives -1.
    val selectedIndex = list.indexOfFirst { source ->
        when {
            initSourceId != null -> source.productId.contractId == initSourceId
            firstCard != null -> source.productId.contractId == firstCard.contractId
            else -> true
        }
    }
    setProductSelected(selectedIndex)
}
