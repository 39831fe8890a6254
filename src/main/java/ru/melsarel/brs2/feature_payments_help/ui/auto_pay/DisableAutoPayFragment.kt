/*
 * Shows an existing auto payment read-only and lets the user disable it. The action id from
 * newInstance goes to DisableAutoPayViewModel in onCreate. Once the view exists, the fragment
 * collects the screen state, a single DisableAutoPayState that fills the whole standard payment
 * layout, and one-off actions that show a dialog or the OTP confirmation. The receiver image
 * travels in the arguments and is set once in initView. The limit block is inflated for each view
 * and bound with a CreateAutoPayViewState built here from the disable state.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.R as PaymentsHelpR
import ru.melsarel.brs2.feature_payments_help.databinding.FragmentCreateAutoPayBinding
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutPaymentLimitAmountBinding
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayViewState
import ru.melsarel.brs2.feature_payments_help.model.states.DisableAutoPayState
import ru.melsarel.brs2.feature_payments_help.model.states.DisableAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementsAdapter
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bindButtonsAndDotProgressBar
import ru.melsarel.brs2.feature_payments_help.view_model.DisableAutoPayViewModel
import ru.melsarel.brs2.uikit.dot_progress_bar.DotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.addDotProgressBar
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setViewAndChildrenEnabled
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

/**
 * An existing auto payment, read-only in the standard payment layout (receiver, key fields,
 * source, amount and its limit block), with the button that disables it and a second one that
 * opens its history. It has no layout of its own and reuses the create screen's.
 */
class DisableAutoPayFragment : Fragment() {

    private var _binding: FragmentCreateAutoPayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Unlike on the create screen, this binding is dropped in onDestroyView, so each new view
     * inflates a fresh limit block.
     */
    private var limitAmountBinding: LayoutPaymentLimitAmountBinding? = null

