/*
 * Runs the security settings screen: a list of blocks rendered by BlocksAdapter from
 * SecuritySettingsViewModel state. Settings load each time the view is created and again after a
 * successful OTP operation. UI state can keep the list shown under a loading overlay, while Error
 * replaces the list with an error panel. Events open the OTP dialog, dialogs that may leave the
 * screen on cancel, a result screen after the confirmation type changes, or toasts. The back
 * buttons go through the view model's navigateBack.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.security_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.callbacks.onCancel
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.databinding.FragmentSecuritySettingsBinding
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsComponentHolder
import ru.melsarel.brs2.feature_security_settings.feature.model.state.security_settings.EventState
import ru.melsarel.brs2.feature_security_settings.feature.model.state.security_settings.UiState
import ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings.SecuritySettingsViewModel
import ru.melsarel.brs2.feature_security_settings.feature.ui.security_settings.adapter.BlocksAdapter
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toastShort

/**
 * The security settings: blocks for sign-in (login, password, PIN, biometrics), operation
 * confirmation, notifications, devices, access codes and hidden products. Each row leads to its
 * screen or switches its setting, some after an OTP.
 */
class SecuritySettingsFragment : Fragment() {

    private var _binding: FragmentSecuritySettingsBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, because the injected factory exists only after inject in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SecuritySettingsViewModel::class.java]
    }

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Created once per fragment and detached from the list in onDestroyView.
     */
    private val adapter = BlocksAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SecuritySettingsComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSecuritySettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarSecuritySettings.toolbarTitle.text = getString(R.string.security_settings)
        // The toolbar's back button asks the view model instead of popping the screen directly, so
        // the view model decides where back leads.
        binding.toolbarSecuritySettings.toolbar.setNavigationButton { viewModel.navigateBack() }
        binding.rvBlocks.adapter = adapter
        observeUIState()
        observeEvents()
        // Loaded each time the view is made, so settings changed on a child screen show on return.
        viewModel.getSecuritySettings()
    }

    private fun observeUIState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(::updateUI)
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Events are handled only while resumed.
            viewModel.eventState.collect { event ->
                when (val it = event.getValue()) {
                    is EventState.OtpData -> showOtpDialog(it)
                    is EventState.Dialog -> showDialog(it.dialog) {
                        // The lambda's own parameter is ignored, so it here is still the event; a
                        // cancelled dialog closes the screen only when the event asked for it.
                        onCancel { _ -> if (it.exitAfterCancel) viewModel.navigateBack() }
                    }
                    is EventState.SuccessChangeConfirmationType -> showSuccessChangeConfirmationType(it)
                    // A successful OTP-confirmed change triggers a full reload, so the rows show
                    // the server's new values.
                    EventState.SuccessOtpOperation -> viewModel.getSecuritySettings()
                    is EventState.Toast -> toastShort(it.message)
                    // Both an empty event and a null value are ignored.
                    EventState.None, null -> Unit
                }
            }
        }
    }

    private fun updateUI(state: UiState) = with(binding) {
        when (state) {
            is UiState.UI -> {
                // The overlay can sit over an already shown list while the view model reloads.
                if (state.isLoading) showLoading() else hideLoading()
                error.errorPanel.goneInstant()
                rvBlocks.showInstant()
                adapter.submitList(state.blocks)
            }
            is UiState.Error -> {
                // The overlay is hidden on error, so it never covers the panel and its buttons.
                hideLoading()
                rvBlocks.goneInstant()
                error.errorPanel.showInstant()
                error.errorContent.errorMessage.setText(state.message)
                error.errorContent.errorActionLeft.setText(state.textLeftButton)
                // Listeners are replaced with each error state, so only the latest actions run.
                error.errorContent.errorActionLeft.setOnClickListener { state.actionLeftButton() }
                error.errorContent.errorActionRight.setText(state.textRightButton)
                error.errorContent.errorActionRight.setOnClickListener { state.actionRightButton() }
            }
        }
    }

    private fun showSuccessChangeConfirmationType(event: EventState.SuccessChangeConfirmationType) {
        // Both the close action and the main button only dismiss the result screen; nothing else
        // follows.
        ResultInfoLayout.Builder()
            .setIcon(event.iconResult)
            .setColor(event.colorResult)
            .setStandardResultSuccessInfo(
                title = event.title,
                onCloseAction = { it.dismiss() },
                onMainButtonText = event.button,
                onMainButtonAction = { it.dismiss() }
            )
            .build(requireContext())
            .show()
    }

    private fun showOtpDialog(data: EventState.OtpData) {
        // customSuccessDialog is set and no operation type is given; the view model is passed as
        // the resend callback.
        otpDialog.get()
            .init(requireActivity().supportFragmentManager, data.url, data.otp.otpId, data.otp.confirmType)
            .apply {
                // The view model confirms the code and reports the result itself.
                resendOtpCallback(viewModel)
                fullExpanded()
                customSuccessDialog()
                show()
            }
    }

    override fun onDestroyView() {
        // Detaching releases the adapter's link to the destroyed RecyclerView.
        binding.rvBlocks.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
