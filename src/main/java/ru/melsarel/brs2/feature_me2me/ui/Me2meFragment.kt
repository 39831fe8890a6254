/*
 * Hosts a transfer form where the user picks a source card and a bank, enters an amount and
 * submits it, while the view model drives all state. Dagger injection in onCreate supplies the
 * view model factory and the OTP dialog provider. onViewCreated then wires the views, asks the
 * view model for its initial state from the fragment arguments, and starts collecting two flows.
 * The me2meState flow drives one-off phases: loading, OTP confirmation, errors, the result sheet
 * and an activation dialog. The uiDataState flow redraws the form fields, and the bank and product
 * pickers send their choice back through fragment result listeners that forward it to the view
 * model.
 */
package ru.melsarel.brs2.feature_me2me.ui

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
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerification.presentation.utils.getOperationViews
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_me2me.R
import ru.melsarel.brs2.feature_me2me.databinding.FragmentMe2meBinding
import ru.melsarel.brs2.feature_me2me.di.Me2meComponentHolder
import ru.melsarel.brs2.feature_me2me.model.Me2meResultModel
import ru.melsarel.brs2.feature_me2me.model.Me2meState
import ru.melsarel.brs2.feature_me2me.model.Me2meUIModel
import ru.melsarel.brs2.feature_me2me.navigation.Screen
import ru.melsarel.brs2.feature_me2me.presenter.Me2meViewModel
import ru.melsarel.brs2.feature_payments_help.databinding.ItemBankChooseBinding
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

class Me2meFragment : Fragment() {
    private var _binding: FragmentMe2meBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, where _binding is set and cleared; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var me2meViewModelFactory: dagger.Lazy<Me2meViewModel.Factory>

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * The factory is resolved lazily on first access, so the injection in onCreate must run before
     * anything touches viewModel.
     */
    private val viewModel: Me2meViewModel by viewModels { me2meViewModelFactory.get() }

    companion object {

        private const val TARGET_CONTRACT_ID_KEY = "TARGET_CONTRACT_ID"
        private const val IS_CREDIT_TARGET_KEY = "IS_CREDIT_TARGET_KEY"

        /**
         * A null targetContractId is stored as a null entry, and Bundle.getInt then returns its
         * default, so newInstance(null, true) reaches getSbpState with targetContractId = 0.
         */
        fun newInstance(targetContractId: Int?, isCreditTarget: Boolean): Me2meFragment {
            return Me2meFragment().apply {
                arguments = bundleOf(
                    TARGET_CONTRACT_ID_KEY to targetContractId,
                    IS_CREDIT_TARGET_KEY to isCreditTarget
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which is the first place viewModel and otpDialog are
        // used.
        Me2meComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMe2meBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Requested before the collectors start, so the state it produces is read once observation
        // begins.
        viewModel.getSbpState(
            targetContractId = requireArguments().getInt(TARGET_CONTRACT_ID_KEY),
            isCreditTarget = requireArguments().getBoolean(IS_CREDIT_TARGET_KEY, false)
        )
        observeMe2meState()
        observeUIState()
    }

    /**
     * Fills the selected-bank row, falling back to ic_bank_default when the bank image cannot be
     * shown, and makes tapping the row reopen the bank picker.
     */
    private fun bind(binding: ItemBankChooseBinding, bank: Bank.BankModel) {
        with(binding) {
            iconBank.setImageData(bank.image, R.drawable.ic_bank_default)
            tvBankTitle.text = bank.name
            root.setOnClickListener {
                showSelectBankBottomSheetDialog()
            }
        }
    }

    /**
     * Swaps the chooseBank placeholder for the filled bank row and reveals the content and amount
     * block.
     */
    private fun initBank(bank: Bank.BankModel) {
        binding.svContent.isVisible = true
        binding.selectedBank.root.isVisible = true
        binding.chooseBank.isVisible = false
        binding.amountMe2me.isVisible = true
        bind(
            binding.selectedBank,
            bank
        )
    }

    private fun initCard(card: ProductModel.Product) {
        // The flag is true only with two or more available cards, for example 2 cards gives true
        // and 1 card gives false.
        binding.accountPayment.bind(
            card,
            viewModel.sbpAvailableCards.size > 1
        )
    }

    private fun initViews() {
        with(binding) {
            toolbarMe2me.run {
                toolbarTitle.text = getString(R.string.from_my_account_in_another_bank)
                toolbar.setNavigationOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            svContent.setOnScrollAppbarElevation(binding.toolbarMe2me.appbar)
            // Every amount edit goes straight to the view model, which owns validation.
            amountTransfer.setOnChangeAmountListener {
                viewModel.setPaymentAmount(it)
            }
            buttonConnect.onSafeClick {
                viewModel.createTransfer()
            }
        }
    }

    private fun observeMe2meState() {
        observeOnLifecycle {
            viewModel.me2meState.collect {
                // Clears the progress indicator on every emission, so only a Loading state leaves
                // it visible.
                showLoading(false)
                when (it) {
                    Me2meState.Loading -> showLoading(true)

                    is Me2meState.ShowOtp -> showOtpDialog(it.otpData)

                    is Me2meState.Error -> showError(it.msg)

                    Me2meState.Success -> {
                        binding.svContent.isVisible = true
                    }

                    // Nothing to draw; the loading indicator has already been cleared above.
                    Me2meState.Empty -> {
                    }

                    is Me2meState.ShowResult -> {
                        showResult(it.result)
                    }

                    // Shown when the view model reports the service as not activated.
                    Me2meState.ShowDialog -> {
                        showDialog()
                    }
                }
            }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            viewModel.uiDataState.collect {
                updateUI(it)
            }
        }
    }

    private fun showDialog() {
        // Neither tapping outside nor pressing back closes this dialog, so the user has to choose
        // attach (go to transfers) or close (go back).
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.info))
            message(text = getString(R.string.sbp_not_activated_msg))
            positiveButton(text = getString(R.string.attach)) {
                viewModel.navigateToTransfers()
            }
            negativeButton(text = getString(R.string.action_close)) {
                viewModel.navigateBack()
            }
            cancelOnTouchOutside(false)
            cancelable(false)
        }
    }

    /**
     * Replaces the form and progress with the error panel; nothing here hides the panel again.
     */
    private fun showError(message: String) {
        with(binding) {
            svContent.gone()
            progressLayout.gone()
            errorLayout.errorPanel.show()
            errorLayout.errorContent.errorMessage.text = message
        }
    }

    private fun showOtpDialog(otpData: OtpData) {
        binding.svContent.isVisible = true
        binding.progressLayout.isVisible = false
        // A dialog is taken from the provider on each call and shown in the activity's fragment
        // manager, not the child one.
        otpDialog
            .get().init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = otpData.url,
                otpId = otpData.otp.otpId,
                confirmType = otpData.otp.confirmType
            )
            .let {
                // The subtitle is applied only when the OTP data carries one.
                otpData.subtitle?.let { subtitle ->
                    it.subtitle(subtitle)
                }
                // The view model itself acts as the resend handler.
                it.resendOtpCallback(viewModel)
                it.fullExpanded()
                it.customSuccessDialog()
                it.show()
            }
    }

