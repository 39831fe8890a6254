package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureMain.domain.ContextUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryRepository
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.glide.imageLoader

class MyBankNewViewModel(
    private val prefsManager: PrefsManager,
    private val contextUseCase: ContextUseCase,
    private val storyRepository: StoryRepository
) : ViewModel(), MainItemsActions, ShowCustomResultDialogCallback {

    private val _uiState: MutableStateFlow<ViewState.UI> = MutableStateFlow(
        ViewState.UI(
            prefsManager.isInvisibleBalansAction,
            true,
            emptyList(),
            null
        )
    )

    /**
     * Serialises every read-modify-write of _uiState so that concurrent launches cannot overwrite
     * each other's changes.
     */
    private val mutexUpdateUI = Mutex()

    /**
     * Builds the base for the next state by clearing the one-shot dialog fields, so a dialog
     * signal is not emitted again by a later update.
     */
    private fun getUIData(): ViewState.UI {
        val value = _uiState.value
        // Once the list has loaded, later states are marked UPDATE_SUCCESS_LIST so that observers
        // can tell a refresh from the first load.
        if (value.stateLoadingProductList == StateLoadingProductList.SUCCESS) {
            return value.copy(
                stateLoadingProductList = StateLoadingProductList.UPDATE_SUCCESS_LIST,
                nameOutputDialogSignalDto = null,
                scopeCallback = null
            )
        }
        return value.copy(nameOutputDialogSignalDto = null, scopeCallback = null)
    }

    private fun updateUi(uiData: ViewState.UI) {
        _uiState.value = uiData
    }

    private fun isShowBalance() = _uiState.value.isShowBalance

    private fun updateShowBalance(newValue: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            mutexUpdateUI.lock()
            try {
                val currentUi = getUIData()
                // Copies the flag into every product so that item balances match the header
                // toggle. Other items are passed through unchanged.
                val updatedItems = currentUi.listContent.map { item ->
                    if (item is ProductItem<*>) {
                        item.changeProducts {
                            it.copy(isShowBalance = newValue)
                        }
                    } else {
                        item
                    }
                }
                val newUi = currentUi.copy(
                    listContent = updatedItems,
                    isShowBalance = newValue
                )
                updateUi(newUi)
            } finally {
                mutexUpdateUI.unlock()
            }
        }
    }

    private fun updateShowFullScreenLoading(newValue: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            mutexUpdateUI.lock()
            try {
                val currentUi = getUIData()
                val newUi = currentUi.copy(isShowFullScreenLoading = newValue)
                updateUi(newUi)
            } finally {
                mutexUpdateUI.unlock()
            }
        }
    }

    private fun updateStories() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = storyRepository.loadStories(true)

            return@launch result.isSuccess {
                updateStoriesSuccess()
            }
        }
    }

    /**
     * Callers must not hold mutexUpdateUI when calling this. It only launches, so the update is
     * applied later, inside the lock.
     */
    private fun updateUI(update: (ViewState.UI) -> ViewState.UI) {
        viewModelScope.launch(Dispatchers.Default) {
            mutexUpdateUI.lock()
            try {
                val newUi = update(getUIData())
                updateUi(newUi)
            } finally {
                mutexUpdateUI.unlock()
            }
        }
    }

    private fun updateUIList(update: (List<MainItemsUIModel>) -> List<MainItemsUIModel>) {
        viewModelScope.launch(Dispatchers.Default) {
            mutexUpdateUI.lock()
            try {
                val currentUI = getUIData()
                // Every list update is re-sorted, so callers may append items in any order.
                val newUi = currentUI.copy(
                    listContent = MyBankSortedUIItemsHelper.sortedMainItem(update(currentUI.listContent))
                )
                updateUi(newUi)
            } finally {
                mutexUpdateUI.unlock()
            }
        }
    }

    private suspend fun updateUiStories(newStories: List<StoryModel>) {
        // An empty result still updates the list, so stale stories are handled rather than left
        // shown.
        if (newStories.isEmpty()) {
            withContext(Dispatchers.Default) {
                updateUIList {
                    updateEmptyStoryList(it)
                }
            }
        } else {
            withContext(Dispatchers.Default) {
                // Preload the first slide image of every non-empty story for the current theme
                contextUseCase.actionWithAppContext { context ->
                    newStories.map {
                        it.slides
                    }.filter {
                        it.isNotEmpty()
                    }.forEach {
                        context.imageLoader().load(
                            if (contextUseCase.isDarkThemeOn()) it[0].darkTheme.image else it[0].lightTheme.image
                        ).preload()
                    }
                }
                // This only launches the update, so the enclosing withContext returns before the
                // list changes.
                updateUIList {
                    updateStoryList(it, newStories)
                }
            }
        }
    }


    override fun changeHideOrShowList(layoutProduct: ProductItem<ProductInfo>) {
        // When the hidden-products group is collapsed and code access is active, a separate list
        // opens instead of the group expanding.
        if (layoutProduct.typeProducts == InvisibleProductUIModel::class.java && layoutProduct.isHideList && prefsManager.isGettingHiddenProductsByCodeActive) {
            showInvisibleProductsList()
        } else {
            updateHideOrShowList(layoutProduct)
        }
    }

    fun changeInvisibleBalance() {
        val newValue = !isShowBalance()
        // The preference stores the inverse, "invisible", of the new show-balance value.
        prefsManager.setInvisibleBalance(!newValue)
        updateShowBalance(newValue)
    }
}
