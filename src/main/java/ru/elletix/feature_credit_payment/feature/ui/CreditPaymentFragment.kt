/*
 * Runs a payment screen that moves money into a credit product. onCreate injects dependencies and
 * hands the launch arguments to the view model before any view exists. onViewCreated then collects
 * uiState, which is redrawn in full by updateUI, and eventState, which carries one-shot toasts,
 * dialogs, OTP prompts and result layouts. Clicks, amount edits, CVC input and fragment results go
 * back to the view model. When the regular flag is set, a nested regular-transfer view model also
 * drives a schedule section, and the submit button needs both that section and the credit state to
 * allow it.
 */
package ru.elletix.feature_credit_payment.feature.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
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
import ru.elletix.feature_credit_payment.R
import ru.elletix.feature_credit_payment.databinding.FragmentCreditPaymentBinding
import ru.elletix.feature_credit_payment.feature.di.CreditPaymentComponentHolder
import ru.elletix.feature_credit_payment.feature.model.ui.CreditPaymentUiModel
import ru.elletix.feature_credit_payment.feature.model.ui.UiEvents
import ru.elletix.feature_credit_payment.feature.presenter.CreditPaymentViewModel
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.transfers.OfertUiModel
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularEvents
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularTransfers
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData

internal class CreditPaymentFragment : Fragment() {

    companion object {

        /**
         *
         * @param isRegular true если происходит редактирование регулрального платежа. Данный флаг
         * нужен для настройки разметки
         * */
        fun getInstance(
            creditContractId: Int?,
            amount: Double?,
            currency: CurrencyIsoCode?,
            sourceProductId: ProductId?,
            templateId: Int?,
            isRegular: Boolean,
        ) =
            CreditPaymentFragment().apply {
                // bundleOf keeps null values under their keys. For a null id,
                // getInt(KEY_CREDIT_CONTRACT_ID, -1) in onCreate still returns -1, because Bundle
                // falls back to the default when the stored value is null.
                val bundle = bundleOf(
                    KEY_CREDIT_CONTRACT_ID to creditContractId,
                    KEY_AMOUNT to amount,
                    KEY_CURRENCY to currency,
                    KEY_SOURCE_PRODUCT_ID to sourceProductId,
                    KEY_TEMPLATE_ID to templateId,
                    REGULAR_KEY to isRegular,
                )
                // The values are stored as Fragment arguments rather than fields, so they are
                // restored with the fragment after recreation and onCreate can read them again.
                arguments = bundle
            }

        /**
         * Only the target product is stored. In onCreate, contractId then reads as -1 and amount
         * as 0.0, because getDouble without a default returns 0.0 for a missing key. Currency and
         * source read as null, and isRegular is false.
         */
        fun getInstance(credit: ProductId) = CreditPaymentFragment().apply {
            val bundle = bundleOf(KEY_PRODUCT_ID to credit)
            arguments = bundle
        }

        private const val KEY_PRODUCT_ID = "PRODUCT_ID"
        private const val KEY_CREDIT_CONTRACT_ID = "CONTRACT_ID"
        private const val KEY_AMOUNT = "AMOUNT"
        private const val KEY_CURRENCY = "CURRENCY"
        private const val KEY_SOURCE_PRODUCT_ID = "KEY_SOURCE_PRODUCT_ID"
        private const val KEY_TEMPLATE_ID = "TEMPLATE_ID"
        private const val REGULAR_KEY = "regularKey"

        /**
         * Public keys that other screens use to send a newly added card id back to this fragment;
         * they are read in setFragmentListeners.
         */
        const val REQUEST_KEY_ADD_EXTERNAL_CARD = "REQUEST_KEY_ADD_EXTERNAL_CARD"
        const val RESULT_KEY_ADD_EXTERNAL_CARD = "RESULT_KEY_ADD_EXTERNAL_CARD"

        /**
         * Keys for the 3DS confirmation result, which is forwarded to the view model only when it
         * is non-empty.
         */
        const val CONFIRM_3DS_REQUEST_KEY = "confirm3dsRequest"
        const val CONFIRM_3DS_RESULT_KEY = "confirm3dsResult"
    }

