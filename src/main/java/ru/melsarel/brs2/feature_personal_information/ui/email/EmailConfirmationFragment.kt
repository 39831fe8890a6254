/*
 * Lets the client enter an e-mail address and ask for it to be confirmed, with
 * EmailConfirmationViewModel owning the state. Typed text flows into the view model through
 * setEmail. Three flows come back: the address to show, the validation result rendered as a field
 * error and button state, and the confirmation request result. The starting EmailInfoModel is
 * handed to the view model only on a fresh creation, not when the fragment is restored.
 */
package ru.melsarel.brs2.feature_personal_information.ui.email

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
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.databinding.FragmentEmailConfirmationBinding
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.model.email.EmailState
import ru.melsarel.brs2.feature_personal_information.presenter.email.EmailConfirmationViewModel
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.toastShort

/**
 * E-mail entry: a valid new address gets a confirmation link; an address already confirmed just
 * closes the screen.
 */
class EmailConfirmationFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: EmailConfirmationViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentEmailConfirmationBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        PersonalInformationComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Skipped on restore, so the view model's current state is not overwritten by the
            // original arguments. The argument may be null.
            viewModel.setEmailInfo(requireArguments().getParcelable(EMAIL_INFO_KEY) as EmailInfoModel?)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEmailConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarEmailConfirmation.toolbarTitle.setText(R.string.pi_email)
            toolbarEmailConfirmation.toolbar.onBackPressed(requireActivity())
            tvCardName.setText(R.string.pi_email)
            buttonActionConfirm.setText(R.string.pi_email_confirm)
            etEmail.doAfterTextChanged { viewModel.setEmail(it?.toString().orEmpty().trim()) }
            buttonActionConfirm.onSafeClick { viewModel.clickConfirm() }
        }
        observeOnLifecycle {
            // The text is replaced only when it differs from the emitted value. This avoids
            // resetting the cursor and re-firing the text listener when the view model echoes what
            // was typed.
            viewModel.emailState.collect { email ->
                if (binding.etEmail.text?.toString() != email) binding.etEmail.setText(email)
            }
        }
        observeOnLifecycle { viewModel.emailValidState.collect(::renderValidation) }
        observeOnLifecycle { viewModel.emailConfirmationState.collect(::renderConfirmation) }
    }

    /**
     * The three error states map to an empty-field message, an invalid-format message, or no
     * error.
     */
    private fun renderValidation(state: EmailState.ErrorState) = with(binding) {
        textInputLayoutEmail.error = when (state) {
            EmailState.ErrorState.EmptyField -> getString(R.string.pi_email_empty)
            EmailState.ErrorState.ValidationError -> getString(R.string.pi_email_invalid)
            EmailState.ErrorState.Empty -> null
        }
        // Confirm is enabled only when validation reports no error and the field has text. An
        // Empty state with a blank field still leaves the button off.
        buttonActionConfirm.isEnabled = state == EmailState.ErrorState.Empty && !etEmail.text.isNullOrEmpty()
    }

    private fun renderConfirmation(state: EmailState.CreateConfirmation) {
        // The progress overlay is visible only while the request is Loading.
        binding.progressLayout.root.isVisible = state is EmailState.CreateConfirmation.Loading
        when (state) {
            // An address that needs no link just closes the screen. A newly created confirmation
            // first toasts that the link was sent.
            EmailState.CreateConfirmation.Success -> viewModel.back()
            EmailState.CreateConfirmation.ConfirmationCreated -> {
                toastShort(getString(R.string.pi_email_link_sent))
                viewModel.back()
            }
            is EmailState.CreateConfirmation.Error -> state.message.getValue()?.let { toastShort(it) }
            else -> Unit
        }
    }

    companion object {
        private const val EMAIL_INFO_KEY = "email_info"

        /**
         * A null emailInfo is stored as is and reaches setEmailInfo as null.
         */
        fun newInstance(emailInfo: EmailInfoModel?) = EmailConfirmationFragment().apply {
            arguments = bundleOf(EMAIL_INFO_KEY to emailInfo)
        }
    }
}
