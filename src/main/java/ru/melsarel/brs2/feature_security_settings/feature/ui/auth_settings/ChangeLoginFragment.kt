/*
 * Changes the user's login through ChangeLoginViewModel. Typed text goes to setLogin and the save
 * button to saveLoginClick. uiState switches the screen between loading, editing and a field
 * error. eventState brings the OTP confirmation dialog or toasts. UI state is collected while the
 * view is started, and events only while it is resumed.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings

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
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.databinding.FragmentChangeLoginBinding
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsComponentHolder
import ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_login.EventState
import ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_login.UiState
import ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings.ChangeLoginViewModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

/**
 * Login change: the new login is checked by the view model and confirmed by OTP.
 */
class ChangeLoginFragment : Fragment() {

    private var _binding: FragmentChangeLoginBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is read after inject() in onCreate; the view model is first used from
     * onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangeLoginViewModel::class.java]
    }

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SecuritySettingsComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangeLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeUIState()
        observeEvents()
    }

    private fun initUI() = with(binding) {
        toolbarChangeLogin.toolbarTitle.text = getString(R.string.change_login)
        toolbarChangeLogin.toolbar.setNavigationButton(activity = requireActivity())
        etLogin.doAfterTextChanged { viewModel.setLogin(it?.toString().orEmpty()) }
        ivInfo.setOnClickListener {
            // Shows the login requirements in a dialog.
            showDialog(DialogData.get(R.string.change_login_requirements_info.toTextData()))
        }
        buttonSave.setOnClickListener { viewModel.saveLoginClick() }
    }

    private fun observeUIState() {
        // Collection is suspended while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(::updateUI)
        }
    }

    private fun observeEvents() {
        // Collection is suspended while the view is not resumed, so the OTP dialog and toasts are
        // not shown in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect { event ->
                when (val it = event.getValue()) {
                    is EventState.OtpData -> showOtpDialog(it)
                    is EventState.Toast -> toastShort(it.message)
                    // None and a null value do nothing. Because there is no else branch, a new
                    // EventState type must be added here.
                    EventState.None, null -> Unit
                }
            }
        }
    }

    private fun updateUI(state: UiState) = with(binding) {
        when (state) {
            UiState.Loading -> {
                loadingViewChangeLogin.progressLayout.showInstant()
                // Save is disabled while a request is running.
                buttonSave.isEnabled = false
            }
            is UiState.UI -> {
                loadingViewChangeLogin.progressLayout.goneInstant()
                // Leaving the error state clears the message under the field.
                inputLayoutLogin.error = null
                // Writing into the field fires the doAfterTextChanged listener from initUI, so the
                // state's login is written only through setTextIfNotEquals.
                etLogin.setTextIfNotEquals(state.login)
                // Save is enabled for any non-empty login; the view model checks the rules.
                buttonSave.isEnabled = state.login.isNotEmpty()
            }
            // The error is shown under the field; typing again returns the state to UI.
            is UiState.Error -> {
                loadingViewChangeLogin.progressLayout.goneInstant()
                inputLayoutLogin.error = state.error.getString(requireContext())
                // Save stays disabled until the state returns to UI.
                buttonSave.isEnabled = false
            }
        }
    }

    private fun showOtpDialog(data: EventState.OtpData) {
        // Shown fully expanded, with the view model as resend callback and a login-specific
        // success title.
        otpDialog.get()
            .init(requireActivity().supportFragmentManager, data.url, data.otp.otpId, data.otp.confirmType)
            .apply {
                resendOtpCallback(viewModel)
                fullExpanded()
                successDialogTitle(R.string.change_login_success_title.toTextData())
                show()
            }
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so later access through it throws instead of
        // touching a destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
