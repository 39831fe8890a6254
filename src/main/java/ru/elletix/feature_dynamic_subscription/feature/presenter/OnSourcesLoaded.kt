package ru.elletix.feature_dynamic_subscription.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

/**
 * Выбирает исходный источник (либо первый доступный)
 * и записывает список источников в UI-состояние.
 */
internal suspend fun PaymentDynamicSubscriptionViewModel.onSourcesLoaded(list: List<ProductModel.Product>) {
    // A preset source is matched by contractId only. If it is absent, the first product is used,
    // or null when the list is empty.
    val chosen = initSourceProductId?.let { id ->
        list.firstOrNull { it.productId.contractId == id.contractId }
    } ?: list.firstOrNull()
    chosen?.let { selectSourceProduct(it) }
    updateUiState { model -> model.copy(sourceProducts = list, isLoadingProduct = false) }
}
