/*
 * Runs the events list screen. As an EventListActionHelper it hands the adapter its callbacks for
 * taps, long presses and filter chips. Each callback either calls EventsListViewModel directly or
 * opens a picker, dialog or popup whose result goes back through a view model setter. uiState is
 * either the list or an error, and render switches the visible layout between them. Filtering is
 * left to the state's getFilteredList. eventState only shows toasts.
 */
package ru.melsarel.brs2.feature_events.presentation

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.feature_events.databinding.FragmentEventsListBinding
import ru.melsarel.brs2.feature_events.databinding.ItemStatusBinding
import ru.melsarel.brs2.feature_events.di.EventsComponentHolder
import ru.melsarel.brs2.feature_events.domain.model.EventModel
import ru.melsarel.brs2.feature_events.domain.model.EventsVO
import ru.melsarel.brs2.feature_events.domain.model.OperationType
import ru.melsarel.brs2.feature_events.domain.model.RangeType
import ru.melsarel.brs2.feature_events.domain.model.UiState
import ru.melsarel.brs2.feature_events.domain.model.EventState
import ru.melsarel.brs2.feature_events.presentation.adapter.EventsAdapter
import ru.melsarel.brs2.feature_events.presentation.adapter.statuses.StatusViewHolder
import ru.melsarel.brs2.feature_events.presentation.utils.EventListActionHelper
import ru.melsarel.brs2.feature_events.presentation.viewmodel.EventsListViewModel
import ru.melsarel.brs2.uikit.selector_popup.SelectPopup
import ru.melsarel.brs2.uikit.selector_popup.SelectPopupItem
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialogFragment
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

/**
 * Events tab: the filter row (period, statuses, operation type), the search field in the toolbar
 * and the events grouped by date. A tap opens the event details, a long press the quick actions.
 */
class EventsListFragment : Fragment(), EventListActionHelper {

