/*
 * Screen for a transfer abroad by bank requisites. It wires the Russian bank lookup, recipient
 * bank, purpose details, source account, amount and consent switch to AbroadTransferViewModel
 * setters, and redraws the whole form from each TransferUiModel the view model emits. Control runs
 * in a loop: view edits go into the view model, and state comes back through uiState, which
 * updateUI splits into per-section render methods. One-off actions such as toasts, dialogs, bank
 * search, OTP confirmation and result screens arrive separately through eventState. Dependencies
 * must be injected in onCreate before the lazily created view model is first touched.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import ru.elletix.feature_transfer_abroad_by_requisites.R
import ru.elletix.feature_transfer_abroad_by_requisites.databinding.FragmentTransferAbroadBinding
import ru.elletix.feature_transfer_abroad_by_requisites.feature.di.TransferAbroadByRequisitesComponentHolder
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.ProductListViewState
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.UiEvents
import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.TransferAbroadByRequisitesNavDependencies
import ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter.AbroadTransferViewModel
import ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter.AbroadTransferViewModel.InfoIconClickType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bind
import ru.melsarel.brs2.feature_payments_help.utils.ValidChars
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.navigation.FadeInScreen
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.PurposeTransferUiModel
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.RecipientBankUiModel
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.RussianBankUiModel
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.TransferUiModel

/**
 * Meant to be created through newInstance so that onCreate finds its arguments; requireArguments()
 * throws if the fragment has no arguments bundle.
 */
class AbroadTransferFragment : Fragment(), FadeInScreen {

    companion object {

        /**
         * Bundle keys written by newInstance and read back in onCreate, so both sides must keep
         * using these same constants.
         */
        private const val TEMPLATE_ID_KEY = "templateId"

        private const val SOURCE_PRODUCT_ID_KEY = "sourceProductId"

        private const val TRANSFER_REITERATION_MODEL_KEY = "transferModel"

        /**
         * A null templateId is stored as a null entry and comes back in onCreate as -1 through
         * getInt's default; null product id or transfer model reach the view model as null.
         */
        fun newInstance(
            templateId: Int?,
            sourceProductId: ProductId?,
            transferModel: TransferByRequisitesReiterationModel? = null
        ) = AbroadTransferFragment().apply {
            // sourceProductId is read back with legacySerializable and transferModel with
            // legacyParcelable, so their types have to stay Serializable and Parcelable
            // respectively.
            arguments = bundleOf(
                TEMPLATE_ID_KEY to templateId,
                SOURCE_PRODUCT_ID_KEY to sourceProductId,
                TRANSFER_REITERATION_MODEL_KEY to transferModel,
            )
        }
    }

    /**
     * Filled by the component's inject call in onCreate; reading any of these lateinit fields
     * before that throws.
     */
    @Inject
    lateinit var navigation: TransferAbroadByRequisitesNavDependencies

