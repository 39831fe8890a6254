/*
 * Shows an agreement document in a child fragment and lets the user accept or cancel it, reporting
 * acceptance to the parent through the fragment result API. Arguments written by newInstance are
 * read lazily and passed to the view model in onCreate, after injection has supplied the factory.
 * From then on the view model drives the screen: its event stream opens dialogs, toasts, result
 * layouts or the OTP dialog, and its UI state toggles the loading indicator.
 */
package ru.elletix.feature_credit_history.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject
import javax.inject.Provider

import ru.elletix.feature_credit_history.R
import ru.elletix.feature_credit_history.databinding.FragmentAgreementCreditHistoryBinding
import ru.elletix.feature_credit_history.feature.di.CreditHistoryComponentHolder
import ru.elletix.feature_credit_history.feature.model.ui.UiEvents
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryAgreementViewModel
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData

class CreditHistoryAgreementFragment : Fragment() {

    /**
     * Built on first access, which happens in onCreate after inject, so viewModelFactory is
     * already set; reading it earlier would throw because the lateinit factory is uninitialized.
     */
    private val viewModel: CreditHistoryAgreementViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreditHistoryAgreementViewModel::class.java]
    }

    /**
     * Each argument is read once on first use; requireArguments throws if no bundle was set, and a
     * missing key falls back to an empty string or false.
     */
    private val pdfUrl by lazy { requireArguments().getString(PDF_URL_KEY, "") }
    private val pdfName by lazy { requireArguments().getString(PDF_NAME_KEY, "") }
    private val agreementUrl by lazy { requireArguments().getString(AGREEMENT_URL_KEY, "") }
    private val isPurchase by lazy { requireArguments().getBoolean(IS_PURCHASE_KEY, false) }

    private var _binding: FragmentAgreementCreditHistoryBinding? = null
    /**
     * Non-null only between onCreateView and onDestroy; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * A Provider, so an OtpDialog is requested only when showOtpDialog runs rather than at
     * injection time.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede initData, since reading viewModel resolves viewModelFactory.
        CreditHistoryComponentHolder.getComponent().inject(this)
        viewModel.initData(
            pdfUrl = pdfUrl,
            pdfName = pdfName,
            agreementUrl = agreementUrl,
            isPurchase = isPurchase,
            requestKey = "REQUEST_KEY_CREDIT_HISTORY_AGREEMENT",
            resultKey = "RESULT_KEY_CREDIT_HISTORY_AGREEMENT",
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAgreementCreditHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeEvents()
        observeUIState()
    }

    private fun initViews() = with(binding) {
        toolbarAgreement.toolbarTitle.text = getString(R.string.approval)
        toolbarAgreement.toolbar.onBackPressed(requireActivity())

        // The cast throws ClassCastException if the view model returns a screen that is not a
        // FragmentScreen.
        val pdfScreen = viewModel.getPdfScreen(pdfUrl) as FragmentScreen

        val fragment = pdfScreen.createFragment(childFragmentManager.fragmentFactory)

        // The screen key doubles as the fragment tag; after recreation the child manager already
        // holds the restored fragment, so the add is skipped and no second copy is stacked.
        if (childFragmentManager.findFragmentByTag(pdfScreen.screenKey) == null) {
            childFragmentManager.commitNow {
                add(fragmentContainer.id, fragment, pdfScreen.screenKey)
            }
        }

        buttonCancel.setOnClickListener {
            viewModel.navigateBack()
        }
        buttonAccept.setOnClickListener {
            // The result is stored before the view model handles the click, so it is already set
            // when any navigation follows.
            setResult(true)
            viewModel.onButtonClicked()
        }
    }

    private fun observeEvents() {
        observeOnLifecycle {
            // Each event is unwrapped with getValue; any value other than the four handled types
            // is ignored.
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is UiEvents.Dialog -> showDialog(data.dialog)
                    is UiEvents.Toast -> toastShort(data.message)
                    is UiEvents.ResultLayout -> data.result.build(requireContext()).show()
                    is UiEvents.OtpDialog -> showOtpDialog(data.otp)
                    else -> Unit
                }
            }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                showLoading(state.isLoading)
            }
        }
    }

    private fun setResult(result: Boolean) {
        // The bundle key equals the request key, so listeners read the Boolean with the same
        // string they registered under.
        setFragmentResult(REQUEST_AGREEMENT, bundleOf(RESULT_AGREEMENT to result))
    }

    /**
     * Opens OTP confirmation on the activity's fragment manager with the address, OTP id and
     * confirm type from otpData, using the view model as the resend callback.
     */
    fun showOtpDialog(otpData: OtpData) {
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType,
            )
            .resendOtpCallback(viewModel)
            .dontNavigateBackWhenDismissResult()
            .fullExpanded()
            .show()
    }

    companion object {
        const val REQUEST_AGREEMENT: String = "request_agreement_credit_history"
        const val RESULT_AGREEMENT: String = REQUEST_AGREEMENT

        private const val PDF_URL_KEY = "PDF_URL"
        private const val PDF_NAME_KEY = "PDF_NAME"
        private const val AGREEMENT_URL_KEY = "AGREEMENT_URL"
        private const val IS_PURCHASE_KEY = "IS_PURCHASE"

        /**
         * Builds the fragment with its arguments; creating it directly leaves requireArguments to
         * throw in onCreate.
         */
        fun newInstance(
            pdfUrl: String,
            pdfName: String,
            agreementUrl: String,
            isPurchase: Boolean,
        ) = CreditHistoryAgreementFragment().apply {
            arguments = createArgs(
                pdfUrl = pdfUrl,
                pdfName = pdfName,
                agreementUrl = agreementUrl,
                isPurchase = isPurchase,
            )
        }

        private fun createArgs(
            pdfUrl: String,
            pdfName: String,
            agreementUrl: String,
            isPurchase: Boolean,
        ) = bundleOf(
            PDF_URL_KEY to pdfUrl,
            PDF_NAME_KEY to pdfName,
            AGREEMENT_URL_KEY to agreementUrl,
            IS_PURCHASE_KEY to isPurchase,
        )
    }
}
