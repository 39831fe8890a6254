/*
 * Drives the deposit withdrawal screen in two modes chosen by the IS_PARTIAL argument. Partial
 * mode inflates an extra amount panel; early mode hides that panel. onCreate passes the mode, the
 * deposit details and the accounts to the view model once. After that, separate flows update the
 * deposit and card texts, the entered amount, the over-limit flag that disables the button, and
 * the create-withdrawal progress with its OTP step. amountBinding exists only in partial mode, so
 * every use of it is null-safe.
 */
package ru.melsarel.brs2.feature_deposit_info.ui.withdrawal

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_deposit_info.R
import ru.melsarel.brs2.feature_deposit_info.databinding.FragmentDepositWithdrawalBinding
import ru.melsarel.brs2.feature_deposit_info.databinding.PartialWithdrawalPanelBinding
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoComponentHolder
import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail
import ru.melsarel.brs2.feature_deposit_info.model.state.CreateWithdrawalState
import ru.melsarel.brs2.feature_deposit_info.model.state.DepositInfoState
import ru.melsarel.brs2.feature_deposit_info.model.state.withdrawal.WithdrawalEvents
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositWithdrawalViewModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Partial or early (full) withdrawal from a deposit to its interest card; a partial withdrawal
 * takes an amount up to the balance above the irreducible one.
 */
class DepositWithdrawalFragment : Fragment() {

    /**
     * Injected in onCreate before the lazy viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DepositWithdrawalViewModel::class.java]
    }

    private var _binding: FragmentDepositWithdrawalBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only in partial mode in onViewCreated; stays null for an early withdrawal and is cleared
     * in onDestroyView.
     */
    private var amountBinding: PartialWithdrawalPanelBinding? = null

