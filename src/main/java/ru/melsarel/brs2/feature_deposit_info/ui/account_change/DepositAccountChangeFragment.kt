/*
 * Drives the screen that changes which account a deposit's interest goes to. onCreate reads the
 * deposit id, the deposit details and the candidate accounts from the arguments and passes them to
 * the view model on first creation only. It also registers for the agreement result. Clicks open
 * the product list, the agreement screen, or start the change. viewState fills the widgets, and
 * accountDetailState controls the progress overlay and opens the OTP dialog. A success event is
 * returned to the caller under the request and result keys it supplied in newInstance.
 */
package ru.melsarel.brs2.feature_deposit_info.ui.account_change

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_deposit_info.databinding.FragmentDepositAccountChangeBinding
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoComponentHolder
import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail
import ru.melsarel.brs2.feature_deposit_info.model.state.change_account.ChangeAccountEvents
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositAccountChangeViewModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateNullable

/**
 * Change of the account that receives the deposit's interest: the current account, the new one
 * picked from the list, the agreement to accept and the OTP-confirmed request.
 */
class DepositAccountChangeFragment : Fragment() {

    /**
     * Injected in onCreate before the lazy viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Scoped to this fragment, so the state that init set up survives recreation; that is why init
     * is skipped when savedInstanceState exists.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DepositAccountChangeViewModel::class.java]
    }

    private var _binding: FragmentDepositAccountChangeBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DepositInfoComponentHolder.getComponent().inject(this)
        val args = requireArguments()
        // From API 33 on, the typed getParcelable overload is used. Below that, the untyped read
        // is cast with as?, so a missing value or one of another type gives null.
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
        // Runs only on the first creation; after recreation the retained view model keeps its
        // state. The agreement listener below is registered on every creation.
        if (savedInstanceState == null) viewModel.init(args.getInt(DEPOSIT_ID), depositInfo, accounts)
        // The agreement screen answers under this key once the document is accepted.
        setFragmentResultListener(AGREEMENT_REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean(AGREEMENT_RESULT_KEY)) viewModel.successAgreementResult()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDepositAccountChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarDepositAccount.toolbar.setNavigationOnClickListener {
                // Back from the toolbar goes through the activity's dispatcher, so any registered
                // back callbacks run as for the system back.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // productListScreen hands over the request and result keys. The listener registered
            // under them reads an int from the answer, and a bundle without the result key yields
            // -1.
            accountPayment.root.setOnClickListener {
                showBottomSheet(viewModel.productListScreen { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, bundle ->
                        viewModel.setProductSelected(bundle.getInt(resultKey, -1))
                    }
                })
            }
            // The switch only opens the agreement; it turns on when the agreement is accepted.
            switchOperation.setOnClickListener {
                // The tap has already toggled the switch. Writing back the view model's value
                // cancels that, so the switch only turns on once the agreement result arrives and
                // the view state changes.
                switchOperation.isChecked = viewModel.viewState.value.switchIsChecked
                viewModel.navigateToAgreementScreen(AGREEMENT_REQUEST_KEY, AGREEMENT_RESULT_KEY)
            }
            // Starts the change. Its progress and the OTP step come back through
            // accountDetailState.
            buttonPay.setOnClickListener { viewModel.changeAccount() }
        }
        subscribeViewModel()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                with(binding) {
                    // Both shimmers follow isLoading together.
                    if (state.isLoading) {
                        shimmerAccountCurrent.show()
                        shimmerAccountPayment.show()
                    } else {
                        shimmerAccountCurrent.gone()
                        shimmerAccountPayment.gone()
                    }
                    // Balance, description and info are written only when non-null, so a null
                    // keeps whatever the widgets showed before.
                    state.depositBalance?.let { tvDepositBalance.text = it.toMoneyString() }
                    state.description?.let { tvDepositRate.setText(it) }
                    state.info?.let { info ->
                        info.deposit.image?.let { depositImage.setImageCard(it) }
                        accountCurrent.bind(info.account)
                    }
                    // The "more" image shows only when there are at least two accounts to choose
                    // from. With one account or none it is hidden.
                    accountPayment.bind(state.card, moreImageIsVisible = state.accountList.size > 1)
                    switchOperation.isChecked = state.switchIsChecked
                    // The button needs both the view model's enableButton flag and a chosen card;
                    // a null card keeps it disabled even when the flag is true.
                    buttonPay.isEnabled = state.enableButton && state.card != null
                    state.errorMessage?.getValue()?.let { toastShort(it) }
                }
            }
        }
        observeOnLifecycle {
            // Loading shows the overlay; every other state hides it. Success with a payload opens
            // the OTP dialog on the activity's fragment manager, with the view model as the resend
            // callback. A Success with a null value, or one whose getValue() returns null, only
            // hides the overlay.
            viewModel.accountDetailState.collect { state ->
                when (state) {
                    ScreenStateNullable.Loading -> binding.progressLayout.show()
                    is ScreenStateNullable.Success -> {
                        binding.progressLayout.gone()
                        state.value?.getValue()?.let { data ->
                            otpDialog.get()
                                .init(
                                    fragmentManager = requireActivity().supportFragmentManager,
                                    networkOTP = data.url,
                                    otpId = data.otp.otpId,
                                    confirmType = data.otp.confirmType,
                                )
                                .successDialogTitle(data.title)
                                .resendOtpCallback(viewModel)
                                .fullExpanded()
                                .show()
                        }
                    }
                    is ScreenStateNullable.Error -> {
                        binding.progressLayout.gone()
                        // Error only reports the message with a toast; the form stays as it was.
                        toastShort(state.msg)
                    }
                    ScreenStateNullable.Empty -> binding.progressLayout.gone()
                }
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is ChangeAccountEvents.Dialog -> showDialog(data.data)
                    is ChangeAccountEvents.Toast -> toastShort(data.message)
                    // The screen that opened this one reloads the deposit under its request key.
                    ChangeAccountEvents.AccountChangedSuccess -> {
                        // A missing or empty request key sends no result. Otherwise the bundle
                        // holds true under the result key, which is read as an empty string when
                        // absent.
                        val requestKey = requireArguments().getString(REQUEST_KEY).orEmpty()
                        if (requestKey.isNotEmpty()) {
                            setFragmentResult(
                                requestKey,
                                bundleOf(requireArguments().getString(RESULT_KEY).orEmpty() to true)
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * AGREEMENT_REQUEST_KEY and AGREEMENT_RESULT_KEY are shared with the agreement screen through
     * navigateToAgreementScreen.
     */
    companion object {
        private const val DEPOSIT_ID = "DEPOSIT_ID"
        private const val DEPOSIT_INFO = "DEPOSIT_INFO"
        private const val AVAILABLE_ACCOUNTS = "AVAILABLE_ACCOUNTS"
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val RESULT_KEY = "RESULT_KEY"
        private const val AGREEMENT_REQUEST_KEY = "depositAccountChangeAgreementRequest"
        private const val AGREEMENT_RESULT_KEY = "depositAccountChangeAgreementResult"

        /**
         * The accounts are copied into an ArrayList, the list type that getParcelableArrayList
         * reads back in onCreate.
         */
        fun newInstance(
            depositId: Int,
            depositInfo: DepositDetail,
            availableAccounts: List<ProductModel.Product>,
            requestKey: String,
            resultKey: String
        ) = DepositAccountChangeFragment().apply {
            arguments = bundleOf(
                DEPOSIT_ID to depositId,
                DEPOSIT_INFO to depositInfo,
                AVAILABLE_ACCOUNTS to ArrayList(availableAccounts),
                REQUEST_KEY to requestKey,
                RESULT_KEY to resultKey
            )
        }
    }
}
