/*
 * Shows an open phone-change request, with the old and new numbers, and lets the client cancel it.
 * CancelChangePhoneViewModel receives the request from the arguments and publishes two flows. The
 * UI state fills in the numbers and the button. One-shot events either open a dialog, which can
 * end the screen when dismissed, or open the OTP dialog to confirm the cancellation, with the view
 * model serving as its resend callback.
 */
package ru.melsarel.brs2.feature_personal_information.ui.personal_phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.callbacks.onDismiss
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.databinding.FragmentCancelChangePhoneBinding
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.CancelChangePhoneEvents
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneRequestInfoModel
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.CancelChangePhoneViewModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.showDialog

/**
 * An open phone change request: old and new number, and cancelling it with a one-time code.
 */
class CancelChangePhoneFragment : Fragment() {

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: CancelChangePhoneViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentCancelChangePhoneBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        PersonalInformationComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation, with the parcelled request or null.
        viewModel.init(requireArguments().getParcelable(REQUEST_INFO_KEY) as ChangePhoneRequestInfoModel?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCancelChangePhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarCancelChangePhone.toolbarTitle.setText(R.string.pi_cancel_change_phone)
            toolbarCancelChangePhone.toolbar.onBackPressed(requireActivity())
            buttonCancelChangePhone.setText(R.string.cancel_application)
            buttonCancelChangePhone.onSafeClick { viewModel.onConfirmClick() }
        }
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                binding.tvOldPhone.text = state.oldPhone.getString(requireContext())
                binding.tvNewPhone.text = state.newPhone.getString(requireContext())
                // The cancel button is blocked while a request is loading, which prevents
                // duplicate submissions.
                binding.buttonCancelChangePhone.isEnabled = !state.isLoading
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is CancelChangePhoneEvents.Dialog -> showDialog(data.dialogData) {
                        // When exitAfterCancel is set, the screen closes only after the dialog is
                        // dismissed.
                        if (data.exitAfterCancel) onDismiss { viewModel.exit() }
                    }
                    is CancelChangePhoneEvents.OtpData -> otpDialog.get()
                        .init(parentFragmentManager, data.url, data.otp.otpId, data.otp.confirmType)
                        .resendOtpCallback(viewModel)
                        .show()
                    CancelChangePhoneEvents.None, null -> Unit
                }
            }
        }
    }

    companion object {
        private const val REQUEST_INFO_KEY = "request_info"

        /**
         * Unlike the other screens, the request is non-null here, although onCreate still reads it
         * as nullable.
         */
        fun newInstance(requestInfo: ChangePhoneRequestInfoModel) = CancelChangePhoneFragment().apply {
            arguments = bundleOf(REQUEST_INFO_KEY to requestInfo)
        }
    }
}
