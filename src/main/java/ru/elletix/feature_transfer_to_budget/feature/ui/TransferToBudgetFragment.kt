/*
 * Renders a transfer-to-budget payment form and mirrors it to and from TransferToBudgetViewModel,
 * which holds the form state. In onCreate the Dagger component injects the factory and OTP
 * provider; the creation arguments are read and handed to the view model once. initViews wires
 * each input to a view model handler, mostly through text flows launched in the view lifecycle
 * scope, so user edits always go up first. subscribeViewModel collects viewState into bindViews,
 * which redraws every block (payer, bank, receiver, requisites, source, amount, button), and sends
 * eventState to TransferToBudgetEventsCollector. Injection must run before the lazy viewModel is
 * first read, because the factory is a lateinit field.
 */
package ru.elletix.feature_transfer_to_budget.feature.ui

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.launchIn

import ru.elletix.feature_transfer_to_budget.feature.di.TransferToBudgetComponent
import ru.elletix.feature_transfer_to_budget.feature.di.TransferToBudgetComponentHolder
import ru.elletix.feature_transfer_to_budget.feature.model.state.PayerInfoUiModel
import ru.elletix.feature_transfer_to_budget.feature.model.state.ReceiverModel
import ru.elletix.feature_transfer_to_budget.feature.model.state.Requisites
import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetEvents
import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetState
import ru.elletix.feature_transfer_to_budget.feature.presenter.TransferToBudgetViewModel
import ru.elletix.mobbank.feature_check_user_passport.feature.ui.observeCheckPassportState
import ru.melsarel.brs2.core_resource.databinding.ItemHeader18WithTextButtonAndIconBinding
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_payments_help.utils.ValidChars
import ru.melsarel.brs2.feature_transfer_to_budget.databinding.FragmentTransferToBudgetBinding
import ru.melsarel.brs2.uikit.button_with_progress.bind
import ru.melsarel.brs2.uikit.selector_bottom_sheet.custom.initAmountListDialogSingleSelection
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setByFieldStatus
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.initTextInputLayoutCounter
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.goneWithAnimateIf
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showWithAnimateIf
import ru.melsarel.brs2.utils.rotateVertical
import ru.melsarel.brs2.utils.rotate
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.setTintAttr
import ru.melsarel.brs2.utils.setClickableWithRipple
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData

