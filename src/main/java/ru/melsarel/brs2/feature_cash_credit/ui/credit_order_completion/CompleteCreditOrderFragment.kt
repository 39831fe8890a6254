/*
 * Shows the completion screen for an approved credit order and sends every user input to
 * CompleteCreditOrderViewModel, which holds all screen state. onCreate injects dependencies and
 * gives the order from the arguments to the view model only while the view model has none.
 * initViews connects clicks, switches and the email text flow to view model calls.
 * subscribeViewModel draws each uiState through updateUi and handles one-shot events. The amount
 * is edited in a bottom sheet whose result returns through setAmount and comes back as new state.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.credit_order_completion

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.databinding.FragmentCompleteCreditOrderBinding
import ru.melsarel.brs2.feature_cash_credit.databinding.ItemCreditConditionBinding
import ru.melsarel.brs2.feature_cash_credit.di.CashCreditComponentHolder
import ru.melsarel.brs2.feature_cash_credit.model.ConditionUiModel
import ru.melsarel.brs2.feature_cash_credit.model.states.AmountErrorState
import ru.melsarel.brs2.feature_cash_credit.model.states.CashCreditEvents
import ru.melsarel.brs2.feature_cash_credit.model.states.CompleteCreditOrderUiModelState
import ru.melsarel.brs2.feature_cash_credit.presenter.CompleteCreditOrderViewModel
import ru.melsarel.brs2.feature_payments_help.model.ItemAddAmountUIModel
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

/**
 * Оформление одобренной заявки на кредит: сумма в пределах одобренной, почта для документов,
 * страхование, согласия; затем подписание или отказ от кредита.
 */