    /**
     * Read from the arguments on each access; false when the key is missing.
     */
    private val isPartialWithdrawal get() = requireArguments().getBoolean(IS_PARTIAL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DepositInfoComponentHolder.getComponent().inject(this)
        val args = requireArguments()
        // Same version split as for the accounts: the typed overload from API 33 on, otherwise a
        // cast with as? that yields null on a mismatch.
        val depositInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(DEPOSIT_INFO, DepositDetail::class.java)
        } else {
            args.getParcelable<Parcelable>(DEPOSIT_INFO) as? DepositDetail
        }
        val accounts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList(AVAILABLE_ACCOUNTS, ProductModel.Product::class.java)
        } else {
            args.getParcelableArrayList<ProductModel.Product>(AVAILABLE_ACCOUNTS)
        }
        // Skipped after recreation, since the fragment-scoped view model already holds the deposit
        // and amount state.
        if (savedInstanceState == null) viewModel.init(isPartialWithdrawal, depositInfo, accounts)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDepositWithdrawalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Partial mode shows the partial-withdrawal label; otherwise the early-withdrawal
            // label.
            toolbarDepositWithdrawal.toolbarTitle.setText(
                if (isPartialWithdrawal) R.string.partial_withdrawal_label else R.string.early_withdrawal_label
            )
            toolbarDepositWithdrawal.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            if (isPartialWithdrawal) {
                // Inflated straight into amountPanel with attachToRoot true. Both the row and the
                // amount text open the same input sheet.
                amountBinding = PartialWithdrawalPanelBinding.inflate(layoutInflater, amountPanel, true).apply {
                    llAmount.setOnClickListener { showAmountInput() }
                    tvAmount.setOnClickListener { showAmountInput() }
                }
                amountPanel.show()
            } else {
                amountPanel.gone()
            }
            // Tapping the destination card asks the view model to open the account-change flow.
            rootAccountPayment.setOnClickListener { viewModel.navigateToAccountChange() }
            buttonCreateWithdrawal.setOnClickListener { viewModel.createWithdrawalClick() }
        }
        subscribeViewModel()
    }

    override fun onDestroyView() {
        // Both bindings are released together, so the collectors' amountBinding?. calls do nothing
        // once the view is gone.
        amountBinding = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Does nothing until depositInfoState is Success. The sheet takes the currency of the
     * irreducible balance and starts from the current amount, or 0.0 when none is set. Done hands
     * the new amount to setAmount, and the change comes back through amountState.
     */
    private fun showAmountInput() {
        val info = (viewModel.depositInfoState.value as? DepositInfoState.Success)?.info ?: return
        SetAmountMoneyBottomSheet(requireContext())
            .addTitle(TextData.set(R.string.partial_withdrawal_amount))
            .addCurrencyIsoCode(info.irreducibleBalance.currency)
            .addAmountMoney(viewModel.amountState.value?.amount ?: 0.0)
            .addListenerDone { viewModel.setAmount(it.amount) }
            .show()
    }

    /**
     * A null interestCard.accountFunds shows as an empty string. The limit line, present only in
     * partial mode, formats viewModel.amountLimit with the irreducible balance's currency symbol.
     */
    private fun bindDeposit(info: DepositDetail) = with(binding) {
        tvDepositName.text = info.labelText
        tvDepositContactNumber.text = info.contractNumber
        tvCardName.text = info.interestCard.caption
        tvCardNumber.text = info.interestCard.cardNumber
        tvCardBalance.text = info.interestCard.accountFunds?.toMoneyStringAutoInt().orEmpty()
        cardStatus.text = info.interestCard.status
        cardImage.setImageCard(info.interestCard.image)
        amountBinding?.apply {
            tvCurrency.text = info.irreducibleBalance.currency.symbol
            tvLimit.text = getString(
                R.string.deposit_withdrawal_limit,
                viewModel.amountLimit.toMoneyStringAutoInt(info.irreducibleBalance.currency.symbol)
            )
        }
    }

    private fun subscribeViewModel() {
        observeOnLifecycle {
            // Only the Success state binds anything; all other states leave the views as they are.
            viewModel.depositInfoState.collect { state ->
                if (state is DepositInfoState.Success) bindDeposit(state.info)
            }
        }
        observeOnLifecycle {
            // A null amount, or one without a value, clears the text.
            viewModel.amountState.collect { amount ->
                amountBinding?.tvAmount?.text = amount?.amount?.toMoneyStringAutoInt().orEmpty()
            }
        }
        observeOnLifecycle {
            // The same flag marks the limit text as activated and disables the create button, so
            // an out-of-range amount cannot be submitted.
            viewModel.amountErrorState.collect { isError ->
                amountBinding?.tvLimit?.isActivated = isError
                binding.buttonCreateWithdrawal.isEnabled = !isError
            }
        }
        observeOnLifecycle {
            // The overlay is hidden first on every emission, and only Loading shows it again. OTP,
            // toast, dialog and Empty therefore all end with it hidden.
            viewModel.createWithdrawalState.collect { state ->
                binding.progressLayout.progressLayout.gone()
                when (state) {
                    CreateWithdrawalState.Loading -> binding.progressLayout.progressLayout.show()
                    is CreateWithdrawalState.OtpVerification -> state.otp.getValue()?.let { data ->
                        otpDialog.get()
                            .init(
                                fragmentManager = requireActivity().supportFragmentManager,
                                networkOTP = data.url,
                                otpId = data.otp.otpId,
                                confirmType = data.otp.confirmType,
                            )
                            .addOperationInfo(data.operationsSuccess)
                            .resendOtpCallback(viewModel)
                            .fullExpanded()
                            .toMainScreenAfterSuccess()
                            .show()
                    }
                    is CreateWithdrawalState.Toast -> state.toast.getValue()?.let { toastShort(it) }
                    is CreateWithdrawalState.Dialog -> showDialog(state.data)
                    // Empty has nothing to show beyond the hidden overlay.
                    CreateWithdrawalState.Empty -> Unit
                }
            }
        }
        observeOnLifecycle {
            // A null getValue() falls into the else branch, as does any other event type.
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is WithdrawalEvents.Dialog -> showDialog(data.data)
                    is WithdrawalEvents.Toast -> toastShort(data.message)
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val IS_PARTIAL = "IS_PARTIAL"
        private const val DEPOSIT_INFO = "DEPOSIT_INFO"
        private const val AVAILABLE_ACCOUNTS = "AVAILABLE_ACCOUNTS"

        /**
         * The mode, details and accounts go into the arguments that onCreate reads back; the
         * accounts are copied into an ArrayList.
         */
        fun newInstance(
            isPartialWithdrawal: Boolean,
            depositInfo: DepositDetail,
            availableAccounts: List<ProductModel.Product>
        ) = DepositWithdrawalFragment().apply {
            arguments = bundleOf(
                IS_PARTIAL to isPartialWithdrawal,
                DEPOSIT_INFO to depositInfo,
                AVAILABLE_ACCOUNTS to ArrayList(availableAccounts)
            )
        }
    }
}
