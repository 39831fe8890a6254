/*
 * Drives the deposit settings screen from DepositSettingsViewModel. onCreate injects the
 * dependencies, then asks the view model for the settings of the deposit id and the optional card
 * product id taken from the arguments. It asks again whenever the account-change result arrives.
 * Each view state toggles progress against content, sets the title and hands the blocks to
 * addSettingsBlocks. One-shot events become a toast, a bottom sheet, the withdrawal-way dialog, a
 * fragment result carrying the auto-renewal flag, or the OTP dialog. Injection has to come first,
 * because the lazy viewModel reads viewModelFactory on first use.
 */
package ru.melsarel.brs2.feature_deposit_info.ui

import android.os.Bundle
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
import ru.melsarel.brs2.feature_deposit_info.databinding.FragmentDepositSettingsBinding
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoComponentHolder
import ru.melsarel.brs2.feature_deposit_info.model.OtpData
import ru.melsarel.brs2.feature_deposit_info.model.state.UiEvents
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositSettingsViewModel
import ru.melsarel.brs2.feature_deposit_info.ui.withdrawal.SelectWithdrawalWayBottomSheetDialog
import ru.melsarel.brs2.feature_product_detail.presentation.utils.addSettingsBlocks
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.toastShort

/**
 * Deposit settings: the operation, account and information blocks built by the view model, the
 * withdrawal-way choice, auto-renewal confirmation by OTP and the rename button in the toolbar.
 */
class DepositSettingsFragment : Fragment() {

    /**
     * Filled by inject() in onCreate; the lazy viewModel below reads it, so nothing may touch
     * viewModel before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved through get() only when an OTP event arrives, in showOtp.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance is returned after
     * recreation while the fragment stays in the back stack.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DepositSettingsViewModel::class.java]
    }

    private var _binding: FragmentDepositSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val depositId: Int get() = requireArguments().getInt(DEPOSIT_ID)
    /**
     * getInt would return 0 for a missing key. newInstance writes the key only for a non-null id,
     * so containsKey is what tells "no card product" (null) apart from 0.
     */
    private val cardProductId: Int?
        get() = if (requireArguments().containsKey(CARD_PRODUCT_ID)) requireArguments().getInt(CARD_PRODUCT_ID) else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DepositInfoComponentHolder.getComponent().inject(this)
        // There is no savedInstanceState check here, so the settings are requested again on every
        // creation, including after recreation.
        viewModel.getDepositInfo(depositId, cardProductId)
        // A changed interest account reloads the settings, so the account block shows the new one.
        setFragmentResultListener(DepositSettingsViewModel.REQUEST_ACCOUNT_CHANGE_KEY) { _, _ ->
            viewModel.getDepositInfo(depositId, cardProductId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDepositSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.depositSettingsToolbar.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        // R here is the utils module's R, so the icon and the string on the next line both come
        // from that module.
        binding.depositSettingsToolbar.imageButton.setImageResource(R.drawable.ic_edit_green)
        binding.depositSettingsToolbar.imageButton.contentDescription = getString(ru.melsarel.brs2.utils.R.string.product_rename_button)
        binding.depositSettingsToolbar.imageButton.setOnClickListener { viewModel.clickChangeName() }
        subscribeViewModel()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Hides the error panel on every call. Loading shows the progress layout and hides the content
     * with hideInstant; otherwise it is the reverse.
     */
    private fun showProgress(isLoading: Boolean) = with(binding) {
        accountSettingsError.errorPanel.gone()
        if (isLoading) {
            accountSettingsProgress.progressLayout.show()
            accountSettingsContent.hideInstant()
        } else {
            accountSettingsProgress.progressLayout.gone()
            accountSettingsContent.show()
        }
    }

    private fun subscribeViewModel() {
        // Every emission reapplies the whole state: progress, title and the complete block list.
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                showProgress(state.isLoading)
                binding.depositSettingsToolbar.toolbarTitle.setText(state.toolbarTitle)
                binding.accountSettingsContent.addSettingsBlocks(state.blocks)
            }
        }
        observeOnLifecycle {
            // A null getValue() falls into the else branch. For the withdrawal dialog, a false
            // canPartialWithdrawal or canEarlyWithdrawal passes null in place of that click
            // lambda. Both true gives one lambda per kind, which opens the withdrawal screen with
            // true for partial and false for full.
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is UiEvents.Toast -> toastShort(data.msg)
                    is UiEvents.ShowBottomSheet -> showBottomSheet(data.screen)
                    is UiEvents.Dialog -> SelectWithdrawalWayBottomSheetDialog(
                        partialWithdrawalClick = if (data.canPartialWithdrawal) {
                            { viewModel.navigateToWithdrawalScreen(true) }
                        } else null,
                        fullWithdrawalClick = if (data.canEarlyWithdrawal) {
                            { viewModel.navigateToWithdrawalScreen(false) }
                        } else null
                    ).show(childFragmentManager, SELECT_WITHDRAWAL_WAY_TAG)
                    // The deposit screen listens under "request" and reloads with the new flag.
                    is UiEvents.DepositInfoAutoRenewalResult ->
                        setFragmentResult(DEPOSIT_INFO_REQUEST, bundleOf(DEPOSIT_INFO_RESULT to data.isEnable))
                    is UiEvents.ShowOtp -> showOtp(data.otpData)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Hosts the dialog on the activity's fragment manager rather than this fragment's. The view
     * model serves as the resend callback. dontNavigateBackWhenDismissResult is the one builder
     * call that differs from the OTP dialog on the account-change screen.
     */
    private fun showOtp(data: OtpData) {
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
            .dontNavigateBackWhenDismissResult()
            .show()
    }

    /**
     * DEPOSIT_INFO_REQUEST and DEPOSIT_INFO_RESULT are the key pair under which the auto-renewal
     * flag leaves this screen.
     */
    companion object {
        private const val DEPOSIT_ID = "DEPOSIT_ID"
        private const val CARD_PRODUCT_ID = "CARD_PRODUCT_ID"
        private const val SELECT_WITHDRAWAL_WAY_TAG = "SelectWithdrawalWay"
        private const val DEPOSIT_INFO_REQUEST = "request"
        private const val DEPOSIT_INFO_RESULT = "result"

        /**
         * Puts the card product id into the arguments only when it is not null, which is what the
         * containsKey check in cardProductId relies on.
         */
        fun newInstance(depositId: Int, cardProductId: Int? = null) = DepositSettingsFragment().apply {
            arguments = bundleOf(DEPOSIT_ID to depositId).also { args ->
                cardProductId?.let { args.putInt(CARD_PRODUCT_ID, it) }
            }
        }
    }
}