    /**
     * Held as a Provider, so showOtpDialog asks for a dialog with get() on each OTP event instead
     * of holding one instance.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access with the injected factory; the first access is in onCreate right
     * after inject, and later accesses through this fragment's ViewModelProvider return the same
     * instance, also across configuration changes.
     */
    private val viewModel: AbroadTransferViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AbroadTransferViewModel::class.java)
    }

    private var _binding: FragmentTransferAbroadBinding? = null

    /**
     * Throws NullPointerException while _binding is null, that is before onCreateView or after
     * onDestroy has cleared it.
     */
    private val binding: FragmentTransferAbroadBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to precede initInputParams, because that call is what first creates the
        // view model through viewModelFactory.
        TransferAbroadByRequisitesComponentHolder
            .component
            .inject(this)
        // Runs on every onCreate, including re-creation from saved state, so the view model
        // receives the same arguments again.
        viewModel.initInputParams(
            requireArguments().getInt(TEMPLATE_ID_KEY, -1),
            requireArguments().legacySerializable(SOURCE_PRODUCT_ID_KEY),
            requireArguments().legacyParcelable(TRANSFER_REITERATION_MODEL_KEY)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root itself.
        _binding = FragmentTransferAbroadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // From here on binding throws; collectors started on viewLifecycleOwner were already
        // cancelled when the view was destroyed.
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Forwards every resume of the screen to the view model.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors run on the view lifecycle and only start at STARTED or RESUMED, which
        // comes after this method returns, so the listeners from initUI are attached before the
        // first state is rendered.
        observeUIState()
        observeEvents()
        initUI()
    }

    private fun initUI() {
        binding.toolbarAbroad.toolbarTitle.setText(R.string.abroad_by_requisites)
        val toolbar = binding.toolbarAbroad.toolbar
        val requireActivityInternal = requireActivity()
        toolbar.onBackPressed(requireActivityInternal)
        binding.ivTermOfTransaction
            .setOnClickListener { viewModel.infoClick(InfoIconClickType.TERM_TRANSFER) }
        binding.buttonActionCreatePayment.setOnClickListener { viewModel.clickTransferButton() }
        binding.progressLayoutTransfer.root.alpha = 0.7f

        initSelectBank()
        initRecipientBank()
        initPurposeTransfer()
        initSourceAndAmount()
    }

    /**
     * The name row and its text view both open the same search by name, so a tap on either works;
     * the BIK field opens the search by BIK instead.
     */
    private fun initSelectBank() = with(binding.selectBank) {
        bankNameLayout.setOnClickListener { viewModel.searchBankByName() }
        bankName.setOnClickListener { viewModel.searchBankByName() }
        bikEditText.setOnClickListener { viewModel.searchBankByBIK() }
        ivRecipientBankTitle.setOnClickListener { viewModel.infoClick(InfoIconClickType.RUSSIAN_BANK) }
    }

    private fun initRecipientBank() = with(binding.bankRecipient) {
        ivRecipientBankTitle.setOnClickListener { viewModel.infoClick(InfoIconClickType.BANK_RECIPIENT) }

        // Only afterTextChanged reports, passing the full current text, so each keystroke and any
        // text that updateUI actually writes into this field is sent to the view model.
        etBankRecipientName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // ignored
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // ignored
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setRecipientBankName(s.toString())
            }
        })

        bankRecipientNumberAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // ignored
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // ignored
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setRecipientNumberAccount(s.toString())
            }
        })
    }

    /**
     * Each of the three purpose fields reports its full text after every change; IBAN and other
     * info additionally get the ValidChars input filter, the FIO field does not.
     */
    private fun initPurposeTransfer() = with(binding.purposeTransfer) {
        ivPurposeTransferTitle.setOnClickListener { viewModel.infoClick(InfoIconClickType.PURPOSE_TRANSFER) }

        etRecipientFio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // ignored
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // ignored
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setPurposeFIO(s.toString())
            }
        })

        etRecipientIban.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // ignored
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // ignored
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setPurposeIban(s.toString())
            }
        })
        with(ValidChars) { etRecipientIban.validCharsInputFilter() }

        etRecipientOtherInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // ignored
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // ignored
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setPurposeOtherInfo(s.toString())
            }
        })
        with(ValidChars) { etRecipientOtherInfo.validCharsInputFilter() }
    }

    private fun initSourceAndAmount() = with(binding.sourceAndAmount) {
        // The product picker opens only when the view model already holds products; with an empty
        // list the tap does nothing.
        source.accountPayment.rootAccountPayment.setOnClickListener {
            if (viewModel.productListForPayment.isNotEmpty()) {
                // The picker hands back a request key (data) and a result key (reqK); registering
                // for data replaces an earlier listener on the same key, and a missing int arrives
                // as -1.
                showBottomSheet(
                    viewModel.productListScreen { data, reqK ->
                        setFragmentResultListener(data) { _, bundle ->
                            viewModel.setProductSelected(bundle.getInt(reqK, -1))
                        }
                    }
                )
            }
        }

        // Seeds the panel with the model's default range; updateUiSourceAndAmount replaces it
        // later whenever the state carries a different range.
        enterAmountPanel.amountRange = TransferUiModel.RANGE_AMOUNT
        enterAmountPanel.saveAmount = ProductBalance.ZERO.copy(-1.0)
        enterAmountPanel.setOnChangeAmountListener(viewModel::setAmount)

        // Also fires when updateUiSourceAndAmount changes isChecked programmatically, so the view
        // model gets its own value back.
        switchConfirm.setOnCheckedChangeListener { _, isChecked ->
            viewModel.switchAgree(isChecked)
        }
    }

    private fun observeUIState() {
        // Collection suspends while the view is below STARTED and is cancelled when the view is
        // destroyed; a re-created view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {

                updateUI(it)
            }
        }
    }

    private fun observeEvents() {
        // Collection suspends outside RESUMED, so events are handled only while the screen is in
        // the foreground.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect { event ->
                when (val item = event.getValue()) {
                    is UiEvents.Toast -> {
                        toastShort(item.message)
                           }
                    is UiEvents.Dialog -> {
                        showDialog(item.dialog)
                                          }
                    is UiEvents.SelectBank -> {
                        startSearchBank(item.startSearch)
                                              }
                    is UiEvents.OtpData -> {
                        showOtpDialog(item)
                                           }
                    is UiEvents.ResultInfo -> {
                        // The result info is built against the current context and shown at once.
                        item.resultInfo.build(requireContext()).show()
                                              }
                    // getValue() may yield null or UiEvents.None; both are ignored.
                    UiEvents.None, null -> Unit
                }
            }
        }
    }

    /**
     * Each emission re-renders all four sections, then the loading overlay and the enabled flag of
     * the transfer button.
     */
    private fun updateUI(state: TransferUiModel) {
        updateUIRussianBank(state.russianBank)
        updateUiRecipientBank(state.recipientBank)
        updateUiPurposeTransfer(state.purposeTransfer)
        updateUiSourceAndAmount(state)
        showLoading(state.isLoading)
        binding.buttonActionCreatePayment.isEnabled = state.isEnableTransfer
    }

    private fun updateUiSourceAndAmount(state: TransferUiModel) {
        with(binding.sourceAndAmount) {
            // Loading is shown only for the Loading state; any other state turns it off.
            source.setLoading(state.source is ProductListViewState.Loading)
            // bind reads the selected product and the list from the view model rather than from
            // state; the more image appears only when there are at least two products to choose
            // from.
            if (state.source is ProductListViewState.Success) {
                source.bind(
                    item = viewModel.selectProduct,
                    moreImageIsVisible = viewModel.productListForPayment.size > 1
                )
            }

            // сумма
            enterAmountPanel.apply {
                // Writes the range only when it changed, so repeated emissions with the same range
                // do not reassign it.
                if (amountRange != state.amountRange) amountRange = state.amountRange
                setAmount(state.amount)
                showHelperTextFromToMoney()
                // Fee display: a null fee shows a loader whatever the tariff; a NaN fee with a
                // tariff hides the fee; anything else, including a NaN fee with no tariff, goes to
                // showFeeText.
                when {
                    state.fee == null -> showFeeLoading()
                    state.tariff != null && state.fee.isNaN -> {
                        goneFee()
                    }

                    else -> showFeeText(state.fee)
                }

                // A non-null amountError is shown; a null one clears the error text.
                state.amountError?.run {
                    enterAmountPanel.showErrorText(this)
                } ?: enterAmountPanel.goneErrorText()

                // The amount bottom sheet is reconfigured on every emission with the standard
                // add-amount item plus the current preFilledAmountsList.
                enterAmountPanel.setSettingsForSetAmountMoneyBottomSheet {
                    it.addItemAddAmountStandard()
                        .addItemAmountLine(state.preFilledAmountsList)
                }
            }
            // With a tariff the block is bound; without one its root is hidden with goneInstant.
            state.tariff?.run {
                tariffLayout.bind(this)
            } ?: tariffLayout.root.goneInstant()

            // Comparing first avoids writing a value the switch already has; a real change fires
            // the listener from initSourceAndAmount, which reports the value to switchAgree.
            if (state.isAgree != switchConfirm.isChecked) {
                switchConfirm.isChecked = state.isAgree
            }
        }
    }

    private fun updateUiPurposeTransfer(state: PurposeTransferUiModel) {
        with(binding.purposeTransfer) {
            etRecipientFio.setTextIfNotEquals(state.fio)
            // A null fioError sets error to null, clearing any message shown before.
            recipientFioLayout.error = state.fioError?.getString(requireContext())

            // The IBAN title and field are shown once iban is non-null; a later null leaves them
            // as they are, since this branch only ever shows them.
            if (state.iban != null) {
                recipientIbanTitle.showInstant()
                recipientIbanLayout.showInstant()
                etRecipientIban.setTextIfNotEquals(state.iban)
            }

            // Same show-only rule for the other-info title and field.
            if (state.otherInfo != null) {
                recipientOtherInfoTitle.showInstant()
                recipientOtherInfoLayout.showInstant()
                etRecipientOtherInfo.setTextIfNotEquals(state.otherInfo)
            }
        }
    }

    private fun updateUiRecipientBank(state: RecipientBankUiModel) {
        with(binding.bankRecipient) {
            etBankRecipientName.setTextIfNotEquals(state.name)
            bankRecipientNumberAccount.setTextIfNotEquals(state.accountNumber)
            // A null accountNumberError clears the error the same way as fioError.
            bankRecipientNumberAccountLayout.error = state.accountNumberError?.getString(
                requireContext()
            )
        }
    }

    /**
     * These fields have no text watchers and are written with setText on every emission.
     */
    private fun updateUIRussianBank(state: RussianBankUiModel) = with(binding.selectBank) {
        bankName.setText(state.name)
        bikEditText.setText(state.bik)
        corrAccount.setTextWithVisibilityGone(state.corrAccount)
    }

    /**
     * The no-argument showLoading() and hideLoading() called inside are the progress_layout
     * extensions, not this method, because the parameter lists differ.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * startSearch seeds the search screen; a picked bank comes back as a serializable BankModel
     * under reqK, and a missing or mistyped value is ignored.
     */
    private fun startSearchBank(startSearch: String) {
        showBottomSheet(
            navigation.SearchBankScreen(startSearch) { data, reqK ->
                setFragmentResultListener(data) { _, bundle ->
                    val bank = bundle.legacySerializable<BankModel>(reqK)
                    if (bank != null) {
                        viewModel.selectBank(bank)
                    }
                }
            }
        )
    }

    private fun showOtpDialog(otpData: UiEvents.OtpData) {
        // Attached to the activity's fragment manager rather than this fragment's; the view model
        // serves as the resend callback, and after success the dialog goes to the main screen.
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                networkOTP = otpData.url,
                otpId = otpData.otp.otpId,
                confirmType = otpData.otp.confirmType
            )
            .successDialogTitle(otpData.title)
            .resendOtpCallback(viewModel)
            .addOperationInfo(otpData.operations)
            .toMainScreenAfterSuccess()
            .fullExpanded()
            .show()
    }
}

// Typed bundle access that works on both old and new (API 33+) platform APIs
private inline fun <reified T : Serializable> Bundle.legacySerializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        // Before API 33 the untyped getter is used, and as? turns a value of another type into
        // null instead of throwing.
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }

/**
 * Same split for Parcelable values; the old path reads a Parcelable and then casts to T, so a
 * mismatched type also yields null.
 */
private inline fun <reified T : Parcelable> Bundle.legacyParcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
