/*
 * Writes the loaded credit history into the creditHistory field of allProductsClientState. The
 * write runs in a launched Default-dispatcher coroutine under mutexAllProductsClient, and the
 * caller does not wait for it.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.data.CreditHistoryInfoModel

internal suspend fun MyBankNewViewModel.onCreditHistoryLoaded(model: CreditHistoryInfoModel) {
    viewModelScope.launch(Dispatchers.Default) {
        mutexAllProductsClient.withLock {
            allProductsClientState.update {
                it.copy(creditHistory = model)
            }
        }
    }
}
