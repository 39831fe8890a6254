/*
 * Collects two flows from AuthViewModel. uiState drives the continue button, the error panel and
 * the loading overlay. eventState turns each event into a toast, a dialog, an OTP dialog, result
 * info or a biometric prompt. User input goes the other way: the phone field sends digits to
 * setPhone, and the buttons call auth, restoreAccess, openCheckList or showSettingsApp.
 * Dependencies are injected in onCreate, before the lazily built view model is first read.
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
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.ChatServerSelector
import ru.melsarel.brs2.api.ServerSelector
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_sign.BuildConfig
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.databinding.FragmentAuthLayoutBinding
import ru.melsarel.brs2.feature_sign.di.SignComponentHolder
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.auth_ui.AuthUIModel
import ru.melsarel.brs2.feature_sign.presenter.AuthViewModel
import ru.melsarel.brs2.feature_sign.ui.showSettingsApp
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager
import ru.melsarel.brs2.utils.hideSoftKeyboard
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setObserveChangedFocusForHideKeyboard
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

/**
 * Sign-in screen for a user with no stored PIN code or graph key: the phone number is typed here,
 * the confirmation code comes in the OTP dialog. Opened by SignStarterImpl and by the PIN and
 * graph key screens when they fall back to a full sign-in.
 */
class AuthFragment : Fragment() {
    private var _binding: FragmentAuthLayoutBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var serverSelector: ServerSelector
    @Inject
    lateinit var chatServerSelector: ChatServerSelector
    @Inject
    lateinit var biometricAuthManager: BiometricAuthManager
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    internal val authViewModel: AuthViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthViewModel::class.java]
    }

    /**
     * Recomputed from BuildConfig.BUILD_TYPE on each read. With the value "release" it is true,
     * and the three test-only views stay hidden.
     */
    private val isRelease get() = BuildConfig.BUILD_TYPE.contentEquals("release")

    private fun initUI() = with(binding) {
        continueButton.setOnClickListener {
            authViewModel.auth()
            hideSoftKeyboard()
        }
        restoreAccess.onSafeClick {
            authViewModel.restoreAccess()
        }
        root.onSafeClick {
            hideSoftKeyboard()
        }
        // Example: text shown as (123) 456-78 is sent as 12345678, and a null Editable becomes an
        // empty string.
        phoneEditText.doAfterTextChanged {
            // Only digits go to the view model; the mask characters stay on screen.
            authViewModel.setPhone(it?.toString().orEmpty().filter { char -> char.isDigit() })
        }
        phoneEditText.setObserveChangedFocusForHideKeyboard()
        // Server choice, logs and the check list are for test builds only.
        settingsButton showIf !isRelease
        checkListButton showIf !isRelease
        buildVersion showIf !isRelease
        // versionName can be null, so orEmpty leaves the label blank instead of failing.
        buildVersion.text = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0).versionName.orEmpty()
        settingsButton.onSafeClick {
            // serverSelected is launched in the fragment's lifecycleScope, so it is cancelled if
            // the fragment is destroyed before it finishes.
            showSettingsApp(serverSelector, authViewModel, chatServerSelector) { needRestart ->
                lifecycleScope.launch { authViewModel.serverSelected(needRestart) }
            }
        }
        checkListButton.onSafeClick {
            authViewModel.openCheckList()
        }
    }

    private fun observeEvents() {
        // The collector is suspended whenever the fragment is below RESUMED, so toasts and dialogs
        // appear only while the screen is in front.
        lifecycleScope.launchWhenResumed {
            authViewModel.eventState.collect {
                when (val event = it.getValue()) {
                    is UIEvents.Toast -> toastShort(event.msg)
                    is UIEvents.Dialog -> showDialog(event.dialog)
                    is UIEvents.OtpData -> showOtpDialog(event)
                    is UIEvents.ResultInfo -> event.resultInfo.build(requireContext()).show()
                    is UIEvents.BiometricAuth -> showDialogFingerprint()
                    else -> {}
                }
            }
        }
    }

    private fun observeUIState() {
        // Waits for STARTED, which comes after onViewCreated, so the binding and initUI are in
        // place before the first updateUI.
        lifecycleScope.launchWhenStarted {
            authViewModel.uiState.collect {
                updateUI(it)
            }
        }
    }

    private fun showDialogFingerprint() {
        biometricAuthManager.showDialog(this) {
            authViewModel.biometricAuthCompleted()
        }
    }

    /**
     * The dialog goes to the activity's fragment manager, not this fragment's child manager, so
     * the activity hosts it.
     */
    private fun showOtpDialog(event: UIEvents.OtpData) {
        // A new dialog for every OTP event; resending goes back to the view model.
        otpDialog.get()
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

    private fun updateUI(state: AuthUIModel) = with(binding) {
        // The button state comes entirely from isEnableContinueButton; the click handler makes no
        // check of its own.
        continueButton.isEnabled = state.isEnableContinueButton()
        infoErrorLayout showIf (state.infoError != null)
        // The text is set only when an error exists. When infoError is null the old text stays,
        // but the panel is hidden by the line above.
        state.infoError?.let { tvInfoError.setText(it) }
        if (state.isLoading) {
            showLoading(R.string.authorization.toTextData().plus("..."))
        } else {
            hideLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before onCreateView and onViewCreated, where the injected fields and the
        // view model are first used.
        SignComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers start collecting only at STARTED or RESUMED, so calling them before
        // initUI does not let updateUI run on unset views.
        observeUIState()
        observeEvents()
        initUI()
        // The biometric prompt is offered once the screen is shown, when the session allows it.
        lifecycleScope.launchWhenResumed {
            authViewModel.checkIsBiometricSignIn()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no reference to the destroyed views is kept; binding throws from
        // here on.
        _binding = null
        super.onDestroyView()
    }
}
