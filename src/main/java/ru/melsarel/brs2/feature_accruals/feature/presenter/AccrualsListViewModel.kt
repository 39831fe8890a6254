/*
 * Drives an accruals list screen. On creation it binds the subscriptions use case to the
 * view-model scope and loads the list, which it exposes through uiState, while one-shot events
 * such as error dialogs go out through eventState. A load first marks the state as loading, then
 * either replaces the list and stops loading, or stops loading and shows an error dialog whose
 * action leaves the screen. Deletion callbacks remove one Detail entry matched by one of two ids.
 * Header clicks route by accrual type to one of two screens or to an error dialog.
 */
package ru.melsarel.brs2.feature_accruals.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadAllSubscriptionsUseCase
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.feature_accruals.feature.model.ui.AccrualsListState
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies
import ru.melsarel.brs2.feature_accruals.feature.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.DialogFragmentScreen
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class AccrualsListViewModel @Inject constructor(
    internal val navigation: AccrualsNavDependencies,
    private val allSubscriptionsUseCase: LoadAllSubscriptionsUseCase
) : ViewModel() {

    /**
     * Starts with UiEvents.None wrapped in EventData, and sendEvent replaces it with a fresh
     * wrapper for each event.
     */
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    private val _uiState = MutableStateFlow(AccrualsListState())

    /**
     * The use case gets viewModelScope before loadSubscriptions makes its first invoke call.
     */
    init {
        allSubscriptionsUseCase.init(viewModelScope)
        loadSubscriptions()
    }

    private fun navigateToAddAccrualScreen(categoryId: Int, label: TextData, image: ImageModel) {
        navigation.globalRouter.navigateTo(Screen.AddAccrualScreen(categoryId, label, image))
    }

    private fun navigateToHousingServicesListScreen() {
        navigation.globalRouter.navigateTo(Screen.HousingServicesListScreen())
    }

    private fun sendDialogError(msg: TextData) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    internal fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }


    /**
     * Finds the first Detail whose extSubscriptionAwId equals id and drops it from a mutable copy;
     * with no match the copy equals the old list. Example: [Header, Detail(aw=5)] with id 5 finds
     * index 1 and returns [Header].
     */
    private fun updateDynamicSubscriptionList(
        oldList: List<AccrualsModel>,
        id: Int
    ): List<AccrualsModel> {
        val newList = oldList.toMutableList()
        val deletedItem =
            newList.firstOrNull { it is AccrualsModel.Detail && it.extSubscriptionAwId == id }
        if (deletedItem != null)
            newList.indexOf(deletedItem).let {
                if (it > 0) {
                    newList.removeAt(it)
                }
            }
        return newList
    }

    /**
     * Same removal as the dynamic variant, but matches on subscriptionId instead of
     * extSubscriptionAwId.
     */
    private fun updateSubscriptionList(
        oldList: List<AccrualsModel>,
        id: Int
    ): List<AccrualsModel> {
        val newList = oldList.toMutableList()
        val deletedItem =
            newList.firstOrNull { it is AccrualsModel.Detail && it.subscriptionId == id }
        if (deletedItem != null)
            newList.indexOf(deletedItem).let {
                if (it > 0) {
                    newList.removeAt(it)
                }
            }
        return newList
    }

    fun accrualDynamicIsDeleted(id: Int) {
        updateUiState {
            it.copy(
                subscriptionList = updateDynamicSubscriptionList(it.subscriptionList, id)
            )
        }
    }

    fun accrualIsDeleted(id: Int) {
        updateUiState {
            it.copy(
                subscriptionList = updateSubscriptionList(it.subscriptionList, id)
            )
        }
    }

    /**
     * Each read wraps the same _uiState in a read-only view, so collectors see every state set by
     * updateUiState.
     */
    val uiState: StateFlow<AccrualsListState>
        get() = _uiState.asStateFlow()

    /**
     * Sets the loading flag first, so the screen shows progress until one of the callbacks below
     * clears it.
     */
    fun loadSubscriptions() {
        updateUiState {
            it.startLoadingSubscriptionList()
        }
        allSubscriptionsUseCase.invoke(Unit) {
            it.isSuccess { data ->
                updateUiState {
                    it.copy(
                        subscriptionList = data
                    ).stopLoadingSubscriptionList()
                }
            }.isFailure { e ->
                updateUiState {
                    // On failure the previous subscriptionList is kept, and only the loading flag
                    // is cleared.
                    it.copy().stopLoadingSubscriptionList()
                }
                sendEvent(
                    UiEvents.Dialog(
                        DialogData.getErrorDialog(e.errorStr?.toTextData()) {
                            navigation.globalRouter.exit()
                        }
                    )
                )
            }
        }
    }

    /**
     * Builds the dialog screen without navigating; the request and result keys passed here name
     * where the deleted accrual id is returned.
     */
    fun navigateToQuickActionsScreen(
        accrual: AccrualsModel.Detail,
        y: Int,
        marginTop: Int
    ): DialogFragmentScreen = Screen.QuickActionsForAccrualsScreen(
        accrual,
        y,
        marginTop,
        REQUEST_RESULT_API_FOR_FRAGMENT,
        KEY_ID_DELETED_ACCRUAL
    )


    /**
     * Example: a GIS_GMP header opens the add-accrual screen with its categoryId, label and image;
     * SERVICE opens the housing services list; any other type shows a try-later error.
     */
    fun onHeaderButtonClick(model: AccrualsModel.JustHeader) {
        when (model.type) {
            AccrualTypeEnum.GIS_GMP -> {
                navigateToAddAccrualScreen(
                    model.categoryId,
                    model.label,
                    model.image
                )
            }

            AccrualTypeEnum.SERVICE -> {
                navigateToHousingServicesListScreen()
            }

            else -> {
                sendDialogError(TextData.set(R.string.failure_try_action_later))
            }
        }
    }

    private fun updateUiState(data: AccrualsListState) {
        _uiState.set(data)
    }

    /**
     * Reads the current state, applies the lambda and writes the result through the overload
     * above, as two separate steps.
     */
    private fun updateUiState(oldState: (AccrualsListState) -> AccrualsListState) {
        updateUiState(oldState(_uiState.value))
    }

    /**
     * String keys shared with the quick-actions dialog for the request and its deletion results.
     */
    companion object {
        const val KEY_ID_DELETED_ACCRUAL_DYNAMIC = "KEY_ID_DELETED_ACCRUAL_DYNAMIC"
        const val KEY_ID_DELETED_ACCRUAL = "KEY_ID_DELETED_ACCRUAL"
        const val REQUEST_RESULT_API_FOR_FRAGMENT = "ACCRUALS_LIST_REQUEST_API"
    }

}
