/*
 * Keeps the events list screen state in a StateFlow of UiState and one-shot events in a separate
 * EventData flow. On creation it hands viewModelScope to the use case, shows cashedList if it has
 * items, and then requests events for the default RangeDate. Each emission becomes a list whose
 * first item is the current filters object, followed by the events. Filter setters rewrite that
 * first item in place, while date-range changes shrink the list to the filters alone and set
 * isLoading before requesting again. Every state change goes through updateUI, which acts only
 * while the state is UiState.EventsList.
 */
package ru.melsarel.brs2.feature_events.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.feature_events.data.mapper.toEventDetailData
import ru.melsarel.brs2.feature_events.domain.EventsListUseCase
import ru.melsarel.brs2.feature_events.domain.model.EventModel
import ru.melsarel.brs2.feature_events.domain.model.EventState
import ru.melsarel.brs2.feature_events.domain.model.EventsVO
import ru.melsarel.brs2.feature_events.domain.model.OperationType
import ru.melsarel.brs2.feature_events.domain.model.RangeDate
import ru.melsarel.brs2.feature_events.domain.model.RangeType
import ru.melsarel.brs2.feature_events.domain.model.StatusFilters
import ru.melsarel.brs2.feature_events.domain.model.UiState
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies
import ru.melsarel.brs2.feature_events.presentation.navigation.Screen
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogFragmentScreen
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Built by the nested Factory, which takes the use case and the navigation dependencies from
 * Providers.
 */
