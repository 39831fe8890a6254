/*
 * The counterpart of startLoadingBonusProduct: it decrements the loading state of bonus product
 * items, under the same mutex and with the same sorting.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.BonusProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

suspend fun MyBankNewViewModel.stopLoadingBonusProduct() {
    // Reading and writing inside the lock keeps a concurrent start or stop from being lost.
    mutexUpdateUI.withLock {
        val ui = getUIData()
        updateUi(
            ui.copy(
                listContent = ui.listContent.map {
                    // When the helper returns null for an item, that item stays as it was.
                    MyBankProcessingItemsHelper.run {
                        it.getUpdatedOrThisSameData<BonusProductUIModel> { itemBonus ->
                            itemBonus.copy().decrementLoading()
                        } ?: it
                    }
                }.let {
                    MyBankSortedUIItemsHelper.sortedMainItem(it)
                }
            )
        )
    }
}
