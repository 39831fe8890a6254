package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.StoriesItemUIModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

internal suspend fun MyBankNewViewModel.loadStoriesBody(showLoading: Boolean) {
    // показываем элемент загрузки историй в списке
    if (showLoading) {
        // The placeholder is added in a separate coroutine, so the story request below starts at
        // once instead of waiting for the list to be re-sorted.
        viewModelScope.launch(Dispatchers.Default) {
            // Holding mutexUpdateUI keeps this read-modify-write of the UI data from overwriting
            // another UI update made at the same time.
            mutexUpdateUI.withLock {
                getUIData().let { ui ->
                    val sortedItems = MyBankSortedUIItemsHelper.run {
                        MyBankProcessingItemsHelper.run {
                            ui.listContent.changeMatchingItem(StoriesItemUIModel.initialModel())
                        }.sortedForUI()
                    }
                    updateUi(
                        ui.copy(
                            listContent = sortedItems
                        )
                    )
                }
            }
        }
    }
    // If the first request fails, it is retried once with fromNetwork = false; if that also
    // fails, an empty list is passed on, so updateUiStories runs on every path.
    storyRepository.loadStories()
        .isSuccess { stories ->
            updateUiStories(newStories = stories)
        }.isFailure {
            storyRepository.loadStories(fromNetwork = false)
                .isSuccess { stories ->
                    updateUiStories(newStories = stories)
                }.isFailure {
                    updateUiStories(newStories = emptyList())
                }
        }
}
