/*
 * Removes one closed notification from the main screen's notification block and republishes the
 * re-sorted list. The work runs in a coroutine on viewModelScope while holding mutexUpdateUI, so
 * the read of getUIData and the following updateUi cannot interleave with other UI updates.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemListUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.toUiData
import ru.melsarel.brs2.utils.use_case.None

internal class CloseNotificationAction(
    private val viewModel: MyBankNewViewModel,
    private val notification: NotificationItemUIModel,
) {
    suspend operator fun invoke(params: None) {
        // invoke returns as soon as this job is launched, so callers cannot rely on the list being
        // updated when it finishes.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.mutexUpdateUI.withLock {
                val currentUI = viewModel.getUIData()
                viewModel.updateUi(
                    currentUI.copy(
                        listContent = MyBankSortedUIItemsHelper.sortedMainItem(
                            MyBankProcessingItemsHelper.getUpdatableListContent(
                                list = currentUI.listContent
                            ) { list: NotificationItemListUIModel? ->
                                val old = list?.list?.map { it.parentData }?.toMutableList()
                                // remove drops only the first item equal to the notification's
                                // parentData; with three notifications, closing one leaves two,
                                // and closing the last leaves an empty list that becomes null
                                // below.
                                val new =
                                    old?.apply { this.remove(notification.parentData) }
                                new?.takeIf { it.isNotEmpty() }
                                    ?.let { it.toList().toUiData() }
                            }
                        )
                    )
                )
            }
        }
    }

}
