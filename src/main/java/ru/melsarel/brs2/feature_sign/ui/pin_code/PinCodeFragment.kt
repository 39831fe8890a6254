/*
 * A PIN-code screen that sends codes from a PinCodeKeyboard to PinCodeViewModel and redraws itself
 * from the view model's uiState. newInstance stores the screen type in the arguments, and
 * onCreateView passes it to the view model. onViewCreated then starts state and event collection
 * and wires the controls. lastTypePinCode is shared by updateUI and the broadcast receiver, and it
 * decides when the keyboard is cleared and when a fingerprint prompt is offered. The local
 * receiver is registered in onCreate and removed in onDestroy, where the binding is also dropped.
 */
package ru.melsarel.brs2.feature_sign.ui.pin_code

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import javax.inject.Inject
import javax.inject.Provider

import ru.melsarel.brs2.core_resource.theme.ThemeColors
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_sign.databinding.PinCodeLayoutBinding
import ru.melsarel.brs2.feature_sign.di.SignComponentHolder
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.pin_code.PinCodeUIModel
import ru.melsarel.brs2.feature_sign.model.pin_code.TypeEnteredPinCode
import ru.melsarel.brs2.feature_sign.presenter.PinCodeViewModel
import ru.melsarel.brs2.feature_sign.ui.pin_code.keyboard.PinCodeKeyboard
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getAttributeRes
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setImageBase64
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setTint
import ru.melsarel.brs2.utils.setTextWithVisibility
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager
import ru.melsarel.brs2.utils.navigation.SlideInScreen

import ui.isSmsPermissionGranted

class PinCodeFragment : Fragment(), SlideInScreen {

    companion object {
        /**
         * Stores the type as a Serializable argument under KEY_TYPE_PIN_CODE, the same key
         * onCreateView reads back.
         */
        fun newInstance(typePinCode: TypeEnteredPinCode): PinCodeFragment {
            val fragment = PinCodeFragment()
            val args = Bundle().apply {
                putSerializable(KEY_TYPE_PIN_CODE, typePinCode)
            }
            fragment.arguments = args
            return fragment
        }

        private const val KEY_TYPE_PIN_CODE = "TYPE_PIN_CODE"
    }

    private var _binding: PinCodeLayoutBinding? = null

    /**
     * Valid only between onCreateView and onDestroy; any read outside that window throws because
     * of the non-null assertion.
     */
    private val binding: PinCodeLayoutBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var biometricAuthManager: BiometricAuthManager

