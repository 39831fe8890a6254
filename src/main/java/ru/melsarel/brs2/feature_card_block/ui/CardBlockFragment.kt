/*
 * Shows a block-or-unlock form for one card and runs the matching request chain through
 * CardBlockViewModel. The view model publishes five state flows, and each one is collected here.
 * The init form flow fills the screen and stores the input params. The block path goes create,
 * then confirm at once. The unlock path goes create, then an OTP dialog. A successful confirm
 * closes the screen, and a result flow can report the change to a caller through a fragment result
 * keyed by the input params.
 */
package ru.melsarel.brs2.feature_card_block.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_card_block.R
import ru.melsarel.brs2.feature_card_block.databinding.FragmentCardBlockBinding
import ru.melsarel.brs2.feature_card_block.di.CardBlockComponentHolder
import ru.melsarel.brs2.feature_card_block.model.CardBlockInputParams
import ru.melsarel.brs2.feature_card_block.model.init_form.CardBlockInitForm
import ru.melsarel.brs2.feature_card_block.model.state.CardBlockConfirmState
import ru.melsarel.brs2.feature_card_block.model.state.CardBlockCreateState
import ru.melsarel.brs2.feature_card_block.model.state.CardBlockInitFormState
import ru.melsarel.brs2.feature_card_block.model.state.CardUnlockCreateState
import ru.melsarel.brs2.feature_card_block.model.state.FragmentResultState
import ru.melsarel.brs2.feature_card_block.presenter.CardBlockViewModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.toastShort

/**
 * Blocks an active card or unlocks a soft-blocked one. Opened either with the card's params or
 * with its id alone, in which case the view model loads the card detail first.
 */
class CardBlockFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentCardBlockBinding? = null
    private val binding get() = _binding!!

    /**
     * Lazy, so the factory is only resolved when viewModel is first read, which must happen after
     * the inject call in onCreate.
     */
    @Inject
    internal lateinit var cardBlockViewModelFactory: Lazy<CardBlockViewModel.Factory>

    /**
     * Each dialog is obtained through get() at the moment it is shown.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Created on first access; touching it before CardBlockComponentHolder has injected the
     * factory would fail on the uninitialized lateinit.
     */
    private val viewModel: CardBlockViewModel by viewModels { cardBlockViewModelFactory.get() }

    /**
     * Null until the init form succeeds; the button click and sendResult both do nothing while it
     * is null.
     */
    private var inputParams: CardBlockInputParams? = null

    /**
     * Injection must come first because viewModel is read further down in this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CardBlockComponentHolder.component.inject(this)
        val args = requireArguments()
        // Initializes only on first creation, so a configuration change does not restart loading;
        // the retained view model keeps its state.
        if (savedInstanceState == null) {
            // API 33 and up use the typed getSerializable; older versions use the deprecated call
            // with a safe cast, which yields null on a missing or mismatched value.
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(INPUT_PARAMS, CardBlockInputParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(INPUT_PARAMS) as? CardBlockInputParams
            }
            // Full params skip loading; otherwise the card id is passed, or -1 when the fragment
            // was built without one.
            if (params != null) viewModel.initByInputParams(params)
            else viewModel.initByCardId(args.getInt(CARD_ID, -1))
        }
    }

    /**
     * Inflates without attaching; the container attaches the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardBlockBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dropping the binding before super releases the view tree while the fragment itself may live
     * on.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the toolbar back button and the error panel's right action leave through the view
        // model rather than popping directly.
        binding.toolbarCardBlock.toolbar.setNavigationButton { viewModel.navigateBack() }
        binding.errorLayout.errorContent.errorActionRight.setOnClickListener { viewModel.navigateBack() }
        binding.buttonCardBlock.setOnClickListener {
            // A tap before the form has loaded has no params and is ignored.
            val params = inputParams ?: return@setOnClickListener
            // The reason is sent in both modes; on unlock the group is hidden but still holds the
            // default chosen in showForm.
            viewModel.buttonClicked(params.cardId, selectedReason())
        }
        observeViewModel()
    }

    /**
     * The reason code sent with the block request: loss, or the holder's own wish.
     */
    private fun selectedReason(): String =
        if (binding.radioBtnBlockReason.checkedRadioButtonId == R.id.radio_lost) REASON_LOST else REASON_PERSONAL

    /**
     * Each collector drives the loading overlay from its own flow, showing it only while that flow
     * is in Loading.
     */
    private fun observeViewModel() {
        observeOnLifecycle {
            // Success both fills the form and stores the params used by the button and by
            // sendResult; Error replaces the content with the error panel.
            viewModel.initFormState.collect { state ->
                showLoading(state is CardBlockInitFormState.Loading)
                when (state) {
                    is CardBlockInitFormState.Success -> showForm(state.initForm, state.inputParams)
                    is CardBlockInitFormState.Error -> showError(state.msg)
                    else -> {}
                }
            }
        }
        observeOnLifecycle {
            // Step one of a block; the confirm it triggers is reported through confirmState below.
            viewModel.createBlockState.collect { state ->
                showLoading(state is CardBlockCreateState.Loading)
                when (state) {
                    // A block needs no code: the created operation is confirmed at once.
                    is CardBlockCreateState.Success -> viewModel.confirmCardBlock(state.result.otpId)
                    is CardBlockCreateState.Error -> toastShort(state.msg)
                    else -> {}
                }
            }
        }
        observeOnLifecycle {
            // An unlock needs a code, so success opens the OTP dialog instead of confirming
            // directly.
            viewModel.createUnlockState.collect { state ->
                showLoading(state is CardUnlockCreateState.Loading)
                when (state) {
                    is CardUnlockCreateState.Success -> showOtpDialog(state.otp)
                    is CardUnlockCreateState.Error -> toastShort(state.msg)
                    else -> {}
                }
            }
        }
        observeOnLifecycle {
            // Handles the last step of both chains; an error only toasts, leaving the form open
            // for another try.
            viewModel.confirmState.collect { state ->
                showLoading(state is CardBlockConfirmState.Loading)
                when (state) {
                    is CardBlockConfirmState.Success -> {
                        // The server message is optional; an empty one skips the toast but still
                        // closes the screen.
                        if (state.message.isNotEmpty()) toastShort(state.message)
                        viewModel.navigateBack()
                    }
                    is CardBlockConfirmState.Error -> toastShort(state.msg)
                    else -> {}
                }
            }
        }
        observeOnLifecycle {
            // Only the Result variant reports back; other values are ignored.
            viewModel.resultState.collect {
                if (it is FragmentResultState.Result) sendResult()
            }
        }
    }

    /**
     * Every status other than "ACTIVE" is treated as unlock mode, which changes the title, button
     * text and reason visibility.
     */
    private fun showForm(form: CardBlockInitForm, params: CardBlockInputParams) = with(binding) {
        inputParams = params
        errorLayout.errorPanel.isVisible = false
        svContent.isVisible = true
        buttonCardBlock.isVisible = true
        val isBlock = params.status == STATUS_ACTIVE
        toolbarCardBlock.toolbarTitle.setText(if (isBlock) R.string.card_block_title else R.string.card_unlock_title)
        buttonCardBlock.setText(if (isBlock) R.string.card_block_button else R.string.card_unlock_button)
        // Only a block asks for a reason; an unlock just lifts the holder's own block.
        tvBlockReasonTitle.isVisible = isBlock
        radioBtnBlockReason.isVisible = isBlock
        // Defaults to loss only when nothing is checked, so a choice already made survives the
        // form being shown again.
        if (radioBtnBlockReason.checkedRadioButtonId == View.NO_ID) radioBtnBlockReason.check(R.id.radio_lost)
        tvBlockDescription.text = form.caption
        tvProductName.text = form.productName
        tvCardNumber.text = form.cardNumber
        tvCardHolderName.text = form.fio
        // An empty commission hides both the title and the value; a non-empty one shows both.
        tvCommissionTitle.isVisible = form.commission.isNotEmpty()
        tvCommissionValue.isVisible = form.commission.isNotEmpty()
        tvCommissionValue.text = form.commission
        // Uses the card's own image when present and falls back to the default one; with no image
        // model the view is left as it is.
        form.image?.let { imageCardBlock.loadImageWithCache(it.image ?: it.default) }
    }

    /**
     * Hides the form and the action button so that only the message and its back action stay on
     * screen.
     */
    private fun showError(message: TextData) = with(binding) {
        svContent.isVisible = false
        buttonCardBlock.isVisible = false
        errorLayout.errorPanel.isVisible = true
        errorLayout.errorContent.errorMessage.text = message.getString(requireContext())
    }

    /**
     * Attaches to the activity's fragment manager under the card-unlock OTP endpoint; resend
     * requests go back to the view model.
     */
    private fun showOtpDialog(otp: Otp) {
        otpDialog.get().init(
            requireActivity().supportFragmentManager,
            NetworkOTP.CARD_UNLOCK,
            otp.otpId,
            otp.confirmType
        ).subtitle(TextData.set(R.string.card_unlock_title))
            .resendOtpCallback(viewModel)
            .show()
    }

    /**
     * The caller opts in by passing a non-empty request key; with an empty key, or before params
     * are known, nothing is sent.
     */
    private fun sendResult() {
        val params = inputParams ?: return
        if (params.requestBlockUnlockCardKey.isNotEmpty()) {
            // Sends true under the caller's result key so a listener registered on the request key
            // can react.
            setFragmentResult(params.requestBlockUnlockCardKey, bundleOf(params.resultBlockUnlockCardKey to true))
        }
    }

    /**
     * The reason codes are public; the argument keys and status value stay private.
     */
    companion object {
        private const val INPUT_PARAMS = "CARD_BLOCK_INPUT_PARAMS"
        private const val CARD_ID = "CARD_BLOCK_CARD_ID"
        /**
         * Compared against the card status in showForm to choose block mode.
         */
        private const val STATUS_ACTIVE = "ACTIVE"
        const val REASON_LOST = "LOSS"
        const val REASON_PERSONAL = "PERSONAL"

        /**
         * Entry point when the caller already has the card params; loading is skipped.
         */
        fun newInstance(inputParams: CardBlockInputParams) = CardBlockFragment().apply {
            arguments = bundleOf(INPUT_PARAMS to inputParams)
        }

        /**
         * Entry point with only an id; onCreate then asks the view model to load the card.
         */
        fun newInstance(cardId: Int) = CardBlockFragment().apply {
            arguments = bundleOf(CARD_ID to cardId)
        }
    }
}
