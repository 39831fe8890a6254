/*
 * Shows the details of a saving account that is being opened, and lets the user pick the amount
 * and the source product before opening it. The fragment reads the template id, currency code and
 * optional banner URL from its arguments. In onCreate it asks the view model to load the account
 * and the list of source products. It then renders four view-model flows: account state,
 * source-product state, open-account state and one-shot events. The amount must be at least the
 * initial amount and strictly below the source balance; both checks gate the open button. Signing
 * goes through an OTP screen whose result comes back under REQUEST_KEY and RESULT_KEY to the
 * listener registered in onCreate.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melsarel.brs2.common_functionality.ui.showcases.loadShowcaseWithParams
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemSavingAccountShowcaseBinding
import ru.melsarel.brs2.feature_open_product_account.R
import ru.melsarel.brs2.feature_open_product_account.databinding.FragmentSavingAccountDetailBinding
import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountComponentHolder
import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountDependencies
import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountModel
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies
import ru.melsarel.brs2.feature_open_product_account.presentation.state.ProductState
import ru.melsarel.brs2.feature_open_product_account.presentation.state.SavingAccountDetailEvents
import ru.melsarel.brs2.feature_open_product_account.presentation.util.getCurrentRate
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.SavingAccountDetailViewModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getAttributeInfo
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.product.account.ResultFinishSignDocumentForOpenSavingAccountModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

class SavingAccountDetailFragment : Fragment() {

    @Inject
    lateinit var dependencies: OpenProductAccountDependencies

    @Inject
    lateinit var navigation: OpenProductAccountNavDependencies

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private var _binding: FragmentSavingAccountDetailBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView has run or after
     * onDestroy has cleared it.
     */
    val binding get() = _binding!!
    /**
     * Lazy, so the first access must come after inject() in onCreate; before that,
     * viewModelFactory is still an uninitialised lateinit.
     */
    private val viewModel: SavingAccountDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavingAccountDetailViewModel::class.java)
    }
    /**
     * getInt returns 0 when the argument key is absent.
     */
    private val productTemplateId: Int by lazy {
        requireArguments().getInt(ACCOUNT_ID_KEY)
    }
    /**
     * The two-argument getString returns the given default when the key is missing or mapped to
     * null, so this value is never null.
     */
    private val currencyCode: String by lazy {
        requireArguments().getString(ACCOUNT_CURRENCY_CODE_KEY, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything touches viewModel, because the lazy view model reads
        // the injected factory.
        OpenProductAccountComponentHolder.component.inject(this)
        // Registered for the fragment's whole life, so the signing result is taken also after the
        // fragment was re-created while the signing screen was open.
        setSingResultListener()

        // Loads start here rather than in onViewCreated, so they run once per fragment instance
        // and not again each time the view is re-created.
        viewModel.openAccount(productTemplateId, currencyCode)
        viewModel.getProductSourceList(productTemplateId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSavingAccountDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are configured before the flows are collected, so the first emitted state lands on
        // fully set-up views.
        initView(binding)

        subscribeViewModel(viewModel)
    }

    private fun initView(binding: FragmentSavingAccountDetailBinding) {
        binding.accountDetailAppbar.apply {
            toolbarTitle.text = getString(R.string.accountt_opening)
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        }
        binding.accountDetailScrollview.setOnScrollAppbarElevation(
            binding.accountDetailAppbar.appbar
        )
        binding.accountDetailRate.itemBaseInfoTitle.text = getString(R.string.deposit_rate_full)

        // Tapping the source-product row opens the picker only when the view model already holds
        // at least one source product. productListScreen passes its own request and result keys to
        // the lambda, which registers a fragment result listener for them. The picked value is
        // read with -1 as the default when the key is missing, and is forwarded as a position.
        binding.accountDetailProductSource.accountPayment.root.setOnClickListener {
            if (viewModel.getProductSourceList().isNotEmpty()) {
                showBottomSheet(
                    viewModel.productListScreen { requestKey, resultKey ->
                        setFragmentResultListener(requestKey) { _, bundle ->
                            val productId =
                                bundle.getInt(resultKey, -1)

                            viewModel.onProductSourceSelected(
                                position = productId
                            )
                        }
                    }
                )
            }
        }

        binding.accountDetailAccountTerms.tvCondition.apply {
            text = getString(R.string.account_terms)
            setTextAppearance(R.style.Text_15_Accent)
        }
        binding.additionalConditions.tvCondition.apply {
            text = getString(R.string.additional_conditions)
            setTextAppearance(R.style.Text_15_Accent)
        }
        binding.additionalConditions.tvCondition.onSafeClick {
            viewModel.onAdditionalConditions()
        }
        // Turns the short tariff-plan text inside tvTariff into a tappable link that calls
        // showTariffClick.
        binding.tvTariff.makeLinks(
            false,
            getString(R.string.tariff_plan_short) to { viewModel.showTariffClick() })
        // Passes the template id from the arguments, the same id used for the loads in onCreate.
        binding.accountDetailOpenButton.onSafeClick {
            viewModel.onOpenAccountButtonClicked(productTemplateId)
        }
    }

    private fun subscribeViewModel(viewModel: SavingAccountDetailViewModel) {
        subscribeAccountState(viewModel)
        subscribeProductState(viewModel)
        subscribeOpenAccountCreateState(viewModel)
        subscribeEvents(viewModel)
    }

    /**
     * Handles one-shot events. When getValue yields null the event is ignored; the only other case
     * starts the OTP signing flow.
     */
    private fun subscribeEvents(viewModel: SavingAccountDetailViewModel) {
        observeOnLifecycle {
            viewModel.eventsState.collect { event ->
                when (val data = event.getValue()) {
                    is SavingAccountDetailEvents.SignDocumentOtpVerification -> {
                        // The fragment's own keys are passed on so that the signing screen's
                        // result is delivered to the listener set in setSingResultListener.
                        viewModel.navigateToSignDocumentOtpVerificationScreen(
                            REQUEST_KEY,
                            RESULT_KEY,
                            data.file,
                            data.actionId
                        )
                    }

                    null -> Unit
                }
            }
        }
    }

    /**
     * Tracks the account-opening request. Loading hides the content behind the progress indicator,
     * Success restores it, and Error restores it and then shows the error panel. Dismiss and Empty
     * leave the screen as it is.
     */
    private fun subscribeOpenAccountCreateState(viewModel: SavingAccountDetailViewModel) {
        observeOnLifecycle {
            viewModel.openAccountCreateState.collect { state ->
                when (state) {
                    is ScreenStateBlank.Success -> {
                        hideProgress()
                    }

                    is ScreenStateBlank.Error -> {
                        hideProgress()
                        showError(state.msg)
                    }

                    is ScreenStateBlank.Loading -> {
                        showProgress()
                    }

                    is ScreenStateBlank.Dismiss -> Unit
                    is ScreenStateBlank.Empty -> Unit
                }
            }
        }
    }

    /**
     * Tracks loading of the account itself; only Success fills in the amount, banner, rate and
     * terms.
     */
    private fun subscribeAccountState(viewModel: SavingAccountDetailViewModel) {
        observeOnLifecycle {
            viewModel.accountState.collect { state ->
                when (state) {
                    is ScreenState.Success -> {
                        hideProgress()
                        accountStateSuccess(binding, state.value)
                    }

                    is ScreenState.Error -> {
                        hideProgress()
                        showError(state.msg.toTextData())
                    }

                    is ScreenState.Loading -> {
                        showProgress()
                    }

                    ScreenState.Empty -> {
                        // nothing
                    }
                }
            }
        }
    }

    /**
     * Shows a toast and the error panel with the same message, and hides the main content. Callers
     * run hideProgress first, so the content is briefly shown and then hidden again here.
     */
    private fun showError(message: TextData) {
        toastShort(message)
        binding.accountDetailErrorLayout.errorPanel.show()
        binding.accountDetailErrorLayout.errorContent.errorMessage.setText(message)
        binding.accountDetailContent.hideInstant()
    }

    private fun showProgress() {
        showLoading()
        binding.accountDetailContent.hideInstant()
    }

    private fun hideProgress() {
        hideLoading()
        binding.accountDetailContent.show()
    }

    /**
     * Binds the amount first, so its validation runs against the freshly loaded amount, and then
     * binds the banner and the rate and terms.
     */
    private fun accountStateSuccess(
        binding: FragmentSavingAccountDetailBinding, accountState: SavingAccountModel,
    ) {
        bindAmount(accountState.amount, accountState.initialAmount)
        bindBanner(binding.accountDetailItemShowcase, accountState)
        bindInfoAndConditions(binding, accountState)
    }

    /**
     * Fills the amount field from the loaded account. The helper text shows the minimum initial
     * amount with the currency symbol. Tapping the amount opens the amount bottom sheet,
     * pre-filled with the current value.
     */
    private fun bindAmount(amount: ProductBalance, initialAmount: Double) {
        binding.accountDetailAmountLayout.apply {
            titleText = TextData.set(getString(R.string.amount))
            setAmount(
                amount = amount
            )
            showHelperText(
                TextData.set(
                    getString(
                        R.string.limit_from,
                        initialAmount.toMoneyStringAutoInt(amount.currency.symbol)
                    )
                )
            )
            setOnAmountClickListener {
                createSetAmountMoneyBottomSheet(amount)
            }
        }

        // Validates again on every account success, because a new amount can change both the
        // minimum check and the balance check.
        validateInputAmountAndBalanceAfterAmountInputChanged(amount, initialAmount)
    }

    private fun bindBanner(
        binding: ItemSavingAccountShowcaseBinding, accountState: SavingAccountModel,
    ) {
        // A banner URL from the arguments takes precedence; it is paired with the model's default
        // image. When the argument is absent or null, the model's own image is used as it is.
        val imageModel = requireArguments().getString(ACCOUNT_BANNER_URL_KEY)?.let {
            ImageModel(it, accountState.image.default)
        } ?: accountState.image

        binding.itemSavingAccountShowcaseImage.loadShowcaseWithParams(
            imageModel
        )
    }

    private fun bindInfoAndConditions(
        binding: FragmentSavingAccountDetailBinding,
        accountState: SavingAccountModel,
    ) {
        // The rate shown depends on the current amount, so it is recomputed from the rate list
        // each time the account state changes.
        binding.accountDetailRate.itemBaseInfoValue.setText(
            getString(
                R.string.percent_formatted,
                accountState.rates.getCurrentRate(accountState.amount)
            )
        )
        // Set on every account success, replacing the previous listener, so the terms link always
        // opens the latest terms URL.
        binding.accountDetailAccountTerms.tvCondition.onSafeClick {
            viewModel.toPdfViewerScreen(accountState.accountTermsUrl)
        }
    }

    /**
     * The bottom sheet starts from the current amount and currency. The value confirmed with Done
     * goes to viewModel.setAmount, and this fragment does not update the field itself.
     */
    private fun createSetAmountMoneyBottomSheet(amount: ProductBalance) {
        SetAmountMoneyBottomSheet(requireContext()).addTitle(
            TextData.set(
                getString(R.string.account_amount)
            )
        ).addAmountMoney(amount.amount).addItemAddAmountStandard()
            .addCurrencyIsoCode(amount.currency).addListenerDone { amount ->
                viewModel.setAmount(amount)
            }.show()
    }

    /**
     * Renders the selected source product. The second bind argument is true only when more than
     * one source product exists. A Success with a null model binds but skips validation.
     */
    private fun subscribeProductState(viewModel: SavingAccountDetailViewModel) {
        observeOnLifecycle {
            val productSource = binding.accountDetailProductSource
            viewModel.productState.collect { state ->
                when (state) {
                    is ProductState.Loading -> productSource.setLoading(true)

                    is ProductState.Success -> {
                        productSource.setLoading(false)

                        productSource.bind(
                            state.model, viewModel.getProductSourceList().size > 1
                        )

                        state.model?.let { validateInputAmountAndBalanceAfterProductSelection(it) }
                    }
                }
            }
        }
    }

    /**
     * Runs only when the product state is Success. The balance check fails when the model or its
     * balance is null. Example: amount 5000, initial 1000, balance 4000 gives amount valid and
     * balance invalid, so the button is disabled.
     */
    private fun validateInputAmountAndBalanceAfterAmountInputChanged(
        amount: ProductBalance, initialAmount: Double,
    ) {
        val state = viewModel.productState.value
        if (state is ProductState.Success) {
            onAmountValidation(
                amountIsValid(
                    amount.amount,
                    initialAmount
                ),
                state.model?.productBalance?.amount?.let { balanceIsValid(amount.amount, it) } ?: false
            )
        }
    }

    /**
     * Inclusive check: an amount equal to the initial amount passes, for example 1000 against
     * 1000.
     */
    private fun amountIsValid(
        amount: Double, initialAmount: Double,
    ): Boolean {
        return amount >= initialAmount
    }

    /**
     * Strict check: an amount equal to the balance fails, for example 1000 against 1000, so the
     * source must hold more than the amount.
     */
    private fun balanceIsValid(
        amount: Double, balance: Double,
    ): Boolean {
        return amount < balance
    }

    /**
     * Inline messages change only when viewModel.isNeedValidate is true. The open button is
     * updated in every case, so it can be disabled without any visible message. When the amount is
     * invalid, the text that was in the helper slot is moved into the error slot.
     */
    private fun onAmountValidation(amountIsValid: Boolean, balanceIsValid: Boolean) {
        val colorGray = ContextCompat.getColor(
            requireContext(),
            requireContext().getAttributeInfo(ru.melsarel.brs2.utils.R.attr.colorGrayLight).resourceId
        )
        val colorError = ContextCompat.getColor(requireContext(), R.color.colorError)

        val helperText = binding.accountDetailAmountLayout.helperText
        val binding = binding
        if (viewModel.isNeedValidate) {
            if (amountIsValid) {
                binding.accountDetailAmountLayout.showHelperText(helperText)
                binding.accountDetailAmountLayout.goneErrorText()
            } else {
                binding.accountDetailAmountLayout.showErrorText(helperText)
                binding.accountDetailAmountLayout.goneHelperText()
            }
            onSourceProductValidation(balanceIsValid, colorGray, colorError)
        }

        binding.accountDetailOpenButton.isEnabled =
            amountIsValid && balanceIsValid
    }

    /**
     * Re-checks after a source product is chosen, using the amount from the last successful
     * account state. If the account is not loaded yet, nothing changes, including the button.
     */
    private fun validateInputAmountAndBalanceAfterProductSelection(
        product: ProductModel.Product,
    ) {
        val state = viewModel.accountState.value
        if (state is ScreenState.Success) {
            val balanceIsValid = product.productBalance?.amount?.let {
                balanceIsValid(state.value.amount.amount, it)
            } ?: false
            val colorGray = ContextCompat.getColor(
                requireContext(),
                requireContext().getAttributeInfo(ru.melsarel.brs2.utils.R.attr.colorGrayLight).resourceId
            )
            val colorError = ContextCompat.getColor(requireContext(), R.color.colorError)
            // Only the source-product message is updated here; the amount's helper and error text
            // are left as they are.
            onSourceProductValidation(balanceIsValid, colorGray, colorError)
            binding.accountDetailOpenButton.isEnabled = balanceIsValid &&
                amountIsValid(state.value.amount.amount, state.value.initialAmount)
        }
    }

    /**
     * When the balance suffices, the message is removed and its colour reset to gray; otherwise
     * the not-enough-balance text is shown in the error colour. Does nothing when isNeedValidate
     * is false.
     */
    private fun onSourceProductValidation(
        balanceIsValid: Boolean,
        colorGray: Int,
        colorError: Int,
    ) {
        with(binding) {
            if (viewModel.isNeedValidate) {
                if (balanceIsValid) {
                    accountDetailProductErrorText.goneInstant()
                    accountDetailProductErrorText.setTextColor(colorGray)
                } else {
                    accountDetailProductErrorText.show()
                    accountDetailProductErrorText.text =
                        getString(R.string.account_source_balance_is_not_enough)
                    accountDetailProductErrorText.setTextColor(colorError)
                }
            }
        }
    }

    /**
     * On API 33 and above the typed getParcelable is used. Older versions use the untyped call
     * with a safe cast, so a missing or wrong-typed result is ignored. A valid result is handed to
     * startRecycleAccountRequest.
     */
    private fun setSingResultListener() {
        setFragmentResultListener(REQUEST_KEY) { _, result ->
            val singResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable(
                    RESULT_KEY,
                    ResultFinishSignDocumentForOpenSavingAccountModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>(RESULT_KEY) as? ResultFinishSignDocumentForOpenSavingAccountModel
            }
            singResult?.let { viewModel.startRecycleAccountRequest(it) }
        }
    }

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY_SIGN"
        private const val RESULT_KEY = "RESULT_KEY_SIGN"

        private const val ACCOUNT_BANNER_URL_KEY = "imageUrl"
        private const val ACCOUNT_ID_KEY = "productTemplateId"
        private const val ACCOUNT_CURRENCY_CODE_KEY = "currencyCode"
        private const val ACCOUNT_CLAUSES_KEY = "clauses"


        /**
         * Packs all four values into the arguments bundle. imageUrl may be null, in which case
         * bindBanner falls back to the model's image.
         */
        fun newInstance(
            productTemplateId: Int,
            currencyCode: String,
            clauses: List<String>,
            imageUrl: String?,
        ) = SavingAccountDetailFragment().apply {
            arguments = bundleOf(
                ACCOUNT_ID_KEY to productTemplateId,
                ACCOUNT_CURRENCY_CODE_KEY to currencyCode,
                ACCOUNT_CLAUSES_KEY to clauses,
                ACCOUNT_BANNER_URL_KEY to imageUrl
            )
        }
    }
}
