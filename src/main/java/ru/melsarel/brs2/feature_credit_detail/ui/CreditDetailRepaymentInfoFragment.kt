/*
 * Shows a credit's early-repayment details, with one block for full repayment and one for partial
 * repayment, and lets the user pay or cancel either one. getInstance packs the credit id, amounts
 * and dates into the arguments. onCreateView reads them back and passes them to
 * viewModel.initInfo, or sends RepaymentIntent.Back when the arguments or the id are missing. Each
 * uiState emission redraws both blocks through updateUI, and button taps become RepaymentIntent
 * values. The cancel-state observers get showLoading and the OTP dialog. Their completion
 * callbacks mark the parent CreditDetailFragment result and then send Back.
 */
package ru.melsarel.brs2.feature_credit_detail.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_credit_detail.databinding.ActiveRepaymentInfoLayoutBinding
import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailComponentHolder
import ru.melsarel.brs2.feature_credit_detail.model.repayment.RepaymentInfoUI
import ru.melsarel.brs2.feature_credit_detail.model.repayment.RepaymentIntent
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailRepaymentInfoViewModel
import ru.melsarel.brs2.feature_credit_detail_early_payment.R
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.ui.observeCancelPartRepaymentState
import ru.melsarel.brs2.feature_credit_full_repayment.feature.ui.cancel.observeCancelFullRepaymentState
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.navigation.SlideInScreen
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData

