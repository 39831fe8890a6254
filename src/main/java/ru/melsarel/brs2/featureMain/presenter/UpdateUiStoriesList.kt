/*
 * Under the UI mutex, replaces the stories entry in the main list with a freshly built initial
 * stories model, appends one if the list has none, then re-sorts and publishes the result.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.StoriesItemUIModel
import ru.melsarel.brs2.utils.isNotNull

suspend fun MyBankNewViewModel.updateUiStoriesList() {
    mutexUpdateUI.withLock {
        val ui = getUIData()
        val updateList = MyBankSortedUIItemsHelper.run {
            val storiesModel = MyBankProcessingItemsHelper.run {
                StoriesItemUIModel.initialModel()
            }
            // Set whenever the list holds any stories item, even when the new model is null.
            var isReplaced = false
            val replacedList = ui.listContent
                .map { item ->
                    when (item) {
                        is StoriesItemUIModel -> {
                            isReplaced = true
                            // A null new model leaves the existing stories item in place.
                            return@map storiesModel ?: item
                        }

                        else -> return@map item
                    }
                }
            // No stories item in the list yet: append the new one
            if (!isReplaced && storiesModel.isNotNull()) {
                replacedList.toMutableList().apply {
                    // The non-null assertion rests on the isNotNull check just above.
                    add(storiesModel!!)
                }.toList()
            } else {
                replacedList
            }.sortedForUI()
        }

        updateUi(
            ui.copy(
                listContent = updateList
            )
        )
    }
}
