/*
 * Shows the client's data blocks for one credit order, lets the client confirm each block and
 * enter monthly and, optionally, documented income, then submits the confirmation. The order id
 * comes from arguments set by newInstance, and onCreate starts loading only while the view model
 * is empty. Three view model flows drive the screen: client info renders the blocks, profit fills
 * the two income amounts, and the confirmation state closes the screen through onBackButtonPressed
 * once submission succeeds. Both request flows share showProgress and showError.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.credit_data_confirmation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.databinding.FragmentCreaditDataConfirmationBinding
import ru.melsarel.brs2.feature_cash_credit.databinding.LayoutClientInfoConfirmationBlockBinding
import ru.melsarel.brs2.feature_cash_credit.di.CashCreditComponentHolder
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.ClientInfoBlockModel
import ru.melsarel.brs2.feature_cash_credit.presenter.ClientInfoConfirmationViewModel
import ru.melsarel.brs2.feature_payments_help.model.ItemAddAmountUIModel
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

/**
 * Подтверждение анкетных данных и дохода по заявке на кредит: клиент отмечает блоки данных,
 * которые верны, указывает доход и отправляет подтверждение.
 */
class ClientInfoConfirmationFragment :
    BaseFragment<FragmentCreaditDataConfirmationBinding>(FragmentCreaditDataConfirmationBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily, so it must not be read before inject runs in onCreate.
     */
    private val viewModel: ClientInfoConfirmationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ClientInfoConfirmationViewModel::class.java]
    }

    /**
     * Read from the arguments on each access; Bundle.getInt yields 0 when the key is absent.
     */
    private val orderId: Int
        get() = requireArguments().getInt(ORDER_ID_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the check below, which is the first access to viewModel.
        CashCreditComponentHolder.component.inject(this)
        // Loaded only while the view model is still empty: a new one (also after the process was
        // restored) loads, while a kept one shows the state it already holds.
        if (viewModel.getClientInfoState().value is ScreenState.Empty) viewModel.getClientInfoConfirmation(orderId)
    }

    override fun initViews() {
        with(binding) {
            creditDataConfirmationAppbar.toolbarTitle.setText(R.string.client_info_confirmation_title)
            creditDataConfirmationAppbar.toolbar.setNavigationButton { viewModel.onBackButtonPressed() }

            // Each income field opens the amount sheet preset with the view model's current value
            // and writes the chosen amount back through its own setter.
            llMonthProfit.setOnClickListener {
                showAmountSheet(viewModel.getProfit()) { viewModel.setProfit(it.amount) }
            }
            llDocumentedMonthProfit.setOnClickListener {
                showAmountSheet(viewModel.getDocumentedProfit()) { viewModel.setDocumentedProfit(it.amount) }
            }
            // The switch informs the view model and toggles the documented income field and its
            // hint; their visibility before the first toggle comes from the layout.
            creditDataConfirmationDocumentedProfitSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onBalanceChanged(isChecked)
                llDocumentedMonthProfit.showIf(isChecked)
                creditDataConfirmationDocumentedProfitHint.showIf(isChecked)
            }
            creditDataConfirmationMakeButton.setOnClickListener { confirmClick() }
        }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            // Success replaces the shown blocks with the loaded ones, Error shows a dialog, and
            // Empty changes nothing.
            viewModel.getClientInfoState().collect { state ->
                when (state) {
                    is ScreenState.Loading -> showProgress(true)
                    is ScreenState.Success -> {
                        showProgress(false)
                        showClientInfo(state.value)
                    }
                    is ScreenState.Error -> {
                        showProgress(false)
                        showError(state.msg)
                    }
                    is ScreenState.Empty -> Unit
                }
            }
        }
        observeOnLifecycle {
            // Both income values are re-rendered on each profit emission, with the RUB symbol that
            // showAmountSheet also uses.
            viewModel.getClientProfitState().collect { profit ->
                binding.tvMonthProfit.text = profit.amount.toMoneyStringAutoInt(CurrencyIsoCode.RUB.symbol)
                binding.tvDocumentedMonthProfit.text =
                    profit.documentedAmount.toMoneyStringAutoInt(CurrencyIsoCode.RUB.symbol)
            }
        }
        observeOnLifecycle {
            viewModel.getClientInfoConfirmationState().collect { state ->
                when (state) {
                    is ScreenState.Loading -> showProgress(true)
                    is ScreenState.Success -> {
                        showProgress(false)
                        // A successful confirmation closes the screen the same way the back button
                        // does.
                        viewModel.onBackButtonPressed()
                    }
                    is ScreenState.Error -> {
                        showProgress(false)
                        showError(state.msg)
                    }
                    is ScreenState.Empty -> Unit
                }
            }
        }
    }

    /** Доход обязателен; подтверждённый документами доход — только при включённом переключателе. */
    private fun confirmClick() {
        val documented = binding.creditDataConfirmationDocumentedProfitSwitch.isChecked
        // The hints use their activated state to mark an invalid value; both are recomputed on
        // every click, so a corrected value clears its mark.
        binding.creditDataConfirmationProfitTextHint.isActivated = !viewModel.isProfitValid()
        binding.creditDataConfirmationDocumentedProfitHint.isActivated = documented && !viewModel.isDocumentedProfitValid()
        // With the switch off, valid income is submitted with documented set to false even if the
        // documented value is invalid; with the switch on, both values must be valid.
        if (viewModel.isProfitValid() && (!documented || viewModel.isDocumentedProfitValid())) {
            viewModel.confirmClientInfo(orderId, documented)
        } else {
            // A null message makes showError fall back to the default error dialog.
            showError(null)
        }
    }

    private fun showClientInfo(blocks: List<ClientInfoBlockModel>) {
        val container = binding.creditDataConfirmationInfoContainer
        // Old block views are removed first so that a repeated Success does not stack duplicates;
        // inflating with attachToParent set to true adds each block to the container.
        container.removeAllViews()
        blocks.forEach { block ->
            val item = LayoutClientInfoConfirmationBlockBinding.inflate(layoutInflater, container, true)
            item.creditDataConfirmationBlockTitle.setText(block.title)
            item.creditDataConfirmationBlockValue.setText(block.value)
            // Each switch reports its block to the view model; the alert appears only after a
            // change to unchecked, not for the switch's initial state.
            item.creditDataConfirmationBlockSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onClientInfoCheckChanged(block, isChecked)
                // A block the client does not confirm is sent for correction by the bank.
                item.creditDataConfirmationBlockAlertMessage.showIf(!isChecked)
            }
        }
    }

    /**
     * Shared by both income fields; the currency is fixed to RUB, and the chosen amount goes to
     * action unchanged.
     */
    private fun showAmountSheet(current: Double, action: (ProductBalance) -> Unit) {
        SetAmountMoneyBottomSheet(binding.root.context)
            .addAmountMoney(current)
            .addTitle(R.string.cash_credit_total_income_title.toTextData())
            .addCurrencyIsoCode(CurrencyIsoCode.RUB)
            .addItemAddAmount(
                listOf(
                    ItemAddAmountUIModel.ADD_1000,
                    ItemAddAmountUIModel.ADD_5000,
                    ItemAddAmountUIModel.ADD_10000,
                    ItemAddAmountUIModel.ADD_50000,
                )
            )
            .addFlagWithPlusOrNot(true)
            .addListenerDone(action)
            .show()
    }

    private fun showProgress(isLoading: Boolean) {
        binding.creditDataConfirmationProgress.showIf(isLoading)
        // The submit button is disabled while either request shows progress, so a second
        // confirmation cannot start from it meanwhile.
        binding.creditDataConfirmationMakeButton.isEnabled = !isLoading
    }

    private fun showError(message: String?) {
        // Null or empty text gets the default error dialog; otherwise the message is wrapped in
        // TextData.
        showDialog(
            if (message.isNullOrEmpty()) DialogData.getErrorDialog()
            else DialogData.getErrorDialog(message = TextData.set(message))
        )
    }

    companion object {
        private const val ORDER_ID_KEY = "ORDER_ID_KEY"

        fun newInstance(orderId: Int) = ClientInfoConfirmationFragment().apply {
            arguments = bundleOf(ORDER_ID_KEY to orderId)
        }
    }
}
