/*
 * Shows an existing scheduled payment in read-only form and lets the user cancel it. onCreate
 * injects dependencies and passes the action id from the arguments to the view model.
 * onViewCreated then sets up the shared standard-payment layout and subscribes to two sources. The
 * detail view model supplies loading state, detail data and one-off events such as dialogs and OTP
 * confirmation. The shared payment-help API supplies the form fields and amount. The parameters
 * block is inflated on the first detail state and reused for every later emission.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.databinding.FragmentCreateRegularPayBinding
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutRegularPayParamsBinding
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponent
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.RegularPayDetailUiModel
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementsAdapter
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.StandartLayoutListener
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.init
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModelApi
import ru.melsarel.brs2.feature_payments_help.view_model.RegularPayDetailViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort

class RegularPayDetailFragment : Fragment() {
    private val component: PaymentsHelpComponent =
        PaymentsHelpComponentHolder.component
    /**
     * Holds the view binding only while it is set; the binding getter throws NullPointerException
     * if it is read while this is null.
     */
    private var _binding: FragmentCreateRegularPayBinding? = null
    private val binding get() = _binding!!
    /**
     * Created lazily by updateUi on the first state and then kept, so later emissions rebind the
     * same views instead of inflating again.
     */
    private var payParamsBinding: LayoutRegularPayParamsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy, so the factory is first read after component.inject in onCreate; earlier access would
     * hit the uninitialized lateinit property.
     */
    private val viewModel: RegularPayDetailViewModel
        by lazy { ViewModelProvider(this, viewModelFactory)[RegularPayDetailViewModel::class.java] }

    /**
     * One read-only adapter instance is shared by init in initView and by bind in the API
     * subscription, so both work on the same list.
     */
    private val formAdapter by lazy {
        FormElementsAdapter(isEditable = false)
    }

    companion object {
        private const val ACTION_ID_KEY = "actionIdKey"
        /**
         * Putting the id into arguments lets it be read again by onCreate if the system recreates
         * the fragment.
         */
        fun newInstance(actionId: Long) = RegularPayDetailFragment().apply {
            arguments = bundleOf(ACTION_ID_KEY to actionId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // Injection on the line above must come first because viewModel resolves through the
        // injected factory. A missing key yields -1, and requireArguments throws if there is no
        // Bundle at all.
        viewModel.initState(requireArguments().getLong(ACTION_ID_KEY, -1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateRegularPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the adapter are installed before subscribing, so the first emitted state
        // already has a configured layout to bind into.
        initView(binding)
        subscribe(viewModel)
        subscribe(viewModel.paymentHelpViewModelApi)
    }

    private fun initView(binding: FragmentCreateRegularPayBinding) {
        with(binding.layoutStandartPayment) {
            // Instantiation of the object through an interface
            init(
                standartLayoutListener = object : StandartLayoutListener {
                    override fun onChangeAmountListener(amount: ProductBalance) {
                        viewModel.paymentHelpViewModelApi.setAmount(amount)
                    }
                },
                adapter = formAdapter
            )
            // The layout's action button becomes a cancel button here, and a click asks the view
            // model to disable the regular payment.
            with(binding.layoutStandartPayment.buttonAction) {
                isEnabled = true
                text = getString(R.string.cancel_action)
                setOnClickListener { viewModel.disableRegularPay() }
            }
            // The amount of an existing payment is display-only, so entry is turned off and any
            // error text is blanked.
            binding.layoutStandartPayment.enterAmountPanel.isEnableEnterAmount = false
            binding.layoutStandartPayment.enterAmountPanel.errorTextData = TextData.empty
        }

        binding.toolbarRegularPayment.toolbarTitle.text = getString(R.string.scheduled_payment)
        binding.toolbarRegularPayment.toolbar.setNavigationButton(R.drawable.ic_back_chevron) {
            viewModel.navigateBack()
        }
        // The toolbar's extra button shows the info icon and leads to the payments history.
        binding.toolbarRegularPayment.imageButton.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_info
                )
            )
            setOnClickListener {
                viewModel.toPaymentsHistory()
            }
        }
    }

    @Suppress("unused")
    private fun showError(textData: TextData) = toastShort(textData)

    private fun showOtpDialog(otpData: OtpDialogData) {
        // Each call takes a dialog from the provider, attaches it to the activity's fragment
        // manager and configures it from the event data. The view model is passed as the resend
        // callback.
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = otpData.url,
                otpId = otpData.otp.otpId,
                confirmType = otpData.otp.confirmType
            )
            .successDialogHeaderText(TextData.empty)
            .successDialogTitle(otpData.title)
            .setOperationType(otpData.type)
            .resendOtpCallback(viewModel)
            .fullExpanded()
            .show()
    }

    private fun subscribe(viewModel: RegularPayDetailViewModel) {
        observeOnLifecycle {
            viewModel.viewState.collect {
                updateUi(it)
            }
        }

        observeOnLifecycle {
            viewModel.eventState.collect {
                // Only dialog and OTP events are handled here; any other value, including what
                // else getValue may return, falls into the empty branch.
                when (val event = it.getValue()) {
                    is CreateAutoPayUiAction.Dialog -> showDialog(event.dialog)
                    is CreateAutoPayUiAction.OtpDialog -> showOtpDialog(event.otpData)
                    else -> {}
                }
            }
        }
    }

    private fun updateUi(state: RegularPayDetailUiModel) {
        showLoading(state.isLoading)
        binding.layoutStandartPayment.paymentUniqueContent.show()
        // Inflated without attaching, so it can be added explicitly below.
        if (payParamsBinding.isNull()) {
            payParamsBinding = LayoutRegularPayParamsBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.layoutStandartPayment.paymentUniqueContent,
                false
            )
        }
        // A view may have only one parent, so if the root sits under another container, that
        // container is emptied before the root is added here. Otherwise addView would throw
        // IllegalStateException.
        if (payParamsBinding?.root?.parent != binding.layoutStandartPayment.paymentUniqueContent) {
            (payParamsBinding?.root?.parent as? ViewGroup)?.removeAllViews()
            binding.layoutStandartPayment.paymentUniqueContent.addView(payParamsBinding?.root)
        }
        payParamsBinding?.bindDetail(state)
    }

    private fun subscribe(viewModelApi: PaymentHelpViewModelApi) {
        observeOnLifecycle {
            viewModelApi.viewState.collect {
                // Every API state rebinds both the form elements and the amount panel from the
                // same emission, keeping them consistent.
                binding.layoutStandartPayment.bind(it, formAdapter)
                binding.layoutStandartPayment.enterAmountPanel.bindAmount(
                    it.amountModel,
                    it.selectedSource
                )
            }
        }
    }
}
