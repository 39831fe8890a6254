/*
 * Runs the cash credit order form on top of CashCreditViewModel, which holds all form state.
 * onCreate injects the factory and, only on a fresh start, pushes the launch arguments into the
 * view model. initViews routes each user action (amount sheet, insurance choice, income, INN,
 * consent switches, submit) to a view model call, and the term chips are wired in bindTerms.
 * subscribeViewModel renders uiState through updateUi and turns one-shot events into toasts,
 * dialogs and ESIA handling. Passport and account check outcomes either go back to the caller as a
 * fragment result, which closes the screen, or are handed to the view model; results from the
 * additional-conditions and signing screens come back through fragment result listeners.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.common_functionality.ui.coolinf_off_period.bind
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.databinding.FragmentCashCreditBinding
import ru.melsarel.brs2.feature_cash_credit.databinding.ItemTermChipBinding
import ru.melsarel.brs2.feature_cash_credit.di.CashCreditComponentHolder
import ru.melsarel.brs2.feature_cash_credit.model.states.AmountErrorState
import ru.melsarel.brs2.feature_cash_credit.model.states.CashCreditEvents
import ru.melsarel.brs2.feature_cash_credit.model.states.CashCreditUiModelState
import ru.melsarel.brs2.feature_cash_credit.model.states.CheckConditionsState
import ru.melsarel.brs2.feature_cash_credit.presenter.CashCreditViewModel
import ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.adapter.InsuranceTypeWithPaymentAdapter
import ru.melsarel.brs2.feature_cash_credit.ui.general.initPanel
import ru.melsarel.brs2.feature_payments_help.model.ItemAddAmountUIModel
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.models.CreditOrderPepConfirmModel
import ru.melsarel.brs2.utils.general_models.models.PassportStatus
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import timber.log.Timber

/**
 * Заявка на кредит наличными: сумма и срок, вариант страхования с платежом, доход, ИНН,
 * согласия; отправка заявки ведёт на подписание простой электронной подписью.
 */
class CashCreditFragment : BaseFragment<FragmentCashCreditBinding>(FragmentCashCreditBinding::inflate) {

