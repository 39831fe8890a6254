/*
 * Shows one deposit offer and lets the user set the term, amount, funding source and
 * capitalization before opening it. onCreate reads the offer id, currency and optional amount and
 * term from the arguments and hands them to the view model. Every viewState emission is drawn by
 * updateUI, and user input goes back to the view model, which recalculates and emits a new state.
 * One-shot dialogs, toasts and loading events are collected separately, under the RESUMED state.
 * The view binding exists only between onCreateView and onDestroyView, so every bind helper must
 * run inside that window.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.depoistOfferDetail

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.common_functionality.ui.showcases.loadShowcaseWithParams
import ru.melsarel.brs2.core_resource.databinding.ItemConditionBinding
import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.databinding.FragmentDepositOfferDetailBinding
import ru.melsarel.brs2.featureOpenDeposit.databinding.ItemTermChipBinding
import ru.melsarel.brs2.featureOpenDeposit.di.OpenDepositComponentHolder
import ru.melsarel.brs2.featureOpenDeposit.domain.model.UiEvents
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositInfoModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailComposite
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailModel
import ru.melsarel.brs2.featureOpenDeposit.presentation.state.DepositOfferViewState
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositOfferDetailViewModel
import ru.melsarel.brs2.feature_payments_help.model.ItemAddAmountUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.uikit.button_with_progress.bind
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.isInt
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

class DepositOfferDetailFragment : Fragment() {


    /**
     * Filled by the injection in onCreate. It must be set before viewModel is first read, because
     * the lazy initializer below uses it.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first access, which is in onCreate after inject(this). Reading it earlier would
     * hit an uninitialized lateinit factory.
     */
    private val viewModel by lazy<DepositOfferDetailViewModel> {
        ViewModelProvider(this, viewModelFactory)[DepositOfferDetailViewModel::class.java]
    }

    private val imageSignature: String = System.currentTimeMillis().toString()

    private var _binding: FragmentDepositOfferDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentDepositOfferDetailBinding
        get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any viewModel access in this method, because the lazy view model needs
        // the injected factory.
        OpenDepositComponentHolder.component.inject(this)

        val data = arguments

        if (data != null) {
            // The id is null only when the key is absent. newInstance always stores it, so the
            // back-navigation branch below is reached only when the fragment is built without that
            // factory.
            val id = if (data.containsKey(DEPOSIT_ID_KEY)) {
                data.getInt(DEPOSIT_ID_KEY, -1)
            } else null

            // newInstance stores the currency key even when the currency is null, so this branch
            // is taken. Bundle.getString with a default returns that default for an explicitly
            // stored null, so the view model receives the default string rather than null.
            val currency = if (data.containsKey(DEPOSIT_CURRENCY_KEY)) {
                data.getString(DEPOSIT_CURRENCY_KEY, "")
            } else null

            // -1 serves as the "absent" marker for both values, so a stored amount or term of
            // exactly -1 is treated as not provided.
            val amount = data.getInt(AMOUNT_DATA, -1).let { if (it == -1) null else it }
            val term = data.getInt(TERM_DATA, -1).let { if (it == -1) null else it }

            // Pre-filled data is passed only when both the amount and the term are present. A lone
            // amount or a lone term is dropped.
            if (amount != null && term != null) viewModel.initAdditionData(amount, term)
            // Without an id there is nothing to load, so the screen asks to leave instead of
            // requesting the offer.
            if (id != null) {
                viewModel.getDepositOfferDetailNew(id, currency)
            } else {
                viewModel.navigateBack()
            }
        } else viewModel.navigateBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDepositOfferDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view tree is not kept alive while the fragment
        // instance survives, for example on the back stack.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Hides the loading overlay when the screen leaves the foreground. Loading events are
        // collected under RESUMED, so a later "hide" event might otherwise not reach this screen.
        hideLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are started before initView sets labels and listeners. The state
        // rendering in updateUI does not rely on initView having run.
        observeUiState()
        observeEvents()
        initView(binding)
    }


    private fun initView(binding: FragmentDepositOfferDetailBinding) {
        binding.depositOfferDetailAppbar.apply {
            this.toolbarTitle.text = getString(R.string.deposit_opening)
            this.toolbar.setNavigationButton(activity = requireActivity())
        }

        // Every amount edit goes straight to the view model. The resulting amountModel comes back
        // through viewState and is drawn by bindAmount.
        binding.depositOfferDetailEnterAmountPanel.setOnChangeAmountListener(viewModel::onAmountChange)

        // productListScreen may return null, and then the click does nothing. Otherwise its
        // callback registers a fragment result listener under the given request key. The chosen
        // product is read from the result bundle as an Int, with -1 when the entry is missing.
        binding.depositOfferDetailProductSource.source.accountPayment.root.setOnClickListener {
            showBottomSheet(
                viewModel.productListScreen { requestKey, chosenProduct ->
                    setFragmentResultListener(
                        requestKey
                    ) { _, bundle -> viewModel.onSourceSelected(bundle.getInt(chosenProduct, -1)) }
                } ?: return@setOnClickListener
            )
        }

        // Ignores repeat taps within 250 ms of the last accepted one. For example, after a tap
        // accepted at uptime 1000, a tap at 1200 is dropped (1200 <= 1250) and a tap at 1300 calls
        // createDeposit.
        binding.depositOfferDetailMakeButton.setOnClickListener(object : View.OnClickListener {
            var clickTime = 0L

            override fun onClick(view: View?) {
                if (SystemClock.uptimeMillis() <= clickTime + 250) return
                clickTime = SystemClock.uptimeMillis()
                viewModel.createDeposit()
            }
        })

        // These are the default row titles. bindDepositAmountTermAndRates replaces the rate title
        // when the offer has both a base rate and a new rate.
        binding.depositOfferDetailRate.itemBaseInfoTitle.text =
            getString(R.string.deposit_offer_rate_label_full)
        binding.depositOfferDetailEndPayment.itemBaseInfoTitle.text =
            getString(R.string.deposit_offer_end_payment_sum_label_full)
        binding.depositOfferDetailEnterAmountPanel.titleText = R.string.deposit_amount.toTextData()
    }

    private fun observeEvents() {
        // наблюдение за эвентами
        observeOnLifecycle(Lifecycle.State.RESUMED) {
            // подписываемся на события
            viewModel.eventState.collect { data ->
                data.getValue().let { uiEvents ->
                    when (uiEvents) {
                        is UiEvents.Dialog -> showDialog(uiEvents.dialog)
                        is UiEvents.Toast -> toastShort(uiEvents.msg)
                        is UiEvents.Loading -> showProgressLoading(uiEvents.isLoading)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun observeUiState() {
        // наблюдение за стейтом
        observeOnLifecycle {
            // подписываемся на изменения стейта
            viewModel.viewState.collect { state ->
                updateUI(state)
            }
        }
    }

    /**
     * The three rate and payment spinners always switch together, driven by one state flag.
     */
    private fun showLoadingTermsAndRates(showLoading: Boolean) = binding.apply {
        if (showLoading) {
            progressBarLoadingRate.showInstant()
            progressBarLoadingNewRate.showInstant()
            progressBarLoadingPayment.showInstant()
        } else {
            progressBarLoadingRate.goneInstant()
            progressBarLoadingNewRate.goneInstant()
            progressBarLoadingPayment.goneInstant()
        }
    }

    private fun showProgressLoading(isLoading: Boolean) = showLoading(isLoading)

    /**
     * Runs on every state emission, so every step must be safe to repeat. Detail-dependent parts
     * are skipped while state.detail is null.
     */
    private fun updateUI(state: DepositOfferViewState) {

        showLoadingTermsAndRates(state.isLoadingTermAndRates)

        state.detail?.let { depositOfferDetailStateSuccess(it) }

        binding.depositOfferDetailProductSource.bind(
            model = state.sourcesModel,
            selected = state.selectedSource
        )

        // minAmount stays null until the offer detail has loaded, and then the amount panel shows
        // no minimum hint.
        binding.depositOfferDetailEnterAmountPanel.bindAmount(
            amountModel = state.amountModel,
            source = state.selectedSource,
            minAmount = state.detail?.offer?.depositMinAmount
        )

        binding.depositOfferDetailMakeButton.bind(
            model = state.buttonState,
            rootViewGroup = binding.llDepositOfferContainer
        )

        val depositMinAmount = state.detail?.offer?.depositMinAmount

        // The bottom sheet is configured again on each emission once a minimum amount is known.
        // Before that, the panel keeps its existing sheet settings.
        if (depositMinAmount != null) {
            binding.depositOfferDetailEnterAmountPanel.setSettingsForSetAmountMoneyBottomSheet { sheet ->
                sheet.apply {
                    addHelperText(
                        R.string.deposit_offer_min_amount.toTextData(
                            depositMinAmount.toMoneyStringInt()
                        )
                    )

                    // These are the quick-add buttons offered in the amount sheet.
                    addItemAddAmount(
                        listOf(
                            ItemAddAmountUIModel.ADD_1000,
                            ItemAddAmountUIModel.ADD_5000,
                            ItemAddAmountUIModel.ADD_10000,
                            ItemAddAmountUIModel.ADD_50000
                        )
                    )

                    addTitle(R.string.deposit_amount.toTextData())

                    addFlagWithPlusOrNot(true)
                }
            }
        }
    }

    /**
     * Отображаем сумму, ошибку и подсказку под полем ввода
     */
    private fun EnterAmountWithInfoView.bindAmount(
        amountModel: PaymentAmountModel,
        source: ProductModel.Product?,
        minAmount: ProductBalance?
    ) {
        val feeAmount = amountModel.feeAmount
        // This method always clears the amount loading indicator before drawing the current
        // amount.
        isLoadingAmount = false
        setAmount(amountModel.amount)

        // An error already set on the model takes priority. Only when none is set is an error
        // derived from the model and the selected source.
        val amountError = amountModel.amountError ?: amountModel.getAmountErrorText(context, source)
        if (amountError != null) showErrorText(amountError) else goneErrorText()

        // Exactly one helper line is shown, chosen in this order: fee spinner, fee text,
        // minimum-amount hint, nothing. For example, feeLoading = true with a fee of 50 still
        // shows only the spinner.
        when {
            amountModel.feeLoading -> showFeeLoading()
            feeAmount != null -> showFeeText(feeAmount)
            minAmount != null -> showHelperText(
                TextData.set(R.string.limit_from, minAmount.toMoneyStringInt())
            )
            else -> goneHelperInfo()
        }
    }

    /**
     * На успешную загрузку депозита
     */
    private fun depositOfferDetailStateSuccess(model: DepositOfferDetailComposite) {
        val mainBinding = binding

        // The banner, the term and rates, and the conditions are bound from the same composite on
        // every state that carries detail.
        bindBanner(mainBinding, model.offer)
        bindDepositAmountTermAndRates(
            binding = mainBinding,
            model = model
        )
        bindDepositConditions(binding = mainBinding, model = model.info)
    }

    /**
     * Заполнить данные баннера
     */
    private fun bindBanner(
        binding: FragmentDepositOfferDetailBinding,
        model: DepositOfferDetailModel
    ) {
        binding.depositOfferDetailShowcase.apply {
            itemDepositShowcaseName.text = model.name
            itemDepositShowcaseImage.loadShowcaseWithParams(
                image = model.image,
            )
        }
    }


    /*
    Отображаем срок, ставки, конечный платеж и капитализацию
    * @param binding - байндинг фрагмента
    * @param model - модель депозита для вычисления
     */
    private fun bindDepositAmountTermAndRates(
        binding: FragmentDepositOfferDetailBinding,
        model: DepositOfferDetailComposite
    ) {

        //отображаем срок
        bindTerm(binding, model.offer)

        //отображаем старую и новую ставки
        if (model.offer.baseRate != null && model.offer.newRate != null) {
            // When the offer has both a base rate and a new rate, the first row shows the base
            // rate and the second row is revealed for the new rate. Otherwise the first row shows
            // the plain or per-period rate from getDepositRate.
            binding.depositOfferDetailRate.itemBaseInfoTitle.setText(R.string.deposit_offer_base_rate_label_full)
            binding.depositOfferDetailRate.itemBaseInfoValue.text =
                getString(R.string.percent_formatted_float, model.offer.baseRate)


            binding.newRateWithProgress.showInstant()
            binding.depositOfferDetailNewRate.itemBaseInfoTitle.setText(R.string.deposit_offer_new_rate_label_full)
            binding.depositOfferDetailNewRate.itemBaseInfoValue.text =
                getString(R.string.percent_formatted_float, model.offer.newRate)
        } else {
            //отображаем ставку
            binding.depositOfferDetailRate.itemBaseInfoValue.text = getDepositRate(model.offer)
        }


        //отображаем конечный платеж
        val endPaymentAmount = model.offer.endPaymentAmount

        // Without an end payment amount, its row is hidden rather than left with a stale value.
        if (endPaymentAmount != null) {
            binding.depositOfferDetailEndPayment.itemBaseInfoValue.text =
                endPaymentAmount.toMoneyStringAutoInt()
        } else {
            binding.paymentWithProgress.goneInstant()
        }

        //отображаем переключатель капитализации
        binding.depositOfferDetailCapitalizeSwitch.apply {
            // The switch appears only when the offer allows capitalization.
            setVisibility(if (model.offer.isCapitalizeAvailable) View.VISIBLE else View.GONE)
            // The listener is removed before isChecked is set. Otherwise restoring the state's
            // value would fire calculateDepositOffer and start another recalculation round for
            // every emission.
            setOnCheckedChangeListener(null)
            isChecked = model.offer.isCapitalizeEnabled
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.calculateDepositOffer(
                    isCapitalizeEnabled = isChecked
                )
            }
        }

        // The content block becomes visible only after the term, rates and payment have been
        // bound.
        binding.depositOfferDetailContent.show()
    }

    /**
     * Отображаем условия по депозиту
     */
    private fun bindDepositConditions(
        binding: FragmentDepositOfferDetailBinding,
        model: DepositInfoModel
    ) {
        // The rows are skipped when the container already holds one row per condition plus the
        // trailing "additional conditions" row. For example, 3 conditions give 4 children. Only
        // the counts are compared, so new conditions with the same count keep the old rows.
        if (binding.llConditionsContainer.childCount == model.conditions.size + 1) {
            return
        }

        binding.llConditionsContainer.removeAllViews()

        model.conditions.forEachIndexed { index, condition ->
            ItemConditionBinding.inflate(
                LayoutInflater.from(requireContext())
            ).let { text ->
                text.root.setTextAppearance(R.style.Text_15_Accent)
                text.root.text = condition.name

                // The same 250 ms tap guard is used for each condition. A tap opens that
                // condition's document URL.
                text.root.setOnClickListener(object : View.OnClickListener {
                    var clickTime = 0L

                    override fun onClick(view: View?) {
                        if (SystemClock.uptimeMillis() <= clickTime + 250) return
                        clickTime = SystemClock.uptimeMillis()
                        viewModel.openPdf(condition.conditionUrl)
                    }
                })
                val view = text.root
                binding.llConditionsContainer.addView(view)
                // Rows after the first get a 16 dp top margin. Margins are set after addView, once
                // the container has given the view its layout params.
                if (index != 0) (view.layoutParams as? LinearLayoutCompat.LayoutParams)
                    ?.setMargins(0, getDp(16), 0, 0)
            }
        }

        // A trailing row for additional conditions is always appended after the per-condition
        // rows.
        ItemConditionBinding.inflate(
            LayoutInflater.from(requireContext())
        ).let { text ->
            text.root.setTextAppearance(R.style.Text_15_Accent)
            text.root.text = getString(R.string.deposit_offer_additional_conditions)

            text.root.setOnClickListener(object : View.OnClickListener {
                var clickTime = 0L

                override fun onClick(v: View?) {
                    if (SystemClock.uptimeMillis() <= clickTime + 250) return
                    clickTime = SystemClock.uptimeMillis()
                    viewModel.onAdditionConditions()
                }
            })

            val view = text.root
            // This row always gets the 16 dp top margin, even when there are no conditions above
            // it.
            binding.llConditionsContainer.addView(view)

            (view.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.setMargins(0, getDp(16), 0, 0)
        }
    }


    /**
     * Отображаем срок
     */
    private fun bindTerm(
        binding: FragmentDepositOfferDetailBinding,
        model: DepositOfferDetailModel
    ) {
        // The chips are rebuilt on every detail state, so the chip set always mirrors
        // availableTerms.
        binding.depositOfferDetailTermChipGroup.removeAllViews()

        model.availableTerms.forEach { s ->
            ItemTermChipBinding.inflate(
                LayoutInflater.from(requireContext())
            ).let { chipBinding ->
                val term = chipBinding.root
                term.text = s

                // Each term label is parsed as an Int. Labels that do not parse can never match
                // depositTerm and never trigger a recalculation.
                val value = s.toIntOrNull()

                // The chip whose number equals the offer's current term starts checked.
                if (value == model.depositTerm) term.isChecked = true

                // The click handler is attached when the chip reports being checked. A tap then
                // sends its parsed term for recalculation, using the same 250 ms guard as the
                // other buttons.
                term.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) term.setOnClickListener(object : View.OnClickListener {

                        var clickTime = 0L

                        override fun onClick(v: View?) {
                            if (SystemClock.uptimeMillis() <= clickTime + 250) return
                            clickTime = SystemClock.uptimeMillis()
                            val intValue = s.toIntOrNull()
                            if (intValue != null) {
                                viewModel.calculateDepositOffer(
                                    term = intValue
                                )
                            }
                        }
                    })
                }
                binding.depositOfferDetailTermChipGroup.addView(term)
            }
        }
    }

    /**
     * With no rate periods, a single formatted rate is shown. When isInt holds for the rate,
     * Math.floor of it is passed to the format. With periods, there is one "minDay–maxDay: rate"
     * line each, using the same rule.
     */
    private fun getDepositRate(model: DepositOfferDetailModel) = if (model.ratePeriods.isNullOrEmpty()) {
        getString(R.string.percent_formatted_float, model.rate?.let {  if (it.isInt()) Math.floor(it) else it })
    } else {
        buildString {
            model.ratePeriods.forEach { v ->
                append(getString(R.string.deposit_offer_rate_periods, v.minDay, v.maxDay, if (v.rate.isInt()) Math.floor(v.rate) else v.rate))
                // A newline is added between lines but not after the element equal to the last
                // one. For example, two periods give two lines with one newline between them.
                if (model.ratePeriods.last() != v) append('\n')
            }
        }
    }

    companion object {
        private const val DEPOSIT_ID_KEY = "id"
        private const val DEPOSIT_CURRENCY_KEY = "currency"
        private const val AMOUNT_DATA = "AMOUNT_DATA"
        private const val TERM_DATA = "TERM_DATA"

        /**
         * The id and currency are always stored, even when the currency is null. The amount and
         * term are stored only when non-null, so onCreate sees them as absent and falls back to
         * -1.
         */
        fun newInstance(
            id: Int,
            currency: String?,
            amount: Int? = null,
            term: Int? = null
        ): DepositOfferDetailFragment =
            DepositOfferDetailFragment().apply {
                arguments = bundleOf(
                    DEPOSIT_ID_KEY to id,
                    DEPOSIT_CURRENCY_KEY to currency,
                ).apply {
                    if (amount != null) putInt(AMOUNT_DATA, amount)
                    if (term != null) putInt(TERM_DATA, term)
                }
            }
    }

}
