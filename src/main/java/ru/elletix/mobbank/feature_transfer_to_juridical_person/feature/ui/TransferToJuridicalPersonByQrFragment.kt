/*
 * Fragment for a transfer to a juridical person, with requisites that may arrive prefilled,
 * repeated from earlier data or edited by hand. onCreate injects dependencies, reads the arguments
 * written by newInstance and hands them to the view model's init. initViews wires every input so
 * that edits, clicks and focus loss are forwarded to the view model, while subscribeViewModel
 * collects its event flow and view-state flow and redraws the screen through bindViews. The
 * content stays hidden until the passport check callback fires and no load is running. In regular
 * (scheduled) mode, a second view model also gates the transfer button and drives the
 * regular-payment layout.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ru.elletix.mobbank.feature_check_user_passport.feature.ui.observeCheckPassportState
import ru.elletix.mobbank.feature_transfer_to_juridical_person.databinding.FragmentTransferToJurisdicalPersonByQrBinding
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di.TransferToJuridicalPersonComponentHolder
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.OtpData
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.PaymentRecipientModel
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonByQrViewState
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states.TjpEvents
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter.TransferToJuridicalPersonByQrViewModel
import ru.melsarel.brs2.core_resource.databinding.ItemText18WithIconBinding
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bind
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularEvents
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularTransfers
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_payments_help.utils.ValidChars
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.getLongArg
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.goneWithAnimateIf
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.navigation.FadeInScreen
import ru.melsarel.brs2.utils.rotate
import ru.melsarel.brs2.utils.rotateVertical
import ru.melsarel.brs2.utils.setClickableWithRipple
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setTintAttr
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toastShort

class TransferToJuridicalPersonByQrFragment :
    BaseFragment<FragmentTransferToJurisdicalPersonByQrBinding>(
        FragmentTransferToJurisdicalPersonByQrBinding::inflate
    ), FadeInScreen {

    companion object {
        /**
         * Each limit is applied in initTextInputLayoutCounter twice: as the counter maximum shown
         * under the field and as a LengthFilter that blocks longer input.
         */
        private const val UIP_INPUT_MAX_LENGTH = 25
        private const val INN_INPUT_MAX_LENGTH = 10
        private const val KPP_INPUT_MAX_LENGTH = 9
        private const val DESCRIPTION_INPUT_MAX_LENGTH = 250
        private const val FIO_NOT_USER_INPUT_MAX_LENGTH = 160
        private const val ACCOUNT_NUMBER_INPUT_MAX_LENGTH = 20

        /**
         * Argument keys: newInstance writes them and onCreate reads them back, so both sides must
         * use the same constants.
         */
        private const val PAYMENT_ID_KEY = "PAYMENT_ID"
        private const val REITERATION_DATA_KEY = "REITERATION_DATA"
        private const val REGULAR_KEY = "regularKey"
        private const val FROM_QR_KEY = "fromQRKey"

        fun newInstance(
            reiterationData: TransferByRequisitesReiterationModel?,
            paymentId: Long?,
            isRegular: Boolean,
            fromQR: Boolean
        ): TransferToJuridicalPersonByQrFragment {
            return TransferToJuridicalPersonByQrFragment().apply {
                // A null reiterationData or paymentId is stored as a null entry under its key, not
                // left out of the bundle.
                val args = bundleOf(
                    REITERATION_DATA_KEY to reiterationData,
                    PAYMENT_ID_KEY to paymentId,
                    REGULAR_KEY to isRegular,
                    FROM_QR_KEY to fromQR
                )
                arguments = args
            }
        }
    }

    /**
     * Wrapped in a Provider, so the dialog is only resolved by get() when showOtpDialog or the
     * regular-events subscription needs it.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var navigation: TransferToJuridicalPersonNavDependencies

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Starts from the REGULAR_KEY argument in onCreate, which initToolbar reads once. Each
     * bindViews call then overwrites it with state.isRegularTransfer, but the toolbar setup is not
     * run again.
     */
    private var isRegular: Boolean = false

    /**
     * Gate used by showLoading: content can only become visible after initCheckPassportState's
     * callback has set this to true.
     */
    private var passportChecked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of viewModel. Its lazy initializer reads the lateinit
        // viewModelFactory, which would throw if still unset.
        TransferToJuridicalPersonComponentHolder.component.inject(this)

        isRegular = requireArguments().getBoolean(REGULAR_KEY, false)

        val bundle = requireArguments()
        // On API 33 and up the typed getParcelable is used. Older versions use the deprecated
        // untyped call plus a safe cast, so a missing value or one of another type becomes null in
        // both branches.
        val reiterationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(REITERATION_DATA_KEY, TransferByRequisitesReiterationModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(REITERATION_DATA_KEY) as? TransferByRequisitesReiterationModel
        }

        // Runs on every onCreate. Because ViewModelProvider keeps the view model across
        // configuration changes, a recreated fragment calls init again on the same instance.
        viewModel.init(
            reiterationData,
            getLongArg(PAYMENT_ID_KEY, 0L),
            isRegular,
            requireArguments().getBoolean(FROM_QR_KEY, false)
        )
    }

    /**
     * Created on first access, which is the init call in onCreate right after injection. It is
     * scoped to this fragment through ViewModelProvider.
     */
    private val viewModel: TransferToJuridicalPersonByQrViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TransferToJuridicalPersonByQrViewModel::class.java]
    }

    /**
     * Starts four independent collectors: one-shot events, screen state, regular-transfer state
     * and regular-transfer events.
     */
    override fun subscribeViewModel() {
        observeTjpqrState()
        observeUiData()
        observeRegularUiState()
        observeRegularEvents()
    }

    private fun observeTjpqrState() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and restarted by the next subscribeViewModel call.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tjpEvents.collect { event: TjpEvents ->
                when (event) {
                    TjpEvents.None -> Unit
                    is TjpEvents.Error -> {
                        // Every event payload is read through getValue(), and a null result means
                        // nothing is shown for that event.
                        event.dialogData.getValue()?.let { showDialog(it) }
                    }
                    is TjpEvents.OtpVerification -> {
                        event.otp.getValue()?.let { showOtpDialog(it) }
                    }
                    is TjpEvents.ResultInfo -> {
                        // The result info is built with the current context and shown right away.
                        // A null payload or a null builder result skips both steps.
                        event.resultInfo.getValue()?.build(requireContext())?.show()
                    }
                    is TjpEvents.Toast -> {
                        event.toast.getValue()?.let { toastShort(it) }
                    }
                }
            }
        }
    }

    private fun observeUiData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiDataState.collect { state ->
                bindViews(state)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Order matters: initToolbar reads isRegular as set from the arguments, and showContent(false)
     * hides the content before the passport check can reveal it.
     */
    override fun initViews() = with(binding) {
        initToolbar()
        initCollapseTitle()
        showContent(false)
        initCheckPassportState()
        initSearchBank()
        initPaymentModel()
        initTextInputLayouts()
        initChangeDescriptionPayment()
        initTimeTransferLayout()
    }

    /**
     * Redraws the whole screen from a single state emission. Text fields are written through
     * setTextIfNotEquals, so a field whose text already matches the state is left as it is.
     */
    fun bindViews(state: TransferToJuridicalPersonByQrViewState) {
        bindRequisitesCollapse(state)
        bindBankData(state.bank)
        setPaymentRecipient(state.paymentRecipient)
        binding.tjpqrToolbar.toolbarTitle.setText(state.toolbarTitle)

        binding.tjpqrAccountPayment.bind(state.sourcesModel, state.selectedSource)

        binding.tjpqrDescriptionPaymentTextInput.et.setTextIfNotEquals(state.descriptionPayment.getString(requireContext()))

        binding.tjpqrEnterAmountPanel.bindAmount(state.amountModel, state.selectedSource)
        // The amount bottom sheet settings are replaced on every emission, so the sheet always
        // offers the current preFilledAmountsList.
        binding.tjpqrEnterAmountPanel.setSettingsForSetAmountMoneyBottomSheet {
            it.addItemAddAmountStandard()
            it.addItemAmountLine(state.preFilledAmountsList)
        }

        // With a tariff, the tariff layout is bound and the panel's own fee line is hidden.
        // Without one, only the tariff layout is hidden.
        state.amountModel.tariff?.let {
            binding.tjpqrTariffLayout.bind(it)
            binding.tjpqrEnterAmountPanel.goneFee()
        } ?: binding.tjpqrTariffLayout.root.goneInstant()

        showLoading(state.isLoading)
        // For a regular transfer both the state flag and the regular view model must allow
        // payment; otherwise only state.enableButton counts.
        binding.tjpqrTransferButton.isEnabled =
            if (state.isRegularTransfer) state.enableButton && viewModel.createRegularTransferViewModel.createRegularPayButtonIsEnable()
            else state.enableButton

        binding.tjpqrRegularLayout.root.isVisible = state.isRegularTransfer
        isRegular = state.isRegularTransfer
    }

    private fun bindRequisitesCollapse(state: TransferToJuridicalPersonByQrViewState) {
        // The chevron is at 0° while the requisites are collapsed and at 180° while they are
        // expanded. The four blocks below hide together with animation when collapsed.
        binding.tjpqrRequisitesTitle.icon.rotateVertical(if (state.requisitesIsCollapsed) 0f else 180f)
        binding.tjpqrBankTitle.goneWithAnimateIf(state.requisitesIsCollapsed)
        binding.tjpqrBankLayout.goneWithAnimateIf(state.requisitesIsCollapsed)
        binding.tjpqrReceiverLayout.goneWithAnimateIf(state.requisitesIsCollapsed)
        binding.tjpqrReceiverTitle.goneWithAnimateIf(state.requisitesIsCollapsed)
    }

    private fun bindBankData(bank: BankModel) {
        // A blank bank name shows the choose-bank prompt instead.
        binding.tjpqrBankNameText.setTextIfNotEquals(bank.name.ifBlank { getString(R.string.choose_bank_v2) })

        // The BIK row and its title are hidden only when the bank equals BankModel.EMPTY.
        binding.tjpqrBikLayout.goneIf(bank == BankModel.EMPTY)
        binding.tjpqrBikTitle.goneIf(bank == BankModel.EMPTY)
        binding.tjpqrBikText.setTextIfNotEquals(bank.bik)

        binding.tjpqrCorrAccountLayout.goneIf(bank == BankModel.EMPTY)
        binding.tjpqrCorrAccountTitle.goneIf(bank == BankModel.EMPTY)

        // This line overrides the previous goneIf for the layout itself: it is visible only when
        // both bik and corAccount are non-blank. For example, a bank with a BIK but a blank
        // corAccount hides the layout.
        binding.tjpqrCorrAccountLayout.isVisible = bank.bik.isNotBlank() && bank.corAccount.isNotBlank()
        binding.tjpqrCorrAccountText.setTextIfNotEquals(bank.corAccount)
    }

    private fun setPaymentRecipient(paymentRecipient: PaymentRecipientModel) = with(binding) {
        tjpqrFioTextInputLayout.et.setTextIfNotEquals(paymentRecipient.name)
        tjpqrNumberAccountTextInputLayout.et.setTextIfNotEquals(paymentRecipient.numberAccount)
        // A null INN leaves whatever the field already holds, instead of clearing it.
        paymentRecipient.inn?.let { tjpqrInnTextInputLayout.et.setTextIfNotEquals(it) }
        // A null error clears the error text on the TextInputLayout, so fixing a value removes its
        // message on the next emission.
        tjpqrNumberAccountTextInputLayout.input.error =
            paymentRecipient.numberAccountError?.getString(requireContext())
        tjpqrInnTextInputLayout.input.error = paymentRecipient.innError?.getString(requireContext())

        tjpqrKppLayout.showIf(paymentRecipient.kkpFieldVisibility)
        tjpqrKppTextInputLayout.input.error = paymentRecipient.kppError?.getString(requireContext())

        // A non-null UIP shows its block and fills the field. A null UIP hides the whole block.
        paymentRecipient.uip?.let {
            tjpqrUipLayout.isVisible = true
            tjpqrUipTextInputLayout.et.setTextIfNotEquals(paymentRecipient.uip ?: "")
        } ?: run { tjpqrUipLayout.isVisible = false }
        tjpqrUipTextInputLayout.input.error = paymentRecipient.uipError?.getString(requireContext())
    }

    /**
     * Called by the regular-transfer subscription with its own validity. The button is enabled
     * only if that value and the latest enableButton from uiDataState are both true.
     */
    private fun buttonIsActive(value: Boolean) {
        binding.tjpqrTransferButton.isEnabled = viewModel.uiDataState.value.enableButton && value
    }

    private fun observeRegularUiState() {
        subscribeRegularTransfers(
            viewModel.createRegularTransferViewModel,
            binding.tjpqrRegularLayout,
            ::buttonIsActive
        )
    }

    private fun observeRegularEvents() =
        subscribeRegularEvents(viewModel.createRegularTransferViewModel, otpDialog)

    private fun initChangeDescriptionPayment() = with(binding.tjpqrDescriptionPaymentTextInput) {
        initTextInputLayoutCounter(DESCRIPTION_INPUT_MAX_LENGTH)
        et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // Each text change is pushed to the view model. The flow is launched in the view lifecycle
        // scope, so it stops together with the view.
        et.textFlowOnEach {
            viewModel.setDescriptionPayment(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // validCharsInputFilter is an extension declared inside ValidChars, so it can only be
        // called within this with scope.
        with(ValidChars) { et.validCharsInputFilter() }
    }

    private fun initTimeTransferLayout() = with(binding) {
        // Shows a static info dialog with its message centered horizontally. The dialog sends
        // nothing to the view model.
        tjpqrTimeTransferInfo.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(R.string.info)
                message(R.string.freereq_info_message) {
                    messageTextView.gravity = Gravity.CENTER_HORIZONTAL
                }
                positiveButton(R.string.close_message)
            }
        }
    }

    /**
     * Resets the flag on each initViews call, so a recreated view stays hidden until the check
     * callback fires again and sets it to true.
     */
    private fun initCheckPassportState() {
        observeCheckPassportState(viewModel.checkPassport, false)
        passportChecked = false
        viewModel.checkPassport.checkPassport(true) {
            passportChecked = true
            showContent(true)
        }
    }

    private fun showContent(visible: Boolean) = with(binding) {
        tjpqrContentLayout.isVisible = visible
    }

    private fun showLoading(isLoading: Boolean) {
        // While loading, the content is hidden and the loader shown. Content is shown only once
        // the passport check has passed.
        showContent(!isLoading && passportChecked)
        binding.tjpqrLoader.showIf(isLoading)
    }

    private fun initCollapseTitle() = with(binding) {
        // The chevron icon and the whole title frame both toggle collapse. The frame gets no
        // ripple, so only the icon shows click feedback.
        tjpqrRequisitesTitle.initHeaderCollapseIcon {
            viewModel.onRequisitesCollapseButtonClick()
        }
        tjpqrRequisitesTitleFrame.setClickableWithRipple(false)
        tjpqrRequisitesTitleFrame.setOnClickListener {
            viewModel.onRequisitesCollapseButtonClick()
        }
        tjpqrRequisitesTitle.tvTitle.text = getString(R.string.receiver_requisites)
    }

    /**
     * Prepares the chevron with a 90° base rotation and accent tint. bindRequisitesCollapse then
     * flips it with rotateVertical depending on the collapse state.
     */
    private fun ItemText18WithIconBinding.initHeaderCollapseIcon(listener: View.OnClickListener) {
        icon.showInstant()
        icon.setImageResource(R.drawable.ic_chevron_left_gray)
        icon.rotate(90f)
        icon.setTintAttr(R.attr.colorAccent)
        icon.setClickableWithRipple()
        icon.setOnClickListener(listener)
    }

    private fun initPaymentModel() = with(binding) {
        tjpqrAccountPayment.source.accountPayment.root.setOnClickListener {
            // With no products to pay from, tapping the account row does nothing.
            if (viewModel.productListForPayment.isEmpty()) return@setOnClickListener
            showBottomSheet(
                viewModel.productListScreen { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, bundle ->
                        val index = bundle.getInt(resultKey, -1)
                        viewModel.onSourceSelected(index)
                    }
                }
            )
        }
        tjpqrEnterAmountPanel.setAmount(ProductBalance(-1.0, CurrencyIsoCode.RUB))
        // Every amount change made in the panel is forwarded to the view model.
        tjpqrEnterAmountPanel.setOnChangeAmountListener {
            viewModel.setPaymentAmount(it)
        }
        tjpqrTransferButton.setOnClickListener {
            viewModel.clickTransferButton()
        }
    }

    private fun initSearchBank() = with(binding) {
        // Both the BIK row and the bank name row open the same bank search with an empty seed.
        tjpqrBikLayout.setOnClickListener { clickBankNameLayout() }
        tjpqrBankNameLayout.setOnClickListener { clickBankNameLayout() }
    }

    private fun initTextInputLayouts() = with(binding) {
        tjpqrFioTextInputLayout.apply {
            initTextInputLayoutCounter(FIO_NOT_USER_INPUT_MAX_LENGTH)
            et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            et.textFlowOnEach {
                viewModel.setPaymentRecipientName(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            with(ValidChars) { et.validCharsInputFilter() }
        }
        tjpqrNumberAccountTextInputLayout.apply {
            initTextInputLayoutCounter(ACCOUNT_NUMBER_INPUT_MAX_LENGTH)
            et.inputType = InputType.TYPE_CLASS_NUMBER
            et.textFlowOnEach {
                viewModel.setPaymentRecipientNumberAccount(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        tjpqrUipTextInputLayout.apply {
            initTextInputLayoutCounter(UIP_INPUT_MAX_LENGTH)
            // The UIP is checked only when the field loses focus, while its text is pushed to the
            // view model on every change.
            et.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) return@setOnFocusChangeListener
                viewModel.checkPaymentRecipientUip()
            }
            et.textFlowOnEach {
                viewModel.setPaymentRecipientUip(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        tjpqrInnTextInputLayout.apply {
            initTextInputLayoutCounter(INN_INPUT_MAX_LENGTH)
            et.inputType = InputType.TYPE_CLASS_NUMBER
            // The INN follows the same pattern: validation runs on focus loss, and text updates
            // are sent on each edit.
            et.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) return@setOnFocusChangeListener
                viewModel.checkPaymentRecipientInn()
            }
            et.textFlowOnEach {
                viewModel.setPaymentRecipientInn(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        tjpqrKppTextInputLayout.apply {
            initTextInputLayoutCounter(KPP_INPUT_MAX_LENGTH)
            et.inputType = InputType.TYPE_CLASS_NUMBER
            // The KPP likewise: the check runs on focus loss only, so its error appears after the
            // user leaves the field.
            et.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) return@setOnFocusChangeListener
                viewModel.checkPaymentRecipientKpp()
            }
            et.textFlowOnEach {
                viewModel.setPaymentRecipientKpp(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * The += keeps filters already set on the field instead of replacing them. For example,
     * maxLength 160 shows a counter out of 160 and rejects any character past the 160th.
     */
    private fun LayoutTextInputDefaultBinding.initTextInputLayoutCounter(maxLength: Int) {
        input.isCounterEnabled = true
        input.counterMaxLength = maxLength
        et.filters += InputFilter.LengthFilter(maxLength)
    }

    /**
     * In regular mode the title becomes the scheduled-payment text, the button reads Save and the
     * time-transfer info is hidden. This is decided once, from the argument value of isRegular.
     */
    private fun initToolbar() {
        val toolbarBinding = binding.tjpqrToolbar
        toolbarBinding.toolbarTitle.setText(R.string.to_juridical_person)
        toolbarBinding.toolbar.setNavigationButton(activity = requireActivity())
        toolbarBinding.imageButton.setImageResource(R.drawable.ic_qr_on_primary)
        toolbarBinding.imageButton.contentDescription = getString(R.string.toolbar_scan_qr)
        toolbarBinding.imageButton.setOnClickListener {
            viewModel.navigateToQRScannerScreen()
        }
        if (isRegular) {
            toolbarBinding.toolbarTitle.setText(R.string.scheduled_payment)
            binding.tjpqrTransferButton.text = getString(R.string.save)
            binding.tjpqrTimeTransferLayout.goneInstant()
        }
    }

    /**
     * The result listener is registered under the request key supplied by the search screen. It
     * replaces any earlier listener for that key on this fragment.
     */
    private fun clickBankNameLayout(seed: String = "") {
        showBottomSheet(
            navigation.SearchBankScreen(seed) { requestKey, paramKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    val bank = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and up the typed getSerializable is used; older versions use a
                        // safe cast. A missing value or one of another type gives null, which is
                        // ignored so the current bank stays selected.
                        bundle.getSerializable(paramKey, BankModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable(paramKey) as? BankModel
                    }
                    bank?.let {
                        viewModel.setSelectedBank(it)
                    }
                }
            }
        )
    }

    /**
     * Builds the OTP dialog from the view-model data and attaches it to the activity's fragment
     * manager. The view model serves as the resend callback, so resend requests go back to it.
     */
    fun showOtpDialog(data: OtpData) {
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                data.url,
                data.otp.otpId,
                data.otp.confirmType
            )
            .successDialogTitle(data.title)
            .subtitle(
                TextData.set(getString(R.string.transfer_by_requisites))
            )
            .resendOtpCallback(viewModel)
            .addOperationInfo(data.operations)
            .fullExpanded()
            .show()
    }
}
