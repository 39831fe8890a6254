/*
 * Runs the screen for connecting the fast payment system. It passes the token intent id from its
 * arguments to the view model, then renders state and one-off events collected from two separate
 * flows. Views are wired once in initViews, and each view state re-binds the payment source card,
 * the loading indicator and the connect button. Events can show a toast, a dialog or an OTP
 * dialog, or open an external redirect that always ends with viewModel.exit().
 */
package ru.melsarel.brs2.feature_profile_transfers.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Provider

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.feature_profile_transfers.databinding.FragmentSbpayCreateBinding
import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersComponentHolder
import ru.melsarel.brs2.feature_profile_transfers.model.SbpayEvents
import ru.melsarel.brs2.feature_profile_transfers.model.SbpayViewState
import ru.melsarel.brs2.feature_profile_transfers.presenter.SbpayConnectViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData

import timber.log.Timber

/**
 * Экран создания и подключения Система быстрых платежей
 */
class SbpayConnectFragment :
    BaseFragment<FragmentSbpayCreateBinding>(FragmentSbpayCreateBinding::inflate) {

    /**
     * Resolved through get() each time an OTP event arrives.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    internal lateinit var viewModelFactory: dagger.Lazy<SbpayConnectViewModel.Factory>
    /**
     * The delegate calls the factory on first access. That access happens in onCreate after
     * injection, so reading viewModel before inject() would hit an uninitialized lateinit.
     */
    private val viewModel: SbpayConnectViewModel by viewModels {
        viewModelFactory.get()
    }

    /**
     * Read once on first use. A missing key yields an empty string, while a fragment built without
     * arguments throws in requireArguments(), so newInstance is expected.
     */
    private val tokenIntentId: String by lazy {
        requireArguments().getString(TOKEN_INTENT_ID_KEY, "")
    }

    /**
     * Runs on every view state, so the binding and the click listener are rebuilt each time state
     * changes.
     */
    private fun initCard(card: ProductModel.Product?, sources: ProductSourcesModel) {
        binding.apply {
            accountPayment.bind(
                sources,
                card
            )

            // Selection only makes sense with a choice, so a null list or a single source leaves
            // the row disabled: null gives 0 and 1 is not above 1.
            accountPayment.source.accountPayment.root.isEnabled =
                (sources.sources?.size ?: 0) > 1
            accountPayment.source.accountPayment.root.setOnClickListener {
                // The screen supplies its request and result keys. The chosen index comes back
                // through the fragment result, or -1 when the bundle lacks it.
                if (viewModel.productListForPayment.isNotEmpty())
                    showBottomSheet(
                        viewModel.productListScreen { requestKey, resultKey ->
                            setFragmentResultListener(
                                requestKey
                            ) { _, bundle ->
                                viewModel.setProductSelected(
                                    bundle.getInt(resultKey, -1)
                                )
                            }
                        })
            }
        }
    }

    /**
     * Catching Exception also covers the case where no app handles the URI. The finally block
     * closes the flow whether or not the launch succeeded.
     */
    private fun redirectToSbpay(redirectUri: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUri)))
            (requireActivity().supportFragmentManager.fragments.last() as? BottomSheetDialogFragment)?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.tag("Redirect").e("Failed to redirect to SBPay: ${e.message}")
        } finally {
            viewModel.exit()
        }
    }

    /**
     * Without a title, the dialog falls back to TextData.empty. The view model handles resend
     * requests.
     */
    private fun showOtpDialog(otpData: OtpData) {
        otpDialog.get().init(
            requireActivity().supportFragmentManager, otpData.url, otpData.otp.otpId,
            otpData.otp.confirmType
        )
            .successDialogTitle(otpData.title ?: TextData.empty)
            .resendOtpCallback(viewModel)
            .customSuccessDialog()
            .fullExpanded()
            .show()
    }

    private fun updateUi(state: SbpayViewState) {
        binding.apply {
            showLoading(state.isLoading)
            initCard(state.card, state.sourcesModel)
            buttonConnect.isEnabled = state.enableButton
        }
    }

    override fun initViews() {
        binding.apply {
            toolbarSbpayCreate.toolbarTitle.text = getString(R.string.sbp_create_title)
            toolbarSbpayCreate.toolbar.onBackPressed(requireActivity())

            tvSbpayConditions.makeLinks(
                true,
                Pair(
                    root.context.getString(R.string.conditions_title),
                    { viewModel.openLink() })
            )

            buttonConnect.setOnClickListener { viewModel.createSbpayRequest() }
            tvCancel.setOnClickListener { viewModel.onCancelClicked() }
        }
    }

    /**
     * Injection must come before setTokenIntentId, because that call creates the view model from
     * the injected factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProfileTransfersComponentHolder.component.inject(this@SbpayConnectFragment)
        viewModel.setTokenIntentId(tokenIntentId)
    }

    override fun subscribeViewModel() {
        // State and events use separate collectors, so a slow render does not hold back event
        // handling.
        observeOnLifecycle {
            viewModel.viewState.collect {
                updateUi(it)
            }
        }

        observeOnLifecycle {
            viewModel.eventState.collect { eventData ->
                when (val data = eventData.getValue()) {
                    is SbpayEvents.Toast -> toastShort(data.message)
                    is SbpayEvents.Dialog -> showDialog(data.dialog)
                    is SbpayEvents.OtpDialog -> showOtpDialog(data.otp)
                    is SbpayEvents.Redirect -> redirectToSbpay(data.redirectUri)
                    // None and a null value from getValue() trigger nothing.
                    SbpayEvents.None, null -> {}
                }
            }
        }
    }

    companion object {
        private const val TOKEN_INTENT_ID_KEY = "tokenIntentIdKey"

        /**
         * Only this path stores the id under the key that tokenIntentId reads.
         */
        fun newInstance(tokenIntentId: String): SbpayConnectFragment {
            return SbpayConnectFragment().apply {
                arguments = bundleOf(TOKEN_INTENT_ID_KEY to tokenIntentId)
            }
        }
    }
}
