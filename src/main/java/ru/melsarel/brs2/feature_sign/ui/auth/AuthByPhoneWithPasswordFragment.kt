/*
 * A fragment that takes a password for a phone number passed in its arguments. It forwards typed
 * text and button taps to an injected view model, then draws the view model's state and one-off
 * events. onCreate injects dependencies, and onCreateView hands phone, token and clientId to the
 * view model, or calls failed. onViewCreated starts the state and event collectors before wiring
 * the views. The isHidePassword flag is shared by the visibility toggle and
 * changePasswordLetterSpace, so the field's letter spacing follows whether the password is masked.
 */
package ru.melsarel.brs2.feature_sign.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.databinding.AuthByPhoneWithPasswordBinding
import ru.melsarel.brs2.feature_sign.di.SignComponentHolder
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.auth_ui.AuthByPhoneWithPasswordUIModel
import ru.melsarel.brs2.feature_sign.presenter.AuthByPhoneWithPasswordViewModel
import ru.melsarel.brs2.feature_sign.ui.BiggerDotPasswordTransformationMethod
import ru.melsarel.brs2.feature_sign.ui.setPasswordTransformationWithMediumDots
import ru.melsarel.brs2.uikit.dot_progress_bar.DotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.addDotProgressBar
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.disableCopyPaste
import ru.melsarel.brs2.utils.hideSoftKeyboard
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setObserveChangedFocusForHideKeyboard
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showSoftKeyboard
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.navigation.SlideInScreen
import ru.melsarel.brs2.utils.toTextData

class AuthByPhoneWithPasswordFragment : Fragment(), SlideInScreen {
    private var _binding: AuthByPhoneWithPasswordBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var dotProgressBar: DotProgressBar? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, which needs viewModelFactory already injected; onCreate injects
     * before onCreateView first uses it.
     */
    internal val authViewModel: AuthByPhoneWithPasswordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthByPhoneWithPasswordViewModel::class.java]
    }
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>
    /**
     * True while the field shows dots; the end-icon toggle updates it.
     */
    private var isHidePassword = true

    /**
     * Explicit text takes priority, and null falls back to the field's current text. Spacing is
     * 0.1 only for non-empty hidden text: "abc" while hidden gives 0.1, "" or any visible text
     * gives 0.
     */
    internal fun changePasswordLetterSpace(text: String? = null) {
        var value = ""
        text?.also {
            value = it
        } ?: run {
            binding.passwordEditText.text?.also {
                value = it.toString()
            }
        }
        binding.passwordEditText.letterSpacing = if(value.isNotEmpty() && isHidePassword) 0.1f else 0f
    }

    private fun initUI() {
        binding.continueButton.setOnClickListener {
            authViewModel.auth()
            hideSoftKeyboard()
        }
        binding.restoreAccess.onSafeClick {
            authViewModel.restoreAccess()
        }
        binding.root.onSafeClick {
            hideSoftKeyboard()
        }
        dotProgressBar = binding.root.addDotProgressBar(binding.continueButton)
        // Focus and keyboard are deferred until the fragment is started, so they act on an
        // attached view.
        lifecycleScope.launchWhenStarted {
            binding.passwordEditText.requestFocus()
            showSoftKeyboard()
        }
        binding.passwordEditText.disableCopyPaste()
        lifecycleScope.launchWhenResumed {
            // Each edit recomputes spacing from the new text and pushes it to the view model,
            // which echoes it back through uiState.
            binding.passwordEditText.doAfterTextChanged {
                changePasswordLetterSpace(it?.toString().orEmpty())
                authViewModel.setPassword(it?.toString().orEmpty())
            }
        }
        binding.passwordEditText.setPasswordTransformationWithMediumDots()
        binding.passwordEditText.setObserveChangedFocusForHideKeyboard()
        binding.passwordPhoneTextInputLayout.setEndIconOnClickListener {
            val position = binding.passwordEditText.selectionEnd
            // True when the field currently masks with dots, meaning this tap reveals the
            // password. For example, with dots shown, the method is cleared and isHidePassword
            // becomes false; with plain text shown, dots return and the flag becomes true.
            val isShowPassword = binding.passwordEditText.transformationMethod is BiggerDotPasswordTransformationMethod
            isHidePassword = !isShowPassword
            binding.passwordEditText.transformationMethod =
                if (isShowPassword) null else BiggerDotPasswordTransformationMethod
            // Puts the cursor back where it was before the swap; skipped when selectionEnd is
            // negative, as it is with no selection.
            if (position >= 0) {
                binding.passwordEditText.setSelection(position)
            }
            changePasswordLetterSpace()
        }
    }

    private fun observeEvents() {
        lifecycleScope.launchWhenResumed {
            authViewModel.eventState.collect {
                // Event kinds not listed below are ignored.
                when (val event = it.getValue()) {
                    is UIEvents.Toast -> toastShort(event.msg)
                    is UIEvents.Dialog -> showDialog(event.dialog)
                    is UIEvents.OtpData -> showOtpDialog(event)
                    is UIEvents.ResultInfo -> event.resultInfo.build(requireContext()).show()
                    else -> {}
                }
            }
        }
    }

    private fun observeUIState() {
        lifecycleScope.launchWhenStarted {
            // Every emitted state redraws all bound views.
            authViewModel.uiState.collect {
                updateUI(it)
            }
        }
    }

    internal fun showOtpDialog(event: UIEvents.OtpData) {
        otpDialog
            .get()
            .init(
                requireActivity().supportFragmentManager,
                event.url,
                event.otp.otpId,
                event.otp.confirmType
            )
            .resendOtpCallback(authViewModel)
            .customSuccessDialog()
            .show()
    }

    internal fun updateUI(state: AuthByPhoneWithPasswordUIModel) {
        binding.numberPhone.setText(PhoneNumberHelper.formatPhoneNumber(state.phone))
        binding.continueButton.isEnabled = state.isEnableContinueButton()
        // Setting text fires the doAfterTextChanged listener, which calls setPassword again; the
        // helper is used so an unchanged value is not rewritten.
        binding.passwordEditText.setTextIfNotEquals(state.password)
        if (state.isLoading) {
            // The loading label is the authorization string followed by "...".
            showLoading(R.string.authorization.toTextData().plus("..."))
        } else {
            hideLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SignComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AuthByPhoneWithPasswordBinding.inflate(inflater, container, false)
        // Only phone is required; token and clientId default to empty strings. No arguments, or no
        // phone, sends the view model to failed instead of setParams.
        arguments?.let {
            val phone = it.getString(PHONE_KEY, null)
            val token = it.getString(TOKEN_KEY, "")
            val clientId = it.getString(CLIENT_ID_KEY, "")
            if (phone != null) {
                authViewModel.setParams(phone, token, clientId)
            }
            else authViewModel.failed()
        } ?: authViewModel.failed()
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors start before initUI, so the first state can fill the views as soon as they
        // are wired.
        observeUIState()
        observeEvents()
        initUI()
    }

    companion object {
        private const val PHONE_KEY = "phone_key"
        private const val TOKEN_KEY = "token_key"
        private const val CLIENT_ID_KEY = "client_id_key"

        /**
         * Writes the same keys that onCreateView reads back.
         */
        fun newInstance(phone: String, token: String, clientId: String): AuthByPhoneWithPasswordFragment {
            return AuthByPhoneWithPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(PHONE_KEY, phone)
                    putString(TOKEN_KEY, token)
                    putString(CLIENT_ID_KEY, clientId)
                }
            }
        }
    }
}
