/*
 * Shows the full early repayment screen for one credit and forwards every user action to
 * FullRepaymentViewModel, which drives the screen back through two flows. The uiState flow is
 * collected while the view is started and redrawn as a whole by updateUI. The eventState flow is
 * collected while resumed and turned into one-off UI: toasts, a date picker, bottom-sheet dialogs,
 * the OTP dialog and the result layout. The credit id travels from newInstance through the
 * fragment arguments into viewModel.init. A finished repayment is also reported to the parent
 * screen through a fragment result.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.ui.repayment

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import ru.melsarel.brs2.feature_credit_full_repayment.R
import ru.melsarel.brs2.feature_credit_full_repayment.databinding.CreateFullRepaymentLayoutBinding
import ru.melsarel.brs2.feature_credit_full_repayment.feature.di.CreditFullRepaymentComponentHolder
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.repayment.FullRepaymentState
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.repayment.UiEvents
import ru.melsarel.brs2.feature_credit_full_repayment.feature.presenter.FullRepaymentViewModel
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.uikit.dot_progress_bar.DotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.addDotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.startDotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.stopDotProgressBar
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setViewAndChildrenEnabled
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialogBottomSheet
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.navigation.SlideInScreen
import javax.inject.Inject
import javax.inject.Provider

/**
 * UI-фрагмент экрана «Полное погашение кредита».
 */
