/*
 * Hosts a one-time-code confirmation screen as a bottom sheet: it reads the OTP data, OTP id,
 * confirmation type and operation from its arguments, hands them to OtpVerificationViewModel and
 * renders the view model's state flows. Arguments are written by newInstance and read back under
 * the same keys, using typed getters on TIRAMISU and later and casting getters before it. Three
 * flows are collected once the view exists. repeatOtpTime builds the input form the first time it
 * succeeds, confirmationOtpState drives progress, errors, the success dialog and dismissal, and
 * resendOtpState reports resending. Confirm clicks are throttled, may capture a screenshot first,
 * and are forwarded to the view model.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.featureOtpVerification.di.OtpVerificationComponentHolder
import ru.melsarel.brs2.featureOtpVerification.domain.state.ConfirmationSuccessDialogState.Dismiss
import ru.melsarel.brs2.featureOtpVerification.domain.state.ConfirmationSuccessDialogState.Empty
import ru.melsarel.brs2.featureOtpVerification.domain.state.ConfirmationSuccessDialogState.Error
import ru.melsarel.brs2.featureOtpVerification.domain.state.ConfirmationSuccessDialogState.Loading
import ru.melsarel.brs2.featureOtpVerification.domain.state.ConfirmationSuccessDialogState.Success
import ru.melsarel.brs2.featureOtpVerification.presentation.utils.bind
import ru.melsarel.brs2.featureOtpVerification.presentation.utils.showDialogOperationResult
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.otpvarification.R
import ru.melsarel.brs2.otpvarification.databinding.FragmentOtpVerificationBinding
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.general_models.models.otp.Operation
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.getScreenWidth
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.hide
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.hideSoftKeyboard
import ru.melsarel.brs2.utils.makeScreenshot
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

/**
 * Runs as a non-cancelable bottom sheet, so it closes only through explicit dismiss() calls or the
 * toolbar navigation while that is enabled.
 */
