/*
 * Stores a loaded installment model and puts its operations into the shared client products state
 * as the installment list.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel

/**
 * Обработка успешного результата продуктов с рассрочкой
 */
internal suspend fun MyBankNewViewModel.handleInstallmentProducts(model: InstallmentModel) {
    // This is set at once, while the state update runs later, so installmentModel can be newer
    // than the installments in the state for a short time.
    installmentModel = model
    viewModelScope.launch(Dispatchers.Default) {
        mutexAllProductsClient.withLock {
            allProductsClientState.update {
                it.copy(installments = model.operations)
            }
        }
    }
}
