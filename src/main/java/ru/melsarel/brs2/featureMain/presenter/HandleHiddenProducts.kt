/*
 * Saves the user's hidden card products into the shared client products state, merging
 * multi-currency cards first, and then asks for quick actions for those products.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.feature_payments_help.model.products.toModel
import ru.melsarel.brs2.feature_payments_help.model.products.toProductModel
import ru.melsarel.brs2.utils.combineMultiCurrencyCards

/**
 * Обработка данных о скрытых продуктах
 */
internal suspend fun MyBankNewViewModel.handleHiddenProducts(list: List<CardProductModel>) {
    // The use case gets the raw list, before any merging.
    hideOrShowProductUseCase(list)
    // Merging happens only if at least one card has isMultiCurrency exactly true; a null flag
    // counts as false, and a list with no such card is stored as it is.
    val availableCardsWithMultiCurrency = list.find { it.isMultiCurrency == true }
    val renamedStateProducts = availableCardsWithMultiCurrency?.let {
        // Cards go through the other model type, because combineMultiCurrencyCards works on that
        // type, and are then converted back to CardProductModel.
        list.map { it.toModel() }.combineMultiCurrencyCards().map { it.toProductModel() }
    } ?: list

    // The state write runs in a background coroutine, so this function returns and asks for quick
    // actions before invisibleCards may be updated.
    viewModelScope.launch(Dispatchers.Default) {
        // The mutex is shared with the other handlers that write allProductsClientState, so their
        // updates cannot overlap.
        mutexAllProductsClient.withLock {
            allProductsClientState.update {
                it.copy(
                    invisibleCards = renamedStateProducts
                )
            }
        }
    }
    // запрашиваем список моментальных действий для полученных продуктов
    quickActionsUseCase.loadQuickActionsForProductList(list.map { it.productId })
}
