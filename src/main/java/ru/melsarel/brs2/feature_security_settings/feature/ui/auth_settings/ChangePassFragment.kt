/*
 * Runs the password-change screen: the typed passwords go to ChangePassViewModel, and the screen
 * draws whatever state the view model sends back. Arguments reach the view model once in onCreate.
 * Each edit is then forwarded, and uiState is collected while the view is started; it drives the
 * fields, the error messages and the save button. A save click can lead the view model to emit an
 * OtpData event, which opens the OTP dialog with a ChangePassword operation. The binding exists
 * only between onCreateView and onDestroyView.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.databinding.FragmentChangePassBinding
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsComponentHolder
import ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_password.EventState
import ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_password.UiState
import ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings.ChangePassViewModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

/**
 * Password change: old password (given and hidden for a temporary one), new password and its
 * repeat; the view model checks the rules, and the change is confirmed by OTP.
 */
class ChangePassFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; reading binding outside that window throws
     * through the !! operator.
     */
    private var _binding: FragmentChangePassBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, because viewModelFactory is a lateinit that is only filled by inject in onCreate;
     * touching viewModel earlier would throw.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangePassViewModel::class.java]
    }

    /**
     * The dialog is fetched through the provider at the moment an OTP event arrives, not when the
     * fragment is built.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay before viewModel.init, since the lazy viewModel reads the injected factory.
        SecuritySettingsComponentHolder.component.inject(this)
        // Only on first creation, so a recreated screen keeps what was typed.
        if (savedInstanceState == null) {
            // Missing arguments fall back to empty login and password and a non-temporary
            // password, so a fragment built without newInstance shows the old-password field.
            viewModel.init(
                login = arguments?.getString(ARG_LOGIN).orEmpty(),
                password = arguments?.getString(ARG_PASSWORD).orEmpty(),
                isTemporaryPassword = arguments?.getBoolean(ARG_IS_TEMPORARY_PASS, false) ?: false
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangePassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeUIState()
        observeEvents()
    }

    /**
     * Each watcher forwards every change of its field as a plain string, with a null Editable
     * becoming an empty one.
     */
    private fun initUI() = with(binding) {
        toolbarChangePass.toolbarTitle.text = getString(R.string.change_password)
        toolbarChangePass.toolbar.setNavigationButton(activity = requireActivity())
        etOldPass.doAfterTextChanged { viewModel.setOldPass(it?.toString().orEmpty()) }
        etNewPass.doAfterTextChanged { viewModel.setNewPass(it?.toString().orEmpty()) }
        etConfirmNewPass.doAfterTextChanged { viewModel.setConfirmNewPass(it?.toString().orEmpty()) }
        ivInfo.setOnClickListener {
            showDialog(DialogData.get(R.string.change_pass_requirements_info.toTextData()))
        }
        // The click only asks the view model; any OTP request, toast or result comes back through
        // eventState.
        buttonSave.setOnClickListener { viewModel.savePassClick() }
    }

    private fun observeUIState() {
        // Tied to the view lifecycle, so collection pauses below STARTED and ends with the view,
        // before the binding is nulled.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(::updateUI)
        }
    }

    private fun observeEvents() {
        // Events are handled only while resumed, so dialogs and toasts are not raised on a paused
        // screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect { event ->
                when (val it = event.getValue()) {
                    is EventState.OtpData -> showOtpDialog(it)
                    is EventState.SuccessDialog -> it.resultInfo.build(requireContext()).show()
                    is EventState.Toast -> toastShort(it.message)
                    // Both an empty event and a null value are ignored.
                    EventState.None, null -> Unit
                }
            }
        }
    }

    /**
     * Loading does not touch the old-password views, so they keep the visibility set by the last
     * UI state.
     */
    private fun updateUI(state: UiState) = with(binding) {
        when (state) {
            UiState.Loading -> {
                loadingViewChangePass.progressLayout.showInstant()
                buttonSave.isEnabled = false
            }
            is UiState.UI -> {
                loadingViewChangePass.progressLayout.goneInstant()
                // A temporary password came with sign-in, so it is not asked again.
                if (state.isTemporaryPass) {
                    tvOldPass.goneInstant()
                    inputLayoutOldPass.goneInstant()
                } else {
                    tvOldPass.showInstant()
                    inputLayoutOldPass.showInstant()
                }
                // The state's text is written back into the fields, while the watchers above send
                // edits the other way.
                etOldPass.setTextIfNotEquals(state.oldPass)
                etNewPass.setTextIfNotEquals(state.newPass)
                etConfirmNewPass.setTextIfNotEquals(state.confirmNewPass)
                // Errors are reassigned on every UI state, so a null error in the state replaces
                // any earlier message.
                inputLayoutNewPass.error = state.newPassError?.getString(requireContext())
                inputLayoutConfirmNewPass.error = state.confirmPassError?.getString(requireContext())
                buttonSave.isEnabled = state.isEnableSaveButton
            }
        }
    }

    private fun showOtpDialog(data: EventState.OtpData) {
        // The OTP dialog is attached to the activity's fragment manager, not this fragment's.
        otpDialog.get()
            .init(requireActivity().supportFragmentManager, data.url, data.otp.otpId, data.otp.confirmType)
            // the code module confirms the change with the passwords and reports to the view model,
            // which shows its own success dialog
            .setOperationType(OperationType.ChangePassword(data.oldPass, data.newPass, data.confirmPass))
            .apply {
                // Requests to resend the code go to the view model.
                resendOtpCallback(viewModel)
                fullExpanded()
                show()
            }
    }

    override fun onDestroyView() {
        // Cleared before super so that no view is held while the fragment stays alive, for example
        // on the back stack.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_LOGIN = "login"
        private const val ARG_PASSWORD = "password"
        private const val ARG_IS_TEMPORARY_PASS = "is_temporary_pass"

        /**
         * Packs the three values under the keys above; onCreate reads them back under the same
         * keys.
         */
        fun newInstance(login: String, password: String, isTemporaryPass: Boolean) =
            ChangePassFragment().apply {
                arguments = bundleOf(
                    ARG_LOGIN to login,
                    ARG_PASSWORD to password,
                    ARG_IS_TEMPORARY_PASS to isTemporaryPass
                )
            }
    }
}
