/*
 * Builds the screen that turns a StandartPaymentModel into an auto payment. Two view models feed
 * it: CreateAutoPayViewModel owns the screen state, the limit block state and one-off actions
 * (dialogs and OTP), while its paymentHelpViewModelApi owns the shared payment form (fields,
 * source, amount and action button). User input returns through callbacks into those view models.
 * Results from other screens, the chosen source and the agreement with the conditions, arrive as
 * fragment results under keys the fragment passes along. Creation ends in an OTP dialog whose
 * success leads to the main screen.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.R as PaymentsHelpR
import ru.melsarel.brs2.feature_payments_help.databinding.FragmentCreateAutoPayBinding
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutPaymentLimitAmountBinding
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayViewState
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementsAdapter
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.StandartLayoutListener
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bindButtonsAndDotProgressBar
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.init
import ru.melsarel.brs2.feature_payments_help.view_model.CreateAutoPayViewModel
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModelApi
import ru.melsarel.brs2.uikit.dot_progress_bar.DotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.addDotProgressBar
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

/**
 * Creates an auto payment from a standard payment form: source, receiver fields and amount come
 * from the shared payment layout, the limit, name and conditions from the limit block placed in
 * its unique-content container.
 */
class CreateAutoPayFragment : Fragment() {

    private var _binding: FragmentCreateAutoPayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Outlives the view: onDestroyView detaches only its root, and updateUi reuses the binding for
     * the next view.
     */
    private var limitAmountBinding: LayoutPaymentLimitAmountBinding? = null

