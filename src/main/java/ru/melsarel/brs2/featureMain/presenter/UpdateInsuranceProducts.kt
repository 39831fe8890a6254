/*
 * Replaces the insurance list in the shared client products state and leaves the other fields
 * unchanged.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel

/**
 * Обновляет список страховых продуктов
 */
internal suspend fun MyBankNewViewModel.updateInsuranceProducts(products: List<InsuranceSportModel>) {
    // The caller is not suspended; the update runs later in a background coroutine under the mutex
    // shared with the other product handlers.
    viewModelScope.launch(Dispatchers.Default) {
        mutexAllProductsClient.withLock {
            allProductsClientState.update {
                it.copy(
                    insurances = products,
                )
            }
        }
    }
}
