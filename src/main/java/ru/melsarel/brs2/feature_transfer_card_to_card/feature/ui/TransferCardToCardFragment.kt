package ru.melsarel.brs2.feature_transfer_card_to_card.feature.ui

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
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.core_nfc.model.NfcScanResult
import ru.melsarel.brs2.core_nfc.utils.NfcReaderCallback
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bind
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularEvents
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularTransfers
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.feature_transfer_card_to_card.R
import ru.melsarel.brs2.feature_transfer_card_to_card.databinding.FragmentTransferCardToCardBinding
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.di.TransferCardToCardComponentHolder
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.AmountError
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.EventState
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.UiStateModel
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter.TransferCardToCardViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel

/**
 * Card-to-card transfer screen: source and target cards (own products or a typed card number),
 * the amount with its fee, limits and conversion, the offer for external source cards, and the
 * regular-transfer form. Everything it shows comes from TransferCardToCardViewModel's state.
 */
class TransferCardToCardFragment : Fragment(), NfcReaderCallback {

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var nfcReader: NfcReader

    private val viewModel: TransferCardToCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TransferCardToCardViewModel::class.java]
    }

    private var _binding: FragmentTransferCardToCardBinding? = null
    private val binding: FragmentTransferCardToCardBinding get() = _binding!!

    private val cvcWatcher = textWatcher { viewModel.setCvcToExternalCardSource(it) }
    private val cardNumberWatcher = textWatcher { viewModel.setCardNumberToExternalCardSource(it) }
    private val cardHolderWatcher = textWatcher { viewModel.setCardHolderToExternalCardSource(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TransferCardToCardComponentHolder.component.inject(this)
        // The view model outlives a configuration change, so it is started only once.
        if (savedInstanceState == null) {
            val args = requireArguments()
            viewModel.init(
                args.parcelable(SOURCE_KEY),
                args.parcelable(TARGET_KEY),
                args.parcelable(TARGET_CARD_KEY),
                args.parcelable(AMOUNT_KEY),
                args.serializable(TARGET_TYPE_KEY),
                args.getInt(TEMPLATE_ID_KEY, -1),
                args.getBoolean(ABROAD_KEY, false),
                args.getBoolean(REGULAR_KEY, false)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTransferCardToCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeState()
        observeEvents()
        subscribeRegularTransfers(viewModel.createRegularTransferViewModel, binding.regularLayout)
        subscribeRegularEvents(viewModel.createRegularTransferViewModel, otpDialog)
        nfcReader.startScan(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        nfcReader.stopScan(this)
        super.onDestroyView()
        _binding = null
    }

    override fun sendNfcResult(result: NfcScanResult) {
        when (result) {
            is NfcScanResult.Failure -> toastShort(result.message)
            is NfcScanResult.Success -> viewModel.setCardNumberToExternalCardSource(result.cardNumber)
        }
    }

    private fun initView() = with(binding) {
        toolbarTransferCardToCard.toolbarTitle.setText(R.string.payments_transfers_by_card_number)
        toolbarTransferCardToCard.toolbar.onBackPressed(requireActivity())
        tvAbdroadTransferInfo.setText(R.string.abdroad_card_transfer_info)

        source.accountPayment.root.setOnClickListener {
            viewModel.productListScreen(true) { requestKey, resultKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    viewModel.onProductSourceSelected(bundle.getInt(resultKey, -1))
                }
            }?.let { showBottomSheet(it) }
        }
        target.accountPayment.root.setOnClickListener {
            viewModel.productListScreen(false) { requestKey, resultKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    viewModel.onProductTargetSelected(bundle.getInt(resultKey, -1))
                }
            }?.let { showBottomSheet(it) }
        }
        // Keys named by the view model when it opens the 3-D Secure page and the new card screen.
        setFragmentResultListener(CONFIRM_3DS_REQUEST_KEY) { _, bundle ->
            viewModel.confirm3ds(bundle.getString(CONFIRM_3DS_RESULT_KEY).orEmpty())
        }
        setFragmentResultListener(NEW_CARD_REQUEST_KEY) { _, bundle ->
            bundle.parcelable<ProductId>(NEW_CARD_RESULT_KEY)?.let(viewModel::setNewCardToSelected)
        }

        enterAmountPanel.setOnChangeAmountListener(viewModel::setAmount)
        cardToCardOfert.toggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onOfertToggleChange(isChecked)
        }
        cardToCardOfertDescription.setOnClickListener { viewModel.onOfertLinkLick() }
        buttonCreateTransfer.setOnClickListener { viewModel.onButtonClicked() }
    }

    private fun observeState() = observeOnLifecycle {
        viewModel.uiState.collect(::render)
    }

    private fun observeEvents() = observeOnLifecycle {
        viewModel.eventState.collect { event ->
            when (val item = event.getValue()) {
                is EventState.Toast -> toastShort(item.message)
                is EventState.Error -> showDialog(item.dialogData)
                is EventState.SuccessDialog -> item.resultInfo.build(requireContext())?.show()
                is EventState.OtpData -> otpDialog.get()
                    .init(requireActivity().supportFragmentManager, item.url, item.otp.otpId, item.otp.confirmType)
                    .resendOtpCallback(viewModel)
                    .fullExpanded()
                    .show()
                EventState.None, null -> Unit
            }
        }
    }

    private fun render(state: UiStateModel) = with(binding) {
        showLoading(state.isLoading)
        tvAbdroadTransferInfo.isVisible = state.isAbroadTransfer
        regularLayout.root.isVisible = state.isRegularTransfer

        val sourceLoading = state.sourceProductList == null
        source.setLoading(sourceLoading)
        if (!sourceLoading) {
            source.bind(state.selectedSourceProduct, (state.sourceProductList?.size ?: 0) > 1, cvcWatcher = cvcWatcher)
        }
        val targetLoading = state.targetProductList == null
        target.setLoading(targetLoading)
        if (!targetLoading) {
            target.bind(
                state.selectedTargetProduct,
                (state.targetProductList?.size ?: 0) > 1,
                targetCardNumberWatcher = cardNumberWatcher,
                targetCardHolderWatcher = cardHolderWatcher
            )
        }

        enterAmountPanel.apply {
            setAmount(state.amount)
            when {
                state.feeLoading -> showFeeLoading()
                state.feeText != null -> showFeeTextAmount(state.feeText)
                state.fee != null -> showFeeText(state.fee)
                else -> goneFee()
            }
            when (val error = state.errorText) {
                is AmountError.BalanceCheck -> showErrorText(error.text)
                is AmountError.MaxError -> showErrorTextFromToMoney(state.minAmount ?: ProductBalance.ZERO, error.value)
                is AmountError.MinError -> showErrorTextFromToMoney(error.value, state.maxAmount ?: error.value)
                null -> goneErrorText()
            }
            setSettingsForSetAmountMoneyBottomSheet {
                it.addItemAddAmountStandard().addItemAmountLine(state.preFilledAmountsList)
            }
        }
        cardToCardFeeHint.setTextWithVisibilityGone(state.feeHint)
        state.tariff?.let {
            cardToCardTariffLayout.bind(it)
            cardToCardTariffLayout.root.showInstant()
        } ?: cardToCardTariffLayout.root.goneInstant()

        convertPanel.root.isVisible = state.conversionRate != null
        state.conversionRate?.let { rate ->
            convertPanel.amount.text = rate.source.amount.toMoneyStringAutoInt()
            convertPanel.currency.text = rate.source.currency.symbol
            convertPanel.rate.text = rate.rateInfo
        }

        cardToCardOfert.root.isVisible = state.ofert.visibility
        cardToCardOfertDescription.isVisible = state.ofert.visibility
        cardToCardOfert.title.text = state.ofert.agreementName.getString(requireContext())
        // Written only on a mismatch, so the state and the switch do not echo each other.
        if (cardToCardOfert.toggle.isChecked != state.ofert.toggleChecked) {
            cardToCardOfert.toggle.isChecked = state.ofert.toggleChecked
        }

        buttonCreateTransfer.isEnabled = state.isTransferButtonEnabled && !state.isLoading
    }

    private fun textWatcher(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    }

    companion object {
        private const val SOURCE_KEY = "source"
        private const val TARGET_KEY = "target"
        private const val TARGET_CARD_KEY = "targetCard"
        private const val AMOUNT_KEY = "amount"
        private const val TARGET_TYPE_KEY = "targetType"
        private const val TEMPLATE_ID_KEY = "templateId"
        private const val ABROAD_KEY = "isAbroadTransfer"
        private const val REGULAR_KEY = "isRegular"
        private const val CONFIRM_3DS_REQUEST_KEY = "confirm3dsRequest"
        private const val CONFIRM_3DS_RESULT_KEY = "confirm3dsResult"
        private const val NEW_CARD_REQUEST_KEY = "REQUEST_KEY_ADD_EXTERNAL_CARD"
        private const val NEW_CARD_RESULT_KEY = "RESULT_KEY_ADD_EXTERNAL_CARD"

        /** A null templateId is stored as null and read back as -1, meaning no template. */
        fun newInstance(
            source: ProductId?, target: ProductId?, targetCard: ForeignCardModel?,
            amount: ProductBalance?, targetType: TargetType?, templateId: Int?,
            isAbroadTransfer: Boolean, isRegular: Boolean
        ) = TransferCardToCardFragment().apply {
            arguments = bundleOf(
                SOURCE_KEY to source,
                TARGET_KEY to target,
                TARGET_CARD_KEY to targetCard,
                AMOUNT_KEY to amount,
                TARGET_TYPE_KEY to targetType,
                TEMPLATE_ID_KEY to (templateId ?: -1),
                ABROAD_KEY to isAbroadTransfer,
                REGULAR_KEY to isRegular
            )
        }
    }
}

private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)
    else @Suppress("DEPRECATION") (getParcelable<Parcelable>(key) as? T)

private inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, T::class.java)
    else @Suppress("DEPRECATION") (getSerializable(key) as? T)