class EventsListViewModel @Inject constructor(
    private val eventsListUseCase: EventsListUseCase,
    private val navigation: EventsNavigationDependencies,
) : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.EventsList())
    val uiState = _uiState.asStateFlow()

    /**
     * Starts as EventState.None; only processError replaces it, with a toast wrapped in a new
     * EventData.
     */
    private val _eventState = MutableStateFlow<EventData<EventState>>(EventData(EventState.None))

    /**
     * The use case gets the scope first, so it already has it when loadEventsList reads cashedList
     * and calls invoke.
     */
    init {
        eventsListUseCase.init(viewModelScope)
        loadEventsList()
    }

    private fun loadEventsList() {
        val cashedList = eventsListUseCase.cashedList
        // With nothing in cashedList, an existing EventsList state keeps its filters but resets
        // the period and shows only the filters header while loading. A state of any other kind is
        // replaced by a fresh EventsList.
        if (cashedList.isEmpty()) {
            if (uiData != null) {
                updateUI {
                    val filters = it.filters.copy(period = RangeDate())
                    it.copy(filters = filters, list = listOf(filters), isLoading = true)
                }
            } else _uiState.set(UiState.EventsList())
        } else {
            // With cashedList present, only the period is reset and the items are shown at once;
            // handleEventsList also clears isLoading.
            updateUI {
                it.copy(
                    filters = it.filters.copy(period = RangeDate())
                )
            }
            handleEventsList(cashedList)
        }
        // Both branches end here, so a new request for the default range follows, and its
        // emissions replace whatever was shown from cashedList.
        loadEventsListByRangeDate(RangeDate())
    }

    private fun loadEventsListByRangeDate(rangeDate: RangeDate) {
        // Each emitted list replaces the displayed one. On an error the period returns to the
        // default range, loading stops and a toast is sent. collect() keeps this going in the
        // scope the use case runs the callback in.
        eventsListUseCase.invoke(rangeDate) { eventsFlow ->
            eventsFlow.onEach { events ->
                handleEventsList(events)
            }.catch {
                updateUI {
                    it.copy(
                        filters = it.filters.copy(period = RangeDate()),
                        isLoading = false
                    )
                }
                processError(R.string.failure_try_action_later.toTextData())
            }.collect()
        }
    }

    private fun handleEventsList(events: List<EventsVO>) {
        // The list is copied before the filters are inserted, so the caller's list is not changed.
        // For example, events [a, b] become [filters, a, b].
        val list = events.toMutableList()
        // If the state is not EventsList, the empty filters stand in as the header.
        val filters = uiData?.filters ?: EventsVO.EventsFilters.EMPTY
        list.add(0, filters)
        updateUI { it.copy(list = list, isLoading = false) }
    }

    val mainMenuScreen: BottomSheetScreen
        get() = navigation.BottomMainMenuScreen()

    /**
     * Returns null when the state is not EventsList.
     */
    fun getStatuses(): List<StatusFilters>? {
        return uiData?.filters?.statusesFilters
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the use case subscription when the ViewModel is cleared.
        eventsListUseCase.unsubscribe()
    }

    val eventState: StateFlow<EventData<EventState>>
        get() = _eventState.asStateFlow()

    fun openEventDetails(event: EventModel) {
        navigation.globalRouter.navigateTo(Screen.EventDetailsScreen(event.toEventDetailData()))
    }

    private fun setEvent(event: EventState) {
        _eventState.value = EventData(event)
    }

    private fun processError(message: TextData) {
        setEvent(EventState.Toast(message))
    }

    private fun updateUI(action: (UiState.EventsList) -> UiState.EventsList) {
        // The action runs only on an EventsList value; any other UiState makes the call do
        // nothing.
        _uiState.value?.let { value ->
            if (value is UiState.EventsList) {
                val newValue = action(value)
                _uiState.value = newValue
            }
        }
    }

    /**
     * Текущее состояние, если это список событий, иначе null.
     * */
    private val uiData: UiState.EventsList?
        get() = _uiState.value as? UiState.EventsList

    fun quickActionsScreen(
        event: EventModel,
        y: Int,
        marginTop: Int,
    ): DialogFragmentScreen {
        return Screen.QuickActionsForEventScreen(
            event,
            y,
            marginTop
        )
    }

    fun refreshData() {
        val state = uiState.value as? UiState.EventsList
        val rangeDate = state?.filters?.period
        // A missing or default period means a full reload that can use cashedList; any other
        // stored period is requested again as it is.
        if (rangeDate == null || rangeDate == RangeDate()) loadEventsList()
        else loadEventsListByRangeDate(rangeDate)
    }

    fun selectedDateRange(): RangeDate? {
        return uiData?.filters?.period
    }

    fun setDateRange(from: Long, to: Long) {
        val range = RangeDate(from, to)
        updateUI {
            val filters = it.filters.copy(period = range)
            // The list keeps only the filters header until the request for the new range emits.
            it.copy(filters = filters, list = listOf(filters), isLoading = true)
        }
        loadEventsListByRangeDate(range)
    }

    fun setOperationType(operationType: OperationType) {
        updateUI {
            val filters = it.filters.copy(operationType = operationType)
            // Index 0 holds the filters header, so swapping it keeps the header in step while the
            // events stay. An empty list is left empty.
            val newList = it.list.toMutableList()
            if (it.list.isNotEmpty()) {
                newList.removeAt(0)
                newList.add(0, filters)
            }
            it.copy(filters = filters, list = newList)
        }
    }

    fun setSearchText(search: String) {
        // Identical text returns early, so no new state is emitted.
        if (search == uiData?.filters?.search) return
        updateUI {
            val filters = it.filters.copy(search = search)
            val newList = it.list.toMutableList()
            if (it.list.isNotEmpty()) {
                newList.removeAt(0)
                newList.add(0, filters)
            }
            it.copy(filters = filters, list = newList)
        }
    }

    fun setStatues(statuses: List<StatusFilters>) {
        updateUI {
            val filters = it.filters.copy(statusesFilters = statuses)
            val newList = it.list.toMutableList()
            if (it.list.isNotEmpty()) {
                newList.removeAt(0)
                newList.add(0, filters)
            }
            it.copy(filters = filters, list = newList)
        }
    }

    fun showEventsForDate(type: RangeType) {
        updateUI {
            it.copy(
                filters = it.filters.copy(selectedDateType = if (type != RangeType.DEFAULT) type else RangeType.THREE_MONTH)
            )
        }
        when (type) {
            // DAY spans one RangeDate.DAY back from TO_STANDARD, and WEEK spans seven of them.
            // THREE_MONTH and DEFAULT reload the default range, and any other type changes only
            // selectedDateType.
            RangeType.DAY -> setDateRange(
                RangeDate.TO_STANDARD - RangeDate.DAY,
                RangeDate.TO_STANDARD
            )

            RangeType.WEEK -> setDateRange(
                RangeDate.TO_STANDARD - RangeDate.DAY * 7,
                RangeDate.TO_STANDARD
            )

            RangeType.THREE_MONTH, RangeType.DEFAULT -> loadEventsList()
            else -> {}
        }
    }

    /**
     * Each create call takes new instances from the Providers.
     */
    class Factory @Inject constructor(
        private val eventsListUseCase: Provider<EventsListUseCase>,
        private val navigation: Provider<EventsNavigationDependencies>,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class fails with IllegalArgumentException, which makes the unchecked cast
            // to T hold.
            require(modelClass == EventsListViewModel::class.java)
            return EventsListViewModel(
                eventsListUseCase = eventsListUseCase.get(),
                navigation = navigation.get()
            ) as T
        }
    }
}