    @Inject
    lateinit var themeColors: ThemeColors

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy so the factory is first read after onCreate has run injection; earlier access would hit
     * an uninitialized lateinit.
     */
    private val pinCodeViewModel: PinCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PinCodeViewModel::class.java]
    }

    private val keyboard = PinCodeKeyboard(4)

    /**
     * Starts at CREATE, so a first LOGIN state counts as a type change, which clears the keyboard
     * and may offer biometrics, while a first CREATE state does not.
     */
    private var lastTypePinCode: TypeEnteredPinCode = TypeEnteredPinCode.CREATE

    private fun initUI() {
        binding.back.onSafeClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        keyboard.themeColors = themeColors
        // Each code the keyboard reports goes straight to the view model; the first callback
        // argument is ignored.
        keyboard.init(binding.pinCodeLayout) { _, pinCode -> pinCodeViewModel.setPinCode(pinCode) }
        keyboard.setFingerPrintKeyClickListener { showDialogFingerprint() }
        binding.pinCodeLayout.cancelKey.onSafeClick { pinCodeViewModel.cancelPressed() }
    }

    // Слушаем события: тосты, диалоги и OTP-подтверждение
    private fun observeEvents() {
        observeOnLifecycle {
            // Matches on each event's getValue result; any value that is not Toast, Dialog or
            // OtpData is ignored.
            pinCodeViewModel.eventState.collect { event ->
                when (val value = event.getValue()) {
                    is UIEvents.Toast -> toastShort(value.msg)
                    is UIEvents.Dialog -> showDialog(value.dialog)
                    is UIEvents.OtpData -> showOtpDialog(value)
                    else -> Unit
                }
            }
        }
    }

    // Слушаем состояние изменения UI
    private fun observeUIState() {
        observeOnLifecycle {
            pinCodeViewModel.uiState.collect(::updateUI)
        }
    }

    /**
     * Lazy because requireContext needs an attached fragment; it is first resolved from onCreate.
     */
    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(requireContext()) }

    // После обновления разрешений повторно предлагаем вход по биометрии
    private val broadCastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val uiModel = pinCodeViewModel.uiState.value
                // Requires all three: the matching action, biometrics enabled in the current
                // state, and a last rendered type of LOGIN.
                if (intent?.action == "permissionWasUpdated" &&
                    uiModel.isBiometricEnable &&
                    lastTypePinCode == TypeEnteredPinCode.LOGIN
                ) showDialogFingerprint()
            }
        }
    }

    private fun registerCloseBroadcastReceiver() {
        IntentFilter().apply {
            addAction("permissionWasUpdated")
        }.also { intentFilter ->
            localBroadcastManager.registerReceiver(broadCastReceiver, intentFilter)
        }
    }

    /**
     * The trailing callback given to biometricAuthManager calls setPinCodeByFingerPrint on the
     * view model.
     */
    private fun showDialogFingerprint() {
        biometricAuthManager.showDialog(
            fragment = this
        ) {
            pinCodeViewModel.setPinCodeByFingerPrint()
        }
    }

    private fun showOtpDialog(event: UIEvents.OtpData) {
        // Takes a fresh OtpDialog from the provider for each event, attaches it to the activity's
        // fragment manager and uses the view model as the resend callback.
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = event.url,
                otpId = event.otp.otpId,
                confirmType = event.otp.confirmType
            )
            .resendOtpCallback(pinCodeViewModel)
            .customSuccessDialog()
            .show()
    }

    private fun unregisterCloseBroadcastReceiver() {
        localBroadcastManager.unregisterReceiver(broadCastReceiver)
    }

    private fun updateUI(uiModel: PinCodeUIModel): Unit = with(binding) {
        // Compared before lastTypePinCode is updated below. For example, states CREATE then LOGIN
        // give true once, and a second LOGIN state gives false.
        val isTypeChanged = lastTypePinCode != uiModel.typePinCode
        if (isTypeChanged) keyboard.clearCode()
        if (uiModel.typePinCode == TypeEnteredPinCode.LOGIN) back.showInstant() else back.goneInstant()

        // LOGIN shows the authorization text followed by "..." with no back listener; other types
        // use the default loader.
        if (uiModel.isLoading) {
            if (uiModel.typePinCode == TypeEnteredPinCode.LOGIN) {
                showLoading(helperText = R.string.authorization.toTextData().plus("..."), listenerClickBack = null)
            } else {
                showLoading()
            }
        } else {
            hideLoading()
        }

        pinCodeLayout.cancelKey.showIf(uiModel.enableCancelButton)
        lastTypePinCode = uiModel.typePinCode

        titlePinCode.setTextWithVisibilityGone(uiModel.title)
        descriptionPinCode.setTextWithVisibility(uiModel.description)
        keyboard.enableFingerprintKey = uiModel.isBiometricEnable

        // The prompt fires only on the state where the type changes, so repeated states of the
        // same type do not reopen it. Because "and" is not short-circuit, the SMS permission check
        // runs on every update.
        if (
            uiModel.isBiometricEnable and
            isTypeChanged and
            requireContext().isSmsPermissionGranted()
        ) {
            showDialogFingerprint()
        }
        // An error flag in the state makes the keyboard show the invalid-code effect on each state
        // that carries it.
        if (uiModel.errorEntered) {
            keyboard.invalidCode()
        }
        // With no user image, the default logo is tinted with the theme's colorOnBackground;
        // otherwise the Base64 image is shown and setTint is called with no argument.
        if (uiModel.userImage.isNull()) {
            logoSign.setImageResource(R.drawable.ic_logo_sign_only)
            logoSign.setTint(requireContext().getAttributeRes(R.attr.colorOnBackground))
        } else {
            logoSign.setImageBase64(uiModel.userImage!!)
            logoSign.setTint()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything that reads viewModelFactory, such as the view model
        // accessed in onCreateView.
        SignComponentHolder.component.inject(this)
        registerCloseBroadcastReceiver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PinCodeLayoutBinding.inflate(inflater, container, false)

        // If the arguments are missing, or hold no TypeEnteredPinCode under the key, initPinCode
        // is not called.
        arguments?.let {
            // API 33 and above use the typed getSerializable; older versions use the deprecated
            // call with a safe cast.
            val typePinCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    KEY_TYPE_PIN_CODE,
                    TypeEnteredPinCode::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_TYPE_PIN_CODE) as? TypeEnteredPinCode
            }
            typePinCode?.let { pinCodeViewModel.initPinCode(it) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before initUI wires the keyboard and buttons.
        observeUIState()
        observeEvents()
        initUI()
    }

    override fun onDestroy() {
        // The receiver is removed here to balance its registration in onCreate, and the binding is
        // cleared here as well.
        keyboard.clear()
        unregisterCloseBroadcastReceiver()
        _binding = null
        super.onDestroy()
    }

}
