/*
 * Shows the transfer settings screen: a fast-payment switch, a me2me switch with its bank icons,
 * salary and favorite bank switches, an internal-transfer switch and card pickers for each.
 * onViewCreated asks the view model for the state, sets up the static views, then collects two
 * flows: sbpState redraws the whole form through updateUi, and otpState opens a confirmation
 * dialog for the action the view model last started. Most switch listeners only report the tap to
 * the view model and then force the switch back to the stored value, so a switch changes for real
 * only when a new state arrives. The resettingSwitch flag lets those forced resets pass without
 * calling the view model again. Fragment results from agreement screens are passed back to the
 * view model.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_profile_transfers.databinding.FragmentTransfersBinding
import ru.melsarel.brs2.feature_profile_transfers.databinding.ItemTransferSwitchBinding
import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersComponentHolder
import ru.melsarel.brs2.feature_profile_transfers.model.FastPaymentActions
import ru.melsarel.brs2.feature_profile_transfers.model.FastPaymentUiModel
import ru.melsarel.brs2.feature_profile_transfers.model.toProduct
import ru.melsarel.brs2.feature_profile_transfers.presenter.TransfersViewModel
import ru.melsarel.brs2.feature_profile_transfers.ui.adapters.BanksIconListAdapter
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getAttributeInfo
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

class TransfersFragment : Fragment() {

    private var _binding: FragmentTransfersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, so every binding access must happen
     * while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Injected in onCreate, and only dereferenced when viewModel is first read, so the view model
     * must not be touched before onCreate has run.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<TransfersViewModel.Factory>
    internal val viewModel: TransfersViewModel by viewModels { viewModelFactory.get() }

    /**
     * get() is called once per shown dialog in showOtpDialog.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Created once per fragment; a tap on any bank icon does the same as the "all" link and opens
     * the banks screen.
     */
    private val adapter = BanksIconListAdapter(BanksIconListAdapter.OnClickListener {
        banksClicked()
    })

    private fun banksClicked() {
        viewModel.navigateToBanks()
    }

    /**
     * True only while resetChecked changes a switch in code, so listeners that check it skip the
     * callback this causes instead of calling the view model a second time.
     */
    private var resettingSwitch = false

    /**
     * CompoundButton calls its OnCheckedChangeListener synchronously inside the isChecked setter,
     * and only when the value actually changes, so the flag covers exactly that callback.
     */
    private fun CompoundButton.resetChecked(checked: Boolean) {
        resettingSwitch = true
        isChecked = checked
        resettingSwitch = false
    }

    /**
     * The navigation icon goes through the activity's back dispatcher, so it behaves the same as a
     * system back press.
     */
    private fun initToolbar() {

        binding.toolbarTransfers.apply {
            toolbarTitle.text = getString(R.string.transfers)
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.svContent.setOnScrollAppbarElevation(binding.toolbarTransfers.appbar)
    }

    private fun initViews() {

        // The sheet opens only when the view model has cards to offer. The result listener is
        // registered on each click under the key the view model supplies, and a newer registration
        // replaces the older one for that key. A missing index reaches the view model as -1.
        binding.accountPaymentForFavorite.accountPayment.root.setOnClickListener {
            if (viewModel.getCardsForFavorite().isNotEmpty()) {
                showBottomSheet(
                    viewModel.productListScreen{ requestKey, resultKey ->
                        setFragmentResultListener(requestKey) { _, bundle ->
                            viewModel.setProductSelectedForFavorite(bundle.getInt(resultKey, -1))
                        }
                    }
                )
            }
        }

        binding.switchFavoriteBank.apply {
            tvTitle.text = getString(R.string.favorite_bank_title)
            tvSubtitle.text = getString(R.string.favorite_bank_subtitle)
            ivIconTransfer.setImageResource(R.drawable.ic_logo_sbp)

            // A click listener, not a checked-change one, so updateUi can set isChecked on this
            // switch in code without calling changeFavoriteBank.
            switchOperation.setOnClickListener {
                viewModel.changeFavoriteBank()
            }
        }
    }

    /**
     * True dims the title to 0.5 and the subtitle to 0.7 and disables the switch; false restores
     * full opacity and enables it. Callers may change isEnabled again afterwards, as the salary
     * switch does.
     */
    private fun ItemTransferSwitchBinding.isBlurred(boolean: Boolean) {

        if (boolean) {
            tvTitle.alpha = 0.5f
            tvSubtitle.alpha = 0.7f
            switchOperation.isEnabled = false
        } else {
            tvTitle.alpha = 1f
            tvSubtitle.alpha = 1f
            switchOperation.isEnabled = true
        }
    }

    /**
     * On error the content is shown again only if the main form is not still loading; this keeps a
     * failed OTP request from revealing a half-built form. The message is shown as a toast in
     * either case.
     */
    private fun observeOtpState() {
        observeOnLifecycle {
            viewModel.otpState.collect { state ->
                when (state) {
                    is ScreenState.Success -> {
                        showOtpDialog(state.value)
                    }

                    is ScreenState.Loading -> {
                        showLoadingInitForm()
                    }

                    is ScreenState.Error -> {
                        if (viewModel.sbpState.value != ScreenState.Loading) {
                            binding.svContent.isVisible = true
                            binding.progressLayout.isVisible = false
                        }
                        toastShort(state.msg)
                    }

                    is ScreenState.Empty -> {
                        //ничего не делаем
                    }
                }
            }
        }
    }

    /**
     * Drives the main form: success redraws everything, loading hides the content, and error swaps
     * the content for the error panel.
     */
    private fun observeSbpState() {
        observeOnLifecycle {
            viewModel.sbpState.collect { state ->
                when (state) {
                    is ScreenState.Success -> {
                        updateUi(state.value)
                    }

                    is ScreenState.Loading -> {
                        showLoadingInitForm()
                    }

                    is ScreenState.Error -> {
                        showLoadingInitFormError(state.msg)
                    }

                    is ScreenState.Empty -> {
                        //ничего не делаем
                    }
                }
            }
        }
    }

    /**
     * Called each time a switch is turned on; registering again under the same key replaces the
     * earlier listener. Both values are read with a false default, so a result without the flag
     * does nothing.
     */
    private fun setResultListener() {
        setFragmentResultListener("request_agreement") { _, bundle ->
            val result = bundle.getBoolean("request_agreement")
            if (result) viewModel.successAgreementResult()
        }
        setFragmentResultListener(REQUEST_SIGN_AGREEMENT_KEY) { _, bundle ->
            val result = bundle.getBoolean(RESULT_SIGN_AGREEMENT_KEY)
            if (result) viewModel.navigateToAgreementsScreen()
        }
    }

    private fun showLoadingInitForm() {
        //Скрываем контент и показываем состояние загрузки
        binding.apply {
            svContent.isVisible = false
            progressLayout.isVisible = true
        }
    }

    /**
     * Hides both the content and the progress view, then shows the error panel with the given
     * message.
     */
    private fun showLoadingInitFormError(message: String) {
        //скрываем контент и прогресс
        binding.apply {
            svContent.gone()
            progressLayout.gone()
            //видим ошибку
            errorLayout.errorPanel.show()
            errorLayout.errorContent.errorMessage.text = message
        }
    }

    /**
     * Brings the content back, then builds the dialog from otpData. The subtitle and extra
     * operations are added only when present, and the view model is passed as the resend callback.
     * The action is read once into sbpActionOld, which picks the dialog setup: the three listed
     * actions keep the screen in place when the dialog is dismissed, and any other action keeps
     * the dialog's defaults.
     */
    private fun showOtpDialog(otpData: OtpData) {
        //Показываем контент и скрываем состояние загрузки
        binding.svContent.isVisible = true
        binding.progressLayout.isVisible = false

        val sbpActionOld = viewModel.sbpAction

        //Показываем для всех действий ОТП экран, и определяем для какого действия
        val dialog = otpDialog.get().init(
            fragmentManager = requireActivity().supportFragmentManager,
            networkOTP = otpData.url,
            otpId = otpData.otp.otpId,
            confirmType = otpData.otp.confirmType
        )
        otpData.subtitle?.let { dialog.successDialogTitle(it) }
        dialog.resendOtpCallback(viewModel)
        if (otpData.operations.isNotEmpty()) {
            dialog.addAdditionalInfoOperation(otpData.operations)
        }

        dialog.fullExpanded()

        when (sbpActionOld) {
            is FastPaymentActions.ChangeFavoriteCard -> {
                dialog.dontNavigateBackWhenDismissResult()
                // A favorite card without a contractId is passed as -1.
                dialog.setOperationType(OperationType.ChangeFavoriteCard(sbpActionOld.product.productId.contractId ?: -1))
            }
            is FastPaymentActions.Sbp -> {
                dialog.dontNavigateBackWhenDismissResult()
            }

            is FastPaymentActions.Me2me -> {
                dialog.dontNavigateBackWhenDismissResult()
            }

            else -> {}
        }

        dialog.show()
    }

    /**
     * Runs on every successful state. Listeners are attached again each time, so they capture the
     * current payment and uiData. The block for fast payments runs only when uiData.sbp is
     * non-null; the internal-transfer part below always runs.
     */
    @SuppressLint("SetTextI18n")
    private fun updateUi(uiData: FastPaymentUiModel) {
        uiData.sbp?.let { payment ->
            binding.svContent.isVisible = true
            binding.progressLayout.isVisible = false

            binding.switchSpb.apply {
                tvTitle.text = getString(R.string.sbp_title)
                tvSubtitle.text = getString(R.string.sbp_subtitle)
                ivIconTransfer.setImageResource(R.drawable.ic_logo_sbp)

                switchOperation.isChecked = payment.isFastPaymentActive()

                // The tap goes to the view model, then the switch is forced back to
                // payment.isActivated. Turning it on also registers the agreement result
                // listeners.
                switchOperation.setOnCheckedChangeListener { button, b ->
                    if (resettingSwitch) return@setOnCheckedChangeListener
                    viewModel.sbpIsChecked(b)
                    button.resetChecked(payment.isActivated)
                    if (b) setResultListener()
                }
            }

            binding.switchMe2me.apply {
                // Dimmed and disabled when fast payments are not activated or there is no me2me
                // data.
                isBlurred(
                    boolean = !payment.isActivated || payment.me2me.isNull()
                )
                tvTitle.text = getString(R.string.me2me_title)
                tvSubtitle.text = getString(R.string.sbp_subtitle)
                ivIconTransfer.setImageResource(R.drawable.ic_logo_sbp)
                switchOperation.isChecked = payment.isMe2MeActivated()

                // Does not use resettingSwitch. The view model is called only when the tapped
                // value differs from the stored one, and the switch is then set back to the stored
                // value. When me2me is non-null, that set-back fires this listener again with b
                // equal to the stored value, so the view model is not called a second time.
                switchOperation.setOnCheckedChangeListener { button, b ->
                    if(payment.me2me == null || b != payment.me2me?.isMe2MeActivated) viewModel.me2meIsChecked(b)
                    button.isChecked = payment.me2me?.isMe2MeActivated == true
                }
            }

            // The icon row is shown only when me2me is activated and has at least one bank.
            binding.selectedBanks.root.isVisible =
                payment.me2me?.bankList?.isNotEmpty() == true && payment.me2me?.isMe2MeActivated == true

            binding.selectedBanks.tvAll.setOnClickListener {
                banksClicked()
            }

            binding.selectedBanks.rvBankIcons.adapter = adapter

            // Shows at most 7 icons; missing me2me data or a missing bank list gives an empty
            // list.
            adapter.submitList(payment.me2me?.bankList?.take(7) ?: emptyList())

            binding.switchBankForSalary.apply {
                if (payment.salaryBank.isSalaryBankVisible){
                    root.showInstant()
                    isBlurred(
                        boolean = !payment.isActivated
                    )
                    tvTitle.text = getString(R.string.salary_bank_title)
                    tvSubtitle.text = getString(R.string.salary_bank_subtitle)
                    ivIconTransfer.setImageResource(R.drawable.ic_logo_sbp)
                    switchOperation.isChecked = payment.isSalaryActivated()

                    // Once fast payments are active, a checked salary switch is disabled. For
                    // example, activated with isSalaryActivated true leaves the switch off-limits,
                    // so the salary bank can only be set here, never unset.
                    if (payment.isActivated) {
                        switchOperation.isEnabled = !switchOperation.isChecked
                    }

                    // salaryBankIsChecked takes no value. The switch is forced back to the stored
                    // state until a new state arrives.
                    switchOperation.setOnCheckedChangeListener { button, b ->
                        if (resettingSwitch) return@setOnCheckedChangeListener
                        viewModel.salaryBankIsChecked()
                        button.resetChecked(payment.isSalaryActivated())
                        if (b) setResultListener()
                    }
                } else {
                    root.goneInstant()
                }
            }

            binding.switchFavoriteBank.apply {

                val isFastActive = payment.isFastPaymentActive()
                // A null answer from the view model counts as not favorite, so the switch is
                // enabled only with fast payments active, and checked only when the bank is also
                // the favorite.
                val isFavoriteBank = viewModel.isFavoriteBank() ?: false

                switchOperation.isEnabled = isFastActive
                switchOperation.isChecked = isFastActive && isFavoriteBank
            }

            // The card block needs fast payments to be activated and either a selected card or at
            // least one available card. The second bind argument is true only when more than one
            // card is available.
            if ((payment.selectedCard != null || viewModel.sbpAvailableCards.isNotEmpty()) && payment.isActivated) {
                binding.apply {
                    tvTitleAccount.showInstant()
                    accountPayment.root.showInstant()

                    accountPayment.bind(
                        payment.selectedCard?.toProduct(),
                        viewModel.sbpAvailableCards.size > 1
                    )

                    // With cards available but none selected, the title and container stay visible
                    // while the card row itself is hidden.
                    accountPayment.accountPayment.root.isVisible = payment.selectedCard != null

                    accountPayment.accountPayment.root.setOnClickListener {
                        viewModel.changeSbpCard()
                    }
                }
            } else {
                binding.tvTitleAccount.goneInstant()
                binding.accountPayment.root.goneInstant()
            }

            // The placeholder appears only when fast payments are not activated and no cards are
            // available; its button asks the view model to create a card.
            binding.llNoCardsForTransfer.isVisible =
                !payment.isActivated && payment.availableCards.isEmpty()

            binding.buttonSelectCard.setOnClickListener {
                viewModel.createNewCard()
            }
        }
        binding.switchRsbTransfer.apply {
            tvTitle.text = getString(R.string.rsb_transfer_title)
            tvSubtitle.text =
                getString(R.string.rsb_transfer_subtitle)
            ivIconTransfer.setImageResource(R.drawable.ic_logo_brs)

            ivIconTransfer.setColorFilter(
                requireContext().getAttributeInfo(R.attr.colorOnSurface).data
            )

            // The old listener is removed first, since it holds the previous uiData and would
            // otherwise fire when isChecked is set below.
            switchOperation.setOnCheckedChangeListener(null)
            switchOperation.isChecked = uiData.favoriteCard.isNotNull()
            // Enabled only while no favorite card exists and there are products to pick from, so
            // this switch can only be turned on. Turning it on selects product index 0 and then
            // restores the stored state.
            switchOperation.isEnabled = uiData.favoriteCard.isNull() && uiData.productsForFavoriteCard.isNotEmpty()
            switchOperation.setOnCheckedChangeListener { button, _ ->
                if (resettingSwitch) return@setOnCheckedChangeListener
                viewModel.setProductSelectedForFavorite(0)
                button.resetChecked(uiData.favoriteCard.isNotNull())
            }
        }

        // The block is hidden when there is no favorite card, nothing is loading and there are no
        // products. Otherwise it binds the favorite card or, failing that, the first product.
        if (uiData.favoriteCard == null && !uiData.isLoadingInternalTransfer && uiData.productsForFavoriteCard.isEmpty()) {
            binding.accountPaymentForFavorite.root.goneInstant()
        } else {
            binding.accountPaymentForFavorite.root.showInstant()
            
            val favoriteCard = uiData.favoriteCard
            binding.accountPaymentForFavorite.bind(
                favoriteCard ?: uiData.productsForFavoriteCard.firstOrNull(),
                uiData.productsForFavoriteCard.size > 1
            )
            
            // While loading with neither a favorite card nor products, the block stays visible but
            // its row is hidden.
            binding.accountPaymentForFavorite.accountPayment.root.isVisible = 
                favoriteCard != null || uiData.productsForFavoriteCard.isNotEmpty()
        }

        // Uses the same condition as the hiding branch above, so exactly one of the favorite block
        // and this placeholder is shown.
        binding.llNoCardsForFavorite.isVisible =
            uiData.favoriteCard == null && !uiData.isLoadingInternalTransfer && uiData.productsForFavoriteCard.isEmpty()

        binding.buttonSelectCardForFavorite.setOnClickListener {
            viewModel.createNewCard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated reads viewModel, since the factory comes from this
        // injection.
        ProfileTransfersComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        _binding = FragmentTransfersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any binding access after this point throws.
        _binding = null
    }

    /**
     * The state request is made first, then the views are set up, and only then are the two flows
     * collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getSbpState()
        initToolbar()
        initViews()
        observeSbpState()
        observeOtpState()
    }

    /**
     * The request key names the listener and the result key names the boolean inside the bundle;
     * the screen that sends the result must use the same strings.
     */
    companion object {
        const val REQUEST_SIGN_AGREEMENT_KEY = "REQUEST_SIGN_AGREEMENT"
        const val RESULT_SIGN_AGREEMENT_KEY = "RESULT_SIGN_AGREEMENT"
    }
}