class OtpVerificationFragment : BottomSheetDialogFragment() {
    /**
     * The factory is wrapped in Lazy, so it is resolved only when viewModel is first accessed;
     * inject(this) in onCreate must run before that.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<OtpVerificationViewModel.Factory>
    private val viewModel by viewModels<OtpVerificationViewModel> { viewModelFactory.get() }

    /**
     * ViewBinding
     */
    private var _binding: FragmentOtpVerificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that window throws a
     * NullPointerException because of the !! on the backing field.
     */
    internal val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first viewModel access below, otherwise viewModelFactory
        // is still uninitialized when the factory lambda runs.
        OtpVerificationComponentHolder.component.inject(this)
        val bundle = requireArguments()
        // On TIRAMISU and later the typed getter is used; older releases use the deprecated
        // untyped getter with a safe cast, so a missing key or a value of another type yields null
        // in both branches.
        val otp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(NETWORK_OTP, NetworkOTP::class.java)
        } else {
            @Suppress("Deprecation")
            bundle.getSerializable(NETWORK_OTP) as? NetworkOTP
        }
        // getInt returns 0 when the key is absent, and 0 is treated as "no id" by the guard below.
        val otpId = bundle.getInt(OTP_ID_KEY)
        val confirmType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(OTP_CONFIRM_TYPE, ConfirmType::class.java)
        } else {
            @Suppress("Deprecation")
            bundle.getSerializable(OTP_CONFIRM_TYPE) as? ConfirmType
        }
        val operation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(OPERATION_KEY, Operation::class.java)
        } else {
            @Suppress("Deprecation")
            bundle.getParcelable(OPERATION_KEY) as? Operation
        }

        // The view model is configured only when all four arguments are present and otpId is
        // non-zero; otherwise setOtp is skipped entirely and the screen runs on whatever state the
        // view model already has.
        if (otp != null && confirmType != null && otpId != 0 && operation != null) {
            viewModel.setOtp(
                networkOTP = otp,
                otpId = otpId,
                operationType = operation.operationType,
                confirmType = confirmType,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // The expansion state is decided again from the arguments each time the view is
            // created, because the dialog's behavior is reachable only once the dialog exists.
            val bundle = requireArguments()
            val operation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(OPERATION_KEY, Operation::class.java)
            } else {
                @Suppress("Deprecation")
                bundle.getParcelable(OPERATION_KEY) as? Operation
            }
            // An operation with isFullExpanded set to true opens fully expanded; a false flag or a
            // missing operation falls back to half-expanded.
            state = if (operation?.isFullExpanded == true) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
        _binding = FragmentOtpVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disables back-press and outside-tap dismissal of the dialog; setDialogCancelable only
        // governs the toolbar navigation button and does not change this flag.
        isCancelable = false
        subscribeViewModel(viewModel)
    }

    /**
     * Enables both confirm buttons only when the entered text is exactly maxLength long, or always
     * when maxLength is 0. For example, with otpLength 4, the text "123" disables them and "1234"
     * enables them.
     */
    private fun checkConfirmButtonIsEnabled(maxLength: Int) {
        val isEnabled =
            binding.otpConfirmationOtpLayout.etPinEntry.text.toString().length == maxLength ||
                    maxLength == 0

        binding.otpConfirmationOtpLayout.confirmButton.isEnabled = isEnabled
        binding.otpConfirmationOtpLayout.confirmButtonTop.isEnabled = isEnabled

        // Once the code is complete, the keyboard is hidden and focus moves to the content
        // container, so the user sees the confirm button instead of the input field.
        if (isEnabled) {
            val view = binding.otpConfirmationOtpLayout.etPinEntry
            view.hideSoftKeyboard()
            binding.otpConfirmationOtpLayout.content.requestFocus()
        }
    }

    /**
     * Builds the result from the success state and the operation argument and shows the
     * operation-result dialog through the context. When the result asks for it, the dialog's
     * callback tells the view model to finish the operation, optionally returning to the main
     * screen.
     */
    internal fun confirmationOtpStateSuccess(successDialogState: Success) {
        val bundle = requireArguments()
        val operation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(OPERATION_KEY, Operation::class.java)
        } else {
            @Suppress("Deprecation")
            bundle.getParcelable(OPERATION_KEY) as? Operation
        }
        if (operation != null) {
            val resultOperation = successDialogState.constructResultOperation(operation)
            requireContext().showDialogOperationResult(
                isSuccessful = true,
                operation = resultOperation,
            ) {
                if (resultOperation.isWhenDismissThenNavigateBack) {
                    viewModel.finishOperation(toMainScreen = resultOperation.toMainScreenAfterSuccess)
                }
            }
        }
        // The sheet is dismissed right after the result dialog is requested, and also when the
        // operation argument is missing and no dialog is shown.
        dismiss()
    }

    internal fun hideProgress() {
        binding.otpConfirmationOtpLayout.progress.hide()
        binding.otpConfirmationOtpLayout.content.show()
    }

    /**
     * Builds the input form once the resend timer value is known: it binds the layout, adapts the
     * texts and field visibility to the confirmation type, sizes the PIN field from the
     * operation's code length and wires both confirm buttons.
     */
    internal fun initView(
        viewBinding: FragmentOtpVerificationBinding,
        repeatTimeInSeconds: Long,
        isLoginOperation: Boolean,
    ) {
        val bundle = requireArguments()
        val operation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(OPERATION_KEY, Operation::class.java)
        } else {
            @Suppress("Deprecation")
            bundle.getParcelable(OPERATION_KEY) as? Operation
        }

        val confirmType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(OTP_CONFIRM_TYPE, ConfirmType::class.java)
        } else {
            @Suppress("Deprecation")
            bundle.getSerializable(OTP_CONFIRM_TYPE) as? ConfirmType
        }

        viewBinding.otpConfirmationOtpLayout.content.show()
        val otpConfirmationOtpLayout = viewBinding.otpConfirmationOtpLayout
        // Each text change re-checks the confirm buttons against the operation's otpLength, when
        // an operation exists, and passes the text to viewModel.setCode. Resend clears the field
        // after asking the view model to resend.
        otpConfirmationOtpLayout.bind(
            operation = operation,
            isApin = confirmType == ConfirmType.APIN,
            onNavigationClick = { dismiss() },
            onResendClick = {
                viewModel.onResendConfirmationCodeClick()
                otpConfirmationOtpLayout.etPinEntry.setText(TextData.empty)
                if (confirmType == ConfirmType.APIN) {
                    // For APIN confirmation the resend action closes the sheet instead of waiting
                    // for a new code.
                    dismiss()
                }
            },
            doAfterTextChanged = {
                operation?.let { value ->
                    checkConfirmButtonIsEnabled(value.otpLength)
                }
                viewModel.setCode(it)
            },
            repeatTimeInSeconds = repeatTimeInSeconds,
            isLoginOperation = isLoginOperation,
        )

        // Type-specific texts, the length limit, the width and the button position are applied
        // only when an operation argument exists; without one the layout keeps whatever bind
        // produced.
        if (operation != null) {
            confirmType?.let { value ->
                val emptyCodeConfirm = value == ConfirmType.EMPTY
                // For EMPTY confirmation the PIN input, its helper text and the resend text are
                // all hidden, because no code is entered.
                otpConfirmationOtpLayout.etPinLayout.isVisible = emptyCodeConfirm.not()
                otpConfirmationOtpLayout.tvPinHelper.isVisible = emptyCodeConfirm.not()
                otpConfirmationOtpLayout.resendCodeText.isVisible = emptyCodeConfirm.not()

                // SMS and EIS_SMS share texts, and login operations get a login-specific helper
                // string. APIN gets code-entry texts. EMPTY changes nothing beyond the visibility
                // above.
                when (value) {
                    ConfirmType.SMS,
                    ConfirmType.EIS_SMS,
                        -> {
                        otpConfirmationOtpLayout.tvPinHelper.setText(
                            if (isLoginOperation) {
                                // This string is taken from the utils module's resources rather
                                // than this module's R.
                                ru.melsarel.brs2.utils.R.string.login_code_info
                            } else {
                                R.string.enter_code_push_notification_sms
                            }
                        )
                        otpConfirmationOtpLayout.resendCodeText.setText(R.string.get_push_code_again)
                    }

                    ConfirmType.APIN -> {
                        otpConfirmationOtpLayout.tvPinHelper.setText(R.string.digital_code_enter_title)
                        otpConfirmationOtpLayout.resendCodeText.setText(R.string.dont_remember_code)
                    }

                    ConfirmType.EMPTY -> Unit
                }
            }
            otpConfirmationOtpLayout.etPinEntry.setMaxLength(otpLength = operation.otpLength)
            // Allots 48.3 units per digit, converted by dp, and caps the result at the screen
            // width minus 16.dp on each side. For example, a 6-digit code asks for (289.8).dp and
            // is clamped only on screens narrower than that plus 32.dp.
            val width = run {
                val calculated = (48.3 * operation.otpLength).dp
                val screen = requireContext().getScreenWidth() - 16.dp * 2
                return@run if (calculated > screen) {
                    screen
                } else {
                    calculated
                }
            }
            otpConfirmationOtpLayout.etPinEntry.setPinWidth(width = width)
            // Operations flagged isConfirmButtonTop swap the bottom confirm button for the top
            // one; both stay wired below, and only the visible one can be tapped.
            if (operation.isConfirmButtonTop) {
                otpConfirmationOtpLayout.confirmButton.gone()
                otpConfirmationOtpLayout.confirmButtonTop.show()
            }
        }

        // The listener keeps its own clickTime, so taps within 250 ms of the last accepted tap are
        // ignored. For example, a tap at uptime 10000 is accepted, one at 10200 is dropped (10200
        // <= 10250), and one at 10300 is accepted.
        otpConfirmationOtpLayout.confirmButtonTop.setOnClickListener(object :
            View.OnClickListener {
            private var clickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.uptimeMillis() <= clickTime + 250) {
                    return
                } else {
                    clickTime = SystemClock.uptimeMillis()
                }
                // The screenshot is requested before confirmation is sent, and only when the
                // operation asks for one; a null operation skips it.
                if (operation?.makeScreenshot == true) {
                    makeScreenshot()
                }
                // Operations with customSuccessDialog use a separate view-model entry point; all
                // others, including a missing operation, use the plain confirm call.
                if (operation?.customSuccessDialog == true) {
                    viewModel.onConfirmButtonClickedWithCustomResultDialog()
                } else {
                    viewModel.onConfirmButtonClicked()
                }
            }
        })

        // Same throttling and dispatch as the top button, with its own independent clickTime.
        otpConfirmationOtpLayout.confirmButton.setOnClickListener(object : View.OnClickListener {
            private var clickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.uptimeMillis() <= clickTime + 250) {
                    return
                } else {
                    clickTime = SystemClock.uptimeMillis()
                }
                if (operation?.makeScreenshot == true) {
                    makeScreenshot()
                }
                if (operation?.customSuccessDialog == true) {
                    viewModel.onConfirmButtonClickedWithCustomResultDialog()
                } else {
                    viewModel.onConfirmButtonClicked()
                }
            }
        })
    }

    /**
     * Requests a screenshot through the utility extension and forwards the bitmap to the view
     * model only when one is produced; a null bitmap is dropped silently.
     */
    internal fun makeScreenshot() {
        this.makeScreenshot { bitmap ->
            if (bitmap != null) {
                viewModel.saveScreenshot(bitmap)
            }
        }
    }

    /**
     * Replaces the toolbar navigation listener each time it is called. The captured flag decides
     * whether a tap dismisses the sheet, so during Loading the navigation button does nothing.
     */
    internal fun setDialogCancelable(isCancelable: Boolean) {
        binding.otpConfirmationOtpLayout.accountConfirmationToolbar.toolbar.setNavigationOnClickListener {
            if (isCancelable) {
                dismiss()
            }
        }
    }

    private fun showError(error: Error) {
        val exception = error.cause as? ApiException
        // Errors whose cause is not an ApiException give a null codeType and fall through to the
        // toast branch.
        when (exception?.codeType) {
            ApiException.CodeType.BusinessLogic,
            ApiException.CodeType.BusinessLogicEIS,
            ApiException.CodeType.UserBlocked,
                -> {
                val resultInfoLayout = ResultInfoLayout(requireContext()).apply {
                    // UserBlocked gets an orange attention style with an info icon; the two
                    // business-logic codes get the standard error style. All three close this
                    // sheet when the result layout is dismissed.
                    if (exception?.codeType == ApiException.CodeType.UserBlocked) {
                        setResultName(NameResult.Attention)
                        setIcon(IconResult.Info)
                        setColor(ColorResult.Orange)
                    } else {
                        setErrorResultInfo()
                    }
                    wrapContent()
                    setTitle(error.msg)
                    setDismissListener {
                        this@OtpVerificationFragment.dismiss()
                    }
                }
                resultInfoLayout.show()
            }

            // For an OTP error, an error dialog is shown and the entered code is cleared, so the
            // user can type a new one.
            ApiException.CodeType.OtpError -> {
                showDialog(
                    DialogData
                        .get(message = error.msg)
                        .setErrorTitle()
                )
                binding.otpConfirmationOtpLayout.etPinEntry.setText("")
            }

            else -> {
                // Any other error, or a non-API failure, is reported only as a short toast, and
                // the sheet stays open.
                toastShort(error.msg)
            }
        }
    }

    internal fun showProgress() {
        binding.otpConfirmationOtpLayout.progress.show()
        binding.otpConfirmationOtpLayout.content.hideInstant()
    }

    /**
     * Called from onViewCreated, so each new view collects the three flows afresh, along with a
     * fresh isViewInitialized flag.
     */
    private fun subscribeViewModel(model: OtpVerificationViewModel) = with(model) {
        observeOnLifecycle {
            confirmationOtpState.collect { state ->
                when (state) {
                    Empty -> {
                        hideProgress()
                        setDialogCancelable(isCancelable = true)
                    }

                    is Error -> {
                        hideProgress()
                        showError(error = state)
                        setDialogCancelable(isCancelable = true)
                    }

                    // Toolbar dismissal is disabled before the progress indicator is shown, so the
                    // sheet cannot be closed while confirmation is in flight.
                    Loading -> {
                        setDialogCancelable(isCancelable = false)
                        showProgress()
                    }

                    is Success -> {
                        setDialogCancelable(isCancelable = true)
                        hideProgress()
                        // Success re-enables the toolbar and restores the content before the
                        // success handler dismisses the sheet.
                        confirmationOtpStateSuccess(state)
                    }

                    // Dismiss closes the sheet without showing any dialog.
                    Dismiss -> dismiss()
                }
            }
        }

        // Resend results only toggle progress or show an error dialog; they never rebuild the
        // form.
        observeOnLifecycle {
            resendOtpState.collect { state ->
                when (state) {
                    ScreenState.Empty -> Unit
                    is ScreenState.Error -> showError(message = state.msg)
                    ScreenState.Loading -> showProgress()
                    is ScreenState.Success -> hideProgress()
                }
            }
        }

        // The flag is local to this subscription, so initView runs on the first Success emission
        // only, and later repeatOtpTime values are ignored for this view.
        var isViewInitialized = false
        observeOnLifecycle {
            viewModel.repeatOtpTime.collect { state ->
                if (isViewInitialized.not()) {
                    when (state) {
                        // Empty and Error only hide the progress indicator; the form stays unbuilt
                        // until a Success arrives.
                        ScreenState.Empty, is ScreenState.Error -> hideProgress()
                        ScreenState.Loading -> showProgress()
                        is ScreenState.Success -> {
                            hideProgress()
                            initView(
                                viewBinding = binding,
                                repeatTimeInSeconds = state.value,
                                isLoginOperation = viewModel.isLoginOperation,
                            )
                            isViewInitialized = true
                        }
                    }
                }
            }
        }
    }

    private fun showError(message: String) {
        showError(message.toTextData())
    }

    /**
     * Resend failures use a plain error dialog, unlike the code-based mapping used for
     * confirmation errors.
     */
    private fun showError(message: TextData) {
        showDialog(
            DialogData.get(message = message).setErrorTitle()
        )
    }

    companion object {
        /**
         * These keys pair the values written by newInstance with the reads in onCreate,
         * onCreateView, initView and confirmationOtpStateSuccess; renaming one on only one side
         * makes that argument read as null or 0.
         */
        private const val NETWORK_OTP = "networkOTP"
        private const val OTP_ID_KEY = "otpId"
        private const val OPERATION_KEY = "operation"
        private const val OTP_CONFIRM_TYPE = "confirmType"

        /**
         * @param operation - Операция
         * @param networkOTP - данные OTP
         * @param otpId - id OTP
         * @param confirmType - тип подтверждения
         */
        fun newInstance(
            networkOTP: NetworkOTP,
            otpId: Int,
            confirmType: ConfirmType,
            operation: Operation,
        ) = OtpVerificationFragment().apply {
            // All four values go into the arguments bundle, so they are available again when the
            // fragment is recreated from its arguments.
            arguments = bundleOf(
                NETWORK_OTP to networkOTP,
                OTP_ID_KEY to otpId,
                OTP_CONFIRM_TYPE to confirmType,
                OPERATION_KEY to operation
            )
        }
    }
}
