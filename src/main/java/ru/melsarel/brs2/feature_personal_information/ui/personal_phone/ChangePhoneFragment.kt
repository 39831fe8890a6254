/*
 * Lets the client enter a new mobile number and request the change. An optional switch moves the
 * SMS services to that number, and the request is confirmed with a one-time code. Each edit in the
 * masked field sends the raw and the formatted number to ChangePhoneViewModel. The view model's UI
 * state drives the error, the info line, the button and the services panel, and its events open
 * either a plain dialog or the OTP dialog. init receives the request info and the old number from
 * the arguments on every onCreate.
 */
package ru.melsarel.brs2.feature_personal_information.ui.personal_phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.databinding.FragmentChangePhoneBinding
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneEvents
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneRequestInfoModel
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneUiModelState
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.ChangePhoneViewModel
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData

/**
 * New mobile number: the number is checked, the change is requested and confirmed with a
 * one-time code; the SMS services can move to the new number.
 */
class ChangePhoneFragment : Fragment() {

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ChangePhoneViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentChangePhoneBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        PersonalInformationComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // A missing old number becomes an empty string, so init never gets null for it.
        viewModel.init(args.getParcelable(REQUEST_INFO_KEY) as ChangePhoneRequestInfoModel?, args.getString(OLD_PHONE_KEY).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangePhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarChangePhone.toolbarTitle.setText(R.string.pi_change_phone)
            toolbarChangePhone.toolbar.onBackPressed(requireActivity())
            phoneTextInputLayout.hint = getString(R.string.pi_new_phone)
            // The field's end icon starts picking a number from contacts.
            phoneTextInputLayout.setEndIconOnClickListener { viewModel.navigateToContacts() }
            // The mask is attached before the change listener, so the listener sees the masked
            // text.
            PhoneNumberHelper.addEditTextMaskPhone(phoneEditText)
            phoneEditText.doAfterTextChanged {
                val text = it?.toString().orEmpty()
                // Both the masked text and its formatted form are sent, each wrapped as text data.
                viewModel.setPhoneNumber(text.toTextData(), PhoneNumberHelper.formatPhoneNumber(text).toTextData())
            }
            switchButtonPhoneSmsChange.setText(R.string.pi_phone_sms_change)
            // The switch state is forwarded on every change made by the user.
            switchButtonPhoneSmsChange.setOnCheckedChangeListener { _, checked -> viewModel.onSwitchSmsChangeChecked(checked) }
            buttonChangePhone.setText(R.string.pi_change_phone)
            buttonChangePhone.onSafeClick { viewModel.onConfirmClick() }
        }
        observeOnLifecycle { viewModel.uiState.collect(::render) }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is ChangePhoneEvents.Dialog -> showDialog(data.dialogData)
                    is ChangePhoneEvents.OtpData -> otpDialog.get()
                        .init(parentFragmentManager, data.url, data.otp.otpId, data.otp.confirmType)
                        .resendOtpCallback(viewModel)
                        .show()
                    // An empty event and a null from getValue() are both ignored.
                    ChangePhoneEvents.None, null -> Unit
                }
            }
        }
    }

    private fun render(state: ChangePhoneUiModelState) = with(binding) {
        // Confirm is disabled while a request is loading.
        buttonChangePhone.isEnabled = !state.isLoading
        phoneTextInputLayout.error = if (state.hasPhoneError) getString(R.string.pi_phone_invalid) else null
        // The info line reads "<mobile phone label>: <old number>". When oldPhone equals
        // TextData.empty, the text is set to null and the line is blank.
        tvInfoText.text = state.oldPhone.takeIf { it != TextData.empty }?.let { getString(R.string.pi_mobile_phone) + ": " + it.getString(requireContext()) }
        val services = state.requestInfo?.services
        // hasAdditionalPanel decides whether the services card appears at all; the rows inside are
        // toggled separately.
        cvAdditionalServices.isVisible = state.hasAdditionalPanel()
        // setChecked notifies the listener only when the value changes, so writing back the stored
        // value does not re-enter the view model.
        switchButtonPhoneSmsChange.isChecked = state.smsChangeChecked
        // Each row shows only when its flag is exactly true; a null requestInfo or a null services
        // object hides all three rows.
        llKsInfoEnabled.isVisible = services?.ksInfoEnabled == true
        llFrontInfoEnabled.isVisible = services?.frontInfoEnabled == true
        llPrmInfoEnabled.isVisible = services?.prmInfoEnabled == true
    }

    companion object {
        private const val REQUEST_INFO_KEY = "request_info"
        private const val OLD_PHONE_KEY = "old_phone"

        /**
         * Both values are required here, though onCreate still tolerates their absence.
         */
        fun newInstance(requestInfo: ChangePhoneRequestInfoModel, oldPhone: String) = ChangePhoneFragment().apply {
            arguments = bundleOf(REQUEST_INFO_KEY to requestInfo, OLD_PHONE_KEY to oldPhone)
        }
    }
}