    private fun showResult(result: Me2meResultModel) {
        // Exceptions are only logged, so a failure leaves the screen without a result sheet; for
        // example, last() on an empty fragment list throws NoSuchElementException.
        try {
            val bottomSheetFragment =
                requireActivity().supportFragmentManager.fragments.last() as? BottomSheetDialogFragment
            ResultInfoLayout(requireContext()).apply {
                wrapContent()
                setIcon(result.iconResult, true)
                setColor(result.colorResult)
                setTitle(TextData.set(result.resultText))
                requireContext().getOperationViews(result.operations).forEach(::addView)
                // Closing the result, whether by the ready button or another dismissal, closes
                // that bottom sheet and returns to the main screen.
                setDismissListener {
                    bottomSheetFragment?.dismiss()
                    viewModel.navigateToMainScreen()
                }
                addButtonActionFillMaxWidth(TextData.set(R.string.action_ready)) {
                    it.dismiss()
                }
            }.show()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun showSelectBankBottomSheetDialog() {
        // The picker supplies its request and result keys, and the listener is registered on this
        // fragment under that request key.
        showBottomSheet(
            screen = Screen.Me2meBankScreen { requestKey, resultKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    (if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ) bundle.getParcelable(resultKey, Bank.BankModel::class.java)
                    else bundle.getParcelable<Parcelable>(resultKey) as? Bank.BankModel)?.apply {
                        viewModel.setSelectedBank(this)
                    }
                }
            },
        )
    }

    private fun updateUI(uiModel: Me2meUIModel) {
        // Runs on every uiDataState emission, so the click listeners below are re-set each time. A
        // null card or bank leaves those views as they were.
        uiModel.card?.let { initCard(it) }
        binding.chooseBank.setOnClickListener {
            showSelectBankBottomSheetDialog()
        }
        binding.selectedBank.root.setOnClickListener {
            showSelectBankBottomSheetDialog()
        }

        uiModel.bank?.let {
            initBank(it)
        }

        binding.accountPayment.accountPayment.root.setOnClickListener {
            // Taps do nothing while no cards are available.
            if (viewModel.sbpAvailableCards.isNotEmpty()) {
                showBottomSheet(
                    screen = viewModel.productListScreen { requestKey, resultKey ->
                        setFragmentResultListener(requestKey) { _, bundle ->
                            val productSelected = bundle.getInt(resultKey, -1)
                            viewModel.setProductSelected(productSelected)
                        }
                    }
                )
            }
        }
        binding.amountTransfer.setAmount(uiModel.amount)
        binding.amountTransfer.showFeeTextAmount(TextData.set(R.string.no_commission_is_charged))

        // With limits, the min and max are shown with the currency symbol; without them, the
        // helper text is hidden.
        if (uiModel.limits != null) {
            binding.amountTransfer.showHelperTextFromToMoney(
                fromMoney = uiModel.limits.min,
                toMoney = uiModel.limits.max,
                currency = uiModel.limits.currency.symbol
            )
        } else {
            binding.amountTransfer.goneHelperText()
        }
        if (uiModel.amountError != null) {
            binding.amountTransfer.showErrorText(uiModel.amountError)
        } else {
            binding.amountTransfer.goneErrorText()
        }

        binding.buttonConnect.run {
            // Both flags follow enableButton, so a disabled button also ignores clicks.
            isEnabled = uiModel.enableButton
            isClickable = uiModel.enableButton
        }
    }
}
