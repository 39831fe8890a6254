/*
 * Lets the user pay for mobile service through the shared standard-payment layout, driven by
 * MobilePaymentViewModel. getInstance packs the launch arguments into a Bundle. onCreate reads
 * them once and starts the view model in template, repeat or new-payment mode. onViewCreated wires
 * the layout and collects four flows: the fragment's own view state, the shared payment-help state
 * and actions, and one-off events. Picked receivers and sources come back as fragment results, and
 * amount and field edits arrive through the two listener interfaces; all of them are passed on to
 * the view model.
 */
package ru.melsarel.brs2.feature_mobile_payment.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_mobile_payment.databinding.FragmentMobilePaymentBinding
import ru.melsarel.brs2.feature_mobile_payment.di.MobilePaymentComponentHolder
import ru.melsarel.brs2.feature_mobile_payment.model.UiEvents
import ru.melsarel.brs2.feature_mobile_payment.presenter.MobilePaymentViewModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.states.PaymentHelpUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.PaymentHelpViewState
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementInteractHelper
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementsAdapter
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.StandartLayoutListener
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bindButtonsAndDotProgressBar
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.init
import ru.melsarel.brs2.uikit.dot_progress_bar.DotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.addDotProgressBar
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Оплата мобильной связи: номер телефона, оператор (определяется по номеру или выбирается),
 * счёт списания и сумма; разовый или регулярный платёж.
 */
