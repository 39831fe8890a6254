/*
 * Clears the installment list in the shared client products state when loading installment
 * products fails; the exception itself is not read.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обработка ошибки загрузки продуктов с рассрочкой
 */
internal suspend fun MyBankNewViewModel.handleInstallmentError(e: ApiException) {
    // The clear runs later in a background coroutine under the shared mutex.
    viewModelScope.launch(Dispatchers.Default) {
        mutexAllProductsClient.withLock {
            allProductsClientState.update {
                it.copy(
                    installments = emptyList(),
                )
            }
        }
    }
}
