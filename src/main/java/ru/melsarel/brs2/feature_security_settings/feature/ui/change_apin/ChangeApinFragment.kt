/*
 * Runs the APIN screen: one code field, a save button and an error line, all driven by
 * ChangeApinViewModel. The two creation flags reach the view model in every onCreate. The toolbar
 * title depends on whether a code is being created. Each edit is forwarded to the view model, and
 * the collected state sets the loading overlay, the text, the error line and the button. A save
 * click can lead to an OtpData event, which opens the OTP dialog; the outcome returns as a dialog,
 * a result screen or a creation toast.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.change_apin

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
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.databinding.FragmentChangeApinBinding
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsComponentHolder
import ru.melsarel.brs2.feature_security_settings.feature.model.state.change_apin.ChangeApinEvents
import ru.melsarel.brs2.feature_security_settings.feature.model.state.change_apin.ChangeApinUiModel
import ru.melsarel.brs2.feature_security_settings.feature.presenter.change_apin.ChangeApinViewModel
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.toTextData

/**
 * Creates or changes the mobile APIN, the four-digit code that confirms operations; the new code
 * is confirmed by OTP.
 */
class ChangeApinFragment : Fragment() {

    private var _binding: FragmentChangeApinBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, because the injected factory exists only after inject in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangeApinViewModel::class.java]
    }

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SecuritySettingsComponentHolder.component.inject(this)
        // Runs on each onCreate, including recreation after a configuration change, with both
        // flags defaulting to false when absent.
        viewModel.init(
            isCreatingFirstTime = arguments?.getBoolean(ARG_IS_CREATING_FIRST_TIME, false) ?: false,
            isCreating = arguments?.getBoolean(ARG_IS_CREATING, false) ?: false
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangeApinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeUIState()
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        // The view model is told every time the screen resumes, for example on return from the OTP
        // dialog.
        viewModel.onResume()
    }

    private fun initUI() = with(binding) {
        // Read once when the view is created, after init has set the flags; the title is not
        // updated later.
        toolbarChangeApin.toolbarTitle.text =
            getString(if (viewModel.isCreatingApin) R.string.create_apin else R.string.change_apin)
        toolbarChangeApin.toolbar.setNavigationButton(activity = requireActivity())
        // Every edit, with a null Editable sent as an empty string, goes to the view model.
        etApinEntry.doAfterTextChanged { viewModel.setApinCode(it?.toString().orEmpty()) }
        buttonSave.setOnClickListener { viewModel.onSaveClick() }
    }

    private fun observeUIState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(::updateUI)
        }
    }

    private fun observeEvents() {
        // Events are handled only while resumed, so dialogs are not shown on a paused screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect { event ->
                when (val it = event.getValue()) {
                    is ChangeApinEvents.OtpData -> showOtpDialog(it)
                    is ChangeApinEvents.Dialog -> showDialog(it.dialog)
                    is ChangeApinEvents.ResultInfo -> it.resultInfo.build(requireContext()).show()
                    // The creation success is a short toast, not a dialog.
                    ChangeApinEvents.SuccessCreatedApin -> toastShort(R.string.apin_created.toTextData())
                    // Both an empty event and a null value are ignored.
                    ChangeApinEvents.Empty, null -> Unit
                }
            }
        }
    }

    /**
     * Every state sets all four parts of the screen, so no earlier state leaves anything behind.
     */
    private fun updateUI(state: ChangeApinUiModel) = with(binding) {
        if (state.isLoading) showLoading() else hideLoading()
        etApinEntry.setTextIfNotEquals(state.apin)
        // The error line is shown exactly when the state has an error.
        tvError showIf state.hasError
        // Whether the button is enabled is computed by the model from its own fields, not stored.
        buttonSave.isEnabled = state.isButtonEnabled()
    }

    private fun showOtpDialog(data: ChangeApinEvents.OtpData) {
        // Unlike the password screen, no operation type is set; the view model handles
        // confirmation through the resend callback, and customSuccessDialog is requested.
        otpDialog.get()
            .init(requireActivity().supportFragmentManager, data.url, data.otp.otpId, data.otp.confirmType)
            .apply {
                // The view model confirms the code itself and shows its own result.
                resendOtpCallback(viewModel)
                fullExpanded()
                customSuccessDialog()
                show()
            }
    }

    override fun onDestroyView() {
        // Cleared before super, so no view is held after it is destroyed.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_IS_CREATING_FIRST_TIME = "is_creating_first_time"
        private const val ARG_IS_CREATING = "is_creating"

        /**
         * Packs both flags; onCreate reads them back with false as the default.
         */
        fun newInstance(isCreatingFirstTime: Boolean, isCreating: Boolean) = ChangeApinFragment().apply {
            arguments = bundleOf(
                ARG_IS_CREATING_FIRST_TIME to isCreatingFirstTime,
                ARG_IS_CREATING to isCreating
            )
        }
    }
}
