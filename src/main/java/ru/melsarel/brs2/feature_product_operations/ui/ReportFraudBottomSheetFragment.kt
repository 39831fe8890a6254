/*
 * Shows a bottom sheet for reporting fraud on one product operation. onCreate injects
 * dependencies, reads the operation and form model from the arguments and hands them to the view
 * model. The view has two steps, a message field, a reference switch and several buttons; every
 * input goes to the view model, and the view is redrawn from its uiState flow. A second flow,
 * uiActions, carries one-off commands: dismiss, dialogs, result info, and opening or closing an
 * OTP confirmation dialog. A window insets listener keeps the content above the keyboard or
 * navigation bar.
 */
package ru.melsarel.brs2.feature_product_operations.ui

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding
import ru.melsarel.brs2.feature_payments_help.utils.ValidChars
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_product_operations.databinding.FragmentReportFraudBinding
import ru.melsarel.brs2.feature_product_operations.di.OperationsComponentHolder
import ru.melsarel.brs2.feature_product_operations.model.operations.AppealFraudFormModel
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations.model.states.ReportFraudUiActions
import ru.melsarel.brs2.feature_product_operations.model.states.ReportFraudUiState
import ru.melsarel.brs2.feature_product_operations.presenter.ReportFraudBottomSheetViewModel
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.uikit.button_with_progress.bind
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.hideSoftKeyboardForced
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData

class ReportFraudBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        private const val PRODUCT_OPERATION_KEY = "productOperationKey"
        private const val FRAUD_FORM_KEY = "fraudFormKey"

        /**
         * Both models go into the arguments under the keys that onCreate reads back with
         * getSerializable, so keys and types here must match those reads.
         */
        fun newInstance(
            productOperation: ProductOperation,
            fraudForm: AppealFraudFormModel
        ): ReportFraudBottomSheetFragment {
            return ReportFraudBottomSheetFragment().apply {
                arguments = bundleOf(
                    PRODUCT_OPERATION_KEY to productOperation,
                    FRAUD_FORM_KEY to fraudForm
                )
            }
        }
    }

    /**
     * get() is called each time showOtpDialog runs.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, because viewModelFactory exists only after the injection in onCreate; building the
     * view model earlier would fail on the uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReportFraudBottomSheetViewModel::class.java]
    }

    private var _binding: FragmentReportFraudBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding: FragmentReportFraudBinding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialog_Main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the viewModel access at the end of onCreate.
        OperationsComponentHolder.getComponent().inject(this)
        // API 33 and newer use the typed getSerializable; older versions cast with as?, so a
        // missing or mismatched value becomes null. Either way, null is passed on to initForm.
        val operation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                PRODUCT_OPERATION_KEY,
                ProductOperation::class.java
            )
        } else {
            requireArguments().getSerializable(PRODUCT_OPERATION_KEY) as? ProductOperation
        }

        val fraudForm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(FRAUD_FORM_KEY, AppealFraudFormModel::class.java)
        } else {
            requireArguments().getSerializable(FRAUD_FORM_KEY) as? AppealFraudFormModel
        }
        viewModel.initForm(operation, fraudForm)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (dialog as? BottomSheetDialog)?.let { dialog -> dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        _binding = FragmentReportFraudBinding.inflate(inflater, container, false)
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireDialog().window?.let { window ->
                // Keep the content above the keyboard or, when it is hidden, above the navigation bar
                ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                    val bottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    val bottomNavigationBarInset =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    // With a 900 px keyboard inset and a 48 px navigation bar, the padding is 852;
                    // with the keyboard hidden, the ime inset is 0 and the padding is 48.
                    val paddingValue = when (bottomInset > 0) {
                        true -> bottomInset - bottomNavigationBarInset
                        else -> bottomNavigationBarInset
                    }
                    binding.root.setPadding(0, 0, 0, paddingValue)
                    // The insets are returned as received, so they still reach the rest of the
                    // view hierarchy.
                    insets
                }
            }
        } else {
            // Below API 30 the listener is not installed; the dialog window is resized for the
            // keyboard instead.
            requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun hideOtpDialog() {
        // Dismisses whatever fragment was added last to the activity's fragment manager, if it is
        // a bottom sheet. This counts on the OTP dialog from showOtpDialog, which is opened with
        // that same manager, still being on top.
        val dialogFragment =
            requireActivity().supportFragmentManager.fragments.last() as? BottomSheetDialogFragment
        dialogFragment?.dismiss()
    }

    private fun initTextInputLayoutCounter(
        textInputLayout: LayoutTextInputDefaultBinding,
        maxLength: Int
    ) {
        textInputLayout.input.isCounterEnabled = true
        textInputLayout.input.counterMaxLength = maxLength
        // The length filter is added to the existing filters, not put in their place.
        textInputLayout.et.filters =
            textInputLayout.et.filters + InputFilter.LengthFilter(maxLength)
    }

    private fun initViews() {
        // Back presses and outside taps do not close the sheet; closing only happens through the
        // view model's Dismiss action.
        isCancelable = false

        binding.buttonClose.onSafeClick { viewModel.clickCloseButton() }

        // The reject button and the close button both go to clickCloseButton.
        binding.rejectButton.onSafeClick { viewModel.clickCloseButton() }

        binding.buttonBack.onSafeClick { viewModel.clickBackButton() }

        binding.actionButton.setButtonDynamicTextSize()
        binding.actionButton.onSafeClick {
            // The keyboard is hidden before the view model acts, which may switch steps or open
            // dialogs.
            binding.actionButton.hideSoftKeyboardForced()
            viewModel.clickActionButton()
        }

        binding.buttonAppealDetailHint.onSafeClick {
            viewModel.clickAppealDetailHint()
        }

        binding.switchReference.tvTitle.setText(R.string.i_need_reference)
        binding.switchReference.switchOperation.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSwitchChecked(isChecked)
        }

        // The card only shows the product and does not take taps.
        binding.cardLayout.root.isClickable = false

        // The field shows the state before its text flow starts, as the flow's first value, the
        // field's text, goes to the view model at once.
        updateUi(viewModel.uiState.value)
        binding.appealDetailTextInputLayout.apply {
            // The same 1500 limit drives both the visible counter and the length filter.
            initTextInputLayoutCounter(this, 1500)
            input.endIconDrawable = null
            et.apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                maxLines = 7
                hint = context.getString(R.string.chat_input_hint)
                setHorizontallyScrolling(false)
                with(ValidChars) { validCharsInputFilter() }
                // A debounce of 0 sends each edit to the view model at once; the collection runs
                // in the fragment's lifecycleScope.
                textFlowOnEach(debounce = 0) { viewModel.setMessage(it) }.launchIn(lifecycleScope)
            }
        }
    }

    private fun observeUiState() {
        // uiState and uiActions are collected in two separate lifecycle-bound blocks, so one never
        // waits on the other.
        observeOnLifecycle {
            viewModel.uiState
                .collect { uiState -> updateUi(uiState) }
        }

        observeOnLifecycle {
            viewModel.uiActions
                .collect { data ->
                    when (val action = data.getValue()) {
                        ReportFraudUiActions.Dismiss -> {
                            dismiss()
                        }

                        is ReportFraudUiActions.Dialog -> {
                            showDialog(action.dialog)
                        }

                        is ReportFraudUiActions.ResultInfo -> {
                            action
                                .resultInfo
                                .build(requireContext())
                                .show()
                        }

                        is ReportFraudUiActions.OtpDialog -> {
                            showOtpDialog(action.otpData)
                        }

                        is ReportFraudUiActions.HideOtpDialog -> {
                            hideOtpDialog()
                        }

                        else -> Unit
                    }
                }
        }
    }

    private fun showOtpDialog(otpData: OtpData) {
        // The OTP dialog is set up with the activity's fragment manager, not this fragment's child
        // manager; hideOtpDialog later looks for it in that same manager.
        val dialog = otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType
            )
        // The view model handles the OTP resend requests.
        dialog.resendOtpCallback(viewModel)
        dialog.customSuccessDialog()
        dialog.confirmButtonName(R.string.confirm.toTextData())
        dialog.fullExpanded()
        dialog.show()
    }

    private fun updateUi(state: ReportFraudUiState) {
        // Exactly one of the two step groups is visible at a time.
        binding.groupFirst.isVisible = state.isFirstStep
        binding.groupSecond.isVisible = !state.isFirstStep
        binding.tvCardBlockingTitle.setText(state.cardBlockingTitle)
        binding.tvCardBlockingText.setText(state.cardBlockingText)
        // The field and the view model feed each other: typed text reaches the state through the
        // text flow and comes back here.
        binding.appealDetailTextInputLayout.et.setTextIfNotEquals(state.clientMessageText)
        // A null error clears the error from the field.
        binding.appealDetailTextInputLayout.input.error =
            state.messageTextError?.getString(requireContext())
        // The switch listener fires only when the value changes, so a new value from the state is
        // sent back to setSwitchChecked once.
        binding.switchReference.switchOperation.isChecked = state.needReference

        binding.cardLayout.apply {
            // ImageModel.NULL is used when the state has no product image.
            itemProductImage.setImage(state.productImage ?: ImageModel.NULL)
            itemProductName.setText(state.productName)
            // The balance is hidden on every update, whatever the state holds.
            itemProductBalance.goneInstant()
            itemProductType.setText(state.productType)
        }

        binding.actionButton.setText(state.actionButtonName)
        // The button's look follows buttonState; binding.container is passed along with it.
        binding.actionButton.bind(state.buttonState, binding.container)
    }
}
