/*
 * Merges freshly cached balances into the screen state. Each source account whose product id
 * matches a cache entry takes that entry's balance. The selected source is updated the same way,
 * so it stays equal to its entry in the list.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

/*
    Метод получает данные об изменении кэша балансов и перезаписывает полученными данными значения счетов
 */
internal fun StandardPaymentViewModel.observeBalanceCacheUpdate(balances: List<BalanceCacheModel>) {
    var selectedSource = uiState.value.selectedSource

    val updateBalance: List<ProductModel.Product>? = uiState.value.sources?.map { source ->
        val balanceCacheModel = balances.firstOrNull { it.productId.equalsId(source.productId) }
        if (balanceCacheModel != null) {
            // The selected source is refreshed inside the same map, so after the update it carries
            // the same balance as its entry in the list.
            if (selectedSource?.productId?.equalsId(balanceCacheModel.productId) == true)
                selectedSource = selectedSource?.copy(productBalance = balanceCacheModel.balance)
            source.copy(productBalance = balanceCacheModel.balance)
        } else {
            source
        }
    }

    // When sources is null, the map yields null and the current sources are kept. The selected
    // source is written back either way.
    updateUI { copy(sources = updateBalance ?: sources, selectedSource = selectedSource) }
}
