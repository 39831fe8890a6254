/*
 * Stores bonus programmes in the shared all-products client state and loads quick actions for
 * their product ids.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel

suspend fun MyBankNewViewModel.loadBonusesProductsList(bonuses: List<BonusProgramModel>) {
    // The state write is launched on its own coroutine and is not awaited, so quick-action loading
    // may begin before the bonuses are in the state.
    viewModelScope.launch(Dispatchers.Default) {
        mutexAllProductsClient.withLock {
            allProductsClientState.update {
                it.copy(bonuses = bonuses)
            }
        }
    }
    quickActionsUseCase.loadQuickActionsForProductList(bonuses.map { it.productId })
}
