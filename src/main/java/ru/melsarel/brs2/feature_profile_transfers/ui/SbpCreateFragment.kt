/*
 * All inputs come from the arguments written by newInstance. On first creation they are handed to
 * the view model and card balances are loaded. Three flows then drive the view. cardListState
 * fills the card section and enables the connect button. otpState shows progress, the OTP dialog
 * or an error. otpVerificationState sends the fragment result and closes the screen. The card
 * picker opens as a bottom sheet, and its choice returns as an index through a fragment result
 * listener.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.feature_profile_transfers.databinding.FragmentSbpCreateBinding
import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersComponentHolder
import ru.melsarel.brs2.feature_profile_transfers.presenter.SbpCreateViewModel
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.ui_base.state.ScreenState
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateShort

/**
 * Connects the fast payment service (SBP) to the chosen card, or, with the service already
 * connected, links another card to it; both end in an OTP confirmation, after which the caller
 * gets true under its result key and the screen closes.
 */
class SbpCreateFragment :
    BaseFragment<FragmentSbpCreateBinding>(FragmentSbpCreateBinding::inflate) {

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    internal lateinit var viewModelFactory: dagger.Lazy<SbpCreateViewModel.Factory>
    private val viewModel: SbpCreateViewModel by viewModels { viewModelFactory.get() }

    /**
     * Read once from the arguments; false if the key is missing.
     */
    private val isServiceConnected: Boolean by lazy { requireArguments().getBoolean(IS_SERVICE_CONNECTED_KEY) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProfileTransfersComponentHolder.component.inject(this@SbpCreateFragment)
        // Only the first creation passes arguments and starts the balance load; a recreated screen
        // keeps what the view model already has.
        if (savedInstanceState == null) {
            viewModel.setArguments(
                requireArguments().getParcelableArrayList<CardSbpModel>(AVAILABLE_CARDS_KEY).orEmpty(),
                isServiceConnected,
                requireArguments().getInt(CONTRACT_ID_KEY, -1)
            )
            viewModel.getBalanceForCards()
        }
    }

    override fun initViews() {
        binding.apply {
            // With the service already connected the title is sbp_create_title; otherwise it is
            // the activation title.
            toolbarSbpCreate.toolbarTitle.setText(
                if (isServiceConnected) R.string.sbp_create_title else R.string.sbp_create_activation_title
            )
            toolbarSbpCreate.toolbar.onBackPressed(requireActivity())
            buttonConnect.setOnClickListener { viewModel.buttonConnectClicked() }
            accountPayment.accountPayment.root.setOnClickListener {
                // The product list opens only once a card is selected and there is a list to
                // choose from.
                if (viewModel.productListForPayment.isNotEmpty() && viewModel.cardListState.value is ScreenState.Success) {
                    // productListScreen is given a callback that registers a result listener under
                    // the request key before the sheet is shown. The chosen position is read from
                    // the result key, and -1 is used when it is absent.
                    showBottomSheet(
                        viewModel.productListScreen { requestKey, resultKey ->
                            setFragmentResultListener(requestKey) { _, bundle ->
                                viewModel.setProductSelected(bundle.getInt(resultKey, -1))
                            }
                        }
                    )
                }
            }
        }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.cardListState.collect { state ->
                with(binding) {
                    // Loading, error and success each drive one part of the card section, and
                    // connect can be pressed only after a successful load.
                    accountPayment.setLoading(state is ScreenState.Loading)
                    tvCardError.isVisible = state is ScreenState.Error
                    buttonConnect.isEnabled = state is ScreenState.Success
                    if (state is ScreenState.Success) {
                        // The second argument is true only when there is more than one product to
                        // pick from.
                        accountPayment.bind(state.value, viewModel.productListForPayment.size > 1)
                    }
                }
            }
        }
        observeOnLifecycle {
            viewModel.otpState.collect { state ->
                binding.progressSbp.isVisible = state is ScreenState.Loading
                binding.buttonConnect.isVisible = state !is ScreenState.Loading
                when (state) {
                    is ScreenState.Success -> showOtpDialog(state.value)
                    is ScreenState.Error -> {
                        // tvCardError is also set by cardListState, so whichever flow emitted last
                        // decides whether it is visible. An empty message hides it.
                        binding.tvCardError.isVisible = state.msg.isNotEmpty()
                        binding.tvCardError.text = state.msg
                    }
                    else -> Unit
                }
            }
        }
        observeOnLifecycle {
            viewModel.otpVerificationState.collect { state ->
                if (state is ScreenStateShort.Data && state.value) {
                    // With no request key no result is sent, but the screen still closes.
                    val requestKey = requireArguments().getString(REQUEST_KEY, "")
                    if (requestKey.isNotEmpty()) {
                        setFragmentResult(requestKey, bundleOf(requireArguments().getString(RESULT_KEY, "") to true))
                    }
                    // Closes through the back dispatcher, so the same back handling runs as for a
                    // user's back press.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun showOtpDialog(otpData: OtpData) {
        // The dialog is opened on the activity's fragment manager. The view model handles resend
        // requests, and a missing title falls back to TextData.empty.
        otpDialog.get().init(
            requireActivity().supportFragmentManager, otpData.url, otpData.otp.otpId,
            otpData.otp.confirmType
        )
            .successDialogTitle(otpData.title ?: TextData.empty)
            .resendOtpCallback(viewModel)
            .fullExpanded()
            .show()
    }

    companion object {
        private const val CONTRACT_ID_KEY = "contractIdKey"
        private const val IS_SERVICE_CONNECTED_KEY = "isServiceConnectedKey"
        private const val AVAILABLE_CARDS_KEY = "availableCardsKey"
        private const val REQUEST_KEY = "requestKey"
        private const val RESULT_KEY = "resultKey"

        fun newInstance(
            contractId: Int,
            isServiceConnected: Boolean,
            availableCards: List<CardSbpModel>,
            requestKey: String,
            resultKey: String
        ): SbpCreateFragment = SbpCreateFragment().apply {
            // The cards are copied into an ArrayList so that onCreate can read them back with
            // getParcelableArrayList.
            arguments = bundleOf(
                CONTRACT_ID_KEY to contractId,
                IS_SERVICE_CONNECTED_KEY to isServiceConnected,
                AVAILABLE_CARDS_KEY to ArrayList(availableCards),
                REQUEST_KEY to requestKey,
                RESULT_KEY to resultKey
            )
        }
    }
}