class MobilePaymentFragment : Fragment(), FormElementInteractHelper, StandartLayoutListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy, so the factory is read only after onCreate has injected it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MobilePaymentViewModel::class.java]
    }

    /**
     * Created with the fragment, so the same adapter survives view recreation and is handed to the
     * layout in each onViewCreated.
     */
    private val formElementsAdapter = FormElementsAdapter(this)

    /**
     * Set in onViewCreated and cleared in onDestroyView; showPaymentState skips the button update
     * while it is null.
     */
    private var dotProgressBar: DotProgressBar? = null

    private var _binding: FragmentMobilePaymentBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of viewModel, because its lazy getter needs
        // viewModelFactory.
        MobilePaymentComponentHolder.component.inject(this)
        // On recreation the arguments are not read again, so the view model is initialised only on
        // first creation.
        if (savedInstanceState != null) return
        val args = requireArguments()
        val categoryId = args.getInt(CATEGORY_ID_KEY)
        // A missing or null phone number is passed on as an empty string.
        val phoneNumber = args.getString(PHONE_NUMBER_KEY).orEmpty()
        val forcedChoice = args.getBoolean(FORCED_CHOICE_KEY)
        val receiver = args.parcelable<ReceiverModel>(RECEIVER_KEY)
        val source = args.parcelable<ProductId>(SOURCE_KEY)
        val amount = args.parcelable<ProductBalance>(AMOUNT_KEY)
        // 0 is what getInt gives back for a template id stored as null
        val templateId = args.getInt(TEMPLATE_ID_KEY).takeIf { it != 0 }
        viewModel.setIsRegularValue(args.getBoolean(REGULAR_KEY))
        // A template id takes priority. Otherwise, having both a source and an amount selects the
        // repeat path, which also receives the phone and receiver. For example, a source without
        // an amount falls through to a new payment.
        when {
            templateId != null -> viewModel.initPaymentData(categoryId, templateId, forcedChoice)
            source != null && amount != null ->
                viewModel.initReiterationData(categoryId, source, amount, phoneNumber, forcedChoice, receiver)
            else -> viewModel.initPaymentData(categoryId, phoneNumber, forcedChoice, receiver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMobilePaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.layoutStandartPayment) {
            init(
                standartLayoutListener = this@MobilePaymentFragment,
                actionButtonName = (if (viewModel.viewState.value.isRegularPayment) R.string.save else R.string.pay).toTextData(),
                adapter = formElementsAdapter,
                receiverIsClickable = true,
                onActionButtonClicked = { viewModel.onCreateTransferClicked() }
            )
            // Attached next to the action button and kept so that showPaymentState can drive the
            // buttons and the dots together.
            dotProgressBar = relativeButtonContainer.addDotProgressBar(buttonAction)
            cvReceiver.setOnClickListener { viewModel.navigateToChooseReceiverScreen() }
            buttonActionOption.setOnClickListener { viewModel.onCreateAutoPayClicked() }
            sourceCvLayout.source.accountPayment.root.setOnClickListener {
                // productListScreen receives a callback that registers for the picked product's
                // result before the sheet is shown. A null screen shows nothing. A result without
                // the id key is passed on as -1.
                viewModel.productListScreen { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, bundle ->
                        viewModel.onSourceSelected(bundle.getInt(resultKey, -1))
                    }
                }?.let { showBottomSheet(it) }
            }
        }
        binding.toolbarStandardPayment.toolbar.onBackPressed(requireActivity())
        // Receives the receiver picked on the receiver list; a result that has no receiver is
        // ignored.
        setFragmentResultListener(ChooseMobileReceiversFragment.REQUEST_RECEIVER) { _, bundle ->
            bundle.parcelable<ReceiverModel>(ChooseMobileReceiversFragment.RECEIVER_RESULT)
                ?.let { viewModel.onReceiverResultReceived(it) }
        }
        observeOnLifecycle {
            // An empty toolbar title from the view model is replaced with the module's own mobile
            // payment string.
            viewModel.viewState.collect { state ->
                binding.toolbarStandardPayment.toolbarTitle.setText(
                    if (state.toolbarTitle == TextData.empty) TextData.set(ru.melsarel.brs2.feature_mobile_payment.R.string.mobile_payment)
                    else state.toolbarTitle
                )
                binding.layoutStandartPayment.regularLayout.root.isVisible = state.isRegularPayment
            }
        }
        // showPaymentState redraws the form from each payment-help state.
        observeOnLifecycle { viewModel.paymentHelpViewModelApi.viewState.collect(::showPaymentState) }
        observeOnLifecycle {
            // Only Dialog and Error actions are handled here. Error shows the same dialog with an
            // error title; all other actions do nothing.
            viewModel.paymentHelpViewModelApi.uiAction.collect { action ->
                when (action) {
                    is PaymentHelpUiAction.Dialog -> showDialog(DialogData.get(action.msg))
                    is PaymentHelpUiAction.Error -> showDialog(DialogData.get(action.msg).setErrorTitle())
                    else -> Unit
                }
            }
        }
        observeOnLifecycle {
            // Each event is unwrapped with getValue and handled by type; any other value falls to
            // else and does nothing.
            viewModel.eventState.collect { event ->
                when (val value = event.getValue()) {
                    is UiEvents.Toast -> toastShort(value.message)
                    is UiEvents.Dialog -> showDialog(value.dialog)
                    is UiEvents.OtpData -> showOtpDialog(value)
                    is UiEvents.ResultInfo -> value.resultInfo.build(requireContext()).show()
                    else -> Unit
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded every time the screen resumes.
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references point into the destroyed layout, so they are dropped along with the
        // view.
        dotProgressBar = null
        _binding = null
    }

    /**
     * Progress follows isLoading, and the content shows only when the screen is neither loading
     * nor in error. The error layout shows whenever an error is set. For example, isLoading true
     * together with an error shows both the progress and the error layout.
     */
    private fun showPaymentState(state: PaymentHelpViewState) = with(binding) {
        progressLayoutStandardPayment.root.isVisible = state.isLoading
        svContent.isVisible = !state.isLoading && state.error == null
        errorLayout.root.isVisible = state.error != null
        state.error?.let { errorLayout.errorContent.errorMessage.setText(it) }
        layoutStandartPayment.bind(state, formElementsAdapter)
        layoutStandartPayment.enterAmountPanel.bindAmount(state.amountModel, state.selectedSource)
        // The button state is updated only while the dot bar exists.
        dotProgressBar?.let { layoutStandartPayment.bindButtonsAndDotProgressBar(it, state.actionButtonState) }
    }

    private fun showOtpDialog(event: UiEvents.OtpData) {
        // Each call takes a new dialog from the Provider and sets it up from the event: URL, OTP
        // id, confirm type, title and descriptions. The view model serves as the resend callback,
        // and the dialog is shown on the activity's fragment manager.
        otpDialog.get()
            .init(requireActivity().supportFragmentManager, event.url, event.otp.otpId, event.otp.confirmType)
            .otpDialogTitle(event.title)
            .setInfoForDescriptionLayoutInOtp(event.descriptions)
            .resendOtpCallback(viewModel)
            // the code confirms through the view model (the payment's second phase, then its result)
            .customSuccessDialog()
            .confirmButtonName(TextData.set(R.string.confirm))
            .show()
    }

    /**
     * Amount changes from the shared layout go straight to the view model.
     */
    override fun onChangeAmountListener(amount: ProductBalance) = viewModel.onAmountChange(amount)

    /**
     * The element itself is not passed on; only its raw and masked values reach the view model.
     */
    override fun editValue(element: FormElementModel, value: String, maskedValue: String) =
        viewModel.editElementValue(value, maskedValue)

    companion object {
        // Keys for the launch arguments; getInstance writes each one and onCreate reads it back
        // under the same key.
        private const val RECEIVER_KEY = "RECEIVER"
        private const val CATEGORY_ID_KEY = "CATEGORY_ID"
        private const val SOURCE_KEY = "SOURCE"
        private const val AMOUNT_KEY = "AMOUNT"
        private const val PHONE_NUMBER_KEY = "PHONE_NUMBER"
        private const val TEMPLATE_ID_KEY = "TEMPLATE_ID"
        private const val FORCED_CHOICE_KEY = "FORCED_CHOICE"
        private const val REGULAR_KEY = "regularKey"

        // Puts every argument into the fragment's Bundle. Nullable ones are stored as null;
        // onCreate reads these back as null, except the template id, which comes back as 0.
        fun getInstance(
            receiver: ReceiverModel,
            categoryId: Int,
            source: ProductId?,
            amount: ProductBalance?,
            phoneNumber: String?,
            templateId: Int?,
            forcedChoice: Boolean,
            isRegular: Boolean
        ) = MobilePaymentFragment().apply {
            arguments = bundleOf(
                RECEIVER_KEY to receiver,
                CATEGORY_ID_KEY to categoryId,
                SOURCE_KEY to source,
                AMOUNT_KEY to amount,
                PHONE_NUMBER_KEY to phoneNumber,
                TEMPLATE_ID_KEY to templateId,
                FORCED_CHOICE_KEY to forcedChoice,
                REGULAR_KEY to isRegular
            )
        }

        // Reads a Parcelable by key. From API 33 (TIRAMISU) it uses the typed getParcelable; below
        // that it uses the untyped one with a safe cast, so a value of another type gives null.
        private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)
            else @Suppress("DEPRECATION") (getParcelable(key) as? T)
    }
}
