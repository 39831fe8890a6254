/*
 * A screen for entering and confirming a new letter code. It sends each edit of its two fields to
 * a view model and redraws itself from the state the view model publishes. Dependencies are
 * injected in onCreate, and the view model is then built lazily from the injected factory.
 * onViewCreated sets up the inputs and the save button, then collects state while the view is
 * started and one-off events while it is resumed. Events show a toast, a dialog, an OTP dialog or
 * a result sheet.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.databinding.LayoutChangeLetterCodeBinding
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsComponentHolder
import ru.melsarel.brs2.feature_security_settings.feature.model.state.access_codes_to_call_center.UiEvents
import ru.melsarel.brs2.feature_security_settings.feature.model.state.access_codes_to_call_center.change_letter_code.ChangeLetterCodeState
import ru.melsarel.brs2.feature_security_settings.feature.presenter.access_codes_to_call_center.ChangeLetterCodeViewModel
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.clearPrimaryClip
import ru.melsarel.brs2.utils.disablePaste
import ru.melsarel.brs2.utils.emojiInputFilter
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import javax.inject.Inject
import javax.inject.Provider

class ChangeLetterCodeFragment : Fragment() {

    /**
     * This is a Provider rather than an instance, so a dialog is requested through get() each time
     * an OTP has to be shown.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is built on first access. That must come after inject in onCreate, because
     * reading the lateinit factory earlier would throw.
     */
    private val viewModel: ChangeLetterCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangeLetterCodeViewModel::class.java]
    }

    private var _binding: LayoutChangeLetterCodeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroy has cleared the
     * backing field.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before the lazy viewModel or otpDialog is first touched.
        SecuritySettingsComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutChangeLetterCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and watchers are configured before either collector starts delivering data
        // into them.
        initUI()
        observeUIState()
        observeEvents()
    }

    private fun initUI() {
        with(binding) {
            toolbarCode.toolbarTitle.text = getString(R.string.change_letter_code)
            toolbarCode.toolbar.setNavigationButton(activity = requireActivity())

            newCodeEtLayout.input.isHintEnabled = false
            newCodeEtLayout.et.hint = context?.getString(R.string.new_code)
            newCodeEtLayout.et.emojiInputFilter()
            // Only characters listed in the resource string are accepted from the keyboard.
            newCodeEtLayout.et.keyListener = DigitsKeyListener.getInstance(
                requireContext().getString(R.string.available_letters_for_input_type_letter_code)
            )
            // setRawInputType changes the keyboard type without replacing the key listener set
            // just above.
            newCodeEtLayout.et.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            // Using += appends to the filters already on the field, so earlier filters stay and
            // the text is capped at 30 characters.
            newCodeEtLayout.et.filters += InputFilter.LengthFilter(30)
            newCodeEtLayout.et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every change reaches the view model, including text written from state in
                    // updateUI.
                    s?.toString()?.let {
                        viewModel.setNewCode(it)
                    }
                }
            })

            // The confirmation field gets the same setup as the new-code field, but its edits go
            // to setConfirmNewCode.
            repeatCodeEtLayout.input.isHintEnabled = false
            repeatCodeEtLayout.et.hint = context?.getString(R.string.repeat)
            repeatCodeEtLayout.et.emojiInputFilter()
            repeatCodeEtLayout.et.keyListener = DigitsKeyListener.getInstance(
                requireContext().getString(R.string.available_letters_for_input_type_letter_code)
            )
            repeatCodeEtLayout.et.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            repeatCodeEtLayout.et.filters += InputFilter.LengthFilter(30)
            repeatCodeEtLayout.et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.let {
                        viewModel.setConfirmNewCode(it)
                    }
                }
            })

            // Saving produces no direct result here. Progress and outcomes come back through
            // uiState and eventState.
            changeCodeSaveButton.setOnClickListener { viewModel.saveClick() }
        }
    }

    private fun observeEvents() {
        // Events are collected only while the view is resumed. The coroutine is cancelled when the
        // view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is UiEvents.Toast -> toastShort(data.msg)
                    is UiEvents.Dialog -> showDialog(data.dialog)
                    is UiEvents.ShowOtp -> showOtpDialog(data.otpData)
                    is UiEvents.ResultInfo -> showSuccessDialog(data.resultInfo)
                    // A None event or a null value from getValue does nothing.
                    UiEvents.None, null -> Unit
                }
            }
        }
    }

    private fun observeUIState() {
        // State is rendered from the started state onward, so it can reach the screen before
        // events do.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                updateUI(it)
            }
        }
    }

    private fun updateUI(state: ChangeLetterCodeState) {
        with(binding) {
            // While a change request runs, the form is hidden and the loading indicator is shown.
            if (state.isChangingLetterCode) {
                showProgress()
            } else {
                hideProgress()
            }
            // The clipboard is cleared on every state emission, not only once.
            requireContext().clearPrimaryClip()

            changeCodeSaveButton.isEnabled = state.isEnableSaveButton
            // Any text written here fires the watchers above, which pass the value straight back
            // to the view model.
            newCodeEtLayout.et.setTextIfNotEquals(state.newCode)
            repeatCodeEtLayout.et.setTextIfNotEquals(state.repeatCode)

            // Paste is disabled on the confirmation field at each update. The new-code field is
            // not touched.
            repeatCodeEtLayout.et.disablePaste()

            // An error text from state is shown under its field. The setter's name implies the
            // label is hidden when there is no text.
            tvHelpErrorTextNewCode.setTextWithVisibilityGone(state.newCodeError)
            tvHelpErrorTextRepeatCode.setTextWithVisibilityGone(state.confirmCodeError)
        }
    }

    private fun showSuccessDialog(resultInfo: ResultInfoLayoutBuilder) = resultInfo.build(requireContext()).show()

    private fun showProgress() {
        // The content is hidden before loading is shown, and hideProgress restores both in reverse
        // order.
        binding.nestedScroll.goneInstant()
        showLoading()
    }

    private fun hideProgress() {
        hideLoading()
        binding.nestedScroll.showInstant()
    }

    private fun showOtpDialog(otpData: OtpData) {
        // The activity's fragment manager is used, and the URL, OTP id and confirmation type all
        // come from the event's otpData.
        val dialog = otpDialog.get().init(
            fragmentManager = requireActivity().supportFragmentManager,
            networkOTP = otpData.url,
            otpId = otpData.otp.otpId,
            confirmType = otpData.otp.confirmType
        )
        // The view model serves as the resend callback, so resend requests from the dialog go to
        // it.
        dialog.resendOtpCallback(viewModel)
        dialog.fullExpanded()
        dialog.show()
    }
}