class CompleteCreditOrderFragment :
    BaseFragment<FragmentCompleteCreditOrderBinding>(FragmentCompleteCreditOrderBinding::inflate) {

    /**
     * Set by CashCreditComponentHolder.component.inject in onCreate. It must be set before
     * viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read only after injection. Reading viewModel earlier would throw on
     * the uninitialized lateinit property.
     */
    private val viewModel: CompleteCreditOrderViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CompleteCreditOrderViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CashCreditComponentHolder.component.inject(this)
        // A view model that survives recreation already holds the order, so the arguments are read
        // only while the view model has none. This keeps the arguments from replacing the view
        // model's copy.
        if (viewModel.uiState.value.creditOrder == null) {
            // API 33 and later use the typed getParcelable overload, and older versions use the
            // deprecated untyped one. requireArguments throws if the fragment was made without
            // arguments, as getInstance would supply.
            val creditOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(CREDIT_ORDER_KEY, CreditOrderRegisteredModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable(CREDIT_ORDER_KEY)
            }
            // The value is passed on unchanged, so it is null when the bundle has no parcelable
            // under CREDIT_ORDER_KEY.
            viewModel.setCreditOrder(creditOrder)
        }
    }

    override fun initViews() {
        with(binding) {
            toolbarCredit.toolbarTitle.setText(R.string.cash_credit_online)
            toolbarCredit.toolbar.setNavigationButton { viewModel.exit() }

            creditInfoPanel.llCreditAmount.setOnClickListener { showAmountSheet() }
            creditInfoPanel.emailLayout.itemBase.tvTitle.setText(R.string.email)
            // Each edit of the email field is sent to setEmail. The flow is collected in the
            // fragment's lifecycleScope.
            creditInfoPanel.emailLayout.itemBase.layoutTextInput.et.textFlowOnEach {
                viewModel.setEmail(it)
            }.launchIn(lifecycleScope)

            // Switch changes go straight to the view model. updateUi writes the switch back only
            // through bind, which skips values that already match.
            creditAgreementsPanel.personalInsurance.switchButton.setOnCheckedChangeListener { _, checked ->
                viewModel.personalInsuranceSwitch(checked)
            }
            creditAgreementsPanel.kimInsurance.switchButton.setOnCheckedChangeListener { _, checked ->
                viewModel.kimInsuranceSwitch(checked)
            }
            creditAgreementsPanel.kimInsurance.tvInfo.setOnClickListener { viewModel.kidLinkClick() }
            creditAgreementsPanel.switchBorrowerNotificationService.setOnCheckedChangeListener { _, checked ->
                viewModel.setNotificationServiceState(checked)
            }

            buttonActionRegisterCredit.setOnClickListener { viewModel.registerCreditClick() }
            tvReject.setOnClickListener { viewModel.rejectCredit() }
        }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.uiState.collect { updateUi(it) }
        }
        observeOnLifecycle {
            viewModel.eventsState.collect {
                // Only Toast, Dialog and ResultInfo do anything. Every other value, including
                // null, falls to the else branch.
                when (val event = it.getValue()) {
                    is CashCreditEvents.Toast -> requireContext().toastShort(event.message)
                    is CashCreditEvents.Dialog -> showDialog(event.dialogData) {
                        // When the event asks for it, cancelling the dialog leaves the screen
                        // through viewModel.exit().
                        if (event.exitAfterCancel) setOnCancelListener { viewModel.exit() }
                    }
                    is CashCreditEvents.ResultInfo -> event.resultInfo.build(requireContext()).show()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Redraws the whole panel from one state, so it can run for every emission in any order.
     */
    private fun updateUi(state: CompleteCreditOrderUiModelState) {
        showLoading(state.isLoading)
        with(binding.creditInfoPanel) {
            // Until static data arrives the symbol is empty, so the amount is printed without a
            // currency.
            val currency = state.staticData?.currencyIsoCode?.symbol.orEmpty()
            tvCreditAmount.text = state.currentAmount.toMoneyStringAutoInt(currency)
            // The limits and term chips are drawn only after static data is loaded. Until then
            // they keep whatever they showed before.
            state.staticData?.let { staticData ->
                tvMinAmount.text = staticData.min.toMoneyStringAutoInt(currency)
                tvMaxAmount.text = staticData.max.toMoneyStringAutoInt(currency)
                bindTerms(staticData.terms.map { it.term }, state.creditOrder?.creditPeriod)
            }
            // The error line is visible for MinError and MaxError, each with its own text, and
            // hidden for Empty.
            tvAmountError.showIf(state.amountErrorState != AmountErrorState.Empty)
            when (state.amountErrorState) {
                AmountErrorState.MinError -> tvAmountError.setText(R.string.credit_amount_error_min)
                AmountErrorState.MaxError -> tvAmountError.setText(R.string.credit_amount_error_max)
                AmountErrorState.Empty -> Unit
            }
            tvMonthlyPayment.setText(state.monthlyPayment)
            // setTextIfNotEquals writes only when the text differs. Echoed state from the user's
            // own typing therefore does not rewrite the field.
            emailLayout.itemBase.layoutTextInput.et.setTextIfNotEquals(state.currentEmail.isStringOrEmpty())
            // A valid email clears the input error (null). An invalid one shows the email string
            // as the error text.
            emailLayout.itemBase.layoutTextInput.input.error =
                if (state.emailValidateState) null else getString(R.string.email)
        }
        with(binding.creditAgreementsPanel) {
            personalInsurance.bind(state.personalInsurance)
            kimInsurance.bind(state.kimInsurance)
            switchBorrowerNotificationService.isChecked = state.notificationServiceState
        }
    }

    /** Срок одобренной заявки не меняется: показывается выбранным, остальные недоступны. */
    private fun bindTerms(terms: List<Int>, selected: Int?) {
        // The chips are rebuilt only when their count differs from the number of terms. With 3
        // terms and 3 chips already present, nothing is redrawn, even if the selected term
        // changed.
        val group = binding.creditInfoPanel.chipGroupTerms
        if (group.childCount == terms.size) return
        group.removeAllViews()
        terms.forEach { term ->
            group.addView(Chip(requireContext()).apply {
                text = term.toString()
                isCheckable = true
                isChecked = term == selected
                // Example: terms [12, 24, 36] and selected 24 give three chips, and only 24 is
                // checked and enabled. With selected null, every chip is unchecked and disabled.
                isEnabled = term == selected
            })
        }
    }

    /**
     * The switch is set only when its value differs from the model. tvName's activated flag marks
     * the condition as being in error.
     */
    private fun ItemCreditConditionBinding.bind(condition: ConditionUiModel) {
        if (switchButton.isChecked != condition.isChecked) switchButton.isChecked = condition.isChecked
        tvName.isActivated = condition.isErrorActive
    }

    private fun showAmountSheet() {
        val state = viewModel.uiState.value
        // Taps are ignored until static data is loaded, because the sheet needs its currency. The
        // chosen amount goes to setAmount, and any amount error returns through uiState.
        val staticData = state.staticData ?: return
        SetAmountMoneyBottomSheet(binding.root.context)
            .addAmountMoney(state.currentAmount)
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
            .addListenerDone { viewModel.setAmount(it.amount) }
            .show()
    }

    companion object {
        private const val CREDIT_ORDER_KEY = "CREDIT_ORDER_KEY"

        /**
         * Stores the order under the same key that onCreate reads.
         */
        fun getInstance(creditOrder: CreditOrderRegisteredModel) = CompleteCreditOrderFragment().apply {
            arguments = bundleOf(CREDIT_ORDER_KEY to creditOrder)
        }
    }
}
