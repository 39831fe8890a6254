/*
 * Drives the screen that moves money between two of the user's accounts, either once or as a
 * regular payment. onCreate injects dependencies and reads the launch arguments, then seeds the
 * view model from a template, a preset amount or the given contract ids. onViewCreated wires the
 * clicks and then collects the view model's flows. viewState redraws the source and target cards,
 * the amount, fee, help and validation block, and the conversion line. transferBetweenAccountState
 * switches between progress, error and content, and opens the OTP, result and dialog popups.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.screens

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

import ru.melsarel.brs2.core_resource.databinding.LayoutAmountWithFeeBinding
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularEvents
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularTransfers
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di.TransferBetweenAccountsComponentHolder
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.AmountHelp
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.ConversationAmount
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.CreateTransferState
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferAmountFee
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferAmountValidation
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferBetweenAccountState
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.ViewState
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model.TransferBetweenAccountsViewModel
import ru.melsarel.brs2.uikit.selector_popup.SelectPopup
import ru.melsarel.brs2.uikit.selector_popup.SelectPopupItem
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.hide
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.getCurrencyForBonusProgram
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.getBooleanArg
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

import u.melsarel.brs2.feature_trasfer_between_accounts.R
import u.melsarel.brs2.feature_trasfer_between_accounts.databinding.FragmentTransferBetweenAccountBinding

/**
 * Holds no transfer data of its own: each user action goes to the view model, and the screen is
 * redrawn from its flows.
 */
class TransferBetweenAccountsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy.
     */
    private var _binding: FragmentTransferBetweenAccountBinding? = null
    /**
     * The !! throws if binding is read while _binding is null, so callbacks that write to views
     * must run only while a binding exists.
     */
    private val binding: FragmentTransferBetweenAccountBinding get() = _binding!!

    /**
     * Lazy because viewModelFactory is a lateinit filled by inject(this) in onCreate. Reading
     * viewModel before injection would throw for an uninitialized property.
     */
    private val viewModel: TransferBetweenAccountsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TransferBetweenAccountsViewModel::class.java]
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Wrapped in a Provider so an OtpDialog is only obtained when showOtpDialog needs one. The
     * same provider is also passed to the regular-payment event handling.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * requireArguments throws if there is no bundle. getInt returns 0 when the key is missing or
     * holds null; for example, the template newInstance never stores a target id.
     */
    private val sourceContractId: Int by lazy { requireArguments().getInt(SOURCE_CONTRACT_ID_ARG_KEY) }
    private val targetContractId: Int by lazy { requireArguments().getInt(TARGET_CONTRACT_ID_ARG_KEY) }

    /**
     * Bundle.getDouble returns 0.0 for a missing or null value, so this is null only when the
     * fragment has no arguments at all.
     */
    private val amount: Double? by lazy {
        arguments?.getDouble(AMOUNT_ARG_KEY)
    }

    /**
     * Yields null when the key is missing or holds another type, and then onCreate applies no
     * preset amount.
     */
    private val currency: CurrencyIsoCode? by lazy {
        arguments?.let {
            // getParcelable(String, Class) is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CURRENCY_ARG_KEY, CurrencyIsoCode::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(CURRENCY_ARG_KEY) as? CurrencyIsoCode
            }
        }
    }

    /**
     * Starts from REGULAR_KEY in onCreate. bindAmount later overwrites it with the state's
     * isRegularTransfer, so after the first emission the button logic follows the view model.
     */
    private var isRegular = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, so that viewModelFactory and otpDialog exist before viewModel is first
        // created.
        TransferBetweenAccountsComponentHolder.component.inject(this)
        isRegular = requireArguments().getBoolean(REGULAR_KEY, false)
        if (isRegular) {
            viewModel.initRegular(isRegular)
        }
        // -1 means no template. A template start returns early, so the full-repayment flag, the
        // preset amount and the product load below are all skipped.
        val templateId = getIntArg(TEMPLATE_ID, -1)
        if (templateId != -1) {
            viewModel.initFromTemplate(templateId)
            return
        }
        viewModel.isFullRepayment = getBooleanArg(FULL_REPAYMENT_ARG_KEY, false)
        // Needs both values. For example, amount 1500.0 with a currency gives
        // ProductBalance(1500.0, currency). With a currency but a null amount argument, the preset
        // is 0.0.
        currency?.let { currencyCode ->
            amount?.let {
                viewModel.setAmount(ProductBalance(it, currencyCode), true, true)
            }
        }
        // Loads the products for both sides. A missing id arrives here as 0.
        viewModel.getProductSourceList(sourceContractId, targetContractId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding =
            FragmentTransferBetweenAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after popups and bottom sheets close.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the subscriptions, so the defaults and click handlers exist before
        // the first state is drawn over them.
        initView(binding)
        subscribeViewModel(viewModel)
    }

    private fun initView(binding: FragmentTransferBetweenAccountBinding) {
        binding.transferBetweenAccountsAppbar.apply {
            toolbarTitle.text = getString(R.string.transfer_between_accounts_title)
            toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
            toolbar.setNavigationOnClickListener { viewModel.onBackButtonPressed() }
        }
        // Regular mode switches the title and button text to the scheduled-payment wording and
        // removes the hint.
        if (isRegular) {
            binding.transferBetweenAccountsAppbar.toolbarTitle.setText(R.string.scheduled_payment)
            binding.transferBetweenAccountsOpenButton.text = getString(R.string.save)
            binding.transferBetweenAccountsHint.goneInstant()
        }
        initAmount(binding.transferBetweenAccountsAmountLayout)
        // A tap asks the view model for a picker. Its callback supplies the request and result
        // keys, and the listener under requestKey passes on the picked id, or -1 when the result
        // has none. A null picker shows nothing.
        binding.transferBetweenAccountsProductSource.accountPayment.root.setOnClickListener {
            viewModel.productListScreen(true) { requestKey, resultKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    viewModel.onProductSourceSelected(
                        bundle.getInt(
                            resultKey,
                            -1
                        )
                    )
                }
            }?.let { showBottomSheet(it) }
        }
        // Same flow for the target side, sent to onProductTargetSelected.
        binding.transferBetweenAccountsProductTarget.accountPayment.root.setOnClickListener {
            viewModel.productListScreen(false) { requestKey, resultKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    viewModel.onProductTargetSelected(
                        bundle.getInt(
                            resultKey,
                            -1
                        )
                    )
                }
            }?.let { showBottomSheet(it) }
        }
        binding.transferBetweenAccountsOpenButton.apply {
            // Stays off until bindAmount or buttonIsActive finds a valid, fully loaded state.
            isEnabled = false
            setOnClickListener {
                viewModel.onButtonClicked()
            }
        }
    }

    /**
     * Resets the amount block: a zero amount in the given currency (RUB by default), the shimmer
     * shown, and a tap on the amount opening the editor. The only call passes neither default, so
     * the fee text is left untouched.
     */
    private fun initAmount(
        binding: LayoutAmountWithFeeBinding,
        currency: CurrencyIsoCode = CurrencyIsoCode.RUB,
        fee: ProductBalance? = null
    ) {
        binding.amountLayoutWithFeeAmountHelp.gone()
        binding.amountLayoutWithFeeFeeTitle.text = getString(R.string.payment_commission)
        binding.amountLayoutWithFeeAmountBtn.text =
            (0.0).toMoneyStringInt(currency.symbol)
        binding.amountLayoutWithFeeAmountTitle.text = getString(R.string.transfer_amount)
        fee?.let {
            binding.amountLayoutWithFeeFeeAmount.text = fee.toMoneyStringAutoInt()
        }
        // Stays visible until bindAmount receives TransferAmountFee.Data and hides it.
        binding.amountLayoutWithFeeAmountShimmer.show()
        binding.amountLayoutWithFeeAmountBtn.setOnClickListener { createDepositAmountBottomSheet() }
        binding.amountLayoutWithFeeAmountBtn.setTextAppearance(R.style.Text_24_OnSurface)
        binding.currencyLayoutWithFee.setTextAppearance(R.style.Text_15_OnSurface)
        binding.currencyLayoutWithFee.showInstant()
    }

    /**
     * Called only from onViewCreated, because each collector writes into binding.
     */
    private fun subscribeViewModel(model: TransferBetweenAccountsViewModel) {
        subscribeTransferBetweenAccountState(model)
        subscribeViewState(model)
        observeRegularUiState()
        observeRegularEvents()
    }

    private fun observeRegularUiState() {
        // The regular-payment form reports its readiness through buttonIsActive, which recomputes
        // the open button.
        subscribeRegularTransfers(
            viewModel = viewModel.createRegularTransferViewModel,
            layout = binding.regularLayout,
            isButtonActive = { buttonIsActive(it) }
        )
    }

    private fun observeRegularEvents() {
        // Hands events of the regular-payment view model the same OTP provider used for one-off
        // transfers.
        subscribeRegularEvents(viewModel.createRegularTransferViewModel, otpDialog)
    }

    private fun showCurrencySelector(currencies: List<CurrencyIsoCode>) {
        // Popup items keep the order of currencies, so the picked index maps back by position.
        // getOrNull sends null for an out-of-range index, for example index 3 when there are two
        // currencies.
        SelectPopup(requireContext(), { changeIndex -> viewModel.changeCurrency(currencies.getOrNull(changeIndex)) }).apply {
            setTitle(R.string.currency.toTextData())
            setFilterSelectedFlag()
            setFilters(currencies.map { SelectPopupItem(it.symbol.toTextData()) })
        }.showPopUp(binding.transferBetweenAccountsAmountLayout.currencyLayoutWithFee)
    }

    /**
     * Redraws the amount, fee, help and validation views from one ViewState, then decides whether
     * the transfer can start.
     */
    private fun bindAmount(binding: LayoutAmountWithFeeBinding, state: ViewState) {
        // Keeps isRegular matched to the view model, so this method and buttonIsActive take the
        // same branch.
        isRegular = state.isRegularTransfer
        state.transferAmount.let { transferAmount ->
            binding.amountLayoutWithFeeAmountBtn.text =
                transferAmount.amount.amount.toMoneyStringAutoInt().toSpannableBalance(requireContext())
            // The label is built from both the currency symbol and the amount.
            binding.currencyLayoutWithFee.text =
                transferAmount.amount.currency.symbol.getCurrencyForBonusProgram(transferAmount.amount.amount)
            // The label looks and acts like a button only when a currency change is allowed. Its
            // listener captures this state's currency list, so each such state sets a new one.
            if (state.isChangeCurrencyEnable) {
                binding.currencyLayoutWithFee.setBackgroundResource(R.drawable.rounded_text_background_green)
                binding.currencyLayoutWithFee.isClickable = true
                binding.currencyLayoutWithFee.isFocusable = true
                binding.currencyLayoutWithFee.setOnClickListener {
                    showCurrencySelector(state.currencies)
                }
            } else {
                binding.currencyLayoutWithFee.background = null
                binding.currencyLayoutWithFee.isClickable = false
                binding.currencyLayoutWithFee.isFocusable = false
            }

            // Loading shows the shimmer in place of the fee. Data shows the fee and its title only
            // for an empty or valid amount, so an invalid amount hides its fee. Error switches the
            // whole screen to the error panel.
            when (transferAmount.fee) {
                TransferAmountFee.Loading -> {
                    binding.amountLayoutWithFeeAmountShimmer.showInstant()
                    binding.amountLayoutWithFeeFeeAmount.goneInstant()
                }

                is TransferAmountFee.Data -> {
                    binding.amountLayoutWithFeeAmountShimmer.goneInstant()
                    binding.amountLayoutWithFeeFeeAmount.showIf(
                        transferAmount.validation == TransferAmountValidation.Empty ||
                                transferAmount.validation == TransferAmountValidation.Valid
                    )
                    binding.amountLayoutWithFeeFeeTitle.showIf(
                        transferAmount.validation == TransferAmountValidation.Empty ||
                                transferAmount.validation == TransferAmountValidation.Valid
                    )
                    binding.amountLayoutWithFeeFeeAmount.text =
                        transferAmount.fee.amount.toMoneyStringAutoInt()
                }

                is TransferAmountFee.Error -> showError(transferAmount.fee.msg)
            }

            // Exactly one of shimmer, help text or nothing shows on the help line. Every branch
            // hides the help error, which the validation step below may show again.
            when (transferAmount.help) {
                AmountHelp.Empty -> {
                    binding.amountLayoutWithFeeAmountHelpShimmer.gone()
                    binding.amountLayoutWithFeeAmountHelp.gone()
                    binding.amountLayoutWithFeeAmountHelpError.goneInstant()
                }

                AmountHelp.Loading -> {
                    binding.amountLayoutWithFeeAmountHelp.gone()
                    binding.amountLayoutWithFeeAmountHelpError.goneInstant()
                    binding.amountLayoutWithFeeAmountHelpShimmer.show()
                }

                is AmountHelp.Title -> {
                    binding.amountLayoutWithFeeAmountHelpError.goneInstant()
                    binding.amountLayoutWithFeeAmountHelpShimmer.gone()
                    binding.amountLayoutWithFeeAmountHelp.show()
                    binding.amountLayoutWithFeeAmountHelp.text = transferAmount.help.text.getString(requireContext())
                }
            }

            // Must run after the help block, so AmountIsNotValid can show the help error that was
            // just hidden there. Empty hides only the balance error.
            when (transferAmount.validation) {
                TransferAmountValidation.Empty -> binding.amountLayoutWithFeeError.gone()
                is TransferAmountValidation.AmountIsNotValid -> {
                    binding.amountLayoutWithFeeAmountHelpError.showInstant()
                    binding.amountLayoutWithFeeAmountHelpError.text = transferAmount.validation.validationText.getString(requireContext())
                }

                is TransferAmountValidation.BalanceIsNotValid -> {
                    binding.amountLayoutWithFeeError.showInstant()
                    binding.amountLayoutWithFeeError.text = transferAmount.validation.text.getString(requireContext())
                }

                TransferAmountValidation.Valid -> {
                    binding.amountLayoutWithFeeError.goneInstant()
                    binding.amountLayoutWithFeeAmountHelpError.goneInstant()
                }
            }

            // Every condition must hold. For example, a Valid amount while the target list is
            // still loading keeps the button off.
            val isTransferAvailable = !transferAmount.creditAmountRefreshingFlag &&
                    transferAmount.fee != TransferAmountFee.Loading && transferAmount.help != AmountHelp.Loading &&
                    transferAmount.validation == TransferAmountValidation.Valid &&
                    !state.source.isLoading && !state.target.isLoading

            // this.binding is the fragment binding, because the parameter named binding is only
            // the amount layout. In regular mode the regular-payment form must also agree.
            this.binding.transferBetweenAccountsOpenButton.isEnabled = if (isRegular) {
                isTransferAvailable && viewModel.createRegularTransferViewModel.createRegularPayButtonIsEnable()
            } else {
                isTransferAvailable
            }
        }
    }

    /**
     * Shows the converted target amount and rate info for Data and hides the block for Empty.
     * Loading leaves the views as the previous state set them.
     */
    private fun bindAmountConversation(binding: FragmentTransferBetweenAccountBinding, state: ViewState) {
        val transferAmount = state.transferAmount
        when (val conversationRate = transferAmount.conversationRate) {
            ConversationAmount.Empty -> binding.transferBetweenAccountsAmountConversationContent.gone()
            ConversationAmount.Loading -> {
                // pass
            }

            is ConversationAmount.Data -> {
                binding.tvConvertTitle.setText(state.convertTitle)
                binding.transferBetweenAccountsAmountConversationContent.show()
                binding.transferBetweenAccountsAmountConversation.text =
                    conversationRate.data.target.toMoneyStringAutoInt()
                binding.transferBetweenAccountsAmountConversationInfo.text =
                    conversationRate.data.rateInfo
            }
        }
    }

    private fun createDepositAmountBottomSheet() {
        // Reads the state at tap time, so the editor opens with the current currency, amount and
        // suggested amounts. Done passes the entry to setAmount with its default flags.
        val state = viewModel.viewState.value
        SetAmountMoneyBottomSheet(requireContext())
            .addCurrencyIsoCode(state.transferAmount.amount.currency)
            .addAmountMoney(state.transferAmount.amount.amount)
            .addItemAddAmountStandard()
            .addItemAmountLine(state.preFilledAmountsList)
            .addListenerDone {
                viewModel.setAmount(it)
            }
            .apply {
                // A bonus-account source limits input to whole numbers. A null source product
                // skips the limit.
                if (state.source.product?.productId?.productType == ProductType.BONUS_ACCOUNT) {
                    setOnlyIntegerInput()
                }
            }
            .show()
    }

    private fun subscribeTransferBetweenAccountState(model: TransferBetweenAccountsViewModel) {
        // Collects within the fragment's lifecycle through observeOnLifecycle.
        observeOnLifecycle {
            model.transferBetweenAccountState.collect {
                when (it) {
                    TransferBetweenAccountState.Empty -> {
                        // pass
                    }

                    is TransferBetweenAccountState.Error -> showError(it.msg)
                    // Progress covers the content until a CreateTransfer or Error state arrives.
                    TransferBetweenAccountState.Loading -> showProgress()
                    is TransferBetweenAccountState.CreateTransfer -> {
                        hideProgress()

                        // Every CreateTransfer restores the content, but only OtpConfirmation
                        // opens the OTP dialog.
                        if (it.data is CreateTransferState.OtpConfirmation) showOtpDialog(it.data)
                    }

                    is TransferBetweenAccountState.ResultInfo -> {
                        // Nothing is shown when getValue yields null or build returns null.
                        it.resultInfo.getValue()?.let {
                            it.build(requireContext())?.show()
                        }
                    }

                    is TransferBetweenAccountState.Dialog -> {
                        it.dialog.getValue()?.let {
                            showDialog(it)
                        }
                    }
                }
            }
        }
    }

    private fun showOtpDialog(model: CreateTransferState.OtpConfirmation) {
        // Opened on the activity's fragment manager with the url, OTP id and confirm type from the
        // state. The view model handles resend requests, and on success a title-only dialog shows
        // the transfer success text.
        otpDialog.get().init(
            requireActivity().supportFragmentManager,
            model.data.url,
            model.otpId,
            model.confirmType
        ).resendOtpCallback(viewModel).successDialogTitleOnly().fullExpanded().successDialogTitle(
            TextData.set(
                getString(R.string.transfer_between_accounts_success)
            )
        )
            .show()
    }

    /**
     * Each emission redraws, in order: the regular layout's visibility, both product cards with
     * their loading flag, the amount block, and then the conversion line.
     */
    private fun subscribeViewState(model: TransferBetweenAccountsViewModel) {
        observeOnLifecycle {
            model.viewState.collect { state ->
                binding.regularLayout.root.isVisible = state.isRegularTransfer
                binding.transferBetweenAccountsProductSource.let {
                    it.setLoading(state.source.isLoading)
                    // The second argument is true only when the list holds more than one product.
                    // For example, a single source product passes false.
                    it.bind(
                        state.source.product,
                        state.source.list.size > 1
                    )
                }
                binding.transferBetweenAccountsProductTarget.let {
                    it.setLoading(state.target.isLoading)
                    it.bind(
                        state.target.product,
                        state.target.list.size > 1
                    )
                }
                bindAmount(binding.transferBetweenAccountsAmountLayout, state)
                bindAmountConversation(binding, state)
            }
        }
    }

    /**
     * Called from the regular-payment form with that form's own readiness, which counts only in
     * regular mode, as in bindAmount. The result combines it with the same amount and loading checks.
     */
    private fun buttonIsActive(isActive: Boolean) {
        viewModel.viewState.value.let { state ->
            val transferAmount = state.transferAmount
            // (isActive || !isRegular) ignores the form's flag outside regular mode. For example,
            // isActive false with isRegular false still enables the button when the amount checks
            // pass.
            binding.transferBetweenAccountsOpenButton.isEnabled = (isActive || !isRegular) &&
                    !transferAmount.creditAmountRefreshingFlag &&
                    transferAmount.fee != TransferAmountFee.Loading && transferAmount.help != AmountHelp.Loading &&
                    transferAmount.validation == TransferAmountValidation.Valid &&
                    !state.source.isLoading && !state.target.isLoading
        }
    }

    private fun showProgress() {
        // Hides the error panel, so that progress and error never show together.
        binding.transferBetweenAccountsErrorLayout.errorPanel.hide()
        binding.transferBetweenAccountsProgress.progressLayout.show()
        binding.transferBetweenAccountsContent.hideInstant()
    }

    /**
     * Also used for fee errors from bindAmount, so a failed fee fetch replaces the whole content
     * with the panel.
     */
    private fun showError(message: String) {
        toastShort(message)
        binding.transferBetweenAccountsProgress.progressLayout.hide()
        binding.transferBetweenAccountsErrorLayout.errorPanel.show()
        binding.transferBetweenAccountsErrorLayout.errorContent.errorMessage.text = message
        binding.transferBetweenAccountsContent.hideInstant()
    }

    /**
     * Brings the content back after a CreateTransfer state and clears any earlier error panel.
     */
    private fun hideProgress() {
        binding.transferBetweenAccountsProgress.progressLayout.gone()
        binding.transferBetweenAccountsContent.show()
        binding.transferBetweenAccountsErrorLayout.errorPanel.hide()
    }

    companion object {

        /**
         * The first newInstance writes these keys as literals, so any renamed key must be changed
         * there too.
         */
        private const val SOURCE_CONTRACT_ID_ARG_KEY = "sourceContractId"
        private const val TARGET_CONTRACT_ID_ARG_KEY = "targetContractId"
        private const val AMOUNT_ARG_KEY = "amount"
        private const val CURRENCY_ARG_KEY = "currency"
        private const val FULL_REPAYMENT_ARG_KEY = "fullRepayment"
        private const val TEMPLATE_ID = "templateId"
        private const val REGULAR_KEY = "regularKey"

        /**
         * Template start stores only the source and template ids. The target id then reads 0, the
         * regular flag false, and no amount is preset because there is no currency.
         */
        fun newInstance(
            sourceContractId: Int?,
            templateId: Int?
        ): TransferBetweenAccountsFragment {
            return TransferBetweenAccountsFragment().apply {
                arguments = bundleOf(
                    "sourceContractId" to sourceContractId,
                    "templateId" to templateId
                )
            }
        }

        /**
         * Stores every value. Null ids read back as 0 and a null amount as 0.0, while a null
         * currency means onCreate presets no amount.
         */
        fun newInstance(
            targetContractId: Int?,
            amount: Double?,
            currency: CurrencyIsoCode?,
            sourceContractId: Int?,
            isFullRepayment: Boolean,
            isRegular: Boolean
        ): TransferBetweenAccountsFragment {
            return TransferBetweenAccountsFragment().apply {
                arguments = bundleOf(
                    TARGET_CONTRACT_ID_ARG_KEY to targetContractId,
                    AMOUNT_ARG_KEY to amount,
                    CURRENCY_ARG_KEY to currency,
                    SOURCE_CONTRACT_ID_ARG_KEY to sourceContractId,
                    FULL_REPAYMENT_ARG_KEY to isFullRepayment,
                    REGULAR_KEY to isRegular
                )
            }
        }
    }
}
