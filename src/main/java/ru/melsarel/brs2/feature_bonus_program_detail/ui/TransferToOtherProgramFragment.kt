/*
 * Runs a screen for transferring bonus points from a source program to a partner program. It
 * forwards each edit of amount, account number, names, partner and agreement to
 * TransferToOtherProgramViewModel. In onCreate the fragment injects its dependencies and hands the
 * BonusDetail and program code from its arguments to viewModel.init. After the view exists, two
 * coroutines collect uiState and eventState. State redraws the widgets through updateUi, and
 * events open dialogs, the OTP confirmation or the partner picker. A fragment result under
 * REQUEST_KEY brings the agreement choice back into the view model.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.callbacks.onCancel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_bonus_program_detail.databinding.FragmentTransferToOtheProgramBinding
import ru.melsarel.brs2.feature_bonus_program_detail.di.BonusProgramDetailComponentHolder
import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusDetail
import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionPartnerModel
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.TransferToOtherProgramEvents
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.TransferToOtherProgramUiModel
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.TransferToOtherProgramViewModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.SelectorBottomSheetType
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.toTextData

class TransferToOtherProgramFragment : Fragment() {

    /**
     * Holds the view binding, set in onCreateView and cleared in onDestroy; the binding getter
     * throws if read while this is null.
     */
    private var _binding: FragmentTransferToOtheProgramBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by inject in onCreate and read by the lazy viewModel, so nothing may touch viewModel
     * before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved through get() each time an OTP event arrives, not once when the fragment is
     * injected.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy so the factory is read only after injection; scoping the provider to this fragment
     * makes repeated reads return the same view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[TransferToOtherProgramViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before viewModel.init below, because the first viewModel access reads
        // viewModelFactory.
        BonusProgramDetailComponentHolder.component.inject(this)

        // API 33 and later use the typed getSerializable; older versions cast with as?, so a value
        // of another type arrives as null. A missing or null code becomes "", and requireArguments
        // throws if the fragment has no arguments at all.
        viewModel.init(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(BONUS_PROGRAM_KEY, BonusDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(BONUS_PROGRAM_KEY) as? BonusDetail
            },
            requireArguments().getString(BONUS_PROGRAM_CODE_KEY, ""),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTransferToOtheProgramBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the state collectors start, and updateUi later writes into
        // the same fields, so each text or switch change can echo back through the view model's
        // state.
        initViews()
        observeUiState()
        observeEvents()
        setResultListener()
    }

    private fun initViews() {

        with(binding) {
            toolbarTransferToOtherProgram.toolbar.setNavigationButton(
                activity = requireActivity(),
            )

            // The source card reuses a card layout; its type label and more icon are hidden and it
            // ignores taps and focus.
            fromAccount.cardType.goneInstant()
            fromAccount.ivMoreCard.goneInstant()
            fromAccount.root.isClickable = false
            fromAccount.root.isFocusable = false

            // The view model may answer with a SelectPartner event, handled in observeEvents;
            // updateUi turns this click on or off through isSelectPartnerEnabled.
            partnerProgram.root.setOnClickListener {
                viewModel.onPartnerProgramClick()
            }

            enterAmountPanel.setOnChangeAmountListener { balance ->
                viewModel.setAmount(balance)
            }

            // Each watcher sends the whole text after every change, and a null Editable becomes
            // "".
            etAccountNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setMemberAccountNumber(s?.toString().orEmpty())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            etFirstName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setMemberFirstName(s?.toString().orEmpty())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            etLastName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setMemberLastName(s?.toString().orEmpty())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Only the clickable part from resources becomes a link. The keys are passed so the
            // conditions screen can reply with the agreement through setResultListener.
            tvAgreement.makeLinks(
                isUnderlineText = false,
                Pair(
                    root.context.getString(R.string.agreement_with_transfer_bonus_conditions_clickable_part),
                    { _: View ->
                        viewModel.onConditionLinkClick(
                            REQUEST_KEY,
                            RESULT_KEY,
                        )
                    },
                ),
            )

            // This also fires when updateUi sets isChecked, which reports the state's own value
            // back to the view model.
            switchConditions.setOnCheckedChangeListener { _, isChecked ->
                viewModel.switchConditionAgreement(isChecked)
            }

            buttonChangeBonusPoints.setOnClickListener {
                viewModel.onChangePointsClick()
            }

            fromAccount.textInputLayoutCvc.goneInstant()
        }
    }

    private fun observeEvents() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts on return, so
                // events are not handled while the screen is in the background.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.eventState.collect { state ->
                        when (val event = state.getValue()) {
                            is TransferToOtherProgramEvents.Dialog -> {
                                showDialog(event.dialog) {
                                    // Only when exitAfterCancel is set does cancelling the dialog
                                    // call viewModel.exit().
                                    if (event.exitAfterCancel) onCancel { viewModel.exit() }
                                }
                            }

                            is TransferToOtherProgramEvents.OtpData -> showOtpDialog(event)
                            is TransferToOtherProgramEvents.SelectPartner -> showSelectPartnerDialog(
                                event.partners
                            )
                            TransferToOtherProgramEvents.None, null -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun observeUiState() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { state ->
                        updateUi(state)
                    }
                }
            }
        }
    }

    private fun setResultListener() {
        // Listens on the parent fragment manager for REQUEST_KEY; a bundle without RESULT_KEY
        // counts as false, which clears the agreement.
        setFragmentResultListener(REQUEST_KEY) { _, bundle ->
            val resultAgreement = bundle.getBoolean(RESULT_KEY, false)

            viewModel.switchConditionAgreement(resultAgreement)
        }
    }

    private fun showOtpDialog(otpData: TransferToOtherProgramEvents.OtpData) {
        // The dialog is shown in the activity's fragment manager with the URL, OTP id and confirm
        // type from the event. The view model acts as the resend callback.
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType,
            )
            .apply {
                resendOtpCallback(viewModel)
                fullExpanded()
                successDialogHeaderText(R.string.info.toTextData())
                successDialogTitle(R.string.success.toTextData())
                confirmButtonName(R.string.confirm.toTextData())
                toMainScreenAfterSuccess()
                show()
            }
    }

    private fun showSelectPartnerDialog(partners: List<FusionPartnerModel>) {

        // An empty partner list opens nothing.
        if (partners.isNotEmpty()) {
            val bottomSheetBuilder = SelectorBottomSheet(SelectorBottomSheetType.IOS(this))

            // Each partner becomes a text-and-icon row whose click passes that partner to
            // selectPartner.
            partners.forEach { partner ->
                val model = ItemForSelectorBS.TextIcon(
                    title = partner.partnerName,
                    icon = ImageData.set(partner.image),
                    colorText = R.attr.colorOnSurface,
                    clickListener = {
                        viewModel.selectPartner(partner)
                    },
                )
                bottomSheetBuilder.addItem(model)
            }
            bottomSheetBuilder.build(requireContext()).show()
        }
    }

    /**
     * Runs on every uiState emission and rewrites all widgets from the model, so the screen
     * mirrors only the latest state.
     */
    private fun updateUi(uiModel: TransferToOtherProgramUiModel) {
        // Titles longer than 25 characters get 48 dp of right padding on the toolbar title. A
        // 30-character title gets the padding, while a 25-character one keeps whatever padding is
        // already there.
        if (uiModel.title.getString(requireContext()).length > 25) {
            binding.toolbarTransferToOtherProgram.toolbarTitle.setPadding(0, 0, getDp(48), 0)
        }

        binding.toolbarTransferToOtherProgram.toolbarTitle.setTextIfNotEquals(uiModel.title)
        // Content and progress are opposite views: while loading, only the progress view shows.
        binding.nsvContent.showIf(!uiModel.isLoading)
        binding.progressTransferToOtherProgram.root.showIf(uiModel.isLoading)

        // A null image leaves the card image as it was.
        if (uiModel.productImage != null) {
            binding.fromAccount.cardImage.setImageCard(
                image = uiModel.productImage,
            )
        }

        // A missing fusionForm or source gives an empty name and an empty balance.
        binding.fromAccount.cardName.setText(uiModel.fusionForm?.source?.name.orEmpty())
        binding.fromAccount.cardBalanceRub.cardBalance.text =
            uiModel.fusionForm?.source?.balance?.toMoneyStringAutoInt()
                .orEmpty()
                .toSpannableBalance(requireContext())

        // With no selected partner the partner block is hidden. Otherwise its image falls back to
        // the default on a load error.
        uiModel.selectedFusionPartner?.let {
            binding.partnerProgram.root.showInstant()

            binding.partnerProgram.root.isClickable = uiModel.isSelectPartnerEnabled
            binding.partnerProgram.root.isFocusable = uiModel.isSelectPartnerEnabled

            binding.partnerProgram.ivPartnerImage.loadImageWithParams(
                image = it.image.image,
                error = it.image.default,
                background = null,
            )
            binding.partnerProgram.tvPartnerName.setText(it.partnerName)
        } ?: binding.partnerProgram.root.goneInstant()

        // The amount panel's loading flag is cleared on every state, including loading states.
        binding.enterAmountPanel.isLoadingAmount = false
        binding.enterAmountPanel.setAmount(uiModel.amount)

        // hasAmountError only decides how hintText is shown: as error text or as helper text.
        if (uiModel.hasAmountError) {
            binding.enterAmountPanel.showErrorText(uiModel.hintText)
        } else {
            binding.enterAmountPanel.showHelperText(uiModel.hintText)
        }

        val resultTransferText = uiModel.resultTransferText
        // Visible only when a result text exists and the amount is not exactly 0.0. With text
        // present and amount 0.0 the line stays hidden.
        binding.tvResultAmount.showIf(resultTransferText != null && uiModel.amount.amount != 0.0)
        binding.tvResultAmount.setText(resultTransferText.orEmpty())

        // setTextIfNotEquals is used here because the watchers above would otherwise see each
        // redraw as a new edit.
        binding.etLastName.setTextIfNotEquals(uiModel.lastName)
        binding.etFirstName.setTextIfNotEquals(uiModel.firstName)
        binding.etAccountNumber.setTextIfNotEquals(uiModel.memberNumber)

        binding.switchConditions.isChecked = uiModel.isAgreementChecked
        // The button's enabled and focusable flags both follow isButtonEnabled.
        binding.buttonChangeBonusPoints.isEnabled = uiModel.isButtonEnabled
        binding.buttonChangeBonusPoints.isFocusable = uiModel.isButtonEnabled
    }

    companion object {
        /**
         * Argument and fragment-result keys; REQUEST_KEY and RESULT_KEY must match what the
         * conditions screen sends back.
         */
        private const val BONUS_PROGRAM_KEY = "bonusProgramKey"
        private const val BONUS_PROGRAM_CODE_KEY = "bonusProgramCodeKey"
        private const val REQUEST_KEY = "REQUEST_KEY_AGREEMENT"
        private const val RESULT_KEY = "RESULT_KEY_AGREEMENT"

        /**
         * Both values may be null: a null bonusProgram reaches viewModel.init as null, and a null
         * programCode is read back as "".
         */
        fun newInstance(bonusProgram: BonusDetail?, programCode: String?) =
            TransferToOtherProgramFragment().apply {
                arguments = bundleOf(
                    BONUS_PROGRAM_KEY to bonusProgram,
                    BONUS_PROGRAM_CODE_KEY to programCode,
                )
            }
    }
}