class FullRepaymentFragment : Fragment(), SlideInScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    private var _binding: CreateFullRepaymentLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding, so only view
     * callbacks may use it.
     */
    private val binding get() = _binding!!

    private var dotProgressBar: DotProgressBar? = null

    /**
     * Created on first access, which happens in onCreateView, after onCreate has injected
     * viewModelFactory.
     */
    private val viewModel: FullRepaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FullRepaymentViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, or the lazy getter would read an
        // uninitialised lateinit factory.
        CreditFullRepaymentComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CreateFullRepaymentLayoutBinding.inflate(inflater, container, false)
        // Runs on every view creation, so the view model is re-initialised each time the view is
        // rebuilt. requireArguments throws when the fragment was not built through newInstance.
        viewModel.init(requireArguments().getInt(ID_KEY))
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors only start once the view lifecycle reaches STARTED or RESUMED. That
        // happens after initUI below has run, so dotProgressBar is already set when the first
        // state arrives.
        observeUIState()
        observeEvents()
        initUI()
    }

    private fun initUI() {
        binding.apply {
            toolbar.toolbarTitle.setText(R.string.full_repayment_credit)
            toolbar.toolbar.setNavigationButton(activity = requireActivity())
            // Repeated clicks within the throttle interval are ignored
            var arrangeClickTime = 0L
            arrangeButton.setOnClickListener {
                // With a 250 ms throttle, a click at uptime 1000 is accepted and stored. A click
                // at 1200 is dropped because 1200 <= 1250, and a click at 1300 goes through.
                if (SystemClock.uptimeMillis() <= arrangeClickTime + SAFE_CLICK_THROTTLE_MS) return@setOnClickListener
                arrangeClickTime = SystemClock.uptimeMillis()
                viewModel.clickArrangeButton()
            }
            // The date row keeps its own timestamp, so a click on it is never blocked by a recent
            // click on the arrange button.
            var dateClickTime = 0L
            dateInfoLayout.setOnClickListener {
                if (SystemClock.uptimeMillis() <= dateClickTime + SAFE_CLICK_THROTTLE_MS) return@setOnClickListener
                dateClickTime = SystemClock.uptimeMillis()
                viewModel.startChangeDateRepayment()
            }
            // The bar is kept so updateUI can start and stop it on the arrange button; until this
            // runs, updateUI skips the progress handling.
            dotProgressBar = relativeContainerArrangeButton.addDotProgressBar(arrangeButton)
        }
    }

    private fun observeEvents() {
        // Collection pauses whenever the view is not resumed, so events are only turned into UI
        // while the screen is in the foreground.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect {
                // Any value that is not one of the listed event types falls into the empty else
                // branch and is ignored.
                when (val event = it.getValue()) {
                    is UiEvents.Toast -> toastShort(event.message)
                    is UiEvents.DatePicker -> showDatePicker(event)
                    is UiEvents.Dialog -> {
                        requireContext().showDialogBottomSheet(
                            title = event.title,
                            message = event.message,
                            positiveButton = event.positiveButton,
                            positiveButtonAction = event.positiveButtonAction,
                            negativeButton = event.negativeButton,
                            negativeButtonAction = event.negativeButtonAction
                        )
                    }

                    is UiEvents.OtpData -> showOtpDialog(event)
                    is UiEvents.ResultInfo -> {
                        // The parent is told to reload the credit before the result layout is
                        // shown over this screen.
                        putCreditDetailLoading()
                        showResultLayout(event.resultInfo)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun observeUIState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                updateUI(it)
            }
        }
    }

    /**
     * Every emission redraws the whole screen from state, so each state must carry all fields, not
     * only the changed ones.
     */
    private fun updateUI(state: FullRepaymentState) = binding.apply {
        if (state.isLoadingAll) {
            loadingView.root.show()
            scrollView.gone()
        } else {
            loadingView.root.gone()
            scrollView.show()
        }
        if (state.isLoadingAmount) {
            amountLoading.showInstant()
            amountInfo.goneInstant()
        } else {
            amountInfo.showInstant()
            amountLoading.goneInstant()
        }
        // Taps are blocked while the repayment request runs. Whether the button looks enabled is
        // decided separately by isEnableArrangeButton at the end.
        arrangeButton.isClickable = !state.isLoadingRepayment
        dotProgressBar?.also { dotProgressBar ->
            if (state.isLoadingRepayment) {
                arrangeButton.startDotProgressBar(dotProgressBar)
                // Locks the screen during the repayment request and passes the toolbar id along;
                // the unlocking branch restores everything without that id.
                root.setViewAndChildrenEnabled(enabled = false, toolbar.toolbar.id)
            } else {
                arrangeButton.stopDotProgressBar(dotProgressBar)
                root.setViewAndChildrenEnabled(enabled = true)
            }
        }

        product.bind(state.product)
        dateInfo.text = state.date
        // The number and the currency symbol go into separate views, with formatting done by
        // toMoneyStringAutoInt.
        amountInfo.text = state.amount.amount.toMoneyStringAutoInt()
        amountSymbol.text = state.amount.currency.symbol
        arrangeButton.isEnabled = state.isEnableArrangeButton
    }

    private fun putCreditDetailLoading() {
        setFragmentResult(
            REQUEST_RESULT_KEY, Bundle().apply {
                // The Boolean true is stored as a Serializable under LOADING_PARAMS_KEY; the
                // listener on REQUEST_RESULT_KEY reads it.
                putSerializable(LOADING_PARAMS_KEY, true)
            }
        )
    }

    private fun showDatePicker(event: UiEvents.DatePicker) {
        // Selection is limited to the event's minDate..maxDate with current preselected, and the
        // chosen date goes straight to the event's own callback.
        val datePicker = MaterialDialog(requireContext())
            .title(R.string.select_date_payment)
            .datePicker(
                minDate = event.minDate,
                maxDate = event.maxDate,
                currentDate = event.current,
            ) { _, dateTime ->
                event.callback.invoke(dateTime)
            }
        datePicker.show()
    }

    private fun showOtpDialog(event: UiEvents.OtpData) {
        // Shown through the activity's fragment manager rather than this fragment's. The view
        // model handles resend requests, and the dialog opens fully expanded.
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = event.url,
                otpId = event.otp.otpId,
                confirmType = event.otp.confirmType,
            )
            .resendOtpCallback(viewModel)
            .fullExpanded()
            .dontNavigateBackWhenDismissResult()
            .show()
    }

    private fun showResultLayout(resultInfo: ResultInfoLayoutBuilder) {
        resultInfo.build(requireContext()).show()
    }

    companion object {
        private const val ID_KEY = "CREDIT_ID"
        private const val LOADING_PARAMS_KEY = "is_need_loading_credit"
        private const val REQUEST_RESULT_KEY = "request_result_for_credit_details"
        /**
         * Minimum gap in uptime milliseconds between two accepted clicks on the same view.
         */
        private const val SAFE_CLICK_THROTTLE_MS = 250

        /**
         * Stores the id under ID_KEY, the key onCreateView reads with getInt.
         */
        fun newInstance(id: Int): FullRepaymentFragment {
            return FullRepaymentFragment().apply {
                arguments = bundleOf(
                    ID_KEY to id
                )
            }
        }
    }
}