    /**
     * Holds the view binding from onCreateView until onDestroy; outside that window the binding
     * getter throws on the !! check.
     */
    private var _binding: FragmentCreditPaymentBinding? = null

    private val binding get() = _binding!!

    /**
     * Starts from the argument and is then overwritten by every UI state in updateUI. The regular
     * subscriptions in onViewCreated, however, are decided by the argument value alone.
     */
    private var isRegular = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Must be lazy because viewModelFactory is only set by inject in onCreate; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private val viewModel: CreditPaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreditPaymentViewModel::class.java]
    }

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first viewModel access just below, since the factory comes from this
        // injection.
        CreditPaymentComponentHolder.component.inject(this)
        isRegular = requireArguments().getBoolean(REGULAR_KEY, false)

        // An argument of the wrong type reads as null, because each typed getter is paired with an
        // as? cast on older APIs.
        viewModel.init(
            target = arguments?.let {
                // API 33 added class-checked getSerializable and getParcelable overloads, and the
                // untyped ones are deprecated there, so each read branches on SDK_INT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(KEY_PRODUCT_ID, ProductId::class.java)
                } else {
                    it.getSerializable(KEY_PRODUCT_ID) as? ProductId
                }
            },
            contractId = arguments?.getInt(KEY_CREDIT_CONTRACT_ID, -1),
            amount = arguments?.getDouble(KEY_AMOUNT),
            currency = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(KEY_CURRENCY, CurrencyIsoCode::class.java)
                } else {
                    it.getParcelable<Parcelable>(KEY_CURRENCY) as? CurrencyIsoCode
                }
            },
            sourceProductId = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(KEY_SOURCE_PRODUCT_ID, ProductId::class.java)
                } else {
                    it.getSerializable(KEY_SOURCE_PRODUCT_ID) as? ProductId
                }
            },
            templateId = getIntArg(KEY_TEMPLATE_ID, 0),
            isRegular = isRegular,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCreditPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Collection starts before initUI wires the listeners, so the first state may render into
     * views whose click handlers are not set yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUIState()
        observeEvents()
        // The regular section subscribes only when the launch argument asked for it; a later state
        // flipping isRegular does not add these subscriptions.
        if (isRegular) {
            observeRegularUiState()
            observeRegularEvents()
        }
        initUI()
        setFragmentListeners()
    }

    private fun initUI() {

        binding.toolbarCreditPayment.toolbarTitle.setText(
            getString(R.string.credit_payment)
        )
        binding.toolbarCreditPayment.toolbar.onBackPressed(requireActivity())

        // Runs after the default title is set, so in regular mode the scheduled-payment title
        // replaces it. The button becomes Save, and the deadlines block is hidden.
        if (isRegular) {
            binding.toolbarCreditPayment.toolbarTitle.setText(R.string.scheduled_payment)
            binding.buttonCreateTransfer.setText(getString(R.string.save))
            binding.deadlinesLayout.root.goneInstant()
        }

        binding.deadlinesLayout.root.setOnClickListener {
            viewModel.clickShowInfoTransaction()
        }

        binding.buttonCreateTransfer.setOnClickListener {
            viewModel.onButtonClicked()
        }

        binding.source.accountPayment.root.setOnClickListener {
            // The view model returns the picker screen and calls back with the request and result
            // keys. The listener is registered under those keys before the sheet is shown. A
            // missing id reaches selectSourceProduct as -1, and a null screen means no sheet is
            // shown.
            val screen = viewModel.productListScreen(
                isSourceList = true,
                resultListener = { key1, key2 ->
                    setFragmentResultListener(key1) { _, result ->
                        val id = result.getInt(key2, -1)
                        viewModel.selectSourceProduct(id)
                    }
                }
            )
            if (screen != null) showBottomSheet(screen)
        }

        // Same flow as the source picker, with isSourceList false; the picked id, or -1, goes to
        // selectTargetProduct.
        binding.target.accountPayment.root.setOnClickListener {
            val screen = viewModel.productListScreen(
                isSourceList = false,
                resultListener = { key1, key2 ->
                    setFragmentResultListener(key1) { _, result ->
                        val id = result.getInt(key2, -1)
                        viewModel.selectTargetProduct(id)
                    }
                }
            )
            if (screen != null) showBottomSheet(screen)
        }

        binding.enterAmountPanel.setOnChangeAmountListener {
            viewModel.setAmount(it)
        }

        binding.creditPaymentOfert.title.setTextAppearance(ru.melsarel.brs2.utils.R.style.Text_13_OnBackground)

        binding.creditPaymentOfert.toggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onOfertToggleChange(isChecked)
        }
    }

    private fun observeEvents() {
        // state.getValue() may give null, which, like None, does nothing.
        observeOnLifecycle {
            viewModel.eventState.collect { state ->
                when (val event = state.getValue()) {
                    is UiEvents.Toast -> {
                        toastShort(event.message)
                    }
                    is UiEvents.Dialog -> {
                        showDialog(event.dialog)
                    }
                    is UiEvents.OtpDialog -> {
                        showOtpDialog(event.otp)
                    }
                    is UiEvents.ResultLayout -> {
                        // The result model builds its view with the fragment's context, so the
                        // fragment must still be attached when this event arrives.
                        event.result.build(requireContext()).show()
                    }
                    UiEvents.None, null -> Unit
                }
            }
        }
    }

    private fun observeRegularEvents() {
        subscribeRegularEvents(viewModel.createRegularTransferViewModel, otpDialog)
    }

    private fun observeRegularUiState() {
        // The callback combines the section's flag with the latest uiState value. updateUI applies
        // the same rule from the other side, so whichever updates last still checks both
        // conditions.
        subscribeRegularTransfers(
            viewModel.createRegularTransferViewModel,
            binding.regularLayout
        ) { isEnabled ->
            binding.buttonCreateTransfer.isEnabled =
                isEnabled && viewModel.uiState.value.isTransferButtonEnabled
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                updateUI(state)
            }
        }
    }

    private fun setFragmentListeners() {
        // A result without a ProductId under the result key is ignored, so the current selection
        // stays.
        setFragmentResultListener(REQUEST_KEY_ADD_EXTERNAL_CARD) { key, result ->
            val productId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getSerializable(RESULT_KEY_ADD_EXTERNAL_CARD, ProductId::class.java)
            } else {
                (result.getSerializable(RESULT_KEY_ADD_EXTERNAL_CARD) as? ProductId)
            }
            productId?.let {
                viewModel.setNewCardToSelected(it)
            }
        }

        // An empty string is the default, so a missing or blank 3DS result never reaches
        // confirm3ds.
        setFragmentResultListener(CONFIRM_3DS_REQUEST_KEY) { _, result ->
            val confirmResult = result.getString(CONFIRM_3DS_RESULT_KEY, "")
            if (confirmResult.isNotEmpty()) {
                viewModel.confirm3ds(confirmResult)
            }
        }
    }

    /**
     * Only afterTextChanged acts: it sends the whole current CVC text on every edit. updateUI
     * attaches this watcher only while an external card is the selected source.
     */
    private val cvcWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Empty
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty
        }

        override fun afterTextChanged(s: Editable?) {
            s?.toString()?.let { viewModel.setCvcToExternalCardSource(it) }
        }
    }

    private fun showOtpDialog(otpData: OtpData) {
        // The dialog is shown in the activity's fragment manager with the URL, OTP id and confirm
        // type from the event, and the view model answers resend requests.
        otpDialog.get()
            .init(requireActivity().supportFragmentManager, otpData.url, otpData.otp.otpId, otpData.otp.confirmType)
            .resendOtpCallback(viewModel)
            .fullExpanded()
            .show()
    }

    private fun updateUI(state: CreditPaymentUiModel) {
        showLoading(state.isLoading)
        // Keeps isRegular in step with the view model, so the enablement check below follows the
        // latest state rather than the launch argument.
        isRegular = state.isRegularTransfer
        binding.regularLayout.root.isVisible = state.isRegularTransfer
        binding.source.setLoading(state.isLoadingSourceProduct)
        // The second argument is true only when there is more than one product to pick from. With
        // a single source product, for example, size 1 > 1 gives false.
        binding.source.bind(
            state.selectedSourceProduct,
            viewModel.sourceProducts.size > 1,
            cvcWatcher.takeIf { state.selectedSourceProduct is ProductModel.SourceExternalCard }
        )
        binding.target.setLoading(state.isLoadingTargetProduct)
        binding.target.bind(state.selectedTargetProduct, viewModel.targetProducts.size > 1)
        binding.enterAmountPanel.isLoadingAmount = state.isLoadingAmount
        binding.enterAmountPanel.setAmount(state.amount)
        binding.enterAmountPanel.setSettingsForSetAmountMoneyBottomSheet {
            it.addItemAddAmountStandard()
                .addItemAmountLine(state.preFilledAmountsList)
        }

        val errorText = state.errorText
        val feeText = state.feeText
        val fee = state.fee

        // Branches are checked in priority order, and only the first match runs. For example, with
        // feeLoading false, errorText set and fee set, only the error is shown and the fee is
        // hidden.
        when {
            state.feeLoading -> {
                binding.enterAmountPanel.showFeeLoading()
                binding.enterAmountPanel.goneErrorText()
            }

            errorText != null -> {
                binding.enterAmountPanel.showErrorText(errorText)
                binding.enterAmountPanel.goneFee()
            }

            feeText != null -> {
                binding.enterAmountPanel.showFeeTextAmount(feeText)
            }

            fee != null -> {
                binding.enterAmountPanel.showFeeText(fee)
            }

            // For example, a min of 100 and a max of 5000 give amountRange 100..5000, and the
            // helper shows that range. The !! assertions are needed because state properties are
            // not smart-cast.
            state.minAmount != null && state.maxAmount != null -> {
                binding.enterAmountPanel.amountRange =
                    state.minAmount!!.amount..state.maxAmount!!.amount
                binding.enterAmountPanel.showHelperTextFromToMoney()
            }

            else -> {
                binding.enterAmountPanel.goneHelperInfo()
            }
        }


        // The hint view is visible only when feeHint is non-null, and its text is set only in that
        // case, so a hidden hint may keep old text.
        binding.creditPaymentFeeHint.showIf(state.feeHint != null)
        state.feeHint?.let { binding.creditPaymentFeeHint.setText(it) }

        // In regular mode the button needs both the credit state and the regular section's own
        // check; otherwise only the credit state decides.
        binding.buttonCreateTransfer.isEnabled = if (isRegular) {
            state.isTransferButtonEnabled &&
                    viewModel.createRegularTransferViewModel.createRegularPayButtonIsEnable()
        } else {
            state.isTransferButtonEnabled
        }

        bindOfert(state.ofert)
    }

    private fun bindOfert(ofertUiModel: OfertUiModel) {
        binding.creditPaymentOfertDescription.showIf(ofertUiModel.visibility)
        with(binding.creditPaymentOfert) {
            root.showIf(ofertUiModel.visibility)

            // The agreement name is inserted into the localized offer template. That same
            // substring is then made tappable and routed to onOfertLinkLick, so the link text
            // always matches the inserted name.
            val agreementText = String.format(
                getString(ru.melsarel.brs2.utils.R.string.transfer_card_to_card_ofert),
                ofertUiModel.agreementName.getString(requireContext())
            )

            title.setText(agreementText)
            title.makeLinks(
                false,
                ofertUiModel.agreementName.getString(requireContext()) to {
                    viewModel.onOfertLinkLick()
                }
            )
        }
    }
}