    /**
     * Created in initView next to the action button and dropped with the view; while it is null,
     * button state updates skip the dot progress.
     */
    private var dotProgressBar: DotProgressBar? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy so the factory is read only after injection in onCreate.
     */
    private val viewModel: CreateAutoPayViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateAutoPayViewModel::class.java]
    }

    /**
     * Built with no click helper and with editable fields; the shared layout's init receives it
     * for the form list.
     */
    private val formAdapter: FormElementsAdapter by lazy {
        FormElementsAdapter()
    }

    companion object {
        private const val PAYMENT_MODEL_KEY = "paymentModelKey"
        /**
         * The request key names the fragment result that the conditions screen sends back, and the
         * result key names the boolean inside it; both go to the view model when the conditions
         * are opened.
         */
        private const val CONDITIONS_REQUEST_KEY = "createAutoPayConditionsRequest"
        private const val CONDITIONS_RESULT_KEY = "createAutoPayConditionsResult"

        fun newInstance(paymentModel: StandartPaymentModel) = CreateAutoPayFragment().apply {
            arguments = bundleOf(PAYMENT_MODEL_KEY to paymentModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsHelpComponentHolder.component.inject(this)
        val paymentModel = requireArguments().run {
            // From API 33 (TIRAMISU) the typed getParcelable overload is used; older versions fall
            // back to the untyped one, which is deprecated from that level on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(PAYMENT_MODEL_KEY, StandartPaymentModel::class.java)
            } else {
                getParcelable(PAYMENT_MODEL_KEY)
            }
        }
        // A missing model is passed on as null; the view model shows the loading error for it.
        viewModel.initState(paymentModel)
        // The conditions document answers whether the user agreed under the result key.
        setFragmentResultListener(CONDITIONS_REQUEST_KEY) { _, bundle ->
            viewModel.onConditionsAgreementResultChanged(bundle.getBoolean(CONDITIONS_RESULT_KEY, false))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateAutoPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the subscriptions, so the dot progress bar and the adapter exist by
        // the time the first states arrive.
        initView(binding)
        subscribe(viewModel)
        subscribe(viewModel.paymentHelpViewModelApi)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The bar belonged to the old button container; initView adds a new one to the next view.
        dotProgressBar = null
        // The limit block binding is reused by the next view (the typed name is not restored
        // from state), so only its root is taken out of the old container.
        limitAmountBinding?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    private fun initView(binding: FragmentCreateAutoPayBinding) {
        // The trailing lambda is the action button's click, which starts creation in the view
        // model; amount edits go to the shared payment API instead.
        binding.layoutStandartPayment.init(
            standartLayoutListener = object : StandartLayoutListener {
                override fun onChangeAmountListener(amount: ProductBalance) {
                    viewModel.paymentHelpViewModelApi.setAmount(amount)
                }
            },
            actionButtonName = TextData.set(R.string.save),
            adapter = formAdapter
        ) { viewModel.onCreateAutoPayButtonClicked() }

        binding.layoutStandartPayment.run {
            sourceCvLayout.source.accountPayment.root.setOnClickListener {
                // When productListScreen returns null nothing is shown. Otherwise the view model
                // supplies the keys, and the fragment listens under them for the chosen source and
                // passes its index on, with -1 when the result lacks it.
                viewModel.productListScreen { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, bundle ->
                        viewModel.onSourceSelected(bundle.getInt(resultKey, -1))
                    }
                }?.let { showBottomSheet(it) }
            }
            // The bar sits beside buttonAction in the button container and later reflects the
            // action button's loading state.
            dotProgressBar = relativeButtonContainer.addDotProgressBar(buttonAction)
        }

        binding.toolbarStandardPayment.run {
            imageButton.goneInstant()
            toolbarTitle.setText(TextData.set(PaymentsHelpR.string.auto_payment))
            toolbar.setNavigationButton(R.drawable.ic_back_chevron) { viewModel.navigateBack() }
        }
        // Ties the app bar's elevation to the scrolling of svContent.
        binding.svContent.setOnScrollAppbarElevation(binding.toolbarStandardPayment.appbar)
    }

    /**
     * Three separate collectors, one per flow, because a collect suspends until its flow completes
     * and would hold back any code after it in the same block.
     */
    private fun subscribe(viewModel: CreateAutoPayViewModel) {
        observeOnLifecycle {
            viewModel.createAutoPayState.collect { showScreenState(it) }
        }
        observeOnLifecycle {
            viewModel.viewState.collect { updateUi(it) }
        }
        observeOnLifecycle {
            viewModel.uiAction.collect { action ->
                when (action) {
                    is CreateAutoPayUiAction.Dialog -> showDialog(action.dialog)
                    is CreateAutoPayUiAction.OtpDialog -> showOtpDialog(action.otpData)
                    CreateAutoPayUiAction.None -> Unit
                }
            }
        }
    }

    private fun subscribe(viewModelApi: PaymentHelpViewModelApi) {
        observeOnLifecycle {
            // The shared form state drives the button with its progress, the form fields through
            // formAdapter, and the amount panel together with the selected source; the button is
            // rebound only once the dot progress bar exists.
            viewModelApi.viewState.collect { state ->
                dotProgressBar?.let {
                    binding.layoutStandartPayment.bindButtonsAndDotProgressBar(it, state.actionButtonState)
                }
                binding.layoutStandartPayment.bind(state, formAdapter)
                binding.layoutStandartPayment.enterAmountPanel.bindAmount(
                    state.amountModel,
                    state.selectedSource
                )
            }
        }
    }

    private fun showScreenState(state: ScreenStateBlank) = with(binding) {
        when (state) {
            ScreenStateBlank.Loading -> {
                errorLayout.errorPanel.goneInstant()
                svContent.goneInstant()
                progressLayoutStandardPayment.root.showInstant()
            }

            ScreenStateBlank.Success -> {
                progressLayoutStandardPayment.root.goneInstant()
                errorLayout.errorPanel.goneInstant()
                svContent.show()
            }

            is ScreenStateBlank.Error -> {
                progressLayoutStandardPayment.root.goneInstant()
                svContent.goneInstant()
                errorLayout.errorContent.errorMessage.setText(state.msg)
                errorLayout.errorPanel.showInstant()
            }

            // Empty and Dismiss only hide the progress and leave the content and the error panel
            // as they were.
            ScreenStateBlank.Empty, ScreenStateBlank.Dismiss -> {
                progressLayoutStandardPayment.root.goneInstant()
            }
        }
    }

    /**
     * Places the limit block in the layout's unique-content container and binds the limit state to
     * it. The conditions link, the switch, the chosen limit and the typed name are routed back to
     * the view model.
     */
    private fun updateUi(state: CreateAutoPayViewState) {
        val container = binding.layoutStandartPayment.paymentUniqueContent
        container.show()
        // Inflated once and reused; after the view is recreated its root is moved from the old
        // container into the current one.
        val limitBinding = limitAmountBinding ?: LayoutPaymentLimitAmountBinding.inflate(
            LayoutInflater.from(requireContext()), container, false
        ).also { limitAmountBinding = it }
        // The reused root may still sit in the previous view's container. A view can have only one
        // parent, so the root is detached first and then added here; a root already in this
        // container is left alone.
        if (limitBinding.root.parent != container) {
            (limitBinding.root.parent as? ViewGroup)?.removeView(limitBinding.root)
            container.addView(limitBinding.root)
        }
        // Both conditions callbacks carry the request and result keys, so the view model opens the
        // conditions screen for the result that the listener set in onCreate waits for.
        limitBinding.bind(
            limitAmount = state,
            onConditionsClicked = {
                viewModel.onConditionsAgreementClicked(CONDITIONS_REQUEST_KEY, CONDITIONS_RESULT_KEY)
            },
            onConditionsSwitchChecked = {
                viewModel.onConditionsAgreementSwitchChanged(it, CONDITIONS_REQUEST_KEY, CONDITIONS_RESULT_KEY)
            },
            onAmountSelected = { viewModel.onLimitAmountSelected(it) },
            onNameTextChanged = { viewModel.onAutoPayNameTextChanged(it) }
        )
    }

    /**
     * Configured for creation: an empty success header, the auto_payment_created title, the
     * operation type from the OTP data, resending through the view model, and a jump to the main
     * screen after success.
     */
    private fun showOtpDialog(otpData: OtpDialogData) {
        // A fresh dialog comes from the provider for every confirmation.
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType
            )
            .successDialogHeaderText(TextData.empty)
            .successDialogTitle(TextData.set(PaymentsHelpR.string.auto_payment_created))
            .setOperationType(otpData.type)
            .resendOtpCallback(viewModel)
            .toMainScreenAfterSuccess()
            .fullExpanded()
            .show()
    }
}
