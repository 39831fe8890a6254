/*
 * Second step of a refinancing application, initialised on first creation with the
 * RefinanceInfoModel and an optional source product id from its arguments. Input flows into
 * CreateRefinanceInfoSecondViewModel from several controls: the source choice through a bottom
 * sheet and a fragment result, the external card number through a TextWatcher, the amount field,
 * the fee hint, the agreement switch or link, and the continue button. updateUi renders each
 * emitted CreateRefinanceInfoSecondUiModel into the source, target and bank cards, the amount
 * limits and errors, the fee texts, the switch and the button state. An OtpData event that
 * showCommonEvent does not handle opens an OtpDialog.
 */
package ru.elletix.feature_refinance.feature.ui.create_refinance

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.elletix.feature_refinance.databinding.CreateRefinanceInfoSecondLayoutBinding
import ru.elletix.feature_refinance.feature.di.RefinanceComponentHolder
import ru.elletix.feature_refinance.feature.model.response.RefinanceInfoModel
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.elletix.feature_refinance.feature.model.ui.create_refinance.CreateRefinanceInfoSecondUiModel
import ru.elletix.feature_refinance.feature.presenter.create_reference.CreateRefinanceInfoSecondViewModel
import ru.elletix.feature_refinance.feature.ui.utils.showCommonEvent
import ru.elletix.feature_refinance.feature.ui.utils.showOtpDialog
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showIf

/**
 * Second step of a refinancing application: the card paying off the debt, the other bank's card,
 * the amount, the fee and the agreement.
 */
class CreateRefinanceInfoSecondFragment :
    BaseFragment<CreateRefinanceInfoSecondLayoutBinding>(CreateRefinanceInfoSecondLayoutBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var nfcReader: NfcReader

    private val viewModel: CreateRefinanceInfoSecondViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateRefinanceInfoSecondViewModel::class.java]
    }

    /**
     * Built with the fragment but not attached here. updateUi hands it to the target card binding,
     * and after each edit it sends the full current text to the view model.
     */
    private val cardNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = viewModel.setCardNumberToExternalCardSource(s.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RefinanceComponentHolder.getComponent().inject(this)
        // Skipped after recreation. If the bundle has no RefinanceInfoModel, init is not called at
        // all; the source id may be null.
        if (savedInstanceState == null) {
            val args = requireArguments()
            args.getParcelable<RefinanceInfoModel>(REFINANCE_INFO_KEY)?.let {
                viewModel.init(it, args.getParcelable<ProductId>(SOURCE_KEY))
            }
        }
    }

    override fun initViews() {
        with(binding) {
            createRefinanceSecondToolbar.toolbar.setNavigationButton { viewModel.exit() }
            sourceCv.setOnClickListener {
                // The lambda registers a result listener under the keys the view model supplies,
                // and the returned screen is shown as a bottom sheet. The chosen product comes
                // back as an Int under resultKey. Registering again for the same request key
                // replaces the earlier listener.
                viewModel.productListScreen { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, result ->
                        viewModel.selectSourceProduct(result.getInt(resultKey))
                    }
                }.let { showBottomSheet(it) }
            }
            enterAmount.setOnChangeAmountListener { viewModel.setAmount(it) }
            ivPercentFeeQuestion.setOnClickListener { viewModel.clickFeeQuestionMark() }
            // The switch and the agreement text both call clickAdditionalAgreement with the same
            // keys; only the switch also passes its new checked state.
            switchAgrrement.setOnCheckedChangeListener { _, isChecked ->
                viewModel.clickAdditionalAgreement(AGREEMENT_REQUEST_KEY, AGREEMENT_RESULT_KEY, isChecked)
            }
            tvAgreement.setOnClickListener { viewModel.clickAdditionalAgreement(AGREEMENT_REQUEST_KEY, AGREEMENT_RESULT_KEY) }
            buttonContinue.setOnClickListener { viewModel.clickButtonContinue() }
        }
        // The agreement screen's answer arrives as a Boolean under AGREEMENT_RESULT_KEY and goes
        // to agreeAdditionalAgreement.
        setFragmentResultListener(AGREEMENT_REQUEST_KEY) { _, result ->
            viewModel.agreeAdditionalAgreement(result.getBoolean(AGREEMENT_RESULT_KEY))
        }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle { viewModel.getUiState().collect { updateUi(it) } }
        observeOnLifecycle {
            viewModel.getEventState().collect {
                val event = it.getValue() ?: return@collect
                if (!showCommonEvent(event) && event is UiEvents.OtpData) showOtpDialog(otpDialog.get(), event, viewModel)
            }
        }
    }

    private fun updateUi(state: CreateRefinanceInfoSecondUiModel) = with(binding) {
        showLoading(state.isLoading)
        source.setLoading(state.updateStateListAction)
        source.bind(state.selectedSourceProduct)
        target.bind(state.selectedTargetProduct, moreImageIsVisible = false, targetCardNumberWatcher = cardNumberWatcher)
        loadingTargetError showIf state.loadingCardNumberCheckingRSB
        targetCardError setTextWithVisibilityGone state.cardNumberError
        targetBankContainer showIf (state.selectedTargetBank != null)
        targetBank.bind(state.selectedTargetBank)
        // Each state sets the field's allowed range and helper text, and sets either the
        // minimum-amount error or no error.
        enterAmount.amountRange = state.availableAmountToRefinance
        enterAmount.showHelperText(state.descriptionAmount)
        // When minAmountError is null, let yields null and the elvis hides the error text. When it
        // is non-null, showErrorText returns Unit, which is not null, so the elvis branch is
        // skipped.
        state.minAmountError?.let { enterAmount.showErrorText(it) } ?: enterAmount.goneErrorText()
        loadingFee showIf state.loadingFee
        tvFee setTextWithVisibilityGone state.nonConditionFeeText
        tvPercentFee setTextWithVisibilityGone state.conditionFeeText
        // Only a differing state is written to the switch. Such a write still fires the
        // checked-change listener, so it calls clickAdditionalAgreement with the new value.
        if (switchAgrrement.isChecked != state.isAgree) switchAgrrement.isChecked = state.isAgree
        buttonContinue.isEnabled = state.isEnableButtonContinue()
    }

    companion object {
        private const val REFINANCE_INFO_KEY = "REFINANCE_INFO_KEY"
        private const val SOURCE_KEY = "SOURCE_KEY"
        private const val AGREEMENT_REQUEST_KEY = "REFINANCE_AGREEMENT_REQUEST_KEY"
        private const val AGREEMENT_RESULT_KEY = "REFINANCE_AGREEMENT_RESULT_KEY"

        /**
         * The source may be null; bundleOf stores the null under SOURCE_KEY, and onCreate reads it
         * back as a null ProductId.
         */
        fun getInstance(refinanceInfo: RefinanceInfoModel, source: ProductId?) = CreateRefinanceInfoSecondFragment().apply {
            arguments = bundleOf(REFINANCE_INFO_KEY to refinanceInfo, SOURCE_KEY to source)
        }
    }
}
