/*
 * Shows a loan's payment schedule. On a fresh creation, onCreate passes the loan id from arguments
 * to the view model. The view model's UI state drives the loading overlay, the list, the error
 * panel and the calendar button, and its events show toasts or dialogs. The private adapter keeps
 * the last submitted schedule. The calendar button filters it for future and current payments to
 * build one calendar event.
 */
package ru.melsarel.brs2.feature_credit_detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.feature_credit_detail.R
import ru.melsarel.brs2.feature_credit_detail.databinding.FragmentCreditScheduleBinding
import ru.melsarel.brs2.feature_credit_detail.databinding.ItemScheduleBinding
import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailComponentHolder
import ru.melsarel.brs2.feature_credit_detail.model.schedule.CreditSchedule
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditDetailSettingsEvents
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditScheduleState
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailScheduleViewModel
import ru.melsarel.brs2.feature_credit_detail.ui.adapter.ScheduleViewHolder
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.calendarEvent
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

/**
 * Loan payment schedule: one expandable row per payment and a button that puts the remaining
 * payments into the calendar as a monthly event.
 */
class CreditDetailScheduleFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<CreditDetailScheduleViewModel.Factory>

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[CreditDetailScheduleViewModel::class.java]
    }

    private var _binding: FragmentCreditScheduleBinding? = null
    private val binding get() = _binding!!

    /**
     * Created with the fragment, so it outlives the view. onDestroyView detaches it from the
     * RecyclerView.
     */
    private val scheduleAdapter = ScheduleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CreditDetailComponentHolder.getComponent().inject(this)
        // Only on a first creation; after recreation the view model keeps its data. A missing id
        // is read as 0 by getInt.
        if (savedInstanceState == null) viewModel.initData(requireArguments().getInt(CREDIT_ID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreditScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Back goes through the view model's exit, not the activity's back dispatcher.
            toolbarCreditSchedule.setNavigationOnClickListener { viewModel.exit() }
            recyclerCreditSchedule.layoutManager = LinearLayoutManager(requireContext())
            recyclerCreditSchedule.adapter = scheduleAdapter
            buttonCalendar.setOnClickListener { addUpcomingPaymentsToCalendar() }
        }
        subscribeViewModel()
    }

    override fun onDestroyView() {
        // The adapter holds an observer back to the RecyclerView. Detaching it lets the old view
        // hierarchy be released while the adapter lives on with the fragment.
        binding.recyclerCreditSchedule.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * The reminder starts at the first payment still to be made and repeats monthly until the last
     * one; without an upcoming payment nothing opens.
     */
    private fun addUpcomingPaymentsToCalendar() {
        // Keeps schedule order; only the exact strings FUTURE and CURRENT count. Example: the
        // statuses PAID, CURRENT, FUTURE, FUTURE give three upcoming rows. The event starts at the
        // CURRENT row's date and runs until the last FUTURE date.
        val upcoming = scheduleAdapter.items.filter {
            it.creditPaymentStatus == STATUS_FUTURE || it.creditPaymentStatus == STATUS_CURRENT
        }
        // With no upcoming payment, a try-later toast is shown instead of opening the calendar.
        val first = upcoming.firstOrNull() ?: return toastShort(R.string.failure_try_action_later.toTextData())
        // With exactly one upcoming payment, recurrentUntil is null. The date strings are parsed
        // with SCHEDULE_DATE_PATTERN.
        requireContext().calendarEvent(
            title = ru.melsarel.brs2.feature_product_detail.R.string.credit_payment_v2.toTextData(),
            date = first.paymentDate,
            recurrentUntil = upcoming.last().paymentDate.takeIf { upcoming.size > 1 },
            pattern = SCHEDULE_DATE_PATTERN
        )
    }

    private fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                showLoading(state is CreditScheduleState.Loading)
                binding.errorLayout.errorPanel.gone()
                when (state) {
                    is CreditScheduleState.Success -> {
                        binding.recyclerCreditSchedule.show()
                        scheduleAdapter.submit(state.schedule)
                        // The calendar button is hidden for an empty schedule. The Empty state
                        // hides it too, but leaves the list as it was.
                        binding.buttonCalendar.goneIf(state.schedule.isEmpty())
                    }
                    is CreditScheduleState.Error -> {
                        binding.recyclerCreditSchedule.gone()
                        binding.errorLayout.errorPanel.show()
                        binding.errorLayout.errorContent.errorMessage.setText(state.msg.toTextData())
                    }
                    CreditScheduleState.Empty -> binding.buttonCalendar.gone()
                    CreditScheduleState.Loading -> Unit
                }
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is CreditDetailSettingsEvents.Toast -> toastShort(data.text)
                    is CreditDetailSettingsEvents.Dialog -> showDialog(data.dialogData)
                    else -> Unit
                }
            }
        }
    }

    private class ScheduleAdapter : RecyclerView.Adapter<ScheduleViewHolder>() {
        /**
         * Readable by the fragment for the calendar filter; only submit replaces it.
         */
        var items: List<CreditSchedule> = emptyList()
            private set

        fun submit(list: List<CreditSchedule>) {
            items = list
            // The whole list is redrawn on each submit; there is no diffing.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleViewHolder(
            ItemScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) = holder.bind(items[position])

        override fun getItemCount() = items.size
    }

    companion object {
        private const val CREDIT_ID = "CREDIT_ID"
        private const val STATUS_FUTURE = "FUTURE"
        private const val STATUS_CURRENT = "CURRENT"
        /** The schedule mapper formats payment dates this way. */
        private const val SCHEDULE_DATE_PATTERN = "dd MMMM yyyy"

        fun newInstance(creditId: Int) = CreditDetailScheduleFragment().apply {
            arguments = bundleOf(CREDIT_ID to creditId)
        }
    }
}
