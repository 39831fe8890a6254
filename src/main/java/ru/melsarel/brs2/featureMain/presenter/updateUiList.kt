/*
 * Removes notification entries from the main list, re-sorts the rest and publishes it through
 * updateUi.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemListUIModel
import ru.melsarel.brs2.utils.isNull

suspend fun MyBankNewViewModel.updateUIList() {
    // Shares mutexUpdateUI with stopLoadingProduct so the two list rewrites run one at a time.
    mutexUpdateUI.withLock {
        getUIData().let {
            it.copy(
                listContent = MyBankSortedUIItemsHelper.sortedMainItem(
                    // Notification items are left out of the list
                    it.listContent.mapNotNull { item ->
                        item.takeIf { current -> (current as? NotificationItemListUIModel).isNull() }
                    }
                )
            )
        }.let {
            updateUi(it)
        }
    }
}
