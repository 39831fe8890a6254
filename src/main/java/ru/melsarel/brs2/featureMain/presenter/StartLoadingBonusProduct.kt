/*
 * Marks bonus product items as loading: it rebuilds the list content under the UI mutex and sorts
 * it again before writing it back.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.BonusProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

suspend fun MyBankNewViewModel.startLoadingBonusProduct() {
    // Holding the mutex stops another updater's read-modify-write from interleaving and
    // overwriting this change.
    mutexUpdateUI.withLock {
        val ui = getUIData()
        updateUi(
            ui.copy(
                listContent = ui.listContent.map {
                    // When the helper returns null for an item, that item is kept unchanged.
                    MyBankProcessingItemsHelper.run {
                        it.getUpdatedOrThisSameData<BonusProductUIModel> { itemBonus ->
                            itemBonus.copy().incrementLoading()
                        } ?: it
                    }
                }.let {
                    MyBankSortedUIItemsHelper.sortedMainItem(it)
                }
            )
        )
    }
}
