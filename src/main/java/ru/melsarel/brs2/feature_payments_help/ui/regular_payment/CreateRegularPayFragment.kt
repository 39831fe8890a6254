/*
 * Sets up the screen for creating a scheduled payment. In onCreate it injects dependencies and
 * starts the view model with the action id from the arguments; in onViewCreated it builds the
 * shared standard payment layout and subscribes to two state streams. The
 * CreateRegularPayViewModel state drives loading and the regular-payment parameters block, and its
 * events open dialogs or the OTP confirmation. The PaymentHelpViewModelApi state drives the amount
 * panel, form elements and action button. User input goes back to the view model through
 * callbacks, and the chosen source and date come back from a bottom sheet and a date picker.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.databinding.FragmentCreateRegularPayBinding
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutRegularPayParamsBinding
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponent
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.CreateRegularPayUiModel
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementsAdapter
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.StandartLayoutListener
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bindButtonsAndDotProgressBar
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.init
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularPayViewModel
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModelApi
import ru.melsarel.brs2.uikit.dot_progress_bar.DotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.addDotProgressBar
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toastShort

internal class CreateRegularPayFragment : Fragment() {

    private var _binding: FragmentCreateRegularPayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and then cleared;
     * touching it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Set in initView and cleared in onDestroyView; the payment-help subscription checks it for
     * null, so a state that arrives without it skips binding the button and progress bar.
     */
    private var dotProgressBar: DotProgressBar? = null

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Null until the first view state arrives, when updateUi inflates it.
     */
    private var payParamsBinding: LayoutRegularPayParamsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read from the holder when the fragment is constructed, so the holder's component must
     * already exist; it is only used for injection in onCreate.
     */
    private val component: PaymentsHelpComponent = PaymentsHelpComponentHolder.component

    /**
     * Lazy so that viewModelFactory is not read before component.inject runs; its first access is
     * initState in onCreate, after injection.
     */
    private val viewModel: CreateRegularPayViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateRegularPayViewModel::class.java]
    }


    /**
     * One adapter instance is handed both to init and to every bind call, so state updates reach
     * the same list the layout shows.
     */
    private val formAdapter: FormElementsAdapter by lazy {
        FormElementsAdapter()
    }

    private fun initView(binding: FragmentCreateRegularPayBinding) {
        // The amount listener forwards changes to the payment-help API, and the trailing lambda
        // makes the action button create the regular payment.
        binding.layoutStandartPayment.init(
            standartLayoutListener = object : StandartLayoutListener {
                override fun onChangeAmountListener(amount: ProductBalance) {
                    viewModel.paymentHelpViewModelApi.setAmount(amount)
                }
            },
            actionButtonName = TextData.set(R.string.save),
            adapter = formAdapter
        ) { viewModel.onCreateRegularPayButtonClicked() }

        binding.layoutStandartPayment.run {
            sourceCvLayout.source.accountPayment.root.setOnClickListener {
                // The callback registers the result listener under the view model's request key
                // before the sheet is shown. A missing result key is read as -1 and passed on as
                // is. If productListScreen returns null, no sheet opens.
                viewModel.productListScreen { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, bundle ->
                        viewModel.onSourceSelected(bundle.getInt(resultKey, -1))
                    }
                }?.let { showBottomSheet(it) }
            }
            // The progress bar is attached next to the action button and kept so that state
            // updates can switch between the two.
            dotProgressBar =
                relativeButtonContainer.addDotProgressBar(
                    buttonAction,
                )
        }

        binding.toolbarRegularPayment.run {
            imageButton.gone()
            toolbarTitle.text = getString(R.string.scheduled_payment)
            toolbar.setNavigationButton(R.drawable.ic_back_chevron) { viewModel.navigateBack() }
        }
    }

    private fun showDatePicker() {
        // The start bound is the current moment, so the calendar's earliest shown month is the
        // current one.
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setStart(Date().toCalendar().timeInMillis)
                .build()
        val picker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(getString(R.string.select_date))
                .setCalendarConstraints(constraintsBuilder)
                .setTheme(R.style.ThemeOverlay_RSB_MobileBank_DatePicker)
                .build()
                .apply {
                    // The confirmed selection is the picked day in UTC milliseconds, passed
                    // unchanged to setNewDate.
                    addOnPositiveButtonClickListener { viewModel.setNewDate(it) }
                }
        picker.show(
            parentFragmentManager,
            picker.toString()
        )
    }

    private fun showError(message: TextData) {
        toastShort(message)
    }

    private fun showOtpDialog(action: CreateAutoPayUiAction.OtpDialog) {
        val otpData = action.otpData
        // The dialog is hosted by the activity's fragment manager, not this fragment's. The view
        // model answers resend requests, and a successful confirmation leads to the main screen.
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType
            )
            .successDialogHeaderText(TextData.empty)
            .successDialogTitle(TextData.set(R.string.regular_pay_created))
            .setOperationType(otpData.type)
            .resendOtpCallback(viewModel)
            .toMainScreenAfterSuccess()
            .fullExpanded()
            .show()
    }

    private fun subscribe(viewModel: CreateRegularPayViewModel) {
        observeOnLifecycle {
            // Every emitted state runs the full updateUi again, including the re-parenting check
            // for the params layout.
            viewModel.viewState.collect {
                updateUi(it)
            }
        }
        observeOnLifecycle {
            // Only dialog and OTP actions are handled here; any other value from getValue is
            // ignored.
            viewModel.eventState.collect { data ->
                when (val value = data.getValue()) {
                    is CreateAutoPayUiAction.Dialog -> showDialog(value.dialog)
                    is CreateAutoPayUiAction.OtpDialog -> showOtpDialog(value)
                    else -> {}
                }
            }
        }
    }

    private fun updateUi(state: CreateRegularPayUiModel) {
        // The unique-content container is shown on every update, so the params block is visible
        // once the first state arrives.
        showLoading(state.isLoading)
        binding.layoutStandartPayment.paymentUniqueContent.show()
        // The params binding outlives the fragment view and is reused after the view is recreated,
        // so the typed name survives; onDestroyView detaches its root from the old container.
        if (payParamsBinding.isNull())
            payParamsBinding = LayoutRegularPayParamsBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.layoutStandartPayment.paymentUniqueContent, false
            )
        // Move the params layout into the current container if it is attached elsewhere
        if (payParamsBinding?.root?.parent != binding.layoutStandartPayment.paymentUniqueContent) {
            (payParamsBinding?.root?.parent as? ViewGroup)?.removeAllViews()
            binding.layoutStandartPayment.paymentUniqueContent.addView(payParamsBinding?.root)
        }
        // Choosing a period end opens the date picker instead of calling the view model directly;
        // the picked date comes back through setNewDate.
        payParamsBinding?.bind(
            uiModel = state,
            onConditionsClicked = { viewModel.onConditionsAgreementClicked() },
            onConditionsSwitchChecked = { viewModel.onConditionsAgreementSwitchChanged(it) },
            onPeriodSelected = { viewModel.onPeriodSelected(it) },
            onPeriodDaySelected = { viewModel.onPeriodDaySelected(it) },
            onPeriodEndSelected = { showDatePicker() },
            onNameTextChanged = { viewModel.onAutoPayNameTextChanged(it) }
        )
        // Called after every bind, so it runs after each state emission.
        viewModel.createRegularPayButtonIsEnable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initState, because the lazy viewModel needs the injected factory.
        component.inject(this)
        // An argument bundle without the key yields -1, which is passed to initState unchanged;
        // missing arguments altogether make requireArguments throw.
        val id = requireArguments().getLong(ACTION_ID_KEY, -1)
        viewModel.initState(id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching to the container; the fragment manager attaches
        // the returned root.
        _binding =
            FragmentCreateRegularPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared in onDestroyView, so nothing holds the old view tree while the fragment is on the
        // back stack.
        _binding = null
        dotProgressBar = null
        // The params binding is kept (the name field is not restored from state), but its root
        // is taken out of the old container so it no longer holds the old view tree.
        payParamsBinding?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before the subscriptions so that dotProgressBar exists when the first
        // payment-help state is bound.
        initView(binding)
        subscribe(viewModel)
        // The overload is picked by argument type: this one binds the shared payment-help state,
        // the previous call the screen's own state.
        subscribe(viewModel.paymentHelpViewModelApi)
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onCreate.
         */
        private const val ACTION_ID_KEY = "actionIdKey"

        /**
         * The only way shown here to pass the action id; a fragment created otherwise has no
         * arguments.
         */
        fun newInstance(actionId: Long) = CreateRegularPayFragment().apply {
            arguments = bundleOf(ACTION_ID_KEY to actionId)
        }
    }

    private fun subscribe(viewModelApi: PaymentHelpViewModelApi) {
        observeOnLifecycle {
            viewModelApi.viewState.collect { state ->
                dotProgressBar?.let {
                    // The action button state is bound only while the progress bar exists, but the
                    // form and amount panel are bound on every emission.
                    binding.layoutStandartPayment.bindButtonsAndDotProgressBar(
                        it, state.actionButtonState
                    )
                }
                binding.layoutStandartPayment.bind(state, formAdapter)
                // The amount panel receives both the amount and the selected source from the same
                // state, so it always shows them together.
                binding.layoutStandartPayment.enterAmountPanel.bindAmount(
                    state.amountModel,
                    state.selectedSource
                )
            }
        }
    }
}
