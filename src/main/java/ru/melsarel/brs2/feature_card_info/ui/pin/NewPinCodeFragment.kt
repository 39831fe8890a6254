/*
 * Runs the screen for setting a new PIN on one card. The card id comes in as a fragment argument
 * and is passed to the injected view model, which the screen then observes through four flows: the
 * initial card form, the live check of the typed PIN, whether the ready button is enabled, and the
 * result of creating the PIN. Typed text goes to the view model's pinCode on every edit, and the
 * ready button calls setPinCreateClick. A successful create opens an OTP confirmation dialog for
 * the typed PIN. Injection in onCreate must run before anything touches the view model.
 */
package ru.melsarel.brs2.feature_card_info.ui.pin

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_card_info.databinding.FragmentNewPinCodeBinding
import ru.melsarel.brs2.feature_card_info.di.CardInfoComponentHolder
import ru.melsarel.brs2.feature_card_info.model.OtpData
import ru.melsarel.brs2.feature_card_info.model.pin.SetPinInitFormModel
import ru.melsarel.brs2.feature_card_info.model.states.SetPinCodeViewState
import ru.melsarel.brs2.feature_card_info.presenter.NewPinCodeViewModel
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.help_data.TextData

class NewPinCodeFragment : Fragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroy.
     */
    private var _binding: FragmentNewPinCodeBinding? = null
    /**
     * Throws a NullPointerException if read before inflation or after the field is cleared.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var newPinCodeViewModelFactory: dagger.Lazy<NewPinCodeViewModel.Factory>
    /**
     * Created on first access from the factory held in the lazy holder, so inject in onCreate must
     * already have run; the first access is the cardId assignment in onViewCreated.
     */
    private val viewModel by viewModels<NewPinCodeViewModel> { newPinCodeViewModelFactory.get() }

    /**
     * Each dialog display asks this provider for its dialog instance through get.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills both lateinit fields; reading either one before this line throws.
        CardInfoComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewPinCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbarSetPin) {
            toolbarTitle.text = getString(R.string.set_pin_code_title)
            toolbar.setNavigationButton(activity = requireActivity())
        }

        binding.svContent.setOnScrollAppbarElevation(binding.toolbarSetPin.appbar)

        // requireArguments throws if the fragment was built without arguments, and getInt gives 0
        // when the key is absent. The id is set before the flows are collected.
        viewModel.cardId = requireArguments().getInt(CARD_ID)
        subscribeViewModel()

        with(binding.etPinEntry) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Sends the whole current text, not just the change, on every edit; a null
                    // Editable leaves pinCode unchanged.
                    s?.let { viewModel.pinCode = it.toString() }
                }
            })

        }

        binding.buttonActionReady.setOnClickListener {
            viewModel.setPinCreateClick()
        }
    }

    /**
     * The spinner takes the hint's place: true hides the hint entirely and shows the progress bar,
     * false does the reverse.
     */
    private fun setCheckPinProgressVisibility(isVisible: Boolean) {
        binding.tvPinHint.isGone = isVisible
        binding.progressCheckPin.isVisible = isVisible
    }

    private fun showLoadingInitForm() {
        binding.svContent.gone()

        binding.progressLayout.progressLayout.show()
    }

    /**
     * Hides both the content and the spinner and shows only the error panel; a null message leaves
     * the error text empty.
     */
    private fun showLoadingInitFormError(message: String?) {
        binding.svContent.gone()

        binding.progressLayout.progressLayout.gone()

        binding.errorLayout.errorPanel.show()

        binding.errorLayout.errorContent.errorMessage.text = message
    }

    private fun showOtpDialog(otpData: OtpData) {
        // Opens no dialog if no PIN has been typed yet. The PIN goes into the operation type, and
        // the view model handles requests to resend the OTP.
        viewModel.pinCode?.let { pinCode ->
            otpDialog.get()
                .init(
                    requireActivity().supportFragmentManager,
                    otpData.url,
                    otpData.otp.otpId,
                    otpData.otp.confirmType
                )
                .successDialogTitle(title = TextData.set(getString(R.string.set_pin_code)))
                .setOperationType(OperationType.PinCode(pinCode))
                .resendOtpCallback(viewModel)
                .fullExpanded()
                .show()
        }
    }

    private fun showPinHint(text: String? = null, @ColorRes colorRes: Int) {
        // With no text, the hint shows the screen title string instead.
        binding.tvPinHint.text = text ?: getString(R.string.set_pin_code_title)
        binding.tvPinHint.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
    }

    private fun showSetPinInitForm(initForm: SetPinInitFormModel) {
        binding.svContent.show()

        binding.progressLayout.progressLayout.gone()

        binding.ivCardImage.setImageCard(initForm.image)

        // For example, product name "Gold" and card number "1111 2222 3333 4444" give "Gold
        // *4444". A number with no space is used whole.
        val cardName = "${initForm.productName} *${initForm.cardNumber.substringAfterLast(' ')}"
        binding.tvCardName.text =
            SpannableString(cardName).apply {
                // Greys from the first '*' to the end. That is the masked suffix unless the
                // product name itself has a '*'. A result of -1 maps to length, which gives an
                // empty span.
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray_light
                        )
                    ), indexOf("*").takeIf { it != -1 } ?: length, length, 0
                )
            }
    }

    private fun subscribeViewModel() {
        // Each flow gets its own coroutine because collect suspends, so a single coroutine would
        // never reach the next flow. All four collectors are tied to the view lifecycle and stop
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.initFormState.collect {
                when (it) {
                    SetPinCodeViewState.SetPinInitFormState.Loading -> showLoadingInitForm()

                    is SetPinCodeViewState.SetPinInitFormState.Error -> {
                        showLoadingInitFormError(it.msg)
                    }

                    is SetPinCodeViewState.SetPinInitFormState.Success -> {
                        showSetPinInitForm(it.initFormModel)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkPinState.collect {
                when (it) {
                    SetPinCodeViewState.CheckPinState.Empty -> {
                        showPinHint(colorRes = R.color.gray_light)
                    }

                    // Loading only shows the spinner; the hint text and colour stay as they were
                    // until Error or Success arrives.
                    SetPinCodeViewState.CheckPinState.Loading -> {
                        setCheckPinProgressVisibility(true)
                    }

                    is SetPinCodeViewState.CheckPinState.Error -> {
                        showPinHint(it.msg, R.color.red_error)

                        setCheckPinProgressVisibility(false)
                    }

                    SetPinCodeViewState.CheckPinState.Success -> {
                        showPinHint(colorRes = R.color.gray_light)

                        setCheckPinProgressVisibility(false)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionReadyState.collect {
                // The button's enabled state follows every boolean the flow emits.
                binding.buttonActionReady.isEnabled = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.setPinCreateState.collect {
                when (it) {
                    // Empty changes nothing on screen.
                    SetPinCodeViewState.SetPinCreateState.Empty -> {
                    }

                    SetPinCodeViewState.SetPinCreateState.Loading -> {
                        binding.progressLayout.progressLayout.show()
                    }

                    is SetPinCodeViewState.SetPinCreateState.Error -> {
                        binding.progressLayout.progressLayout.gone()

                        // Only a non-null value from getValue is shown, as a short toast.
                        it.msg.getValue()?.let { errorText ->
                            toastShort(errorText)
                        }
                    }

                    is SetPinCodeViewState.SetPinCreateState.Success -> {
                        binding.progressLayout.progressLayout.gone()

                        // Only a non-null value from getValue opens the OTP dialog.
                        it.otp.getValue()?.let { otp ->
                            showOtpDialog(otp)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The same key is written by createArgs and read in onViewCreated.
         */
        private const val CARD_ID = "CARD_ID"

        /**
         * The only creation path that sets the arguments onViewCreated needs.
         */
        fun newInstance(cardId: Int): NewPinCodeFragment {
            return NewPinCodeFragment().apply {
                arguments = createArgs(cardId)
            }
        }

        private fun createArgs(cardId: Int) =
            Bundle().apply {
                putInt(CARD_ID, cardId)
            }
    }
}