class TransferToBudgetFragment : BaseFragment<FragmentTransferToBudgetBinding>(
    FragmentTransferToBudgetBinding::inflate
) {

    /**
     * A Provider rather than a direct instance: get() is called each time an OTP dialog is shown,
     * so the dialog object is obtained from the graph at that moment.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    private val component: TransferToBudgetComponent = TransferToBudgetComponentHolder.getComponent()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access with this fragment as the owner, so it lives in the fragment's
     * ViewModelStore. Reading it before component.inject has set viewModelFactory would throw, as
     * the lateinit field would still be unset.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TransferToBudgetViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model call below, which triggers the lazy view model and needs
        // viewModelFactory.
        component.inject(this)

        val typeArguments = requireArguments()
        // On API 33 and above the typed getSerializable is used; older versions use the untyped
        // call plus a safe cast. Either way type is null when the key is absent, as with the
        // template-only newInstance, or the value has another type.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            typeArguments.getSerializable(TYPE_KEY, TransferToBudgetType::class.java)
        } else {
            typeArguments.getSerializable(TYPE_KEY) as? TransferToBudgetType
        }
        // Same arguments bundle as above; the Parcelable is read with the same API split, and a
        // missing key gives null.
        val reiterationArguments = requireArguments()
        val reiterationModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            reiterationArguments.getParcelable(REITARAITON_MODEL_KEY, TransferToBudgetReiterationModel::class.java)
        } else {
            reiterationArguments.getParcelable<android.os.Parcelable>(REITARAITON_MODEL_KEY) as? TransferToBudgetReiterationModel
        }

        // Missing keys fall back to defaults: template id -1 and fromQR false. For example,
        // newInstance(templateId = 7) gives type null, reiteration null, 7, false;
        // newInstance(type) gives type, null, -1, false.
        viewModel.initInputParams(
            type,
            reiterationModel,
            requireArguments().getInt(TEMPLATE_KEY, -1),
            requireArguments().getBoolean(FROM_QR_KEY, false)
        )
    }

    override fun initViews() {
        binding.transferToBudgetToolbar.toolbar.setNavigationButton(activity = requireActivity())
        binding.transferToBudgetScrollView.setOnScrollAppbarElevation(binding.transferToBudgetToolbar.appbar)
        initPayerInfoView()
        initBankView()
        // The fields show the state before their text flows start, as each flow's first value, the
        // field's text, goes to the view model at once.
        bindViews(viewModel.viewStateValue)
        initReceiverView()
        initRequisitesData()
        binding.transferToBudgetAccountPayment.source.accountPayment.root.setOnClickListener {
            // The tap is ignored when selectedSource is null (the elvis turns that into false) or
            // when isNotNull() returns false for it.
            if ((viewModel.viewState.value.selectedSource?.isNotNull() ?: false) == false)
                return@setOnClickListener
            // The lambda lets the fragment register a fragment-result listener under the request
            // key the view model supplies. The chosen position is read under resultKey, defaulting
            // to -1 when absent. A null screen from productListScreen means nothing is shown.
            viewModel.productListScreen { requestKey, resultKey ->
                setFragmentResultListener(requestKey) { _, result ->
                    viewModel.onSourceSelected(result.getInt(resultKey, -1))
                }
            }?.let { showBottomSheet(it) }
        }
        // Each amount change from the panel is pushed to the view model; the panel is redrawn from
        // state in bindViews.
        binding.transferToBudgetEnterAmountPanel.setOnChangeAmountListener {
            viewModel.setTransferAmount(it)
        }
        binding.transferToBudgetTransferButton.setText(R.string.transfer.toTextData())
        // The button only reports the click; validation and the transfer itself are the view
        // model's job, and their outcome arrives through state and events.
        binding.transferToBudgetTransferButton.setOnClickListener {
            viewModel.onCreateTransferClick()
        }
    }

    private fun initRequisitesData() = with(binding){
        // The chevron's click only flips collapsed state in the view model; the actual hiding
        // happens in bindRequisitesData.
        initHeaderCollapseIcon(transferToBudgetRequisitesTitle) {
            viewModel.onRequisitesCollapseButtonClick()
        }
        transferToBudgetRequisitesTitle.tvTitle.text = getString(R.string.payment_requisites)

        // switch
        transferToBudgetThirdPersonSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onThirdPersonInnSwitchChanged(isChecked)
        }

        // Numeric keyboard only; the length limit comes from state through the counter set in
        // bindRequisitesData.
        transferToBudgetThirdPersonInnInput.et.setInputType(InputType.TYPE_CLASS_NUMBER)

        // Each text flow is launched in the view's lifecycleScope, and every keystroke is
        // forwarded to the view model as the source of truth.
        transferToBudgetThirdPersonInnInput.et.textFlowOnEach(debounce = 0) {
            viewModel.onThirdPersonInnChanged(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        // The KBK list is read from the current state at tap time. With an empty list the tap does
        // nothing, and the selected item goes to onKbkSelected.
        transferToBudgetRequisitesKbkField.root.setOnClickListener {
            val kbkList = viewModel.viewState.value.requisites.kbkSelectorBottomSheet
            if (kbkList.isNotEmpty()) {
                requireContext()
                    .initAmountListDialogSingleSelection(kbkList) { item, _ ->
                        viewModel.onKbkSelected(item)
                    }.show()
            }
        }

        // The KBK value can come from both the selector above and this free-text field; both
        // display requisites.kbk.
        transferToBudgetRequisitesKbkTextInput.et.textFlowOnEach(debounce = 0) {
            viewModel.onKbkChanged(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Starts disabled; bindRequisitesData later sets it from customCodeIsEnable on every
        // state.
        transferToBudgetRequisitesCustomCodeTextInput.et.setByFieldStatus(false)

        transferToBudgetRequisitesOktmoTextInput.et.textFlowOnEach(debounce = 0) {
            viewModel.onOktmoChanged(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Counter limit is PURPOSE_INPUT_MAX_LENGTH (210). The ValidChars filter is an extension
        // declared in ValidChars, hence the with block.
        transferToBudgetRequisitesPurposeTextInput.input.initTextInputLayoutCounter(PURPOSE_INPUT_MAX_LENGTH)
        with(ValidChars) { transferToBudgetRequisitesPurposeTextInput.et.validCharsInputFilter() }
        transferToBudgetRequisitesPurposeTextInput.et.textFlowOnEach(debounce = 0) {
            viewModel.onPurposeChanged(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initReceiverView() = with(binding) {
        // As with the requisites header, the click only toggles state; bindReceiverData does the
        // hiding.
        initHeaderCollapseIcon(transferToBudgetReceiverTitle) {
            viewModel.onReceiverCollapseButtonClick()
        }
        transferToBudgetReceiverTitle.tvTitle.text = getString(R.string.payment_receiver)
        // Unlimited lines so a long organisation name wraps instead of scrolling.
        transferToBudgetReceiverFioTextInput.et.setMaxLines(Int.MAX_VALUE)
        transferToBudgetReceiverFioTextInput.et.textFlowOnEach(debounce = 0) {
            viewModel.onReceiverFioChanged(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The character filter is installed after the flow is launched; it applies to input typed
        // afterwards.
        with(ValidChars) { transferToBudgetReceiverFioTextInput.et.validCharsInputFilter() }


        // Account number, INN and KPP fields take digits only; each change goes straight to its
        // own view model handler.
        transferToBudgetReceiverAccountNumberTextInput.et.setInputType(InputType.TYPE_CLASS_NUMBER)
        transferToBudgetReceiverAccountNumberTextInput.et.textFlowOnEach(debounce = 0) {
            viewModel.onReceiverAccountNumberChanged(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        transferToBudgetReceiverInnTextInput.et.setInputType(InputType.TYPE_CLASS_NUMBER)
        transferToBudgetReceiverInnTextInput.et.textFlowOnEach(debounce = 0) {
            viewModel.onReceiverInnChanged(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        transferToBudgetReceiverKppTextInput.et.setInputType(InputType.TYPE_CLASS_NUMBER)
        transferToBudgetReceiverKppTextInput.et.textFlowOnEach(debounce = 0) {
            viewModel.onReceiverKppChanged(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initBankView() = with(binding) {
        initHeaderCollapseIcon(transferToBudgetBankTitle) {
            viewModel.onBankBlockCollapseButtonClick()
        }
        transferToBudgetBankTitle.tvTitle.text = getString(R.string.bank_recipient)

        // The BIK row and the bank-name row open the same bank search. Whether they react is set
        // per state by setClickable in bindBankData.
        transferToBudgetBikLayout.setOnClickListener { onBankSelectClick() }
        transferToBudgetBankNameLayout.setOnClickListener { onBankSelectClick() }
    }

    private fun initPayerInfoView() = with(binding) {
        initHeaderCollapseIcon(transferToBudgetPayerTitle) {
            viewModel.onPayerBlockCollapseButtonClick()
        }
        transferToBudgetPayerTitle.tvTitle.text = getString(R.string.payment_payer)
        // Payer fields start disabled; bindPayerData enables them per flag once state arrives with
        // non-blank values.
        transferToBudgetPayerStatusTextInput.et.setByFieldStatus(false)
        transferToBudgetPayerStatusTextInput.et.setMaxLines(Int.MAX_VALUE)
        transferToBudgetPayerFioTextInput.et.setByFieldStatus(false)
        transferToBudgetPayerInnTextInput.et.setByFieldStatus(false)
        transferToBudgetPayerKppTextInput.et.setByFieldStatus(false)
    }

    private fun initHeaderCollapseIcon(
        headerBind: ItemHeader18WithTextButtonAndIconBinding,
        onClickListener: View.OnClickListener,
    ) {
        // Shown at once; the chevron is rotated 90 degrees here, and the bind methods then flip it
        // with rotateVertical, 0 when collapsed and 180 when expanded.
        headerBind.icon.showInstant()
        headerBind.icon.setImageResource(R.drawable.ic_chevron_left_gray)
        headerBind.icon.contentDescription = getString(R.string.expand_collapse)
        headerBind.icon.rotate(90f)
        headerBind.icon.setTintAttr(R.attr.colorAccent)
        headerBind.icon.setClickableWithRipple()
        headerBind.icon.setOnClickListener(onClickListener)
    }

    override fun onResume() {
        super.onResume()
        // Every resume is forwarded, including returns from the bottom sheets and dialogs this
        // screen opens.
        viewModel.onResume()
    }

    override fun subscribeViewModel() {
        // Passport-check state from the view model is observed through the shared helper from the
        // passport-check feature.
        observeCheckPassportState(viewModel.checkPassport, false)

        observeOnLifecycle {
            // Every state emission redraws the whole form through bindViews.
            viewModel.viewState.collect(::bindViews)
        }
        observeOnLifecycle {
            // One-off events go to a collector built with this fragment, separate from the state
            // stream.
            viewModel.eventState.collect(TransferToBudgetEventsCollector(this@TransferToBudgetFragment))
        }
    }

    private fun onBankSelectClick() {
        // Same pattern as the source picker: the view model provides the keys and the fragment
        // listens for the picked bank under requestKey.
        viewModel.onSearchBankClick { requestKey, resultKey ->
            setFragmentResultListener(requestKey) { _, bundle ->
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Typed read on API 33 and above, cast on older versions. A missing or wrongly
                    // typed result becomes null and is dropped without updating the view model.
                    bundle.getSerializable(
                        resultKey,
                        BankModel::class.java
                    )
                } else {
                    bundle.getSerializable(resultKey) as? BankModel
                }
                result?.let {
                    viewModel.setSelectedBank(it)
                }
            }
        }

    }

    internal fun onTransferToBudgetEvent(transferToBudgetEvents: TransferToBudgetEvents?) {
        // Each event type maps to one UI action; a null event does nothing.
        when (transferToBudgetEvents) {
            is TransferToBudgetEvents.Dialog -> showDialog(transferToBudgetEvents.data)
            is TransferToBudgetEvents.SearchBank -> showBottomSheet(transferToBudgetEvents.searchBank)
            is TransferToBudgetEvents.Toast -> toastShort(transferToBudgetEvents.toast)
            is TransferToBudgetEvents.OtpVerification -> showOtpDialog(transferToBudgetEvents.otp)
            is TransferToBudgetEvents.ResultInfo -> transferToBudgetEvents.resultInfo.build(
                requireContext()
            ).show()

            null -> Unit
        }
    }

    private fun showOtpDialog(otpData: OtpData) {
        // Hosted by the activity's fragment manager rather than this fragment's child manager. The
        // view model is passed as the resend callback, so OTP resend requests go to it.
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType
            )
            .resendOtpCallback(viewModel)
            .fullExpanded().show()
    }

    /**
     * isEnable controls whether the bank rows react to taps and how the name looks; isCollapsed
     * drives the chevron and row visibility.
     */
    private fun bindBankData(bank: BankModel, isEnable: Boolean, isCollapsed: Boolean) =
        with(binding) {
            transferToBudgetBankTitle.icon.rotateVertical(if (isCollapsed) 0f else 180f)
            // The BIK and correspondent-account rows hide when the block is collapsed; the
            // bank-name row stays visible.
            transferToBudgetBikTitle.goneWithAnimateIf(isCollapsed)
            transferToBudgetBikLayout.goneWithAnimateIf(isCollapsed)
            transferToBudgetCorrAccountTitle.goneWithAnimateIf(isCollapsed)
            transferToBudgetCorrAccountLayout.goneWithAnimateIf(isCollapsed)
            // When expanded, the correspondent-account row is shown only if both BIK and account
            // are non-blank. For example, BIK filled and account empty hides it.
            if (!isCollapsed) {
                transferToBudgetCorrAccountLayout.showIf(
                    bank.bik.isNotBlank() && bank.corAccount.isNotBlank()
                )
            }

            transferToBudgetBikLayout.setClickable(isEnable)
            transferToBudgetBankNameLayout.setClickable(isEnable)

            transferToBudgetBankNameText.setByFieldStatus(isEnable)

            // A blank bank name shows the choose-bank prompt, so an empty BankModel reads as
            // "nothing chosen yet".
            transferToBudgetBankNameText.setTextIfNotEquals(
                bank.name.ifBlank { getString(R.string.choose_bank_v2) }
            )
            transferToBudgetBikText.setTextIfNotEquals(bank.bik)
            transferToBudgetCorrAccountText.setTextIfNotEquals(bank.corAccount)
        }

    private fun bindPayerData(payerInfoUiModel: PayerInfoUiModel) = with(binding) {
        // Collapsing hides status, INN and KPP rows; the FIO row stays visible.
        transferToBudgetPayerTitle.icon.rotateVertical(if (payerInfoUiModel.isCollapsed) 0f else 180f)
        transferToBudgetPayerStatusTitle.goneWithAnimateIf(payerInfoUiModel.isCollapsed)
        transferToBudgetPayerStatusTextInput.root.goneWithAnimateIf(payerInfoUiModel.isCollapsed)

        transferToBudgetPayerInnTitle.goneWithAnimateIf(payerInfoUiModel.isCollapsed)
        transferToBudgetPayerInnTextInput.root.goneWithAnimateIf(payerInfoUiModel.isCollapsed)

        // KPP needs both kppVisibility and an expanded block: visibility true with the block
        // collapsed hides it.
        transferToBudgetPayerKppTitle.showWithAnimateIf(
            payerInfoUiModel.kppVisibility && !payerInfoUiModel.isCollapsed
        )
        transferToBudgetPayerKppTextInput.root.showWithAnimateIf(
            payerInfoUiModel.kppVisibility && !payerInfoUiModel.isCollapsed
        )

        with(transferToBudgetPayerStatusTextInput) {
            // A blank status leaves the field's previous text and enabled state as they are
            // instead of clearing them.
            if (payerInfoUiModel.status.isNotBlank() == true) {
                et.setTextIfNotEquals(payerInfoUiModel.status)
                et.setByFieldStatus(payerInfoUiModel.statusIsEnable)
            }
        }
        with(transferToBudgetPayerFioTextInput) {
            // Same rule for FIO: text and enabled state change only when the new value is
            // non-blank.
            if (payerInfoUiModel.fio.isNotBlank() == true) {
                et.setTextIfNotEquals(payerInfoUiModel.fio)
                et.setByFieldStatus(payerInfoUiModel.fioIsEnable)
            }
        }
        with(transferToBudgetPayerInnTextInput) {
            if (payerInfoUiModel.fio.isNotBlank() == true) {
                et.setTextIfNotEquals(payerInfoUiModel.inn)
                et.setByFieldStatus(payerInfoUiModel.innIsEnable)
            }
        }
        with(transferToBudgetPayerKppTextInput) {
            if (payerInfoUiModel.fio.isNotBlank() == true) {
                et.setTextIfNotEquals(payerInfoUiModel.kpp)
                et.setByFieldStatus(payerInfoUiModel.kppIsEnable)
            }
        }
    }

    private fun bindReceiverData(receiver: ReceiverModel, isEnable: Boolean) = with(binding) {
        // Collapse hides account, INN and KPP rows; the organisation name field stays visible.
        transferToBudgetReceiverTitle.icon.rotateVertical(if (receiver.isCollapsed) 0f else 180f)
        transferToBudgetReceiverAccountNumberTitle.goneWithAnimateIf(receiver.isCollapsed)
        transferToBudgetReceiverInnTitle.goneWithAnimateIf(receiver.isCollapsed)
        transferToBudgetReceiverKppTitle.goneWithAnimateIf(receiver.isCollapsed)
        transferToBudgetReceiverAccountNumberTextInput.root.goneWithAnimateIf(receiver.isCollapsed)
        transferToBudgetReceiverInnTextInput.root.goneWithAnimateIf(receiver.isCollapsed)
        transferToBudgetReceiverKppTextInput.root.goneWithAnimateIf(receiver.isCollapsed)

        // One isEnable flag, receiverBlockIsEnable from state, sets every receiver field.
        transferToBudgetReceiverFioTextInput.et.setByFieldStatus(isEnable)
        // The counter is set only when a max length is given; null leaves whatever counter was
        // there.
        receiver.organisationNameMaxLength?.let {
            transferToBudgetReceiverFioTextInput.input.initTextInputLayoutCounter(it)
        }
        transferToBudgetReceiverFioTextInput.et.setTextIfNotEquals(receiver.organisationName)

        run {
            val et = transferToBudgetReceiverAccountNumberTextInput.et
            val input = transferToBudgetReceiverAccountNumberTextInput.input
            et.setByFieldStatus(isEnable)
            receiver.numberAccountMaxLength?.let {
                input.initTextInputLayoutCounter(it)
            }
            // A null error clears the field's error text, so errors disappear as soon as state
            // drops them.
            input.error = receiver.numberAccountError?.getString(requireContext())
            et.setTextIfNotEquals(receiver.numberAccount)
        }

        run {
            val et = transferToBudgetReceiverInnTextInput.et
            val input = transferToBudgetReceiverInnTextInput.input
            et.setByFieldStatus(isEnable)
            receiver.innNameMaxLength?.let {
                input.initTextInputLayoutCounter(it)
            }
            input.error = receiver.innError?.getString(requireContext())
            et.setTextIfNotEquals(receiver.inn)
        }

        run {
            val et = transferToBudgetReceiverKppTextInput.et
            val input = transferToBudgetReceiverKppTextInput.input
            et.setByFieldStatus(isEnable)
            receiver.kppNameMaxLength?.let {
                input.initTextInputLayoutCounter(it)
            }
            input.error = receiver.kppError?.getString(requireContext())
            et.setTextIfNotEquals(receiver.kpp)
        }
    }

    private fun bindRequisitesData(requisites: Requisites) = with(binding) {
        // Every requisites row uses "own visibility flag and not collapsed". For example,
        // oktmoVisibility true with isCollapsed true hides OKTMO, and the flag is honoured again
        // on expand.
        transferToBudgetRequisitesTitle.icon.rotateVertical(if (requisites.isCollapsed) 0f else 180f)

        // third person tax payment block
        transferToBudgetThirdPersonInnTitle.showWithAnimateIf(requisites.thirdPersonTaxPaymentInnVisibility && !requisites.isCollapsed)
        transferToBudgetThirdPersonLayout.showWithAnimateIf(requisites.thirdPersonTaxPaymentLayoutVisibility && !requisites.isCollapsed)
        transferToBudgetThirdPersonInnInput.root.showWithAnimateIf(requisites.thirdPersonTaxPaymentInnVisibility && !requisites.isCollapsed)
        transferToBudgetThirdPersonInnInput.input.error =
            requisites.thirdPersonTaxPaymentInnError?.getString(requireContext())
        transferToBudgetThirdPersonInnInput.et.setTextIfNotEquals(requisites.thirdPersonTaxPaymentInn)
        transferToBudgetThirdPersonInnInput.et.setByFieldStatus(requisites.thirdPersonTaxPaymentInnIsEnable)
        // The third-person INN counter is reset on every state from
        // thirdPersonTaxPaymentInnLength, unlike the nullable limits elsewhere.
        transferToBudgetThirdPersonInnInput.input.initTextInputLayoutCounter(requisites.thirdPersonTaxPaymentInnLength)
        // Writing isChecked here can fire the switch listener from initRequisitesData when the
        // value changes.
        transferToBudgetThirdPersonSwitch.isChecked = requisites.thirdPersonTaxPaymentSwitchIsChecked
        transferToBudgetThirdPersonSwitch.isEnabled = requisites.thirdPersonTaxPaymentSwitchIsEnable

        // The KBK selector row's tap handler is disabled along with its look when
        // kbkSelectorIsEnable is false.
        transferToBudgetRequisitesKbkField.root.isEnabled = requisites.kbkSelectorIsEnable
        transferToBudgetRequisitesKbkField.text.setByFieldStatus(requisites.kbkSelectorIsEnable)
        transferToBudgetRequisitesKbkField.root.showWithAnimateIf(requisites.kbkSelectorVisibility && !requisites.isCollapsed)
        transferToBudgetRequisitesKbkTextInput.root.showWithAnimateIf(requisites.kbkTextInputVisibility && !requisites.isCollapsed)
        // The KBK title stays visible if either the selector or the text input is visible.
        transferToBudgetRequisitesKbkTitle.showWithAnimateIf((requisites.kbkTextInputVisibility || requisites.kbkSelectorVisibility) && !requisites.isCollapsed)
        transferToBudgetRequisitesKbkField.text.setTextIfNotEquals(requisites.kbk)
        transferToBudgetRequisitesKbkTextInput.input.error =
            requisites.kbkError?.getString(requireContext())
        transferToBudgetRequisitesKbkTextInput.et.setTextIfNotEquals(requisites.kbk)
        transferToBudgetRequisitesKbkTextInput.et.setByFieldStatus(requisites.kbkTextInputIsEnable)
        // The KBK and OKTMO limits are converted with toInt() before use and only applied when
        // present.
        requisites.kbkTextInputMaxLength?.toInt()?.let {
            transferToBudgetRequisitesKbkTextInput.input.initTextInputLayoutCounter(it)
        }

        transferToBudgetRequisitesOktmoTextInput.input.error =
            requisites.oktmoError?.getString(requireContext())
        transferToBudgetRequisitesOktmoTextInput.root.showWithAnimateIf(requisites.oktmoVisibility && !requisites.isCollapsed)
        requisites.oktmoMaxLength?.toInt()?.let {
            transferToBudgetRequisitesOktmoTextInput.input.initTextInputLayoutCounter(it)
        }
        transferToBudgetRequisitesOktmoTextInput.et.setTextIfNotEquals(requisites.oktmo)
        transferToBudgetRequisitesOktmoTextInput.et.setByFieldStatus(requisites.oktmoIsEnable)
        transferToBudgetRequisitesOktmoTitle.showWithAnimateIf(requisites.oktmoVisibility && !requisites.isCollapsed)

        // Custom code, payer id, reason, tax period, document number, document date and UIN all
        // follow one pattern: row and title visibility, enabled state, then text.
        transferToBudgetRequisitesCustomCodeTextInput.root.showWithAnimateIf(requisites.customCodeVisibility && !requisites.isCollapsed)
        transferToBudgetRequisitesCustomCodeTextInput.et.setByFieldStatus(requisites.customCodeIsEnable)
        transferToBudgetRequisitesCustomCodeTextInput.et.setTextIfNotEquals(requisites.customCode)
        transferToBudgetRequisitesCustomCodeTitle.showWithAnimateIf(requisites.customCodeVisibility && !requisites.isCollapsed)

        transferToBudgetRequisitesPayerIdTextInput.root.showWithAnimateIf(requisites.payerInfoIdVisibility && !requisites.isCollapsed)
        transferToBudgetRequisitesPayerIdTextInput.et.setByFieldStatus(requisites.payerInfoIdIsEnable)
        transferToBudgetRequisitesPayerIdTextInput.et.setTextIfNotEquals(requisites.payerInfoId)
        transferToBudgetRequisitesPayerIdTitle.showWithAnimateIf(requisites.payerInfoIdVisibility && !requisites.isCollapsed)

        transferToBudgetRequisitesReasonTextInput.root.showWithAnimateIf(requisites.reasonVisibility && !requisites.isCollapsed)
        transferToBudgetRequisitesReasonTextInput.et.setByFieldStatus(requisites.reasonIsEnable)
        transferToBudgetRequisitesReasonTextInput.et.setTextIfNotEquals(requisites.reason)
        transferToBudgetReasonTitle.showWithAnimateIf(requisites.reasonVisibility && !requisites.isCollapsed)

        transferToBudgetTaxPeriodTextInput.root.showWithAnimateIf(requisites.taxPeriodVisibility && !requisites.isCollapsed)
        transferToBudgetTaxPeriodTextInput.et.setByFieldStatus(requisites.taxPeriodIsEnable)
        transferToBudgetTaxPeriodTextInput.et.setTextIfNotEquals(requisites.taxPeriod)
        transferToBudgetTaxPeriodTitle.showWithAnimateIf(requisites.taxPeriodVisibility && !requisites.isCollapsed)

        transferToBudgetDocumentNumberTextInput.root.showWithAnimateIf(requisites.documentNumberVisibility && !requisites.isCollapsed)
        transferToBudgetDocumentNumberTextInput.et.setByFieldStatus(requisites.documentNumberIsEnable)
        transferToBudgetDocumentNumberTextInput.et.setTextIfNotEquals(requisites.documentNumber)
        transferToBudgetDocumentNumberTitle.showWithAnimateIf(requisites.documentNumberVisibility && !requisites.isCollapsed)

        transferToBudgetDocumentDateTextInput.root.showWithAnimateIf(requisites.documentDateVisibility && !requisites.isCollapsed)
        transferToBudgetDocumentDateTextInput.et.setByFieldStatus(requisites.documentDateIsEnable)
        transferToBudgetDocumentDateTextInput.et.setTextIfNotEquals(requisites.documentDate)
        transferToBudgetDocumentDateTitle.showWithAnimateIf(requisites.documentDateVisibility && !requisites.isCollapsed)

        transferToBudgetUinTextInput.root.showWithAnimateIf(requisites.uinVisibility && !requisites.isCollapsed)
        transferToBudgetUinTextInput.et.setByFieldStatus(requisites.uinIsEnable)
        transferToBudgetUinTextInput.et.setTextIfNotEquals(requisites.uin)
        transferToBudgetUinTitle.showWithAnimateIf(requisites.uinVisibility && !requisites.isCollapsed)

        // Purpose is always visible; only its enabled state and text come from state, and its
        // length limit is fixed in initRequisitesData.
        transferToBudgetRequisitesPurposeTextInput.et.setByFieldStatus(requisites.purposeIsEnable)
        transferToBudgetRequisitesPurposeTextInput.et.setTextIfNotEquals(requisites.purpose)
    }

    /**
     * Called once from initViews with the current value before the text flows start, and then for
     * every viewState emission.
     */
    internal fun bindViews(state: TransferToBudgetState) {
        // The button state is bound together with the content view, passed as the second argument.
        binding.transferToBudgetTransferButton.bind(
            model = state.buttonState,
            binding.transferToBudgetContent
        )
        binding.transferToBudgetToolbar.toolbarTitle.setText(state.toolbarTitle)
        binding.transferToBudgetAccountPayment.bind(
            model = state.sourcesModel, selected = state.selectedSource
        )

        // Amount is bound against the selected source, so switching the source redraws the amount
        // panel.
        binding.transferToBudgetEnterAmountPanel.bindAmount(
            model = state.amountModel,
            source = state.selectedSource
        )
        binding.transferToBudgetEnterAmountPanel.isEnableEnterAmount = state.amountIsEnable

        // Blocks are bound last, each from its slice of state plus the block-level flags that live
        // on the top-level state.
        bindPayerData(state.payer)
        bindBankData(state.bank, state.bankFieldIsEnable, state.bankBlockIsCollapsed)
        bindReceiverData(state.receiver, state.receiverBlockIsEnable)
        bindRequisitesData(state.requisites)
    }

    companion object {
        /**
         * Keys shared by the newInstance builders and onCreate; each builder writes only its own
         * keys and onCreate fills the rest with defaults.
         */
        private const val TYPE_KEY = "type"
        private const val REITARAITON_MODEL_KEY = "reiterationModel"
        private const val TEMPLATE_KEY = "templateId"
        private const val FROM_QR_KEY = "fromQR"

        /**
         * Character limit for the purpose field counter.
         */
        private const val PURPOSE_INPUT_MAX_LENGTH = 210

        /**
         * Starts an empty form of the given type; reiteration model and template id are left out.
         */
        fun newInstance(type: TransferToBudgetType) =
            TransferToBudgetFragment().apply {
                arguments = bundleOf(TYPE_KEY to type)

            }

        /**
         * Starts from a previous transfer; fromQR is stored alongside it and no type is set.
         */
        fun newInstance(reiterationModel: TransferToBudgetReiterationModel, fromQR: Boolean) =
            TransferToBudgetFragment().apply {
                arguments = bundleOf(REITARAITON_MODEL_KEY to reiterationModel, FROM_QR_KEY to fromQR)
            }

        /**
         * Starts from a saved template id only; type and reiteration model are read as null in
         * onCreate.
         */
        fun newInstance(templateId: Int) =
            TransferToBudgetFragment().apply {
                arguments = bundleOf(TEMPLATE_KEY to templateId)
            }
    }
}
