/*
 * Passes each product in allProducts.data to loadCoolingOffPeriodForCard through asyncAll,
 * collecting cooling-off models keyed by a nullable Int. Only a non-empty result goes to
 * updateCoolingOffPeriods, in a separate coroutine on Dispatchers.Default.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.utils.asyncAll
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import java.util.Collections

internal suspend fun MyBankNewViewModel.loadCoolingOffPeriodProducts(allProducts: ProductsCache.MainProductsWithState) {
    // Wrapped in a synchronized map because the per-product calls may add entries concurrently.
    val loadedCoolingOffProducts = Collections.synchronizedMap(mutableMapOf<Int?, CoolingOffPeriodModel>())
    allProducts.data.asyncAll { loadCoolingOffPeriodForCard(it, loadedCoolingOffProducts) }
    if (loadedCoolingOffProducts.isNotEmpty()) {
        viewModelScope.launch(Dispatchers.Default) {
            updateCoolingOffPeriods(loadedCoolingOffProducts)
        }
    }
}