class CreditDetailRepaymentInfoFragment : Fragment(), SlideInScreen {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: ActiveRepaymentInfoLayoutBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because viewModelFactory is only injected in onCreate; touching viewModel before
     * injection would throw UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[CreditDetailRepaymentInfoViewModel::class.java]
    }

    /**
     * Read through Provider.get(), called once for each cancel observer in
     * observeCancelRepaymentState.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which is the first place viewModel and its injected
        // factory are used.
        CreditDetailComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActiveRepaymentInfoLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        arguments?.let {
            // -1 is the sentinel for a missing id; getInstance always writes the key, so -1
            // appears only when a caller passes -1 or the bundle lacks the key.
            val id = it.getInt(CREDIT_ID_REPAYMENT, -1)
            // API 33 and later use the typed getParcelable; older versions use the untyped call
            // with a safe cast, so a value of another type yields null instead of throwing.
            val fullRepaymentAmount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(FULL_AMOUNT, ProductBalance::class.java)
            } else {
                it.getParcelable(FULL_AMOUNT) as? ProductBalance
            }
            val fullProlongDate = it.getString(FULL_DATE)
            val partRepaymentAmount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PART_AMOUNT, ProductBalance::class.java)
            } else {
                it.getParcelable(PART_AMOUNT) as? ProductBalance
            }
            val partProlongDate = it.getString(PART_DATE)
            // Only the id is validated; null amounts or dates are passed to initInfo as they are.
            if (id != -1)
                viewModel.initInfo(
                    creditId = id,
                    fullRepaymentAmount,
                    fullProlongDate,
                    partRepaymentAmount,
                    partProlongDate
                )
            else
                viewModel.sendIntent(RepaymentIntent.Back)
        } ?: viewModel.sendIntent(RepaymentIntent.Back)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUIState()
        observeCancelRepaymentState()
        initUI()
    }

    private fun initUI() {
        binding.apply {
            toolbar.toolbarTitle.setText(R.string.application_for_early_repayment)
            toolbar.toolbar.setNavigationButton(activity = requireActivity())
            fullRepaymentInfo.apply {
                payAction.onSafeClick {
                    viewModel.sendIntent(RepaymentIntent.PayFull)
                }
                cancelAction.onSafeClick {
                    viewModel.sendIntent(RepaymentIntent.CancelFull)
                }
                // Tapping the amount opens a static explanation dialog whose only button is OK,
                // set as the negative button; no intent is sent.
                amountInfo.onSafeClick {
                    requireContext().showDialog(
                        message = TextData.set(R.string.full_repayment_description_payment_info),
                        negativeButtonText = ru.melsarel.brs2.utils.R.string.ok
                    )
                }
            }

            partRepaymentInfo.apply {
                payAction.onSafeClick {
                    viewModel.sendIntent(RepaymentIntent.PayPart)
                }
                cancelAction.onSafeClick {
                    viewModel.sendIntent(RepaymentIntent.CancelPart)
                }
                amountInfo.onSafeClick {
                    requireContext().showDialog(
                        message = TextData.set(R.string.part_repayment_description_payment_info),
                        negativeButtonText = ru.melsarel.brs2.utils.R.string.ok
                    )
                }
            }
        }
    }

    private fun observeCancelRepaymentState() {
        // Passes the partial-repayment state source, an OTP dialog and showLoading to the shared
        // cancel observer. The trailing lambda marks the parent screen's result as loading, then
        // navigates back.
        observeCancelPartRepaymentState(
            viewModel.partRepayment,
            otpDialog.get(),
            ::showLoading
        ) {
            CreditDetailFragment.putToRequestResultLoading(this)
            viewModel.sendIntent(RepaymentIntent.Back)
        }
        // Same wiring as the partial case, but driven by the fullRepayment state and the
        // full-repayment cancel observer.
        observeCancelFullRepaymentState(
            viewModel.fullRepayment,
            otpDialog.get(),
            ::showLoading
        ) {
            CreditDetailFragment.putToRequestResultLoading(this)
            viewModel.sendIntent(RepaymentIntent.Back)
        }
    }

    private fun observeUIState() = observeOnLifecycle {
        // Runs inside observeOnLifecycle, and every RepaymentInfoUI emission redraws the whole
        // screen.
        viewModel.uiState.collect(this@CreditDetailRepaymentInfoFragment::updateUI)
    }

    /**
     * Keeps the loading view and the scroll view mutually exclusive, so the content is never
     * visible under the spinner.
     */
    private fun showLoading(shouldShow: Boolean) {
        if (shouldShow) {
            binding.loadingView.root.showInstant()
            binding.scrollView.goneInstant()
        } else {
            binding.loadingView.root.goneInstant()
            binding.scrollView.showInstant()
        }
    }

    private fun updateUI(uiState: RepaymentInfoUI) {
        binding.fullRepaymentInfo.apply {
            // An inactive block hides both its card and its section title, so the screen can show
            // one block, both, or neither.
            if (uiState.isFullRepaymentActive) {
                dateValue.setText(uiState.fullRepaymentDate)
                amountValue.setText(uiState.fullRepaymentAmount.toMoneyTextData())
                // The pay button depends on its own flag, so an active repayment can be shown with
                // only the cancel action.
                if (uiState.isShowFullPayButton) payAction.showInstant()
                else payAction.goneInstant()
                root.showInstant()
                binding.fullEarlyRepaymentName.showInstant()
            } else {
                root.goneInstant()
                binding.fullEarlyRepaymentName.goneInstant()
            }
        }
        binding.partRepaymentInfo.apply {
            if (uiState.isPartRepaymentActive) {
                dateValue.setText(uiState.partRepaymentDate)
                // Only the amount fields are compared, so any balance whose amount equals
                // ProductBalance.ZERO's shows the paid label. For example, a partial repayment
                // with a zero amount shows tvPaid, while a nonzero one shows the formatted sum.
                if (uiState.partRepaymentAmount.amount==ProductBalance.ZERO.amount){
                    // hideInstant is used here, while other places use goneInstant.
                    amountValue.hideInstant()
                    tvPaid.showInstant()
                } else {
                    amountValue.showInstant()
                    tvPaid.goneInstant()
                    // Text is set only in the nonzero branch, so a zero amount never reaches
                    // toMoneyTextData.
                    amountValue.setText(uiState.partRepaymentAmount.toMoneyTextData())
                }
                if (uiState.isShowPartPayButton) payAction.showInstant()
                else payAction.goneInstant()
                root.showInstant()
                binding.partEarlyRepaymentName.showInstant()
            } else {
                root.goneInstant()
                binding.partEarlyRepaymentName.goneInstant()
            }
        }
    }

    companion object {
        /**
         * The same keys are written in getInstance and read in onCreateView; renaming one side
         * alone leaves the fragment with defaults and sends Back.
         */
        private const val CREDIT_ID_REPAYMENT = "credit_id_repayment"
        private const val FULL_DATE = "full_date_repayment"
        private const val FULL_AMOUNT = "full_amount_repayment"
        private const val PART_DATE = "part_date_repayment"
        private const val PART_AMOUNT = "part_amount_repayment"

        /**
         * Amounts and dates default to null and are stored as null, which onCreateView reads back
         * as null. Only creditId decides whether the screen initialises.
         */
        fun getInstance(
            creditId: Int,
            fullAmount: ProductBalance? = null,
            fullDate: String? = null,
            partAmount: ProductBalance? = null,
            partDate: String? = null
        ) = CreditDetailRepaymentInfoFragment().apply {
            arguments = Bundle().apply {
                putInt(CREDIT_ID_REPAYMENT, creditId)
                putParcelable(FULL_AMOUNT, fullAmount)
                putString(FULL_DATE, fullDate)
                putParcelable(PART_AMOUNT, partAmount)
                putString(PART_DATE, partDate)
            }
        }
    }

}
