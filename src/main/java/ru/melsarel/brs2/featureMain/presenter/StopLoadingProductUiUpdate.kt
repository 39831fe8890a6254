/*
 * Under the UI mutex, rebuilds the main list by decrementing the loading state of product items
 * that can hold ProductInfo, then re-sorts and publishes it.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

suspend fun MyBankNewViewModel.stopLoadingProductUiUpdate() {
    mutexUpdateUI.withLock {
        val ui = getUIData()
        val newMainList = MyBankSortedUIItemsHelper.run {
            // Only ProductItem entries whose typeProducts accepts ProductInfo are copied and
            // decremented; other items, or a null result, keep the original entry.
            ui.listContent
                .map { item ->
                    MyBankProcessingItemsHelper.run {
                        (item as? ProductItem<*>)?.takeIf { it.typeProducts.isAssignableFrom(ProductInfo::class.java) }
                            ?.copy()?.decrementLoading()
                    } ?: item
                }
                .sortedForUI()
        }
        // Publishing inside the lock stops another locked update from interleaving between reading
        // and writing the list.
        updateUi(
            ui.copy(listContent = newMainList)
        )
    }
}
