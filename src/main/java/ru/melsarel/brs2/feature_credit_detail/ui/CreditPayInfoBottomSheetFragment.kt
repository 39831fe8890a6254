/*
 * Shows a bottom sheet for a credit with three rows: the next payment date, the paid amount
 * against the due amount, and the early repayment balance. onCreate injects dependencies, reads a
 * CreditDetail from the arguments and passes it to viewModel.initState. onViewCreated sets the
 * static labels and then collects two view model flows. uiState redraws the rows, and uiActions
 * dismisses the sheet, opens a calendar event or shows a dialog. Pressing pay posts a fragment
 * result and closes the sheet, and newInstance packs the detail into the arguments.
 */
package ru.melsarel.brs2.feature_credit_detail.ui

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import ru.melsarel.brs2.feature_credit_detail.databinding.FragmentCreditPayInfoBinding
import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailComponentHolder
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditDetail
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditPayInfoUiState
import ru.melsarel.brs2.feature_credit_detail.model.state.UiActionsBottomSheet
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditPayInfoBottomSheetViewModel
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.calendarEvent
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setTextWithVisibility
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData

class CreditPayInfoBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * View binding backing field, set in onCreateView and cleared in onDestroy.
     */
    private var _binding: FragmentCreditPayInfoBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily because viewModelFactory is a lateinit field filled by injection in onCreate,
     * and reading it earlier would throw.
     */
    private val viewModel: CreditPayInfoBottomSheetViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreditPayInfoBottomSheetViewModel::class.java)
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, since the lazy delegate reads the injected
        // factory.
        CreditDetailComponentHolder.getComponent().inject(this)
        val args = this.requireArguments()

        // API 33 added the type-checked getParcelable; older versions use the untyped call with a
        // safe cast, so a value of another type becomes null.
        val detailInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(CREDIT_DETAIL_INFO_KEY, CreditDetail::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(CREDIT_DETAIL_INFO_KEY) as? CreditDetail
        }

        // newInstance accepts a null detail, and in that case initState is never called.
        if (detailInfo != null) viewModel.initState(detailInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        _binding = FragmentCreditPayInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeUiState()
    }

    private fun initViews() {
        binding.root.background =
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.bg_bottom_sheet_fragment_main
            )
        binding.paymentDateInfo.title.setText(R.string.date)
        binding.paymentDateInfo.actionButton.setText(R.string.remind)
        binding.paidInfo.title.setText(R.string.actions_status_paid)
        binding.paidInfo.actionButton.setText(R.string.pay)
        // Sends the pay result to the caller and closes the sheet.
        binding.paidInfo.actionButton.onSafeClick {
            setResult()
        }
        binding.balanceInfo.title.setText(R.string.credit_total_early_amount)
    }

    private fun observeUiState() {
        observeOnLifecycle {
            viewModel.uiState.collect { updateUi(it) }
        }
        observeOnLifecycle {
            viewModel.uiActions.collect {
                // Any action type not listed below is ignored by the else branch.
                when (val action = it.getValue()) {
                    UiActionsBottomSheet.Dismiss -> {
                        this.dismiss()
                    }
                    is UiActionsBottomSheet.CalendarEvent -> {
                        // Creates a calendar event titled with the credit payment string, using
                        // action.date with the dd.MM.yyyy pattern, and then closes the sheet.
                        requireContext()
                            .calendarEvent(
                                title = R.string.credit_payment_v2.toTextData(),
                                pattern = "dd.MM.yyyy",
                                date = action.date
                            )
                        this.dismiss()
                    }
                    is UiActionsBottomSheet.Dialog -> {
                        showDialog(action.dialog)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun updateUi(state: CreditPayInfoUiState) {

        binding.paymentDateInfo.run {
            // With no next payment day, the whole date row is hidden.
            val paymentDay = state.creditDetail?.balance?.nextPayment?.paymentDay

            if (paymentDay != null) {
                root.showInstant()
                infoDetail.setTextWithVisibility(
                    paymentDay.convertToDateDMY().toTextData()
                )
                actionButton.setVisibility(View.VISIBLE)
                // The listener is set again on every state update, so it always captures the
                // current payment day.
                actionButton.onSafeClick {
                    viewModel.clickRemindButton(paymentDay.convertToDateDMY())
                }
            } else {
                root.goneInstant()
            }
        }

        // The balance row is shown only when the account balance converts to non-null money text;
        // otherwise it is hidden.
        state.creditDetail?.balance?.accountBalance?.toMoneyTextDataAutoInt()?.let {
            binding.balanceInfo.root.showInstant()
            binding.balanceInfo.infoDetail.setTextWithVisibility(it)
        } ?: run {
            binding.balanceInfo.root.goneInstant()
        }

        // The paid row needs both the account balance and a second amount, taken from the penalty
        // when one exists and from the next payment otherwise. A null anywhere in this chain falls
        // through to the hide call at the end.
        state.creditDetail?.let { detail ->
            detail.balance?.accountBalance?.toMoneyStringAutoInt()?.let { amount1 ->
                // When there is a penalty, its amount is shown instead of the scheduled payment
                val penalty = detail.penalty
                (
                    if (penalty != null) penalty.paymentDateAmount
                    else detail.balance?.nextPayment?.amount
                    )?.toMoneyStringAutoInt()?.let { amount2 ->
                        binding.paidInfo.root.showInstant()
                        // Fills R.string.from_param with amount1 first and amount2 second.
                        val text = requireContext().getString(
                            R.string.from_param,
                            amount1,
                            amount2
                        )
                        // The span covers characters 0 up to amount1.length. For example, with
                        // amount1 "1 000", the first 5 characters of the formatted text are
                        // colored.
                        val secondAmountLength = amount1.length
                        // Green when the credit is paid, dark yellow otherwise.
                        val secondAmountColor = ContextCompat.getColor(
                            requireContext(),
                            if (state.isCreditPaid) R.color.green_main
                            else R.color.yellow_main_dark
                        )
                        val spannableString = SpannableString(text)

                        spannableString.setSpan(
                            ForegroundColorSpan(secondAmountColor),
                            0,
                            secondAmountLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.paidInfo.infoDetail.text = spannableString
                        binding.paidInfo.infoDetail.setVisibility(View.VISIBLE)
                        // The pay button is hidden once the credit is paid.
                        binding.paidInfo.actionButton.setVisibility(
                            if (state.isCreditPaid) View.GONE else View.VISIBLE
                        )
                        // Returns from updateUi so the hide call below is skipped when the row has
                        // been filled.
                        return@updateUi
                    }
            }
        }
        // Reached only when some value needed for the paid row was null.
        binding.paidInfo.root.goneInstant()
    }

    private fun setResult() {
        // A parent listening on CREDIT_PAY_INFO_REQUEST_KEY receives a bundle holding true under
        // CREDIT_PAY_INFO_RESULT_KEY.
        setFragmentResult(
            requestKey = CREDIT_PAY_INFO_REQUEST_KEY,
            result = bundleOf(CREDIT_PAY_INFO_RESULT_KEY to true)
        )
        this.dismiss()
    }

    companion object {
        const val CREDIT_PAY_INFO_REQUEST_KEY = "creditPayInfoRequestKey"
        const val CREDIT_PAY_INFO_RESULT_KEY = "creditPayInfoResultKey"
        /**
         * Private, because only newInstance writes this key and only onCreate reads it.
         */
        private const val CREDIT_DETAIL_INFO_KEY = "creditDetailInfoKey"

        /**
         * The detail is stored as a Parcelable argument, so it is restored along with the
         * fragment's arguments when the fragment is recreated.
         */
        fun newInstance(
            detailInfo: CreditDetail?,
        ) = CreditPayInfoBottomSheetFragment()
            .apply {
                arguments = bundleOf(
                    CREDIT_DETAIL_INFO_KEY to detailInfo
                )
            }
    }

}