    private var dotProgressBar: DotProgressBar? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy so the factory is read only after injection in onCreate.
     */
    private val viewModel: DisableAutoPayViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DisableAutoPayViewModel::class.java]
    }

    private val formAdapter: FormElementsAdapter by lazy {
        // Fields are created read-only and get no click helper.
        FormElementsAdapter(isEditable = false)
    }

    companion object {
        private const val ACTION_ID_KEY = "actionIdKey"
        private const val IMAGE_KEY = "imageKey"

        /**
         * receiverImage reads the image back as a Parcelable under the same key.
         */
        fun newInstance(actionId: Int, image: ImageData) = DisableAutoPayFragment().apply {
            arguments = bundleOf(
                ACTION_ID_KEY to actionId,
                IMAGE_KEY to image
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsHelpComponentHolder.component.inject(this)
        // A missing id reads as 0, which the view model turns into the loading error.
        viewModel.initState(requireArguments().getInt(ACTION_ID_KEY, 0))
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
        initView(binding)
        subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        limitAmountBinding = null
        dotProgressBar = null
    }

    /**
     * Returns null when the argument is absent; API 33 and above use the typed getParcelable
     * overload.
     */
    private fun receiverImage(): ImageData? = requireArguments().run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(IMAGE_KEY, ImageData::class.java)
        } else {
            getParcelable(IMAGE_KEY)
        }
    }

    private fun initView(binding: FragmentCreateAutoPayBinding) {
        with(binding.layoutStandartPayment) {
            // The shared layout's init is not used here: the adapter, the texts and both click
            // listeners are wired by hand.
            rvForm.adapter = formAdapter
            // The amount of an existing auto payment is shown, not edited.
            enterAmountPanel.isEnableEnterAmount = false
            // The primary button starts disabling and the secondary one opens the history;
            // updateUi sets their enabled state again on every state.
            buttonAction.text = getString(R.string.cancel_action)
            buttonAction.setOnClickListener { viewModel.onDisableAutoPayButtonClicked() }
            buttonActionOption.text = getString(R.string.history_operation)
            buttonActionOption.setOnClickListener { viewModel.toAutoPayHistory() }
            dotProgressBar = relativeButtonContainer.addDotProgressBar(buttonAction)
            // Without an image in the arguments, the icon keeps whatever the layout gives it.
            receiverImage()?.let { ivReceiverIcon.setImageData(it) }
        }
        // The toolbar title is not set here; updateUi sets it from each state.
        binding.toolbarStandardPayment.run {
            imageButton.goneInstant()
            toolbar.setNavigationButton(R.drawable.ic_back_chevron) { viewModel.navigateBack() }
        }
        binding.svContent.setOnScrollAppbarElevation(binding.toolbarStandardPayment.appbar)
    }

    private fun subscribe() {
        observeOnLifecycle {
            viewModel.disableAutoPayState.collect { showScreenState(it) }
        }
        observeOnLifecycle {
            viewModel.viewState.collect { updateUi(it) }
        }
        observeOnLifecycle {
            // Dialog actions carry a title and a message and are shown through the context's
            // showDialog; None does nothing.
            viewModel.uiAction.collect { action ->
                when (action) {
                    is DisableAutoPayUiAction.Dialog -> requireContext().showDialog(
                        title = action.title,
                        message = action.message
                    )
                    is DisableAutoPayUiAction.OtpDialog -> showOtpDialog(action.otpData)
                    DisableAutoPayUiAction.None -> Unit
                }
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

            ScreenStateBlank.Empty, ScreenStateBlank.Dismiss -> {
                progressLayoutStandardPayment.root.goneInstant()
            }
        }
    }

    /**
     * Rebuilds the whole read-only screen from one state, so every emission rewrites the title,
     * receiver, fields, source, amount, fee, buttons and limit block.
     */
    private fun updateUi(state: DisableAutoPayState) = with(binding.layoutStandartPayment) {
        binding.toolbarStandardPayment.toolbarTitle.setText(state.toolbarTitle)

        // The receiver card is hidden when the state has no receiver; a receiver without a name
        // keeps the previous text.
        cvReceiver.showIf(state.receiver != null)
        state.receiver?.receiverName?.let { tvReceiverName.setText(it) }

        // Null key fields clear the list instead of leaving the previous fields on screen.
        formAdapter.submitList(state.keyFields.orEmpty())

        sourceCvLayout.source.bind(state.source)
        // The source is shown, but its click target is disabled, so no other source can be picked.
        sourceCvLayout.source.accountPayment.root.isEnabled = false

        enterAmountPanel.setAmount(state.amount)
        // Without a fee, the fee text is hidden.
        state.fee?.let { enterAmountPanel.showFeeText(it) } ?: enterAmountPanel.goneFee()

        // Buttons first: outside loading this enables every view of the layout, so the limit
        // block is made read-only after it.
        dotProgressBar?.let { bindButtonsAndDotProgressBar(it, state.actionButtonState) }
        bindLimitBlock(state)
        // The state never disables the two buttons; they are off only while a request runs.
        if (!state.actionButtonState.isLoading) {
            buttonAction.isEnabled = true
            buttonActionOption.isEnabled = true
        }
    }

    /**
     * The limit, name and conditions of the auto payment fill the same limit block the create
     * screen uses, with all its inputs disabled.
     */
    private fun bindLimitBlock(state: DisableAutoPayState) {
        // Placement works as on the create screen: the root is added to the unique-content
        // container only when it is not already there. After a new view a fresh binding is
        // inflated without a parent, so the detach step has nothing to remove.
        val container = binding.layoutStandartPayment.paymentUniqueContent
        container.show()
        val limitBinding = limitAmountBinding ?: LayoutPaymentLimitAmountBinding.inflate(
            LayoutInflater.from(requireContext()), container, false
        ).also { limitAmountBinding = it }
        if (limitBinding.root.parent != container) {
            (limitBinding.root.parent as? ViewGroup)?.removeView(limitBinding.root)
            container.addView(limitBinding.root)
        }
        // Maps the disable state onto the create screen's limit state. The limit amount becomes a
        // money string with its currency symbol. The name label falls back to the generic
        // auto-payment string and the value to empty text. The conditions label is resolved to a
        // string for the HTML field, and a missing conditions value leaves the switch off.
        limitBinding.bind(
            CreateAutoPayViewState(
                amount = state.limitAmount.amount.toMoneyStringAutoInt(state.limitAmount.currency.symbol)
                    .toTextData(),
                limitLabel = state.limitLabel,
                nameLabel = state.autoPayName?.label ?: TextData.set(PaymentsHelpR.string.auto_payment),
                nameValue = state.autoPayName?.value ?: TextData.empty,
                conditionsFullHtmlString = state.conditions?.label?.getString(requireContext()),
                limitAmountConditionSwitchState = state.conditions?.value ?: false
            )
        )
        // The name is also written straight into the edit text, since the typed name is not
        // restored from the state passed to bind.
        limitBinding.limitAmountNameEt.setText(state.autoPayName?.value ?: TextData.empty)
        // Runs last, so nothing that bind enables can leave an input active; the buttons outside
        // this block are not affected.
        limitBinding.root.setViewAndChildrenEnabled(false)
    }

    /**
     * Same chain as on creation, but with the auto_payment_disabled success title.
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
            .successDialogTitle(TextData.set(PaymentsHelpR.string.auto_payment_disabled))
            .setOperationType(otpData.type)
            .resendOtpCallback(viewModel)
            .toMainScreenAfterSuccess()
            .fullExpanded()
            .show()
    }
}
