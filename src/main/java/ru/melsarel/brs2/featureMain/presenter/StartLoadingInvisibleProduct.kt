/*
 * Marks invisible product items as loading by rebuilding the list content under the UI mutex, then
 * sorting it again before writing it back.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

suspend fun MyBankNewViewModel.startLoadingInvisibleProduct() {
    // The mutex makes reading and writing the UI data one step, so concurrent updaters cannot lose
    // each other's edits.
    mutexUpdateUI.withLock {
        val ui = getUIData()
        updateUi(
            ui.copy(
                listContent = ui.listContent.map {
                    MyBankProcessingItemsHelper.run {
                        it.getUpdatedOrThisSameData<InvisibleProductUIModel> { itemBonus ->
                            itemBonus.copy().incrementLoading()
                        } ?: it
                    }
                }.let {
                    // The mapped list is sorted again before the copy is written back.
                    MyBankSortedUIItemsHelper.sortedMainItem(it)
                }
            )
        )
    }
}
