/*
 * Screen for changing a five-digit numeric code that is entered twice. Each edit in the two fields
 * goes to the view model. The screen redraws from the view model's state flow and reacts to its
 * one-off event flow with toasts, dialogs, an OTP sheet or a result screen. Dependencies must be
 * injected in onCreate before the lazy view model is first read in onViewCreated. The save button
 * only forwards the click; validation, errors and the enabled flag all come back through state.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject
import javax.inject.Provider

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.databinding.LayoutChangeDigitalCodeBinding
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsComponentHolder
import ru.melsarel.brs2.feature_security_settings.feature.model.state.access_codes_to_call_center.UiEvents
import ru.melsarel.brs2.feature_security_settings.feature.model.state.access_codes_to_call_center.change_digital_code.ChangeDigitalCodeState
import ru.melsarel.brs2.feature_security_settings.feature.presenter.access_codes_to_call_center.ChangeDigitalCodeViewModel
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.clearPrimaryClip
import ru.melsarel.brs2.utils.disablePaste
import ru.melsarel.brs2.utils.emojiInputFilter
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toastShort

class ChangeDigitalCodeFragment : Fragment() {

    private var _binding: LayoutChangeDigitalCodeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared the backing field.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the factory is read only after injection in onCreate has filled it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangeDigitalCodeViewModel::class.java]
    }

    /**
     * A Provider, so get() is called again each time the OTP sheet is shown.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    private fun hideProgress() {
        hideLoading()
        binding.nestedScroll.showInstant()
    }

    private fun initUI() {
        binding.toolbarCode.toolbarTitle.text = getString(R.string.change_digital_code)
        binding.toolbarCode.toolbar.setNavigationButton(activity = requireActivity())
        binding.newCodeEtLayout.input.isHintEnabled = false
        binding.newCodeEtLayout.et.hint = context?.getString(R.string.new_code)
        binding.newCodeEtLayout.et.inputType = InputType.TYPE_CLASS_NUMBER
        binding.newCodeEtLayout.et.emojiInputFilter()
        // Appends to the existing filters rather than replacing them, keeping the one added by
        // emojiInputFilter. With a limit of 5, typing a sixth digit is rejected, so the view model
        // never gets more than five characters.
        binding.newCodeEtLayout.et.filters = (binding.newCodeEtLayout.et.filters +
                InputFilter.LengthFilter(5)
                )
        binding.newCodeEtLayout.et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is skipped rather than sent as an empty code.
                val text = s?.toString() ?: return
                viewModel.setNewCode(text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.repeatCodeEtLayout.input.isHintEnabled = false
        binding.repeatCodeEtLayout.et.hint = context?.getString(R.string.repeat)
        binding.repeatCodeEtLayout.et.inputType = InputType.TYPE_CLASS_NUMBER
        binding.repeatCodeEtLayout.et.emojiInputFilter()
        binding.repeatCodeEtLayout.et.filters = (binding.repeatCodeEtLayout.et.filters +
                InputFilter.LengthFilter(5)
                )
        binding.repeatCodeEtLayout.et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: return
                viewModel.setConfirmNewCode(text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.changeCodeSaveButton.setOnClickListener {
            viewModel.saveClick()
        }


    }

    private fun observeEvents() {
        // Events are collected only while resumed, so a toast or dialog is never shown over a
        // paused screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect { event ->
                when (val it = event.getValue()) {
                    is UiEvents.Toast -> {
                        toastShort(it.msg)
                    }

                    is UiEvents.Dialog -> {
                        showDialog(it.dialog)
                    }

                    is UiEvents.ShowOtp -> {
                        showOtpDialog(it.otpData)
                    }

                    is UiEvents.ResultInfo -> {
                        showSuccessDialog(it.resultInfo)
                    }

                    // getValue() may return null, and that case is ignored the same way as None.
                    UiEvents.None, null -> Unit
                }
            }
        }
    }

    private fun observeUIState() {
        // State is collected while started, a wider window than events, so the fields stay current
        // whenever the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(this@ChangeDigitalCodeFragment::updateUI)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before super-dependent lazy members are used; viewModelFactory and otpDialog
        // are lateinit and would throw if read earlier.
        SecuritySettingsComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutChangeDigitalCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // State is observed after initUI so the text watchers and filters are already in place
        // when the first state arrives.
        observeUIState()
        observeEvents()

    }

    fun updateUI(state: ChangeDigitalCodeState) {
        // While a change is in progress the scroll content is hidden and the loader shown, and
        // hideProgress reverses this.
        if (state.isChangingDigitalCode) {
            showProgress()
        } else {
            hideProgress()
        }
        // Clears the clipboard on every state update, and paste is also blocked on the repeat
        // field below.
        requireContext().clearPrimaryClip()
        binding.changeCodeSaveButton.isEnabled = state.isEnableSaveButton
        // The watchers send each edit to the view model, which emits state back here. These calls
        // write that state into the fields, closing the loop.
        binding.newCodeEtLayout.et.setTextIfNotEquals(state.newCode)
        binding.repeatCodeEtLayout.et.setTextIfNotEquals(state.repeatCode)
        binding.repeatCodeEtLayout.et.disablePaste()
        // A missing error hides the helper text entirely.
        binding.tvHelpErrorTextNewCode.setTextWithVisibilityGone(state.newCodeError)
        binding.tvHelpErrorTextRepeatCode.setTextWithVisibilityGone(state.confirmCodeError)
    }

    fun showOtpDialog(otpData: OtpData) {
        // Shown on the activity's fragment manager, not the child one, with the URL and OTP id
        // taken from the event's data.
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = otpData.url,
                otpId = otpData.otp.otpId,
                confirmType = otpData.otp.confirmType,
            )
            .apply {
                // The view model is passed as the resend callback, so resend requests go straight
                // to it.
                resendOtpCallback(viewModel)
                fullExpanded()
            }
            .show()
    }

    private fun showProgress() {
        binding.nestedScroll.goneInstant()
        showLoading()
    }

    fun showSuccessDialog(resultInfo: ResultInfoLayoutBuilder) {
        resultInfo.build(requireContext()).show()
    }

    override fun onDestroy() {
        // After this, any binding access throws, including a late state update.
        _binding = null
        super.onDestroy()
    }

}
