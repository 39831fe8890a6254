/*
 * Runs a pattern-key sign-in screen. The user draws a pattern on LockView, and its point count and
 * hash go to GraphKeyViewModel. The fragment redraws from the view model's uiState and handles its
 * one-off events: toast, dialog and OTP dialog. A fingerprint prompt opens from a button, from the
 * local "permissionWasUpdated" broadcast, or on resume when a flag is set. Injection in onCreate
 * must come before any use of the lazy view model; the receiver lives from onCreate to onDestroy,
 * and the binding only from onCreateView to onDestroyView.
 */
package ru.melsarel.brs2.feature_sign.ui.graph_key

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.databinding.FragmentGraphKeyBinding
import ru.melsarel.brs2.feature_sign.di.SignComponentHolder
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.grapg_key.GraphKeyUiModel
import ru.melsarel.brs2.feature_sign.presenter.GraphKeyViewModel
import ru.melsarel.brs2.feature_sign.ui.graph_key.lock_view.LockView
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R as CommonR
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.getAttributeRes
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setImageBase64
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTint
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ui.isSmsPermissionGranted

internal class GraphKeyFragment : Fragment() {
    private var _binding: FragmentGraphKeyBinding? = null
    /**
     * Reading this outside the onCreateView to onDestroyView window throws a NullPointerException,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var biometricAuthManager: BiometricAuthManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy, so viewModelFactory has already been injected in onCreate when the view model is first
     * read.
     */
    private val viewModel: GraphKeyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GraphKeyViewModel::class.java]
    }

    private val localBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(requireContext())
    }

    /**
     * This receiver is registered in onCreate, so it can fire while no view exists. It only opens
     * the prompt and sets the flag when the current state enables biometrics.
     */
    private val broadCastReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "permissionWasUpdated" -> if (viewModel.uiState.value.isBiometricEnable) {
                        showDialogFingerprint()
                        wasPermissionUpdate = true
                    }
                }
            }
        }
    }

    /**
     * Set from the SMS permission in onViewCreated and by the receiver. onResume reads it to
     * decide whether to open the prompt automatically.
     */
    private var wasPermissionUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: registering the receiver and any later read of viewModel depend on
        // injected fields.
        SignComponentHolder.component.inject(this)
        registerCloseBroadcastReceiver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGraphKeyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Matches the registration in onCreate, so the receiver covers the fragment's whole life,
        // not just its view.
        unregisterCloseBroadcastReceiver()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops the view references once the view is gone; later binding access would throw.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        val value = viewModel.uiState.value
        // Example: SMS permission granted when the view was created and biometrics enabled means
        // the prompt opens on every resume. The coroutine is tied to the view lifecycle, so it is
        // cancelled with the view.
        if (wasPermissionUpdate && value.isBiometricEnable) {
            viewLifecycleOwner.lifecycleScope.launch {
                showDialogFingerprint()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeUIState()
        observeEvents()

        // Overwrites any value the receiver set earlier, so a recreated view starts from the
        // current permission state.
        wasPermissionUpdate = requireContext().isSmsPermissionGranted()
    }

    private fun initUI() {
        binding.apply {
            lockView.setLockViewListener(object : LockView.LockViewListener {

                override fun inputCompleted(patternInfo: LockView.PatternInfo?) {
                    // Cleared on every completion, even when patternInfo is null, so the next
                    // attempt starts empty; a null result sends nothing.
                    lockView.clearPattern()
                    patternInfo ?: return
                    viewModel.onKeyEntered(patternInfo.pointsCount, patternInfo.patternHash)
                }
            })

            lockView.setVibratorOn(false)
            // Alpha 0 makes the outer ring, fill and selected-point colors fully transparent; only
            // the lines (alpha 170) and dots stay visible.
            lockView.setOuterColor(Color.argb(0, 0, 0, 0))
            lockView.setFillColor(Color.argb(0, 0, 0, 0))

            val bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.logo_graph_pass
            )
            // BitmapFactory returns null when the resource cannot be decoded, and the !! turns
            // that into a crash here.
            lockView.setLogoBitmap(bitmap!!)
            lockView.setLogoCircleColor(Color.argb(255, 183, 183, 183))
            lockView.setSelectedPointColor(Color.argb(0, 0, 0, 0))
            lockView.setLineColor(Color.argb(170, 124, 179, 66))
            lockView.setDotColor(requireContext().getAttributeColor(R.attr.colorOnBackground))

            showKeyLayout.tvTitle.setText(R.string.show_key)
            // updateUI also writes isChecked from state, which calls this listener when the value
            // differs.
            showKeyLayout.switchOperation.setOnCheckedChangeListener { _, isChecked ->
                viewModel.isVisibleKeyChanged(isChecked)
            }

            ivBiometric.setOnClickListener(object : View.OnClickListener {
                private var clickTime = 0L

                // Ignores clicks that come within 250 ms of the last accepted one
                override fun onClick(v: View) {
                    if (SystemClock.uptimeMillis() <= clickTime + 250) return
                    // Example: after a click accepted at 1000 ms, a click at 1250 ms is dropped
                    // and one at 1251 ms is accepted.
                    clickTime = SystemClock.uptimeMillis()

                    showDialogFingerprint()
                }
            })
        }
    }

    private fun observeEvents() {
        observeOnLifecycle {
            viewModel.eventState.collect {
                // Any event type other than these three falls to the else branch and is ignored.
                when (val event = it.getValue()) {
                    is UIEvents.Toast -> {
                        toastShort(event.msg)
                    }

                    is UIEvents.Dialog -> {
                        showDialog(event.dialog)
                    }

                    is UIEvents.OtpData -> {
                        showOtpDialog(event)
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun showOtpDialog(event: UIEvents.OtpData) {
        // A fresh OtpDialog comes from the Provider on each event. It is shown on the activity's
        // fragment manager, and the view model handles resend requests.
        otpDialog.get().init(
            fragmentManager = requireActivity().supportFragmentManager,
            networkOTP = event.url,
            otpId = event.otp.otpId,
            confirmType = event.otp.confirmType
        )
            .resendOtpCallback(viewModel)
            .customSuccessDialog()
            .show()
    }

    private fun observeUIState() {
        observeOnLifecycle {
            viewModel.uiState.collect {
                updateUI(it)
            }
        }
    }

    private fun registerCloseBroadcastReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("permissionWasUpdated")
        }
        // requireContext is safe at this point because onCreate runs after the fragment is
        // attached.
        localBroadcastManager.registerReceiver(broadCastReceiver, intentFilter)
    }

    private fun unregisterCloseBroadcastReceiver() {
        localBroadcastManager.unregisterReceiver(broadCastReceiver)
    }

    private fun showDialogFingerprint() {
        // BiometricAuthManager runs this lambda after the prompt, handing the sign-in step back to
        // the view model.
        biometricAuthManager.showDialog(this) {
            viewModel.setPinCodeByFingerPrint()
        }
    }

    private fun updateUI(state: GraphKeyUiModel) {
        binding.apply {
            if (state.isLoading) {
                // The overlay text is the authorization string with "..." appended.
                showLoading(CommonR.string.authorization.toTextData().plus("..."), false)
            } else {
                hideLoading()
            }

            descriptionGraphKey.setText(state.description)
            lockView.setInputVisible(state.isPatternVisible)
            // Keeps the switch in line with state, including changes that came from the view model
            // rather than from the user.
            showKeyLayout.switchOperation.isChecked = state.isPatternVisible

            ivBiometric.showIf(state.isBiometricEnable)

            // With no user image, the default logo is shown, tinted with the theme's
            // colorOnBackground. Otherwise the base64 image is shown and setTint is called with no
            // arguments.
            if (state.userImage.isNull()) {
                logoSignGraphKey.setImageResource(CommonR.drawable.ic_logo_sign_only)
                logoSignGraphKey.setTint(requireContext().getAttributeRes(CommonR.attr.colorOnBackground))
            } else {
                logoSignGraphKey.setImageBase64(state.userImage!!)
                logoSignGraphKey.setTint()
            }
        }
    }
}
