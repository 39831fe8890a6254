/*
 * Loads the housing-service payees from the repository, turns them into sorted screen models and
 * publishes them through a UI state flow, with one-shot dialogs going out on a separate event
 * flow. The raw payee models and the sorted screen models are cached side by side. Search filters
 * the raw cache, and an empty query restores the sorted cache. Clicks pick a destination screen by
 * payee type, and dynamic payees need their awId looked up in the raw cache.
 */
package ru.melsarel.brs2.feature_accruals.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.feature.domain.AccrualsRepository
import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel
import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel.ServicePayeeScreenModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.ServicePayeeModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.ServicePayeeType
import ru.melsarel.brs2.feature_accruals.feature.model.toScreenModel
import ru.melsarel.brs2.feature_accruals.feature.model.ui.HousingServicesListState
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies
import ru.melsarel.brs2.feature_accruals.feature.navigation.Screen
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.HousingServicesListClickListener
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set

class HousingServicesListViewModel @Inject constructor(
    private val repository: AccrualsRepository,
    private val navigation: AccrualsNavDependencies,
) : ViewModel(), HousingServicesListClickListener {

    /**
     * Holds only the latest event, wrapped in EventData and starting at UiEvents.None, so a new
     * sendEvent overwrites any event not yet collected.
     */
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()

    private val _uiState = MutableStateFlow(HousingServicesListState())

    /**
     * Sorted screen models from the last successful load, returned as the full list whenever the
     * search text is blank.
     */
    private val servicesScreenModelList: MutableList<ServicesModel> = mutableListOf()
    /**
     * Raw payee models from the last load, used for name and inn search and for finding a dynamic
     * payee's awId.
     */
    private val servicesDataList: ArrayList<ServicePayeeModel> = arrayListOf()

    /**
     * Refills both caches from the loaded payees and sorts the screen models by order, so orders
     * 3, 1, 2 come out as 1, 2, 3. It returns a separate list, so the state never holds the
     * mutable cache itself.
     */
    internal fun constructUiList(servicesList: List<ServicePayeeModel>): List<ServicesModel> {
        val list = mutableListOf<ServicesModel>()
        servicesDataList.clear()
        servicesDataList.addAll(servicesList)
        servicesScreenModelList.clear()
        servicesScreenModelList.addAll(servicesList.sortedBy { it.order }.map { it.toScreenModel() })
        list.addAll(servicesScreenModelList)
        return list
    }


    private fun navigateToAddAccrualDynamicScreen(awId: String, requestKey: String, resultKey: String) {
        navigation.globalRouter.navigateTo(navigation.AddDynamicSubscription(awId, requestKey, resultKey))
    }

    private fun navigateToAddAccrualServiceScreen(item: ServicePayeeScreenModel) {
        navigation.globalRouter.navigateTo(Screen.AddServiceSubscriptionScreen(item))
    }

    private fun navigateToGisZkhScreen(item: ServicePayeeScreenModel) {
        navigation.globalRouter.navigateTo(Screen.AddGisZkhSubscriptionScreen(item))
    }

    private fun sendDialogError(msg: TextData) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    companion object {
        const val FRAGMENT_REQUEST_KEY = "request"
        const val FRAGMENT_RESULT_KEY = "result"
    }

    /**
     * Wraps every event in a new EventData before publishing it.
     */
    internal fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * Builds the next state from the current snapshot, letting callers change single fields
     * through copy or the loading helpers.
     */
    private fun updateUiState(newState: (HousingServicesListState) -> HousingServicesListState) {
        updateUiState(newState(_uiState.value))
    }

    private fun updateUiState(newState: HousingServicesListState) {
        _uiState.set(newState)
    }

    fun getUiState(): StateFlow<HousingServicesListState> = _uiState.asStateFlow()

    /**
     * Turns the loading flag on, then loads on the IO dispatcher. Success puts the sorted list
     * into state and turns loading off. Failure shows an error dialog with an empty message when
     * errorStr is null, and its retry button clears the loading flag before calling this method
     * again, which sets it once more.
     */
    fun getServicesList() {
        updateUiState { it.startLoadingServices() }
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadServicesListForZKH().apply {
                isSuccess { services ->
                    updateUiState { it.copy(services = constructUiList(services)).stopLoadingServices() }
                }
                isFailure { e ->
                    sendEvent(
                        UiEvents.Dialog(
                            DialogData(
                                title = TextData.set(R.string.error),
                                message = TextData.set(e.errorStr ?: ""),
                                positiveButton = TextData.set(R.string.repeat_detail_info),
                                positiveButtonAction = {
                                    updateUiState { it.stopLoadingServices() }
                                    getServicesList()
                                }

                            )
                        )
                    )
                }
            }
        }

    }

    /**
     * Chooses the destination screen by payee type, and any type without a branch gets a generic
     * error dialog.
     */
    override fun onClickService(item: ServicePayeeScreenModel) {
        when (item.type) {
            ServicePayeeType.SERVICE_ID -> {
                navigateToAddAccrualServiceScreen(item)
            }
            ServicePayeeType.GIS_ZKH -> {
                navigateToGisZkhScreen(item)
            }
            ServicePayeeType.DYNAMIC_AW -> {
                // Matches the clicked item to its raw model by id. If no model matches or its awId
                // is null, the click does nothing.
                servicesDataList.firstOrNull { it.id == item.id }?.awId?.let {
                    navigateToAddAccrualDynamicScreen(it, FRAGMENT_REQUEST_KEY, FRAGMENT_RESULT_KEY)
                }
            }
            else -> {
                sendDialogError(TextData.set(R.string.failure_try_action_later))
            }
        }
    }

    /**
     * Whitespace-only text counts as empty and brings back the full sorted list.
     */
    override fun onSearchServices(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            updateUiState {
                it.copy(services = if (text.trim().isNotEmpty()) {
                    // Keep non-payee items, append matching payees; show an empty placeholder if nothing remains
                    val list = it.services.filter { el -> el !is ServicePayeeScreenModel && el !is ServicesModel.EmptyList }.toMutableList()
                    // Matching ignores case and checks the name or the inn, and a null inn never
                    // matches. For example, "gas" matches "Gas supply". Matches keep the raw load
                    // order instead of being sorted by order.
                    val searchList = servicesDataList.filter { model ->
                        model.name.contains(text, true) || model.inn?.contains(text, true) == true
                    }
                    (list + searchList.map { model -> model.toScreenModel() }).let { searchThing ->
                        if (searchThing.isEmpty()) {
                            // When nothing is left, a single EmptyList placeholder is shown.
                            searchThing + ServicesModel.EmptyList()
                        } else {
                            searchThing.filter { item -> item !is ServicesModel.EmptyList }
                        }
                    }
                } else {
                    // Restores the full sorted list from the last successful load.
                    servicesScreenModelList
                })
            }
        }
    }


}
