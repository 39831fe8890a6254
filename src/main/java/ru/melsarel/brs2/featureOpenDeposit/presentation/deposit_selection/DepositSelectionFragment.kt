/*
 * Drives the deposit-opening screen, where the user picks an amount, a term, an interest payment
 * option, an offer and a source account, then opens the deposit. Every user action goes into a
 * DepositSelectionViewModel setter, and each emitted DepositSelectionUiModel is rendered whole by
 * updateUI, so the bind methods rebuild their views on each emission. A second flow carries
 * one-off events, of which only dialogs are shown here. The view model is created lazily from a
 * factory that is injected in onCreate, so nothing may touch it before that injection has run.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melsarel.brs2.common_functionality.ui.showcases.loadShowcaseWithParams
import ru.melsarel.brs2.core_resource.databinding.ItemConditionBinding
import ru.melsarel.brs2.feature_payments_help.model.ItemAddAmountUIModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind as bindAccountPayment
import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.databinding.FragmentDepositSelectionBinding
import ru.melsarel.brs2.featureOpenDeposit.databinding.ItemTermChipBinding
import ru.melsarel.brs2.featureOpenDeposit.databinding.ShimmerConditionBinding
import ru.melsarel.brs2.featureOpenDeposit.di.OpenDepositComponentHolder
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositInfoModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DefaultDepositOfferFilterModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositSelectionEvents
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositSelectionUiModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.PercentPaymentTerm
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_selection.adapter.DepositInfoAdapter
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositSelectionViewModel
import ru.melsarel.brs2.uikit.button_with_progress.bind as bindButton
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemOffsets
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData

class DepositSelectionFragment :
    BaseFragment<FragmentDepositSelectionBinding>(FragmentDepositSelectionBinding::inflate) {

    private val imageSignature = System.currentTimeMillis().toString()

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built on first access from the injected factory, so any access before onCreate hits an
     * uninitialized lateinit; scoping to this fragment keeps one instance across configuration
     * changes.
     */
    private val viewModel: DepositSelectionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DepositSelectionViewModel::class.java]
    }

    override fun initViews() {
        with(binding) {
            toolbarDepositOfferDetail.toolbarTitle.text =
                getString(R.string.deposit_opening)
            toolbarDepositOfferDetail.toolbar.setNavigationButton(activity = requireActivity())
            depositOfferDetailImage.itemDepositShowcaseName.setTextAppearance(R.style.Text_18_White_Bold)

            // The banner image only displays the showcase picture here, so it takes no taps or
            // focus.
            depositOfferDetailImage.itemDepositShowcaseImage.isClickable = false
            depositOfferDetailImage.itemDepositShowcaseImage.isFocusable = false

            // Every amount change goes to the view model, which sends the new amount back through
            // viewState into bindAmount.
            enterAmountPanelDepositOfferDetail.setOnChangeAmountListener {
                viewModel.setAmount(it)
            }
            // Tapping an offer card passes that offer to the view model, which decides the
            // selection.
            val adapter = DepositInfoAdapter {
                viewModel.setOffer(it)
            }

            rvDeposit.layoutManager = LinearLayoutManager(
                root.context,
                RecyclerView.HORIZONTAL,
                false
            )
            rvDeposit.adapter = adapter
            rvDeposit.addItemOffsets(0f, 0f, 4f, 4f)
            rvDeposit.removeSupportsChangeAnimationsInDefaultAnimator()

            depositOfferDetailProductSource.source.accountPayment.root.setOnClickListener {
                // The view model supplies the keys for the result exchange; the listener is
                // registered before the sheet is shown so the chosen source index, read as -1 when
                // absent, is not missed, and no sheet opens when the view model returns null.
                viewModel.productListScreen { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, data ->
                        viewModel.setSelectedSource(
                            data.getInt(resultKey, -1)
                        )
                    }
                }?.let {
                    showBottomSheet(it)
                }
            }

            buttonOpenDeposit.onSafeClick {
                viewModel.createDeposit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, since the lazy delegate needs
        // viewModelFactory.
        OpenDepositComponentHolder.component
            .inject(this)
    }

    override fun subscribeViewModel() {
        // State and events are collected in separate coroutines so a slow render does not hold
        // back dialogs.
        observeOnLifecycle {
            viewModel.viewState.collect { model ->
                updateUI(model)
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect {
                // Only dialog events are handled; any other event type is ignored by this screen.
                when (val model = it.getValue()) {
                    is DepositSelectionEvents.Dialog -> {
                        showDialog(model.dialog)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun updateUI(model: DepositSelectionUiModel) {
        with(binding) {
            showLoading(model.isLoading)
            // Content is hidden while loading and shown again once the model is no longer loading.
            depositOfferDetailContent.showIf(!model.isLoading)

            // The minimum is looked up by the currency code of the current amount, so it is null
            // when there is no filter model or that currency has no entry in the limits map.
            val minDepositAmount = model.defaultDepositOfferFilterModel?.availableCurrenciesAndLimits
                ?.get(model.amountModel.amount.currency.code)
                ?.minDepositAmount

            bindAmount(
                enterAmountPanelDepositOfferDetail,
                model.amountModel,
                minDepositAmount
            )
            // The amount bottom sheet gets its helper text, quick-add buttons and title only when
            // a minimum is known.
            minDepositAmount?.let {
                enterAmountPanelDepositOfferDetail.setSettingsForSetAmountMoneyBottomSheet { sheet ->
                    sheet.apply {
                        addHelperText(
                            R.string.deposit_offer_min_amount.toTextData(it.toMoneyStringInt())
                        )
                        addItemAddAmount(
                            listOf(
                                ItemAddAmountUIModel.ADD_1000,
                                ItemAddAmountUIModel.ADD_5000,
                                ItemAddAmountUIModel.ADD_10000,
                                ItemAddAmountUIModel.ADD_50000
                            )
                        )
                        addTitle(R.string.deposit_amount.toTextData())
                        addFlagWithPlusOrNot(withoutPlus = true)
                    }
                }
            }

            // Banner, term chips and payment options are bound only when the filter model is
            // present; otherwise those views keep whatever they last showed.
            if (model.defaultDepositOfferFilterModel != null) {
                bindBanner(model.defaultDepositOfferFilterModel!!)
                bindTerm(model.defaultDepositOfferFilterModel!!.availableTerms, model.term)
                bindOptions(model.defaultDepositOfferFilterModel!!, model.percentPaymentTerm)
            }
            (rvDeposit.adapter as? DepositInfoAdapter)?.submitList(model.offers)
            // The info text is shown only for an empty offer list, and setTextWithVisibilityGone
            // decides from the text itself whether it stays visible.
            if (model.offers.isEmpty()) {
                tvOffersTextInfo.setTextWithVisibilityGone(model.offersTextInfo)
            } else {
                tvOffersTextInfo.goneInstant()
            }
            bindDepositConditions(
                model.depositInfo,
                model.isLoadingDepositInfo
            )
            depositOfferDetailProductSource.bindAccountPayment(model.sourcesModel, model.selectedSource)
            buttonOpenDeposit.bindButton(model.buttonState, llDepositOfferContainer)
        }
    }

    /**
     * Chooses one message for the amount field: an amount error wins, otherwise a known minimum
     * becomes a "limit from" helper text, otherwise both error and helper are hidden.
     */
    private fun bindAmount(
        enterAmountPanel: EnterAmountWithInfoView, amountViewModel: PaymentAmountModel,
        minAmount: ProductBalance?
    ) {
        enterAmountPanel.isLoadingAmount = false
        enterAmountPanel.setAmount(amountViewModel.amount)
        // The elvis chain falls through only when the preceding let block is skipped, so an error
        // suppresses the minimum-amount helper.
        amountViewModel.amountError?.let {
            enterAmountPanel.showErrorText(it)
        } ?: minAmount?.let {
            enterAmountPanel.goneErrorText()
            enterAmountPanel.showHelperText(
                TextData.set(
                    R.string.limit_from,
                    it.toMoneyStringInt()
                )
            )
        } ?: run {
            enterAmountPanel.goneErrorText()
            enterAmountPanel.goneHelperInfo()
        }
    }

    private fun bindBanner(offerDetailModel: DefaultDepositOfferFilterModel) {
        with(binding.depositOfferDetailImage) {
            itemDepositShowcaseName.text = offerDetailModel.depositSelectionBanner.name
            itemDepositShowcaseImage.loadShowcaseWithParams(offerDetailModel.depositSelectionBanner.image)
        }
    }

    /**
     * Rebuilds the term chips from scratch on every state, one chip per term, showing the number
     * as its text.
     */
    private fun bindTerm(depositTerms: List<Int>, selectedTerm: Int?) {
        with(binding) {
            // Clearing first stops chips from piling up, since updateUI runs on every state
            // emission.
            chipGroupDepositOfferDetailTerm.removeAllViews()
            for (term in depositTerms) {
                val view = ItemTermChipBinding.inflate(LayoutInflater.from(requireContext()))
                    .root.apply {
                        text = term.toString()
                    }
                selectedTerm?.let {
                    // The chip is checked before its listener is attached, so restoring the
                    // selection does not send the term back to the view model.
                    if (term == it) view.isChecked = true
                }
                // When a chip becomes checked, a safe-click handler is installed on it that passes
                // its term to setTerm.
                view.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        view.onSafeClick {
                            viewModel.setTerm(term)
                        }
                    }
                }
                chipGroupDepositOfferDetailTerm.addView(view)
            }
        }
    }

    /**
     * Has three outcomes: loaded info lists its conditions plus an additional-conditions item,
     * finished loading without info hides the card, and loading shows shimmer placeholders.
     */
    private fun bindDepositConditions(
        depositInfoModel: DepositInfoModel?,
        isLoadingDepositConditions: Boolean
    ) {
        with(binding) {
            if (!isLoadingDepositConditions && depositInfoModel != null) {
                cvConditionsContainer.showInstant()
                llConditionsContainer.removeAllViews()
                // Each condition opens its document through the PDF viewer using its own URL.
                depositInfoModel.conditions.forEachIndexed { index, model ->
                    val view = ItemConditionBinding.inflate(LayoutInflater.from(requireContext()))
                        .root.apply {
                            setTextAppearance(R.style.Text_15_Accent)
                            text = model.name
                        }

                    view.onSafeClick {
                        viewModel.navigateToPdfViewerScreen(model.conditionUrl)
                    }
                    llConditionsContainer.addView(view)
                    // Margins are set after addView because the inflated view has no layout params
                    // until the parent supplies them; every condition except the first gets 16dp
                    // on top, so three conditions give the second and third a gap.
                    if (index != 0) {
                        (view.layoutParams as? LinearLayoutCompat.LayoutParams)?.setMargins(
                            0,
                            getDp(16),
                            0,
                            0
                        )
                    }
                }

                // This extra item always comes last and always gets the 16dp top gap, even when
                // the condition list is empty.
                val view = ItemConditionBinding.inflate(LayoutInflater.from(requireContext()))
                    .root.apply {
                        setTextAppearance(R.style.Text_15_Accent)
                        text = getString(R.string.deposit_offer_additional_conditions)
                    }
                view.onSafeClick {
                    viewModel.onAdditionConditionsClick()
                }
                llConditionsContainer.addView(view)
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                    0,
                    getDp(16),
                    0,
                    0
                )
            } else if (!isLoadingDepositConditions) {
                cvConditionsContainer.goneInstant()
            } else {
                cvConditionsContainer.showInstant()
                llConditionsContainer.removeAllViews()
                // Five shimmer rows stand in for the conditions while they load; the container is
                // cleared first so earlier rows are replaced, not added to.
                repeat(5) {
                    ShimmerConditionBinding.inflate(LayoutInflater.from(requireContext()))
                        .root
                        .apply {
                            llConditionsContainer.addView(this)
                            startShimmer()
                        }
                }
            }
        }
    }

    /**
     * The radio buttons are shown only for options whose availability flag is exactly true, so a
     * null flag hides that option.
     */
    private fun bindOptions(model: DefaultDepositOfferFilterModel, percentPaymentTerm: PercentPaymentTerm?) {
        with(binding) {
            // The listener is removed so the programmatic check below does not echo the current
            // value back to setPercentPaymentTerm.
            radioGroupOptions.setOnCheckedChangeListener(null)

            rbTomaturity.showIf(model.isTomaturityPaymentToggleAvailable == true)
            rbMonthly.showIf(model.isMonthlyPaymentToggleAvailable == true)

            // Anything other than MONTHLY, including null, selects the to-maturity option, so a
            // null term shows to-maturity as checked.
            radioGroupOptions.check(
                if (PercentPaymentTerm.MONTHLY == percentPaymentTerm) rbMonthly.id
                else rbTomaturity.id
            )

            // Reattached after the check, so only user changes reach the view model, mapping any
            // id other than the monthly button to TOMATURITY.
            radioGroupOptions.setOnCheckedChangeListener { _, checkedId ->
                viewModel.setPercentPaymentTerm(
                    if (checkedId == rbMonthly.id) PercentPaymentTerm.MONTHLY else PercentPaymentTerm.TOMATURITY
                )
            }
        }
    }
}
