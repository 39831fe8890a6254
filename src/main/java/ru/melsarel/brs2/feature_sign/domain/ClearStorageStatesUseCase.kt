/*
 * Empties the products cache and both payments caches when invoked.
 */
package ru.melsarel.brs2.feature_sign.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache

class ClearStorageStatesUseCase @Inject constructor(
    private val paymentsCache: PaymentsCache,
    private val allProductsCache: ProductsCache,
    private val paymentsCacheWithStructure: PaymentsCacheWithStructure
) {
    suspend operator fun invoke() {
        // The clears run on an IO-dispatcher coroutine in the order written, and join keeps invoke
        // suspended until all three finish.
        CoroutineScope(Dispatchers.IO).launch {
            allProductsCache.clearAllProducts()
            paymentsCache.clearAllPayments()
            paymentsCacheWithStructure.clearAllPayments()
        }.join()
    }
}
