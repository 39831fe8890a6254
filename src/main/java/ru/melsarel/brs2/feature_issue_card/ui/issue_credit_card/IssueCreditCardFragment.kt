/*
 * Drives the credit card application form. onCreate injects dependencies and hands the product id,
 * payment system and optional amount from the arguments to the view model. initViews wires clicks
 * to view model calls, and subscribeViewModel starts one lifecycle-bound block per state. Results
 * from other screens (phone numbers, office, courier address, additional conditions) return
 * through fragment result listeners, each registered just before the matching navigation call.
 * After services change, the fragment resubmits servicesAdapter or notifies single positions
 * returned by the view model.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.SeekBar
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.FragmentIssueCreditCardBinding
import ru.melsarel.brs2.feature_issue_card.di.IssueCardComponentHolder
import ru.melsarel.brs2.feature_issue_card.model.IssueCardFormModel
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCardFormResult
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.IssueCreditCardViewModel
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter.ServicesAdapter
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.rotate
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

/**
 * Credit card application form of the earlier (non-front) flow: limit, income, additional phone,
 * delivery and services. Each state of [IssueCreditCardViewModel] is drawn by its own
 * subscription and collector in this package.
 */
class IssueCreditCardFragment :
    BaseFragment<FragmentIssueCreditCardBinding>(InflateIssueCreditCardBinding) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Opens the offices screen when the office delivery card is tapped.
     */
    @Inject lateinit var officesAndATMsApi: OfficesAndATMsApi

    /**
     * Lazy because viewModelFactory is only set by the injection in onCreate; reading it any
     * earlier would hit an uninitialized lateinit.
     */
    internal val issueCreditCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[IssueCreditCardViewModel::class.java]
    }

    /**
     * Built with the fragment, but its callbacks reach issueCreditCardViewModel only on user
     * action, after injection has run. allServicesCheck and additionalServiceCheck resubmit the
     * list so the check marks redraw. editNumberClick registers its result listener before
     * navigating and marks the number as not additional.
     */
    internal val servicesAdapter = ServicesAdapter(
        contractsConditionClick = {
            setAdditionalConditionsRequestListener()
            issueCreditCardViewModel.additionalConditionsClick()
        },
        contractsConditionCheck = {
            issueCreditCardViewModel.contractsConditionCheck(it)
        },
        allServicesCheck = {
            issueCreditCardViewModel.switchAllServices(it)
            resubmitServices()
        },
        additionalServiceCheck = {
            resubmitServices()
        },
        editNumberClick = {
            setPhoneNumberResultListener(REQUEST_PHONE_NUMBER, RESULT_PHONE_NUMBER)
            issueCreditCardViewModel.navigateToSetPhoneScreen(
                REQUEST_PHONE_NUMBER,
                RESULT_PHONE_NUMBER,
                TextData.set(R.string.alerts_about_operations),
                isAdditional = false
            )
        },
        bkiCheck = {
            issueCreditCardViewModel.bkiCheck()
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything reads issueCreditCardViewModel, because the lazy
        // getter needs viewModelFactory.
        IssueCardComponentHolder.component.inject(this)
        val args = requireArguments()
        // From TIRAMISU on, the typed getParcelable is used; older versions use the untyped call
        // with a safe cast, so a missing or wrong-typed value gives null either way.
        val paymentSystem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(PAYMENT_SYSTEM_KEY, PaymentSystem::class.java)
        } else {
            args.getParcelable<Parcelable>(PAYMENT_SYSTEM_KEY) as? PaymentSystem
        }
        // setInfo is skipped entirely when no payment system is present. A missing amount reads as
        // -1 and becomes null: getInstance(5, ps) gives setInfo(5, ps, null), and getInstance(5,
        // ps, 100000) gives setInfo(5, ps, 100000). An explicit -1 is also treated as absent.
        paymentSystem?.let {
            issueCreditCardViewModel.setInfo(
                args.getInt(PRODUCT_ID_KEY),
                it,
                getIntArg(AMOUNT_DATA_KEY, -1).takeIf { amount -> amount != -1 }
            )
        }
    }

    /**
     * Every handler set up here only forwards to the view model or opens another screen; no state
     * is kept in the views.
     */
    override fun initViews() {
        with(binding) {
            toolbarIssueCreditCard.toolbar.setNavigationOnClickListener {
                issueCreditCardViewModel.navigateBack()
            }
            // Validation and submission are left to issueCardClick.
            buttonActionIssueCard.setOnClickListener { issueCreditCardViewModel.issueCardClick() }
        }
        setupConditionsPanel()
        setupCreditPanel()
        setupDeliveryPanel()
    }

    override fun subscribeViewModel() {
        // Each subscription is given this fragment and reaches views and the view model through
        // its internal members, as FilialDeliveryErrorCollector does through owner.binding.
        observeOnLifecycle { FormStateSubscription(this).subscribe() }
        observeOnLifecycle { ServicesStateSubscription(this).subscribe() }
        observeOnLifecycle { AddressesStateSubscription(this).subscribe() }
        observeOnLifecycle { CurrentAmountSubscription(this).subscribe() }
        observeOnLifecycle { ProgressSubscription(this).subscribe() }
        observeOnLifecycle { MonthlyIncomeSubscription(this).subscribe() }
        observeOnLifecycle { AdditionalPhoneSubscription(this).subscribe() }
        observeOnLifecycle { FilialAddressSubscription(this).subscribe() }
        observeOnLifecycle { CourierDeliverySubscription(this).subscribe() }
        observeOnLifecycle { CourierAddressSubscription(this).subscribe() }
        observeOnLifecycle { FilialDeliveryErrorSubscription(this).subscribe() }
        observeOnLifecycle { CreateCardStateSubscription(this).subscribe() }
        observeOnLifecycle { collectMonthlyIncomeError() }
        observeOnLifecycle { collectAdditionalPhoneNumberError() }
        observeOnLifecycle { collectAlertPhoneNumberError() }
        observeOnLifecycle { collectBkiError() }
        observeOnLifecycle { collectAdditionalConditionsError() }
    }

    /**
     * An expired passport offers a jump to the passport screen, a loaded form reveals and fills
     * the content, and a validation error shows a dialog whose close leaves the screen. A null
     * message shows no dialog.
     */
    internal fun handleCardFormResult(result: IssueCardFormResult) {
        when (result) {
            is IssueCardFormResult.ExpiredPassport -> {
                result.message.getValue()?.let { message ->
                    showErrorDialog(message, R.string.update_passport_info) {
                        issueCreditCardViewModel.toUserPassportScreen()
                    }
                }
            }

            is IssueCardFormResult.Form -> {
                // The content is revealed only in this branch; the error branches leave its
                // visibility as it was.
                binding.svContent.show()
                showForm(result.form)
            }

            is IssueCardFormResult.ValidationError -> {
                result.message.getValue()?.let { message -> showErrorDialog(message) }
            }
        }
    }

    /**
     * The error is shown once: a repeated emission of the same event finds it already handled.
     */
    internal fun showError(error: EventData<TextData>) {
        error.getValue()?.let { message ->
            showDialog(DialogData.getErrorDialog(message, onNegativeButtonAndDismissAreSame = false))
        }
    }

    internal fun showPhoneError(text: String) {
        // The text is set before the view is shown; setupCreditPanel starts this view gone.
        with(binding.creditCardPanel.tvPhoneError) {
            this.text = text
            show()
        }
    }

    /**
     * The separator hides together with the courier option, so no stray divider remains when only
     * office delivery is offered.
     */
    internal fun showOrHideCourierDeliveryMethod(isAvailable: Boolean) {
        with(binding.creditCardDeliveryPanel) {
            rbCourierDelivery.isVisible = isAvailable
            deliverySeparator.isVisible = isAvailable
        }
    }

    private fun resubmitServices() {
        // A fresh copy makes ListAdapter diff again after the view model changed items in place.
        servicesAdapter.submitList(ArrayList(servicesAdapter.currentList))
    }

    /**
     * Only the first image, first currency and first limit entry are used.
     */
    private fun showForm(model: IssueCardFormModel) {
        with(binding) {
            toolbarIssueCreditCard.toolbarTitle.text = model.title
            model.imageUrls.firstOrNull()?.image?.let { ivCard.setImageCard(it) }
            val symbol = model.currencies.firstOrNull()?.symbol
            creditCardPanel.tvCurrencyLimit.text = symbol
            creditCardPanel.tvCurrencyMonthlyIncome.text = symbol
            // Without a currency symbol, the limit texts keep what they had. For example, a form
            // with limits but no currencies leaves the range untouched, and the currency labels
            // are set to empty.
            model.limits?.firstOrNull()?.let { limit ->
                if (symbol != null) {
                    val minLimit = limit.minLimit.toMoneyStringInt(symbol)
                    val maxLimit = limit.maxLimit.toMoneyStringInt(symbol)
                    // The formatted minimum fills the first placeholder of cash_credit_limit and
                    // the maximum fills the second.
                    creditCardPanel.tvRangeAmount.text = String.format(
                        root.context.getString(R.string.cash_credit_limit),
                        minLimit,
                        maxLimit
                    )
                    creditCardPanel.tvMinAmount.text = minLimit
                    creditCardPanel.tvMaxAmount.text = maxLimit
                }
            }
        }
    }

    private fun setupConditionsPanel() {
        with(binding.creditCardConditionsPanel) {
            rvConditions.adapter = servicesAdapter
            llTitle.setOnClickListener {
                // The angle comes from the state before the toggle: an expanded list turns the
                // chevron to 0 as it is about to collapse, and any other state turns it to 90.
                // expandOrCollapseServices runs afterwards, so swapping the two calls would invert
                // the arrow.
                ivChevron.rotate(
                    if (issueCreditCardViewModel.servicesState.value is
                                ru.melsarel.brs2.feature_issue_card.model.state.CreditCardServicesState.ExpandedList
                    ) 0f else 90f
                )
                issueCreditCardViewModel.expandOrCollapseServices()
            }
        }
    }

    private fun setupCreditPanel() {
        with(binding.creditCardPanel) {
            seekBarLimit.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only drags by the user reach setProgress. Progress set from code arrives
                    // with fromUser false, which keeps a state-driven update from being sent back
                    // to the view model.
                    if (fromUser) issueCreditCardViewModel.setProgress(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            llCreditAmount.setOnClickListener {
                // The sheet opens at the current amount, and toInt drops any fraction of the
                // confirmed value, so 150000.75 becomes 150000.
                showAmountBottomSheet(R.string.wished_limit, issueCreditCardViewModel.currentAmount.value) {
                    issueCreditCardViewModel.setAmount(it.amount.toInt())
                }
            }
            llMonthlyIncome.setOnClickListener {
                showAmountBottomSheet(
                    R.string.cash_credit_total_income_title,
                    issueCreditCardViewModel.monthlyIncome.value
                ) {
                    issueCreditCardViewModel.setMonthlyIncome(it.amount.toInt())
                }
            }
            llAdditionalNumber.setOnClickListener {
                // The listener comes first so the phone screen's answer is caught; the additional
                // key routes it to setAdditionalPhoneNumber.
                setPhoneNumberResultListener(REQUEST_ADDITIONAL_PHONE_NUMBER, RESULT_ADDITIONAL_PHONE_NUMBER)
                issueCreditCardViewModel.navigateToSetPhoneScreen(
                    REQUEST_ADDITIONAL_PHONE_NUMBER,
                    RESULT_ADDITIONAL_PHONE_NUMBER,
                    TextData.set(R.string.additional_phone)
                )
            }
            ivContacts.setOnClickListener { issueCreditCardViewModel.navigateToContactsScreen() }
            tvMonthlyIncomeTitle.setText(R.string.cash_credit_total_income_title)
            // The phone error starts hidden and is shown only by showPhoneError.
            tvPhoneError.goneInstant()
            // The confirmed income belongs to the front flow only.
            tvTotalReferencesChoice.goneInstant()
            chipGroup.goneInstant()
            tvConfirmedMonthlyIncomeTitle.goneInstant()
            llConfirmedMonthlyIncome.goneInstant()
            tvConfirmedMonthlyIncomeError.goneInstant()
        }
    }

    private fun setupDeliveryPanel() {
        with(binding.creditCardDeliveryPanel) {
            // The view model flips the method on each call, and the group reports each change once.
            radioGroupCardDeliveryMethod.setOnCheckedChangeListener { _, _ ->
                issueCreditCardViewModel.switchDeliveryMethod()
            }
            // The offices screen supplies its own request and result keys, and the listener is
            // registered with them inside the starter callback. A missing or wrong-typed branch
            // leaves the filial unchanged.
            cvOfficeDelivery.setOnClickListener {
                issueCreditCardViewModel.navigateTo(
                    officesAndATMsApi.officesAndATMsStarter().OfficesAndATMsScreen { requestKey, resultKey ->
                        setFragmentResultListener(requestKey) { _, result ->
                            val branch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.getParcelable(resultKey, FilialBranch::class.java)
                            } else {
                                result.getParcelable<Parcelable>(resultKey) as? FilialBranch
                            }
                            branch?.let { issueCreditCardViewModel.setFilial(it) }
                        }
                    }
                )
            }
            cvCourierDelivery.setOnClickListener {
                // Unlike the office branch, a result without a CourierAddressModel is still passed
                // on, as null.
                setFragmentResultListener(REQUEST_COURIER_ADDRESS) { _, result ->
                    issueCreditCardViewModel.setCourierAddress(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.getParcelable(RESULT_COURIER_ADDRESS, CourierAddressModel::class.java)
                        } else {
                            result.getParcelable<Parcelable>(RESULT_COURIER_ADDRESS) as? CourierAddressModel
                        }
                    )
                }
                issueCreditCardViewModel.navigateToCourierAddressesScreen(
                    REQUEST_COURIER_ADDRESS,
                    RESULT_COURIER_ADDRESS
                )
            }
        }
    }

    /**
     * Registered on every tap of the conditions row. A new FragmentManager listener for the same
     * key replaces the previous one, so repeated taps do not add more listeners.
     */
    private fun setAdditionalConditionsRequestListener() {
        setFragmentResultListener(REQUEST_ADDITIONAL_CONDITIONS) { _, result ->
            try {
                val disclaimer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable(RESULT_ADDITIONAL_CONDITIONS, AdditionalConditionsDisclaimerModel::class.java)
                } else {
                    result.getParcelable<Parcelable>(RESULT_ADDITIONAL_CONDITIONS) as? AdditionalConditionsDisclaimerModel
                }
                // The card contract choice made on the conditions screen is carried over to the
                // form, then the conditions row is refreshed.
                disclaimer?.conditions?.firstOrNull { it.code == "CARD_CONTRACT" }?.let {
                    issueCreditCardViewModel.contractsConditionCheck(it.isActivated)
                }
                // The view model returns the row to refresh, or -1 when there is none; for
                // example, 2 rebinds only the third row.
                val position = issueCreditCardViewModel.checkAdditionalConditionsRequirements()
                if (position != -1) servicesAdapter.notifyItemChanged(position)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Both phone flows share this listener; the request key decides which view model setter gets
     * the number.
     */
    private fun setPhoneNumberResultListener(requestKey: String, resultKey: String) {
        setFragmentResultListener(requestKey) { _, result ->
            val phoneNumber = result.getString(resultKey, "")
            if (phoneNumber.isEmpty()) return@setFragmentResultListener
            if (requestKey == REQUEST_ADDITIONAL_PHONE_NUMBER) {
                issueCreditCardViewModel.setAdditionalPhoneNumber(phoneNumber)
            } else {
                // The returned index is refreshed only when it lies inside the current list: with
                // 4 rows, 3 is refreshed, while -1 and 4 are skipped.
                issueCreditCardViewModel.setPhoneNumber(phoneNumber)
                    .takeIf { it != -1 && it < servicesAdapter.currentList.size }
                    ?.let { servicesAdapter.notifyItemChanged(it) }
            }
        }
    }

    /**
     * amount seeds the sheet, and action receives the confirmed ProductBalance.
     */
    private fun showAmountBottomSheet(@StringRes title: Int, amount: Int, action: (ProductBalance) -> Unit) {
        // Taps do nothing until a form with a currency has loaded.
        issueCreditCardViewModel.form?.currencies?.firstOrNull()?.let { currency ->
            SetAmountMoneyBottomSheet(requireContext())
                .addAmountMoney(amount.toDouble())
                .addTitle(TextData.set(title))
                .addCurrencyIsoCode(currency)
                .addListenerDone { action(it) }
                .show()
        }
    }

    /**
     * Closing the dialog leaves the screen; a given positive button runs its own action instead.
     */
    private fun showErrorDialog(
        message: String,
        @StringRes positiveButton: Int? = null,
        positiveButtonAction: (() -> Unit)? = null
    ) {
        MaterialDialog(requireContext()).apply {
            title(R.string.info)
            message(text = message)
            cornerRadius(12f)
            // Without a custom label, the button reads action_close and navigates back. With one,
            // it runs positiveButtonAction, falling back to navigateBack only when no action was
            // given.
            positiveButton(positiveButton ?: R.string.action_close) {
                positiveButtonAction?.invoke() ?: issueCreditCardViewModel.navigateBack()
                dismiss()
            }
            // A separate close button appears only next to a custom positive button, so the
            // expired passport dialog offers two choices and a validation error offers one.
            positiveButton?.let {
                negativeButton(R.string.action_close) {
                    issueCreditCardViewModel.navigateBack()
                    dismiss()
                }
            }
            show()
        }
    }

    companion object {
        private const val PRODUCT_ID_KEY = "PRODUCT_ID"
        private const val PAYMENT_SYSTEM_KEY = "PAYMENT_SYSTEM"
        private const val AMOUNT_DATA_KEY = "AMOUNT_DATA"
        private const val REQUEST_PHONE_NUMBER = "REQUEST_PHONE_NUMBER_ISSUE_CREDIT_CARD"
        private const val RESULT_PHONE_NUMBER = "RESULT_PHONE_NUMBER_ISSUE_CREDIT_CARD"
        private const val REQUEST_ADDITIONAL_PHONE_NUMBER = "REQUEST_ADDITIONAL_PHONE_NUMBER"
        private const val RESULT_ADDITIONAL_PHONE_NUMBER = "RESULT_ADDITIONAL_PHONE_NUMBER"
        private const val REQUEST_COURIER_ADDRESS = "REQUEST_COURIER_ADDRESS"
        private const val RESULT_COURIER_ADDRESS = "RESULT_COURIER_ADDRESS"
        /**
         * Public unlike the other keys, so code outside this class can answer with them.
         */
        const val REQUEST_ADDITIONAL_CONDITIONS = "REQUEST_ADDITIONAL_CONDITIONS"
        const val RESULT_ADDITIONAL_CONDITIONS = "RESULT_ADDITIONAL_CONDITIONS"

        /**
         * The amount is stored only when given, which is what lets onCreate's -1 default mark its
         * absence.
         */
        fun getInstance(productId: Int, paymentSystem: PaymentSystem, amount: Int? = null) =
            IssueCreditCardFragment().apply {
                arguments = Bundle().apply {
                    putInt(PRODUCT_ID_KEY, productId)
                    putParcelable(PAYMENT_SYSTEM_KEY, paymentSystem)
                    amount?.let { putInt(AMOUNT_DATA_KEY, it) }
                }
            }
    }
}
