/*
 * Rebuilds the main list with the app-update item set to match availableVersion, then sorts the
 * list and pushes it to the view model. The view model's UI data is read, changed and written back
 * while its mutexUpdateUI is held, the same lock used by the other update helpers beside this one.
 * A non-empty version puts an item carrying that version in the list; a null or empty version
 * takes every update item out.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.AppUpdateItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.utils.isNull

internal class MyBankNewViewModelAppUpdateListUpdate(
    private val viewModel: MyBankNewViewModel,
    private val availableVersion: String?
) {
    suspend fun update() {
        // The lock covers the whole read-copy-write so that no other updater can change the UI
        // data in between and lose its edit; the finally block releases it even if a step throws.
        this.viewModel.mutexUpdateUI.lock()
        try {
            var uiData = this.viewModel.getUIData()
            val availableVersion = this.availableVersion
            val listContent = uiData.listContent
            val sortedMainItem = if (!availableVersion.isNullOrEmpty()) {
                // Replace an existing update item, or append one if none was present
                val updateInfo = AppUpdateItemUIModel(availableVersion)
                var replaced = false
                // Every existing AppUpdateItemUIModel is swapped for the new one, so [A, U1, B]
                // becomes [A, U2, B] and the other items keep their places.
                val arrayList = listContent.map { mainItemsUIModel ->
                    if (mainItemsUIModel is AppUpdateItemUIModel) {
                        replaced = true
                        updateInfo
                    } else {
                        mainItemsUIModel
                    }
                }
                // A new item is appended only when no update item was already present, so [A, B]
                // becomes [A, B, U2].
                if (replaced || updateInfo.isNull()) {
                    arrayList
                } else {
                    val mutableList = arrayList.toMutableList()
                    mutableList.add(updateInfo)
                    mutableList.toList()
                }
            } else {
                // No version available: drop every update item
                val arrayList2 = ArrayList<MainItemsUIModel>(listContent.size)
                for (mainItemsUIModel2 in listContent) {
                    // Only items that are not AppUpdateItemUIModel are kept, so [A, U1, B] becomes
                    // [A, B].
                    val keptItem = if ((mainItemsUIModel2 as? AppUpdateItemUIModel).isNull()) mainItemsUIModel2 else null
                    if (keptItem != null) {
                        arrayList2.add(keptItem)
                    }
                }
                arrayList2
            }
            // The list is sorted by the helper before it is stored, so an appended item moves from
            // the end to its sorted position.
            this.viewModel.updateUi(
                uiData.copy(
                    listContent = MyBankSortedUIItemsHelper.sortedMainItem(sortedMainItem)
                ))
        } finally {
            this.viewModel.mutexUpdateUI.unlock()
        }
    }
}
