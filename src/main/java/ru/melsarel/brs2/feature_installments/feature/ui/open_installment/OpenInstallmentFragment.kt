/*
 * Lets the user pay for a card operation in installments: pick a term chip, accept the agreements
 * that are required, then check out with OTP confirmation. onCreate passes the transaction id and
 * product id from the arguments to the view model and listens for the agreement viewer's result.
 * Switches, chips and buttons call the view model. render draws uiState back onto the views,
 * rebuilding the term chips only when the list of terms changes. Events open dialogs, where a
 * cancel can close the screen, or the OTP dialog built from the event's data.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.open_installment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.callbacks.onCancel
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.databinding.FragmentOpenInstallmentBinding
import ru.melsarel.brs2.feature_installments.databinding.ItemAgreementBinding
import ru.melsarel.brs2.feature_installments.databinding.ItemInstallmentTermChipBinding
import ru.melsarel.brs2.feature_installments.feature.di.InstallmentsComponentHolder
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.InstallmentAgreementModel
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.InstallmentTermModel
import ru.melsarel.brs2.feature_installments.feature.model.state.open_installment.OpenInstallmentEvents
import ru.melsarel.brs2.feature_installments.feature.model.state.open_installment.OpenInstallmentUiModel
import ru.melsarel.brs2.feature_installments.feature.presenter.OpenInstallmentViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Paying a card operation by installments: the term chips with the monthly payment and the
 * commission, the agreements to accept and the OTP-confirmed request.
 */
class OpenInstallmentFragment : Fragment() {

    /**
     * Held as a Provider, so an OtpDialog is obtained through get() only when an OTP event
     * arrives, not at injection.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Needs viewModelFactory to be injected first; onCreate does that before the first access.
     */
    private val viewModel: OpenInstallmentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[OpenInstallmentViewModel::class.java]
    }

    private var _binding: FragmentOpenInstallmentBinding? = null
    private val binding get() = _binding!!

    /** The terms shown as chips, so the chips are rebuilt only when the form changes. */
    private var shownTerms: List<InstallmentTermModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InstallmentsComponentHolder.component.inject(this)
        // The view model is initialised only on a fresh start, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) {
            val args = requireArguments()
            val productId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(PRODUCT_ID, ProductId::class.java)
            } else {
                args.getSerializable(PRODUCT_ID) as? ProductId
            }
            // A missing transaction id arrives as -1L. productId is null when absent, and below
            // API 33 also when the stored value is not a ProductId.
            viewModel.init(args.getLong(TRANSACTION_ID, -1L), productId)
        }
        // The agreement viewer answers here once the individual agreement is accepted.
        setFragmentResultListener(AGREEMENT_REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean(AGREEMENT_RESULT_KEY)) viewModel.successIndividualAgreementResult()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOpenInstallmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarOpenInstallment.toolbarTitle.setText(R.string.installment)
            toolbarOpenInstallment.toolbar.setNavigationButton { viewModel.exit() }
            // A checked-change listener also fires when render sets isChecked to a different
            // value, so the view model receives its own state value back.
            agreementsInstallmentService.switchAgreement.setOnCheckedChangeListener { _, isChecked ->
                viewModel.checkAgreementInstallmentService(isChecked)
            }
            // A click listener fires only on user taps. isChecked is already toggled when it runs.
            // The request and result keys let the agreement viewer answer through the listener
            // registered in onCreate.
            individualAgreement.switchAgreement.setOnClickListener {
                viewModel.checkIndividualAgreement(
                    individualAgreement.switchAgreement.isChecked,
                    AGREEMENT_REQUEST_KEY,
                    AGREEMENT_RESULT_KEY
                )
            }
            buttonCheckout.setOnClickListener { viewModel.onCheckoutButtonClick() }
        }
        subscribeViewModel()
    }

    override fun onDestroyView() {
        // Clearing the cache makes bindTerms rebuild the chips in the next view; with an equal
        // terms list it would otherwise return early and leave the new chip group empty.
        shownTerms = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Hides the block when it is not needed. Only the first agreement is shown, and an empty list
     * leaves the text and click handler unchanged.
     */
    private fun bindAgreement(item: ItemAgreementBinding, agreements: List<InstallmentAgreementModel>, isNeeded: Boolean) {
        item.root.goneIf(!isNeeded)
        agreements.firstOrNull()?.let { agreement ->
            item.tvAgreement.setText(agreement.text)
            item.tvAgreement.setOnClickListener { viewModel.openLink(agreement.link) }
        }
    }

    private fun bindTerms(state: OpenInstallmentUiModel) {
        val terms = state.form?.terms.orEmpty()
        // Only a change of the terms list causes a rebuild. A change of selectedTerm alone leaves
        // the existing chips and their checked state untouched.
        if (terms == shownTerms) return
        shownTerms = terms
        binding.chipGroupTerms.removeAllViews()
        terms.forEach { term ->
            val chip = ItemInstallmentTermChipBinding.inflate(layoutInflater, binding.chipGroupTerms, false).root
            chip.isCheckable = true
            chip.text = getString(R.string.term_months, term.term.toString())
            chip.isChecked = term == state.selectedTerm
            chip.setOnClickListener { viewModel.setCheckedTerm(term) }
            binding.chipGroupTerms.addView(chip)
        }
    }

    private fun render(state: OpenInstallmentUiModel) = with(binding) {
        showLoading(state.isLoading)
        // While the form is null, the description, icon and agreement blocks keep whatever they
        // last showed.
        state.form?.let { form ->
            tvDescription.setText(form.description)
            form.image?.let { ivIcon.setImageCard(it) }
            bindAgreement(agreementsInstallmentService, form.installmentAgreements, state.isAgreementInstallmentServiceNeed())
            bindAgreement(individualAgreement, form.individualAgreements, state.isIndividualAgreementNeed())
        }
        bindTerms(state)
        tvMonthlyPayment.setText(state.monthPaymentForSelectedTermModel)
        tvTitleCommission.setText(state.feeTitle)
        tvOneTimeCommission.setText(state.feeForSelectedTermModel)
        agreementsInstallmentService.switchAgreement.isChecked = state.isAgreementInstallmentServiceChecked
        individualAgreement.switchAgreement.isChecked = state.isIndividualAgreementChecked
        // Checkout needs a selected term in addition to the view model's own rule.
        buttonCheckout.isEnabled = state.selectedTerm != null && state.isButtonCheckoutEnabled()
    }

    private fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.uiState.collect { render(it) }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is OpenInstallmentEvents.Dialog -> showDialog(data.dialog) {
                        // With exitAfterCancel set, cancelling the dialog closes the screen
                        // through the view model.
                        if (data.exitAfterCancel) onCancel { viewModel.exit() }
                    }
                    is OpenInstallmentEvents.OtpData -> otpDialog.get()
                        .init(
                            fragmentManager = requireActivity().supportFragmentManager,
                            networkOTP = data.url,
                            otpId = data.otp.otpId,
                            confirmType = data.otp.confirmType,
                        )
                        .resendOtpCallback(viewModel)
                        .fullExpanded()
                        .toMainScreenAfterSuccess()
                        .show()
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val TRANSACTION_ID = "transactionId"
        private const val PRODUCT_ID = "productId"
        private const val AGREEMENT_REQUEST_KEY = "openInstallmentAgreementRequest"
        private const val AGREEMENT_RESULT_KEY = "openInstallmentAgreementResult"

        fun newInstance(transactionId: Long, productId: ProductId) = OpenInstallmentFragment().apply {
            arguments = bundleOf(TRANSACTION_ID to transactionId, PRODUCT_ID to productId)
        }
    }
}