    /**
     * Filled in by CashCreditComponentHolder.component.inject in onCreate; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved on first access, which has to come after injection; a ViewModelProvider keyed to
     * this fragment returns the same instance across configuration changes.
     */
    private val viewModel: CashCreditViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CashCreditViewModel::class.java]
    }

    /**
     * Built together with the fragment, but its lambda reads viewModel only when an item is
     * clicked, so the lazy view model is not touched before injection.
     */
    private val paymentsAdapter = InsuranceTypeWithPaymentAdapter { viewModel.setInsuranceWithPayment(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the first access to `viewModel`.
        CashCreditComponentHolder.component.inject(this)
        // Arguments reach the view model only on a fresh start, so recreation with saved state
        // does not repeat the suggestion setup, the draft id or the ESIA request.
        if (savedInstanceState == null) {
            val args = requireArguments()
            // -1 is what getInstance stores for a missing term or amount, and it is also the
            // fallback used here when the key is absent.
            viewModel.initFromSuggestion(args.getInt(TERM_KEY, -1), args.getInt(AMOUNT_KEY, -1))
            viewModel.setSuggestionId(args.getInt(SUGGESTION_ID_KEY, CashCreditViewModel.SUGGESTION_DEFAULT))
            viewModel.setEsiaDraftId(args.getInt(DRAFT_ID_KEY, -1))
            // Client info is requested from ESIA only when a code was passed; a null code skips
            // the request.
            args.getString(ESIA_CODE_KEY)?.let { viewModel.getEsiaClientInfo(it) }
            viewModel.loadEsiaBanner()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new registration under the same request key replaces the earlier listener, so a
        // recreated view still leaves exactly one listener per key.
        setResultListener()
    }

    override fun initViews() {
        with(binding) {
            toolbarCashCredit.toolbar.setNavigationButton { viewModel.exit() }
            esiaBanner.root.setOnClickListener { viewModel.onEsiaBannerClick() }

            creditInfoPanel.llCreditAmount.setOnClickListener { showAmountSheet() }
            creditInfoPanel.rvPayments.adapter = paymentsAdapter

            incomeInfoPanel.totalIncomeSumEnterPanel.initPanel(
                title = R.string.cash_credit_total_income_title.toTextData(),
                info = R.string.cash_credit_total_references_income_hint_v2.toTextData()
            )
            incomeInfoPanel.totalIncomeSumEnterPanel.setOnChangeAmountListener {
                viewModel.changeClientTotalIncomeSum(it)
            }

            inn.itemBase.apply {
                tvTitle.setText(R.string.set_your_inn)
                // The length filter is appended to the filters the field already has, which caps
                // input at INN_LENGTH characters.
                layoutTextInput.et.filters += InputFilter.LengthFilter(CashCreditViewModel.INN_LENGTH)
                layoutTextInput.et.inputType = InputType.TYPE_CLASS_NUMBER
                // Each text change goes to setInn; collection runs in the view lifecycle scope, so
                // it stops when the view is destroyed.
                layoutTextInput.et.textFlowOnEach { viewModel.setInn(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
            }

            creditAgreementsPanel.apply {
                agreeWithConditionsLayout.tvTitle.setText(R.string.i_agree_with_contracts_conditions)
                // The switches report every change to the view model, including a change that
                // updateUi makes when it syncs the main conditions switch to state.
                agreeWithConditionsLayout.switchOperation.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.setMainConditionsState(isChecked)
                }
                borrowerNotificationServiceLayout.switchOperation.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.setNotificationServiceState(isChecked)
                }
                bkiLayout.switchOperation.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.bkiConditionChecked(isChecked)
                }
                tvMainConditionsAgreement.setOnClickListener { viewModel.creditLimitConditionClick() }
                tvCommissionConditionsAgreement.setOnClickListener { viewModel.creditCommissionConditionClick() }
                additionalCondition.setOnClickListener { viewModel.additionalConditionsClick() }
                tvAdditionalConditionsError.setOnClickListener { viewModel.additionalConditionsClick(true) }
            }

            buttonActionRegisterCredit.setOnClickListener { viewModel.registerCreditClick() }
        }
    }

    override fun subscribeViewModel() {
        // The two flows need separate blocks because collect suspends until its flow ends, so a
        // second collect placed after the first in one block would not start while uiState is
        // active.
        observeOnLifecycle {
            viewModel.uiState.collect { updateUi(it) }
        }
        observeOnLifecycle {
            viewModel.eventsState.collect {
                // getValue unwraps the event; anything that matches none of the branches below is
                // ignored.
                when (val event = it.getValue()) {
                    is CashCreditEvents.Toast -> requireContext().toastShort(event.message)
                    is CashCreditEvents.Dialog -> showDialog(event.dialogData) {
                        // Cancelling the dialog closes the screen only when the event asks for it.
                        if (event.exitAfterCancel) setOnCancelListener { viewModel.exit() }
                    }
                    is CashCreditEvents.ResultInfo -> event.resultInfo.build(requireContext()).show()
                    is CashCreditEvents.EsiaError -> showEsiaError(event.isVisible, event.errorText)
                    is CashCreditEvents.EsiaDialog -> viewModel.openGosuslugiScreen(false)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Renders the whole screen from one state on every emission, so each setter must tolerate
     * receiving the same value again; this is why the INN text and the main switch are compared
     * before they are written.
     */
    private fun updateUi(state: CashCreditUiModelState) {
        showLoading(state.isLoading || state.isEsiaLoading)
        // Checked before rendering on every emission; any check result other than Empty leads to
        // setResult.
        handleConditionState(state.checkConditionsState)
        val meta = state.meta
        with(binding) {
            toolbarCashCredit.toolbarTitle.setText(meta?.creditProductName ?: R.string.cash_credit_online.toTextData())
            coolingPeriodBanner.bind(meta?.creditApplicationCoolingOffPeriodInfo)
            esiaBanner.root.showIf(state.esiaBannerVisibilityModel?.isEsiaBannerShow == true)
            esiaBanner.tvEsiaTitle.setTextWithVisibilityGone(state.esiaBannerVisibilityModel?.esiaBannerTitle)
            esiaBanner.tvEsiaDescription.setTextWithVisibilityGone(state.esiaBannerVisibilityModel?.esiaBannerText)
            esiaBanner.icEsiaCheck.showIf(!state.isEsiaInfoConfirmed)

            // Visibility comes from a view model call rather than from the state, so it is
            // re-evaluated only when some emission triggers updateUi.
            appealToClientPanel.root.showIf(viewModel.isAppealVisible())
            appealToClientPanel.tvMarketingName.setText(meta?.marketingName ?: meta?.shortName.orEmpty())
            appealToClientPanel.tvRecommend.setText(meta?.recommend.orEmpty())

            with(creditInfoPanel) {
                val currency = state.staticData?.currencyIsoCode?.symbol.orEmpty()
                tvCreditAmount.text = state.currentAmount.toDouble().toMoneyStringAutoInt(currency)
                // The range text is written only when static data exists; otherwise the view keeps
                // whatever text it had.
                state.staticData?.let {
                    tvRangeAmount.text = getString(
                        R.string.open_credit_amount_range,
                        it.min.toMoneyStringAutoInt(currency),
                        it.max.toMoneyStringAutoInt(currency)
                    )
                }
                // The error line is visible for MinError and MaxError; for Empty it is hidden, and
                // the when below leaves its text unchanged.
                tvAmountError.showIf(state.amountErrorState != AmountErrorState.Empty)
                when (state.amountErrorState) {
                    AmountErrorState.MinError -> tvAmountError.setText(R.string.credit_amount_error_min)
                    AmountErrorState.MaxError -> tvAmountError.setText(R.string.credit_amount_error_max)
                    AmountErrorState.Empty -> Unit
                }
                bindTerms(state)
                tvPaymentsTitle.setText(state.creditMontlyPaymentLabel.orEmpty())
                tvWithoutSelectedPaymentError.showIf(state.paymentError)
                // submitList diffs against the previous list by insurance code, as set in
                // InsuranceTypeWithPaymentAdapter.Callback.
                paymentsAdapter.submitList(state.insuranceTypeWithPaymentList)
            }

            // Skipping equal text stops the state's echo of the user's own typing from rewriting
            // the field and emitting again through the text flow set up in initViews.
            inn.itemBase.layoutTextInput.et.setTextIfNotEquals(state.inn)
            inn.itemBase.tvInfo.showIf(state.hasInnError)
            inn.itemBase.tvInfo.setText(R.string.set_your_inn_error)

            with(creditAgreementsPanel) {
                // When state and switch differ, assigning isChecked fires the listener from
                // initViews, which passes the same value back to setMainConditionsState.
                if (agreeWithConditionsLayout.switchOperation.isChecked != state.mainConditionsActivated) {
                    agreeWithConditionsLayout.switchOperation.isChecked = state.mainConditionsActivated
                }
                tvWithoutMainConditionsAgreement.showIf(state.validationConditionError?.agreement == true)
                // The BKI block appears only when meta carries a BKI condition, and its error text
                // is that condition's deniedText.
                cvBkiLayout.showIf(meta?.bkiCondition != null)
                bkiLayout.tvTitle.setText(meta?.bkiCondition?.title.orEmpty())
                tvBkiError.showIf(state.hasBkiConditionError)
                tvBkiError.setText(meta?.bkiCondition?.deniedText.orEmpty())
                tvAdditionalConditionsError.setTextWithVisibilityGone(state.additionalConditionErrorText)
                tvPrompt.setText(meta?.creditApplicationPrompt.orEmpty())
            }
            incomeInfoPanel.root.showIf(meta != null)
            if (state.validationConditionError?.incomeClientTotalSum == true) {
                incomeInfoPanel.totalIncomeSumEnterPanel.showErrorText(
                    R.string.cash_credit_total_references_income_hint_v2.toTextData()
                )
            }
            // Disabled while registration is in progress, so repeated taps cannot start a second
            // registration from this button.
            buttonActionRegisterCredit.isEnabled = !state.isProcessRegister
        }
    }

    /** Сроки кредита — один выбранный чип; выбор передаётся во view model. */
    private fun bindTerms(state: CashCreditUiModelState) {
        val terms = state.staticData?.terms ?: return
        val group = binding.creditInfoPanel.chipGroupTerms
        // Chips are rebuilt only when their count differs from the number of terms; with equal
        // counts the existing chips keep their labels and click handlers, and only the checked
        // state below changes.
        if (group.childCount != terms.size) {
            group.removeAllViews()
            terms.forEach { term ->
                val chip = ItemTermChipBinding.inflate(layoutInflater, group, false).root
                chip.text = term.termInYear.toString()
                group.addView(chip)
                // The chip's id is read after addView and stored in the term model; the loop below
                // finds each chip by that id.
                term.id = chip.id
                chip.setOnClickListener { viewModel.setTerm(term) }
            }
        }
        // A chip is checked when its term value equals the current term's; views that are not
        // Checkable are left untouched.
        terms.forEach { term ->
            group.findViewById<View>(term.id)?.let { (it as? android.widget.Checkable)?.isChecked = term.term == state.currentTerm?.term }
        }
    }

    private fun showAmountSheet() {
        // Reads the latest state directly; the sheet does not open until static data, and with it
        // the currency, is available.
        val state = viewModel.uiState.value
        val staticData = state.staticData ?: return
        // The done callback drops the fractional part of the chosen amount, so 150000.75 reaches
        // setAmount as 150000.
        SetAmountMoneyBottomSheet(binding.root.context)
            .addAmountMoney(state.currentAmount.toDouble())
            .addTitle(R.string.cash_credit_amount.toTextData())
            .addCurrencyIsoCode(staticData.currencyIsoCode)
            .addItemAddAmount(
                listOf(
                    ItemAddAmountUIModel.ADD_1000,
                    ItemAddAmountUIModel.ADD_5000,
                    ItemAddAmountUIModel.ADD_10000,
                    ItemAddAmountUIModel.ADD_50000,
                )
            )
            .addFlagWithPlusOrNot(true)
            .addListenerDone { viewModel.setAmount(it.amount.toInt()) }
            .show()
    }

    /**
     * The view scrolls to the banner's top only when the error is shown and the banner itself is
     * visible.
     */
    private fun showEsiaError(isVisible: Boolean, text: TextData) {
        binding.tvEsiaError.showIf(isVisible)
        binding.tvEsiaError.setText(text)
        if (isVisible && binding.esiaBanner.root.visibility == View.VISIBLE) {
            binding.svContainer.smoothScrollTo(0, binding.esiaBanner.root.top)
        }
    }

    private fun handleConditionState(checkConditionsState: CheckConditionsState) {
        when (checkConditionsState) {
            CheckConditionsState.Empty -> Unit
            CheckConditionsState.PassportProcessing -> setResult(passportStatus = PassportStatus.PROCESSING)
            CheckConditionsState.PassportExpired -> setResult(passportStatus = PassportStatus.EXPIRED)
            CheckConditionsState.AccountEmpty -> setResult(accountNeeding = true)
        }
    }

    /**
     * With a result key from the caller, the check result goes back to it and the screen closes;
     * without one, the view model explains the result itself.
     */
    private fun setResult(accountNeeding: Boolean = false, passportStatus: PassportStatus? = null) {
        val args = requireArguments()
        val key = if (accountNeeding) args.getString(ACCOUNT_KEY) else args.getString(PASSPORT_KEY)
        // A missing or empty key means the caller did not ask for this result, so the view model
        // handles it; for example, PassportExpired with no passport key calls
        // processingListenerOfReceivingCashCredit(false, EXPIRED).
        if (key.isNullOrEmpty()) {
            viewModel.processingListenerOfReceivingCashCredit(accountNeeding, passportStatus)
        } else {
            // The request key defaults to an empty string. The value stored under the caller's key
            // is true in the account case and the PassportStatus in the passport cases.
            setFragmentResult(
                args.getString(REQUEST_KEY, ""),
                bundleOf(key to if (accountNeeding) true else passportStatus)
            )
            viewModel.exit()
        }
    }

    private fun setResultListener() {
        setFragmentResultListener("REQUEST_KEY_ADDITIONAL_CONDITIONS") { _, args ->
            try {
                // From API 33 the typed getParcelable is used and below it the deprecated untyped
                // one; in both cases the cast yields null for a missing value or one of another
                // type.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("RESULT_KEY_ADDITIONAL_CONDITIONS", AdditionalConditionsDisclaimerModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable("RESULT_KEY_ADDITIONAL_CONDITIONS")
                } as? AdditionalConditionsDisclaimerModel
                viewModel.updateAdditionalConditions(data)
            } catch (exception: Exception) {
                // An exception thrown while reading or applying the result is logged and not
                // rethrown.
                Timber.e(exception)
            }
        }
        setFragmentResultListener(REQUEST_SIGN_PEP_KEY) { _, args ->
            try {
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(RESULT_SIGN_PEP_KEY, CreditOrderPepConfirmModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable(RESULT_SIGN_PEP_KEY)
                } as? CreditOrderPepConfirmModel
                // Unlike the additional conditions result, a null signing result is ignored; a
                // present one starts tracking the credit state.
                if (data != null) viewModel.startObserveCreditState(data)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY_CASH_CREDIT"
        private const val PASSPORT_KEY = "PASSPORT_KEY_CASH_CREDIT"
        private const val ACCOUNT_KEY = "ACCOUNT_KEY_CASH_CREDIT"
        private const val SUGGESTION_ID_KEY = "SUGGESTION_ID_KEY"
        private const val TERM_KEY = "TERM_KEY"
        private const val AMOUNT_KEY = "AMOUNT_KEY"
        private const val DRAFT_ID_KEY = "DRAFT_ID"
        private const val ESIA_CODE_KEY = "ESIA_CODE_KEY"

        // The same keys the view model uses when it opens the signing screen.
        const val REQUEST_SIGN_PEP_KEY = "REQUEST_SIGN_PEP_KEY_CASH_CREDIT"
        const val RESULT_SIGN_PEP_KEY = "SIGN_PEP_KEY_CASH_CREDIT"

        /**
         * A null suggestion id becomes SUGGESTION_DEFAULT, and a null term, amount or draft id
         * becomes -1, matching the defaults onCreate reads; null string keys stay null, which
         * makes setResult leave the outcome to the view model.
         */
        fun getInstance(
            requestKey: String?,
            passportKey: String?,
            accountKey: String?,
            suggestionId: Int?,
            termData: Int?,
            amountData: Int?,
            draftId: Int?,
            code: String?
        ) = CashCreditFragment().apply {
            arguments = bundleOf(
                REQUEST_KEY to requestKey,
                PASSPORT_KEY to passportKey,
                ACCOUNT_KEY to accountKey,
                SUGGESTION_ID_KEY to (suggestionId ?: CashCreditViewModel.SUGGESTION_DEFAULT),
                TERM_KEY to (termData ?: -1),
                AMOUNT_KEY to (amountData ?: -1),
                DRAFT_ID_KEY to (draftId ?: -1),
                ESIA_CODE_KEY to code
            )
        }
    }
}
