/*
 * Runs a phone-number transfer screen whose state lives in TransferByPhoneViewModel; the fragment
 * only forwards input and renders results. onCreate injects dependencies, then starts the view
 * model either from a template id or from target, source and amount arguments. onViewCreated wires
 * the views, starts one lifecycle-bound collector per view-model flow and registers
 * fragment-result listeners for SBP activation, agreement signing, contact choice and bank choice.
 * The collector classes call back into the internal members here (binding, checkBankAffiliation,
 * showFio, submitList, showOtpDialog) to update views. Injection must come before the lazy view
 * model is first read.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_transfer_by_phone.R
import ru.melsarel.brs2.feature_transfer_by_phone.databinding.FragmentTransferByPhoneBinding
import ru.melsarel.brs2.feature_transfer_by_phone.feature.di.TransferByPhoneComponentHolder
import ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation.Screen
import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.TransferByPhoneViewModel
import ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.adapter.BanksAdapter
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemHorizontalOffsets
import timber.log.Timber

class TransferByPhoneFragment : Fragment() {
    /**
     * Backing field for the view binding, set in onCreateView and reset to null in onDestroy.
     */
    private var _binding: FragmentTransferByPhoneBinding? = null

    /**
     * Throws if read while _binding is null, so it is only usable after onCreateView. Internal so
     * the collector classes in this module can reach the views.
     */
    internal val binding: FragmentTransferByPhoneBinding
        get() = _binding!!

    /**
     * A new OtpDialog is requested through get() each time showOtpDialog runs.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so that viewModelFactory is read only after inject in onCreate; an earlier read would
     * hit an uninitialized lateinit. With this fragment as owner, the same instance survives
     * configuration changes.
     */
    internal val transferByPhoneViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[TransferByPhoneViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TransferByPhoneComponentHolder.getComponent().inject(this)
        // getInt returns 0 when the key is absent, so the target-based getInstance, which never
        // stores this key, always lands in the else branch. requireArguments throws if no
        // arguments were set.
        val templateId = requireArguments().getInt(TEMPLATE_ID_KEY)
        if (templateId != 0) {
            transferByPhoneViewModel.initByTemplate(templateId)
        } else {
            val bundle = requireArguments()
            // API 33 and later use the typed getParcelable; older versions use the untyped call
            // with a safe cast, giving null instead of an exception on a wrong type. The source
            // and amount reads below follow the same pattern.
            val targetModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(TARGET_KEY, FastPaymentTargetModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(TARGET_KEY) as? FastPaymentTargetModel
            }
            val sourceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(SOURCE_KEY, ProductId::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(SOURCE_KEY) as? ProductId
            }
            val amountModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(AMOUNT_KEY, ProductBalance::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(AMOUNT_KEY) as? ProductBalance
            }
            // Any of the three can be null, for example when createArgs stored a null sourceId or
            // amount.
            transferByPhoneViewModel.init(targetModel, sourceId, amountModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentTransferByPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Gives the view model a hook each time the screen returns to the foreground.
        transferByPhoneViewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView attaches the banks adapter, which submitList finds through rvBanks.adapter; if
        // the adapter were missing, the cast there would give null and bank lists would be
        // dropped.
        initView(binding)
        subscribe(transferByPhoneViewModel)
        setActivateSbpListener()
        setFragmentResultListenerForNewTarget()
    }

    @SuppressLint("SetTextI18n")
    private fun initView(binding: FragmentTransferByPhoneBinding) {
        binding.apply {
            // Every amount change on the panel is pushed to the view model, which owns validation
            // and fee state.
            enterAmountPanel.setOnChangeAmountListener(listener = { amount ->
                transferByPhoneViewModel.setAmount(amount)
            })
            transferByPhoneToolbar.toolbarTitle.text =
                getString(R.string.transfer_by_phone_number)
            transferByPhoneToolbar.toolbar.setNavigationOnClickListener {
                transferByPhoneViewModel.exit()
            }
            ivPhoneBook.goneInstant()
            rvBanks.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvBanks.adapter = adapter
            (rvBanks.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            rvBanks.addItemHorizontalOffsets(startOffset = 1f, endOffset = 1f)
            buttonActionCreatePayment.setOnClickListener {
                transferByPhoneViewModel.createTransferClick()
            }
            PhoneNumberHelper.addEditTextMaskPhone789(etPhone)
            // On each text change the helper strips prefix and separators, then a single leading
            // "7" is dropped. If the helper yields "79123456789", the view model gets
            // "9123456789"; a number without a leading 7 passes unchanged.
            etPhone.textFlowOnEach {
                val phone = PhoneNumberHelper.removePrefixAndSeparators(it.trim().toString())
                transferByPhoneViewModel.setPhoneForTransfer(phone.removePrefix("7"))
            }.launchIn(lifecycleScope)
            etPhone.setupClearButtonWithAction()
        }
    }

    /**
     * Waits 300 ms so layout can settle, then scrolls vertically to 100 px below the button's
     * bottom edge; with a bottom of 1200 the target y is 1300.
     */
    private fun scrollToButton() {
        binding.apply {
            svContent.postDelayed({
                svContent.scrollTo(
                    0,
                    buttonActionCreatePayment.bottom + 100
                )
            }, 300)
        }
    }

    /**
     * The two listeners form a chain: a positive agreement result opens the agreement screen,
     * passing it the activate-SBP keys, and a positive result under those keys then reloads the
     * banks. getBoolean defaults to false, so a bundle without the result key does nothing.
     */
    private fun setActivateSbpListener() {
        setFragmentResultListener(REQUEST_ACTIVATE_SBP_KEY) { _, bundle ->
            val sbpOrderResult = bundle.getBoolean(RESULT_ACTIVATE_SBP_KEY)
            if (sbpOrderResult) {
                transferByPhoneViewModel.loadBanks(needLoading = true, afterSbpActivated = true)
            }
        }
        setFragmentResultListener(REQUEST_SIGN_AGREEMENT_KEY) { _, bundle ->
            if (bundle.getBoolean(RESULT_SIGN_AGREEMENT_KEY)) {
                transferByPhoneViewModel.navigateToAgreement(
                    REQUEST_ACTIVATE_SBP_KEY,
                    RESULT_ACTIVATE_SBP_KEY
                )
            }
        }
    }

    /**
     * The request key and the bundle key are the same string. Any exception while reading the
     * bundle is logged and not rethrown, and setTarget can receive null if the stored value is not
     * a FastPaymentTargetModel.
     */
    private fun setFragmentResultListenerForNewTarget() {
        setFragmentResultListener("request_transfer_target") { _, bundle ->
            try {
                if (bundle.containsKey("request_transfer_target")) {
                    val target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("request_transfer_target", FastPaymentTargetModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("request_transfer_target") as? FastPaymentTargetModel
                    }
                    transferByPhoneViewModel.setTarget(target)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Only the right-hand drawable is set, to the clear icon or the contacts icon; 0 leaves the
     * other three sides without a drawable.
     */
    private fun EditText.setIcon(isClearIcon: Boolean) {
        setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (isClearIcon) R.drawable.ic_close_circle else R.drawable.ic_contacts_green,
            0
        )
    }

    /**
     * Sets up the phone field's right icon and tap handling. The text watcher shows the clear icon
     * only when the field is focused and non-empty, while the focus listener shows it on any gain
     * of focus, even on empty text. A tap on that icon then clears the text or opens contacts.
     */
    private fun EditText.setupClearButtonWithAction() {
        val editText = this
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                editText.setIcon(s != null && s.isNotEmpty() && editText.isFocused)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        editText.setOnFocusChangeListener { _, hasFocus ->
            editText.setIcon(hasFocus)
        }

        // A tap on the right drawable clears the text or opens the contacts list
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A tap counts as hitting the drawable when rawX is at or past right minus
                // compoundPaddingRight; with right 1000 and compoundPaddingRight 120, any rawX of
                // 880 or more qualifies.
                if (event.rawX >= (editText.right - editText.compoundPaddingRight)) {
                    if (editText.isFocused) {
                        if (editText.editableText.isNotEmpty()) {
                            // Clearing happens only when the field is focused and has text; a
                            // focused empty field, or an unfocused one, opens the contacts list
                            // instead.
                            editText.setText("")
                            // Restores the phone-number hint once the text is cleared.
                            editText.hint = getString(R.string.phone_number)
                        } else {
                            transferByPhoneViewModel.navigateToContactsListScreen()
                            // The result listener is also registered when the view is created, so
                            // a chosen contact reaches setTarget after the fragment is recreated.
                            // Registering again under the same key replaces the earlier listener.
                            setFragmentResultListenerForNewTarget()
                        }
                    } else {
                        transferByPhoneViewModel.navigateToContactsListScreen()
                        setFragmentResultListenerForNewTarget()
                    }
                    // The event is consumed so the EditText does not also handle the icon tap, and
                    // performClick still reports a click for accessibility.
                    editText.performClick()
                    return@setOnTouchListener true
                }
            }
            editText.performClick()
            // Every other event returns false so normal cursor placement and editing keep working.
            return@setOnTouchListener false
        }
    }

    private fun subscribe(viewModel: TransferByPhoneViewModel) {
        // Each state flow is rendered by its own collector while the view is at least started.
        observeOnLifecycle { collectCurrentTarget(viewModel) }
        observeOnLifecycle { collectBankListState(viewModel) }
        observeOnLifecycle { collectCheckTargetError(viewModel) }
        observeOnLifecycle { collectFastPaymentActivity(viewModel) }
        observeOnLifecycle { collectProductState(viewModel) }
        // The remaining collectors are separate classes that get this fragment and update views
        // through its internal members.
        observeOnLifecycle { viewModel.currentAmount.collect(ProductBalanceCollector(this)) }
        observeOnLifecycle { viewModel.amountEnterState.collect(AmountEnterStateCollector(this)) }
        observeOnLifecycle { viewModel.feeState.collect(FeeStateCollector(this)) }
        observeOnLifecycle { viewModel.toastEvent.collect(EventDataCollector(this)) }
        observeOnLifecycle { viewModel.buttonTransferState.collect(ButtonEnabledCollector(this)) }
        observeOnLifecycle { viewModel.createTransferState.collect(CreateTransferStateCollector(this)) }
        observeOnLifecycle {
            // filterNotNull keeps null sources from reaching ProductBindingCollector, so the
            // source card keeps its last product until a new one arrives.
            viewModel.currentSource.filterNotNull().collect(ProductBindingCollector(this))
        }
        observeOnLifecycle { viewModel.currentBank.collect(BankModelCollector(this)) }
        observeOnLifecycle { viewModel.preFilledAmountsState.collect(PreFilledAmountsCollector(this)) }
        observeOnLifecycle { viewModel.fullScreenLoadingState.collect(LoadingCollector(this)) }
    }

    /**
     * isBrs selects the term text and hides the SBP logo for such banks; any other bank gets the
     * SBP term and a visible logo.
     */
    internal fun checkBankAffiliation(selectedBank: Bank.BankModel) {
        binding.transferTerm.apply {
            setText(
                if (selectedBank.isBrs) R.string.commission_time else R.string.transfer_term_sbp
            )
        }
        binding.ivSbpLogo.showIf(!selectedBank.isBrs)
    }

    internal fun checkTargetError(selectedBank: Bank.BankModel) {
        // Shows the selected bank's error text through setTextWithVisibilityGone.
        binding.tvBankTargetError.setTextWithVisibilityGone(selectedBank.error)
    }

    /**
     * The shimmer runs while fullFio is empty and stops once a name is present. The error check
     * comes last, so a bank with a non-empty error always ends with the title and the shimmer
     * hidden, whatever the name state.
     */
    internal fun showFio(bank: Bank.BankModel) {
        binding.tvFioTitle.showInstant()
        binding.tvFio.setTextWithVisibilityGone(bank.fullFio.toTextData())
        if (bank.fullFio.isNotEmpty()) {
            binding.shimmerFio.stopShimmerGone()
        } else {
            binding.shimmerFio.startShimmerVisible()
        }
        if (bank.error != TextData.empty) {
            binding.tvFioTitle.goneInstant()
            binding.shimmerFio.stopShimmerGone()
        }
    }

    /**
     * Built lazily on first access in initView. A tapped BankModel is selected directly with its
     * list position; any other Bank item opens the full bank picker.
     */
    private val adapter: BanksAdapter by lazy {
        BanksAdapter { bank, position ->
            if (bank is Bank.BankModel) transferByPhoneViewModel.setBank(
                ignorePreviewCheck = true,
                bank = bank,
                position = position
            )
            else {
                showSelectBankBottomSheetDialog()
            }
        }
    }

    /**
     * The dialog is hosted on the activity's fragment manager, and the view model receives its
     * resend requests.
     */
    internal fun showOtpDialog(otpData: OtpData) {
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType
            )
            .resendOtpCallback(transferByPhoneViewModel)
            .fullExpanded()
            .confirmButtonTop()
            .show()
    }

    /**
     * SelectBankScreen hands over its request and result keys. The listener registered under the
     * request key sends the chosen bank to checkTargetBank, and a missing or mistyped result is
     * ignored.
     */
    private fun showSelectBankBottomSheetDialog() {
        val screen =
            Screen.SelectBankScreen { requestKey, resultKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    val bankModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(resultKey, Bank.BankModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(resultKey) as? Bank.BankModel
                    }

                    if (bankModel != null) {
                        transferByPhoneViewModel.checkTargetBank(
                            ignorePreviewCheck = true,
                            bank = bankModel
                        )
                    }
                }
            }
        showBottomSheet(screen)
    }

    /**
     * If rvBanks holds no BanksAdapter, the safe call skips everything. Otherwise, once the new
     * list is committed, the list scrolls to the first selected BankModel; -1 means none is
     * selected and no scroll happens, and scroll exceptions are only logged.
     */
    internal fun submitList(banks: List<Bank>) {
        (binding.rvBanks.adapter as? BanksAdapter).run {
            this?.submitList(banks) {
                val item = banks.indexOfFirst { bankItem ->
                    bankItem is Bank.BankModel && bankItem.isSelected
                }
                if (item != -1) {
                    try {
                        binding.rvBanks.scrollToPosition(item)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Argument keys read back in onCreate; the target-based and template-based getInstance
         * each fill only their own keys.
         */
        private const val TARGET_KEY = "TARGET"
        private const val SOURCE_KEY = "SOURCE"
        private const val AMOUNT_KEY = "AMOUNT"
        private const val TEMPLATE_ID_KEY = "TEMPLATE_ID"
        private const val REQUEST_ACTIVATE_SBP_KEY = "requestActivateSbb_TransferByPhone"
        private const val RESULT_ACTIVATE_SBP_KEY = "resultActivateSbb_TransferByPhone"
        private const val REQUEST_SIGN_AGREEMENT_KEY = "REQUEST_SIGN_AGREEMENT"
        private const val RESULT_SIGN_AGREEMENT_KEY = "RESULT_SIGN_AGREEMENT"
        private const val PURPOSE_MESSAGE_MAX_LENGTH = 140

        /**
         * Stores no template id, so onCreate reads 0 and takes the target, source and amount
         * branch.
         */
        fun getInstance(
            target: FastPaymentTargetModel,
            sourceId: ProductId?,
            amount: ProductBalance?
        ) = TransferByPhoneFragment().apply {
            arguments = createArgs(target, sourceId, amount)
        }

        private fun createArgs(
            targetModel: FastPaymentTargetModel,
            sourceId: ProductId?,
            amountModel: ProductBalance?
        ): Bundle {
            return Bundle().apply {
                putParcelable(TARGET_KEY, targetModel)
                putSerializable(SOURCE_KEY, sourceId)
                putParcelable(AMOUNT_KEY, amountModel)
            }
        }

        /**
         * Stores only the template id. A templateId of 0 sends onCreate to the other branch, where
         * target, source and amount are all null.
         */
        fun getInstance(templateId: Int) = TransferByPhoneFragment().apply {
            arguments = bundleOf(
                TEMPLATE_ID_KEY to templateId
            )
        }
    }
}
