/*
 * Keeps a region filter screen's state as StateFlows: a selected region, the remaining regions, a
 * search string and a loading flag. initFilters fetches regions on the IO dispatcher and moves the
 * requested one into the selected slot. The click handlers then swap regions between that slot and
 * the list, which they sort by plain-text name. onSetRegionClick saves the chosen id through the
 * repository and reports the result as an EventData-wrapped event. State changes go through
 * updateUI and events through sendEvent.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.domain.model.RegionRefModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentRegionFiltersEventsState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentRegionFiltersViewState
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class PaymentRegionFiltersViewModel @Inject constructor(
    private val repository: PaymentsRepository,
) : ViewModel() {
    /**
     * Each updateUI call reads this value and writes back the transformed copy; several methods
     * also read it directly.
     */
    private val _uiState = MutableStateFlow(PaymentRegionFiltersViewState())

    /**
     * Starts with None so a collector has a value before any real event is sent.
     */
    private val _eventsState: MutableStateFlow<EventData<PaymentRegionFiltersEventsState>> =
        MutableStateFlow(
            EventData(
                PaymentRegionFiltersEventsState.None
            )
        )

    private fun sendError(e: ApiException) {
        // Uses a generic resource string when the exception carries no message.
        val data = e.errorStr?.toTextData()
            ?: TextData.set(R.string.failed_get_data)
        sendEvent(PaymentRegionFiltersEventsState.Error(data))
    }

    private fun sendEvent(event: PaymentRegionFiltersEventsState) {
        this._eventsState.value = EventData(event)
    }

    private fun updateUI(
        update: (PaymentRegionFiltersViewState) -> PaymentRegionFiltersViewState
    ) {
        this@PaymentRegionFiltersViewModel._uiState.value =
            update(this@PaymentRegionFiltersViewModel._uiState.value)
    }

    fun findRegion(query: String?) {
        // Null and unchanged queries return early, so typing the same text again emits no new
        // state.
        if (query == null || query == this@PaymentRegionFiltersViewModel._uiState.value.searchSequence)
            return
        updateUI {
            it.copy(
                searchSequence = query
            )
        }
    }

    val eventsState: StateFlow<EventData<PaymentRegionFiltersEventsState>>
        get() = _eventsState.asStateFlow()

    val selectedRegionId
        get() = this@PaymentRegionFiltersViewModel._uiState.value.selectedRegion.id

    val uiState: StateFlow<PaymentRegionFiltersViewState>
        get() = _uiState.asStateFlow()

    fun initFilters(regionId: Int) {
        viewModelScope.launch(
            context = Dispatchers.IO,
            block = {
                repository.getPaymentRegions()
                    .isSuccess { allRegions ->
                        val currentRegion =
                            allRegions.find { it.id == regionId }
                        // This runs on the IO dispatcher, and the loading flag is cleared because a fresh
                        // load has no pending change.
                        updateUI {
                            // Example: fetched [A(1), B(2)] with regionId 2 gives selected B and
                            // list [allRegions, A]; with regionId 9 the selection becomes
                            // allRegions and the list stays as fetched.
                            it.copy(
                                selectedRegion =
                                currentRegion ?: RegionRefModel.allRegions,
                                allRegions =
                                allRegions.toMutableList().apply {
                                    if (currentRegion != null) {
                                        remove(currentRegion)
                                        add(0, RegionRefModel.allRegions)
                                    }
                                },
                                isLoading = false
                            )
                        }
                    }.isFailure {
                        // The region list and selection are left unchanged on failure; only the
                        // flag is reset before the error event.
                        updateUI { state -> state.copy(isLoading = false) }
                        sendError(it)
                    }
            }
        )
    }

    /**
     * Swaps the clicked region into the selected slot and returns the previous selection to the
     * list.
     */
    fun onRegionClicked(region: RegionRefModel) {
        val currentRegion =
            _uiState.value.selectedRegion
        val newList = _uiState.value.allRegions
            .toMutableList()
            .apply {
                // The previous selection goes back only when it is not the allRegions entry, which
                // is handled after sorting.
                remove(region)
                if (
                    currentRegion !=
                    RegionRefModel.allRegions
                )
                    add(currentRegion)
            }
            .sortedBy {
                (it.name as? TextData.StringText)?.text
            }.toMutableList()
        if (
            currentRegion == RegionRefModel.allRegions
        )
            // Putting the allRegions entry at index 0 after sorting keeps it at the head of the
            // list.
            newList.add(0, currentRegion)
        updateUI {
            it.copy(
                selectedRegion = region,
                allRegions = newList
            )
        }
    }

    /**
     * Promotes the first list entry to the selection and returns the current selection to the
     * list.
     */
    fun onSelectedRegionClicked() {
        val currentSelectedRegion =
            _uiState.value.selectedRegion
        // Returns when the list is empty, since state.allRegions[0] would then throw, or when the
        // selected id is -1.
        if (_uiState.value.allRegions.isEmpty() || currentSelectedRegion.id == -1)
            return
        updateUI { state ->
            val newSelectedRegion = state.allRegions[0]
            val newAllRegions = state.allRegions
                .toMutableList()
                .apply {
                    removeAt(0)
                    add(currentSelectedRegion)
                }
                .sortedBy {
                    (it.name as? TextData.StringText)?.text
                }
            // The returned list is sorted by name again, so the old selection does not stay at the
            // end.
            state.copy(
                selectedRegion = newSelectedRegion,
                allRegions = newAllRegions
            )
        }
    }

    /**
     * When nothing changed, the screen is dismissed without a repository call.
     */
    fun onSetRegionClick(wasChanged: Boolean) {
        if (wasChanged) {
            // The flag is raised before the request and cleared on both success and failure.
            updateUI { it.copy(isLoading = true) }
            viewModelScope.launch(
                context = Dispatchers.IO,
                block = {
                    val selectedRegionId =
                        this@PaymentRegionFiltersViewModel._uiState.value
                            .selectedRegion.id
                    repository.setPaymentRegions(selectedRegionId).isSuccess {
                        updateUI {
                            it.copy(isLoading = false)
                        }
                        // The success event carries the selected id, read again after the request
                        // completes.
                        sendEvent(
                            PaymentRegionFiltersEventsState.SuccessfulChange(
                                this@PaymentRegionFiltersViewModel
                                    ._uiState.value.selectedRegion.id
                            )
                        )
                    }.isFailure {
                        updateUI {
                            it.copy(isLoading = false)
                        }
                        sendError(it)
                    }
                }
            )
        } else sendEvent(PaymentRegionFiltersEventsState.Dismiss)
    }

}