    @Inject
    lateinit var viewModelFactory: Lazy<EventsListViewModel.Factory>

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[EventsListViewModel::class.java]
    }

    private var _binding: FragmentEventsListBinding? = null
    private val binding get() = _binding!!

    /**
     * The adapter gets this fragment as its helper and reads the listener properties below from
     * it.
     */
    private val adapter by lazy { EventsAdapter(this) }

    override val eventClickListener: (EventModel) -> Unit = { event ->
        viewModel.openEventDetails(event)
    }

    /**
     * A row at y = 900 under a toolbar whose top is at y = 100 gives marginTop = 800; y itself is
     * also passed on so the dialog can choose a side for the actions.
     */
    override val eventLongClickListener: (EventModel, Point) -> Unit = { event, point ->
        // The card is placed where the row was: the margin is measured from the toolbar.
        val marginTop = point.y - binding.appToolbar.root.locationOnScreen[1]
        showDialogFragment(viewModel.quickActionsScreen(event, point.y, marginTop))
    }

    override val statusesClickListener: () -> Unit = { showStatusesDialog() }

    override val typesClickListener: (View) -> Unit = { anchor -> showTypesPopup(anchor) }

    /**
     * PERIOD opens the range picker, and the view model is told only once a range is confirmed;
     * every other range type applies at once.
     */
    override val datePeriodClick: (RangeType) -> Unit = { type ->
        if (type == RangeType.PERIOD) showDateRangePicker(type) else viewModel.showEventsForDate(type)
    }

    /**
     * getLocationOnScreen fills index 0 with x and index 1 with y.
     */
    private val View.locationOnScreen: IntArray
        get() = IntArray(2).also { getLocationOnScreen(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventsComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEventsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appToolbar.toolbarTitle.setText(R.string.menu_events.toTextData())
            appToolbar.imageRight.isVisible = false
            appToolbar.imageLeft.contentDescription = getString(ru.melsarel.brs2.utils.R.string.app_toolbar_menu)
            appToolbar.imageLeft.setOnClickListener { showBottomSheet(viewModel.mainMenuScreen) }
            // Every edit is forwarded, and a null Editable is sent as an empty string.
            appToolbar.searchEt.searchEt.doAfterTextChanged { viewModel.setSearchText(it?.toString().orEmpty()) }
            rvEventsList.adapter = adapter
            // The refresh spinner is stopped in render once the state is no longer loading.
            swipeRefresh.setOnRefreshListener { viewModel.refreshData() }
        }
        observeOnLifecycle {
            viewModel.uiState.collect { state -> render(state) }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val value = event.getValue()) {
                    is EventState.Toast -> toastShort(value.message)
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun render(state: UiState) = with(binding) {
        when (state) {
            is UiState.EventsList -> {
                errorLayout.errorPanel.isVisible = false
                swipeRefresh.isVisible = true
                // During a pull-to-refresh only the swipe spinner shows, never the central
                // progress as well.
                progress.isVisible = state.isLoading && !swipeRefresh.isRefreshing
                if (!state.isLoading) swipeRefresh.isRefreshing = false
                // Only Event items count, not date headers, and the check uses the unfiltered
                // list.
                val hasEvents = state.list.any { it is EventsVO.Event }
                // The "no events" text is for an empty result only; when filters hide every event,
                // the EmptyList item is used instead.
                tvNoEvents.isVisible = !state.isLoading && !hasEvents
                val filtered = state.getFilteredList()
                // Events exist but the filters hide all of them: the list says so below the filters.
                adapter.submitList(
                    if (hasEvents && filtered.none { it is EventsVO.Event }) filtered + EventsVO.EmptyList()
                    else filtered
                )
            }
            is UiState.Error -> {
                // The error replaces the whole list area, including both spinners.
                progress.isVisible = false
                swipeRefresh.isRefreshing = false
                swipeRefresh.isVisible = false
                tvNoEvents.isVisible = false
                errorLayout.errorPanel.isVisible = true
                with(errorLayout.errorContent) {
                    errorMessage.setText(state.message)
                    errorActionLeft.setText(state.textLeftButton)
                    // The listeners are rebound on each error state, so the buttons act on the
                    // latest one.
                    errorActionLeft.setOnClickListener { state.actionLeftButton() }
                    errorActionRight.setText(state.textRightButton)
                    errorActionRight.setOnClickListener { state.actionRightButton() }
                }
            }
        }
    }

    /**
     * The checkboxes work on copies, so the filter only changes when the choice is applied.
     */
    private fun showStatusesDialog() {
        // No dialog opens when the view model has no statuses.
        val statuses = viewModel.getStatuses()?.map { it.copyItem() } ?: return
        val container = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        statuses.forEach { status ->
            StatusViewHolder(ItemStatusBinding.inflate(layoutInflater, container, true)).bind(status)
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.actions_status)
            .setView(container)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.setStatues(statuses) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showTypesPopup(anchor: View) {
        // The list order is the popup order, so the tapped position maps back to its type through
        // this list.
        val types = listOf(OperationType.DEFAULT, OperationType.PURCHASE, OperationType.TRANSFERS)
        SelectPopup(requireContext(), { position -> viewModel.setOperationType(types[position]) }).apply {
            setTitle(R.string.operation_type.toTextData())
            setFilters(types.map { SelectPopupItem(it.title().toTextData()) })
            withoutDefaultSelector()
        }.showPopUp(anchor)
    }

    private fun OperationType.title(): Int = when (this) {
        OperationType.PURCHASE -> R.string.events_operation_type_purchase
        OperationType.TRANSFERS -> R.string.events_operation_type_transfers
        OperationType.DEFAULT -> R.string.events_operation_type_all
    }

    private fun showDateRangePicker(type: RangeType) {
        // The picker opens on the previously chosen range, if there is one.
        val selected = viewModel.selectedDateRange()
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(R.string.period)
            .apply { selected?.let { setSelection(androidx.core.util.Pair(it.from, it.to)) } }
            .build()
        picker.addOnPositiveButtonClickListener { range ->
            val from = range.first ?: return@addOnPositiveButtonClickListener
            val to = range.second ?: from
            // The range type is set before the dates themselves.
            viewModel.showEventsForDate(type)
            viewModel.setDateRange(from, to)
        }
        // The tag names the picker in the child fragment manager.
        picker.show(childFragmentManager, DATE_PICKER_TAG)
    }

    companion object {
        private const val DATE_PICKER_TAG = "EventsDateRangePicker"
    }
}
