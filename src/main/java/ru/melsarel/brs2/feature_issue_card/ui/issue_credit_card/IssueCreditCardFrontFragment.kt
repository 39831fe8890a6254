/*
 * Shows a credit card application form and keeps it in step with IssueCreditCardFrontViewModel.
 * onCreate injects dependencies and passes the launch arguments to the view model: product and
 * payment system, a draft id, or an ESIA code. Each emitted UI state is drawn by updateUi, which
 * IssueCreditCardStateCollector reaches through this fragment, and panel listeners send user input
 * straight back to the view model. Other screens return data through fragment result listeners, so
 * each listener must be registered before the matching navigate call on the view model.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.chip.Chip
import com.google.android.material.radiobutton.MaterialRadioButton
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.common_functionality.ui.coolinf_off_period.bind
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.FragmentIssueCreditCardBinding
import ru.melsarel.brs2.feature_issue_card.databinding.ItemConditionsLinkBinding
import ru.melsarel.brs2.feature_issue_card.di.IssueCardComponentHolder
import ru.melsarel.brs2.feature_issue_card.model.IssueCardFormModel
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCardFormResult
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardUiState
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.IssueCreditCardFrontViewModel
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter.ServicesAdapter
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.rotate
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showHtml
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.general_models.models.CreditOrderPepConfirmModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.general_models.models.product.ProductLimitModel
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

/**
 * Two lint checks are turned off for the whole class: whole-list refreshes and ignored return
 * values. The screen's views come from FragmentIssueCreditCardBinding, whose inflate reference is
 * handed to BaseFragment.
 */
@SuppressLint("NotifyDataSetChanged", "CheckResult")
class IssueCreditCardFrontFragment :
    BaseFragment<FragmentIssueCreditCardBinding>(
        FragmentIssueCreditCardBinding::inflate
    ) {

    /**
     * Both injected fields are set only by IssueCardComponentHolder.component.inject in onCreate,
     * so nothing may read them before that call.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var officesAndATMsApi: OfficesAndATMsApi

    /**
     * The view model is created lazily, so viewModelFactory is first read on first access, which
     * must come after injection; scoping it to this fragment keeps one instance across
     * configuration changes.
     */
    internal val issueCreditCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[IssueCreditCardFrontViewModel::class.java]
    }

    /**
     * The adapter is built when the fragment is constructed, but its callbacks look up
     * issueCreditCardViewModel only when they fire, so the lazy view model is not created before
     * injection; callbacks that open another screen register their result listener first.
     */
    private val servicesAdapter = ServicesAdapter(
        contractsConditionClick = {
            setAdditionalConditionsRequestListener()
            issueCreditCardViewModel.additionalConditionsClick()
        },
        contractsConditionCheck = {
            issueCreditCardViewModel.contractsConditionCheck(it)
        },
        allServicesCheck = {
            switchAllServices(it)
        },
        additionalServiceCheck = {
            additionalServiceCheck()
        },
        editNumberClick = {
            setPhoneNumberResultListener(REQUEST_PHONE_NUMBER, RESULT_PHONE_NUMBER)
            issueCreditCardViewModel.navigateToSetPhoneScreen(
                REQUEST_PHONE_NUMBER,
                RESULT_PHONE_NUMBER,
                TextData.set(R.string.alerts_about_operations)
            )
        },
        bkiCheck = {

        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because the lazy view model reads viewModelFactory.
        IssueCardComponentHolder.component.inject(this)
        val args = requireArguments()
        // From Android 13 the typed getParcelable overload is used; older versions read the value
        // untyped and use a safe cast, so a value of another type becomes null instead of
        // throwing.
        val paymentSystem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(PAYMENT_SYSTEM_KEY, PaymentSystem::class.java)
        } else {
            args.getParcelable<Parcelable>(PAYMENT_SYSTEM_KEY) as? PaymentSystem
        }
        // Only getInstance stores a payment system, so for fragments built by newInstance
        // paymentSystem is null and setInfo is skipped.
        if (paymentSystem != null) {
            // createArgs stores the amount only when it is non-null, so a missing key reads as -1
            // and becomes null; for example getInstance(5, system) gives setInfo(5, system, null,
            // -1).
            issueCreditCardViewModel.setInfo(
                requireArguments().getInt(PRODUCT_ID_KEY),
                paymentSystem,
                requireArguments().getInt(AMOUNT_DATA_KEY, -1)
                    .takeIf { it != -1 },
                getIntArg(SUGGESTION_ID_KEY, -1)
            )
        }

        // A draft id is stored only by newInstance; -1 stands for no draft.
        val draftId = requireArguments().getInt(DRAFT_ID_KEY, -1)
        if (draftId != -1) {
            issueCreditCardViewModel.getEsiaDraft(draftId)
        }

        // newInstance accepts a nullable code, and a stored null reads back as null here, so
        // getEsiaClientInfo runs only for a real code.
        val esiaCode = requireArguments().getString(ESIA_CODE_KEY)
        if (esiaCode != null) issueCreditCardViewModel.getEsiaClientInfo(esiaCode)
    }

    override fun onPause() {
        super.onPause()
        issueCreditCardViewModel.setAmountByUserInput(true)
    }

    /**
     * Both flows are collected through observeOnLifecycle, and each collector receives this
     * fragment so it can call the internal updateUi and showEsiaError.
     */
    override fun subscribeViewModel() {
        this.observeOnLifecycle(observeWork = {
            issueCreditCardViewModel.viewState.collect(IssueCreditCardStateCollector(this))
        })

        this.observeOnLifecycle(observeWork = {
            issueCreditCardViewModel.eventState.collect(IssueCreditCardEventCollector(this))
        })
    }

    /**
     * The PEP signing listener is registered whenever the view is created rather than before a
     * navigation, so a signing result under REQUEST_SIGN_PEP_KEY is handled whenever the fragment
     * is started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setFragmentResultListener()
    }

    /**
     * ListAdapter ignores a resubmitted instance of the same list, so a new ArrayList copy is
     * submitted to force a diff after the view model flips the service.
     */
    private fun additionalServiceCheck() {
        issueCreditCardViewModel.switchAdditionalService()
        servicesAdapter.submitList(ArrayList(servicesAdapter.currentList))
    }

    /**
     * The same copy trick redraws the rows; checking all services also expands a collapsed list,
     * while unchecking never collapses it.
     */
    private fun switchAllServices(isChecked: Boolean) {
        issueCreditCardViewModel.switchAllServices(isChecked)
        servicesAdapter.submitList(ArrayList(servicesAdapter.currentList))
        if (isChecked && !issueCreditCardViewModel.viewState.value.servicesListIsExpanded) {
            issueCreditCardViewModel.expandOrCollapseServices()
        }
    }

    /**
     * updateUi calls this for every state that carries a formResult, so the result is handled
     * again on each later emission that still holds it.
     */
    private fun handleCardFormResult(result: IssueCardFormResult) {
        when (result) {
            is IssueCardFormResult.ExpiredPassport -> {
                // A null message from getValue shows nothing; otherwise the dialog's main button
                // opens the passport screen and its close button navigates back.
                result.message.getValue()?.let { message ->
                    showErrorDialog(
                        message = message,
                        positiveButton = R.string.update_passport_info,
                        positiveButtonAction = {
                            issueCreditCardViewModel.navigateToUserPassportScreen()
                        }
                    )
                }
            }

            is IssueCardFormResult.Form -> {
                // The scroll content is revealed before the header, limits and currency labels are
                // filled in.
                binding.svContent.show()
                showForm(result.form)
            }

            is IssueCardFormResult.ValidationError -> {
                // With no custom button, the dialog's only button closes it and navigates back.
                result.message.getValue()?.let { message ->
                    showErrorDialog(message)
                }
            }
        }
    }

    /**
     * Registering again under the same request key replaces the previous listener, so calling this
     * before every additionalConditionsClick leaves one active listener.
     */
    private fun setAdditionalConditionsRequestListener() {
        setFragmentResultListener(REQUEST_ADDITIONAL_CONDITIONS) { _, result ->
            try {
                val disclaimerModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable(RESULT_ADDITIONAL_CONDITIONS, AdditionalConditionsDisclaimerModel::class.java)
                } else {
                    result.getParcelable<Parcelable>(RESULT_ADDITIONAL_CONDITIONS) as? AdditionalConditionsDisclaimerModel
                }
                disclaimerModel?.let { model ->
                    issueCreditCardViewModel.updateDisclaimer(model)
                    // position of the item to refresh, -1 when nothing changed
                    val position = issueCreditCardViewModel.checkAdditionalConditionsRequirements()
                    // Only the row whose requirement state changed is redrawn, not the whole list.
                    if (position != -1) {
                        servicesAdapter.notifyItemChanged(position)
                    }
                }
            }
            catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Called right before navigateToCourierAddressesScreen with the same keys.
     */
    private fun setCourierAddressRequestListener() {
        setFragmentResultListener(REQUEST_COURIER_ADDRESS) { _, result ->
            try {
                // A bundle without a matching CourierAddressModel passes null to
                // setCourierAddress.
                issueCreditCardViewModel.setCourierAddress(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.getParcelable(RESULT_COURIER_ADDRESS, CourierAddressModel::class.java)
                    } else {
                        result.getParcelable<Parcelable>(RESULT_COURIER_ADDRESS) as? CourierAddressModel
                    }
                )
            }
            catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun setToolbar() {
        // Back goes through the activity's dispatcher, so any registered back callbacks see it as
        // well.
        binding.toolbarIssueCreditCard.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The app bar's elevation follows the scroll position of svContent.
        binding.svContent.setOnScrollAppbarElevation(binding.toolbarIssueCreditCard.appbar)
    }

    /**
     * A missing or mistyped confirm model is ignored; a valid one makes the view model start
     * watching the credit state.
     */
    private fun setFragmentResultListener(){
        setFragmentResultListener(REQUEST_SIGN_PEP_KEY) { _, result ->
            try {
                val createOrderPepConfirmModel =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.getParcelable(RESULT_SIGN_PEP_KEY, CreditOrderPepConfirmModel::class.java)
                    } else {
                        result.getParcelable<Parcelable>(RESULT_SIGN_PEP_KEY) as? CreditOrderPepConfirmModel
                    }
                createOrderPepConfirmModel?.let { confirmModel ->
                        issueCreditCardViewModel.startObserveCreditState(confirmModel)
                    }
            }
            catch (e: Exception){
                Timber.e(e)
            }
        }
    }

    /**
     * One listener shape serves both phone screens, but only results under REQUEST_PHONE_NUMBER
     * are applied; results under the additional number key are read and left unused.
     */
    private fun setPhoneNumberResultListener(requestKey: String, resultKey: String) {
        setFragmentResultListener(requestKey) { _, result ->
            try {
                // A missing result key yields an empty string, which is skipped.
                val phoneNumber = result.getString(resultKey, "")
                if (phoneNumber.isNotEmpty() && requestKey == REQUEST_PHONE_NUMBER) {
                    // setPhoneNumber returns a row index, and the row is redrawn only when it is
                    // not -1 and lies inside the current list; for example 3 with five rows
                    // redraws row 3, while 7 does nothing.
                    issueCreditCardViewModel.setPhoneNumber(phoneNumber).takeIf { it != -1 &&
                            it < servicesAdapter.currentList.size }?.also {
                                servicesAdapter.notifyItemChanged(it)
                            }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun setupConditionsPanel() {
        with(binding.creditCardConditionsPanel) {
            rvConditions.adapter = servicesAdapter
            llTitle.setOnClickListener {
                // The angle is chosen from the state before the toggle: an expanded list rotates
                // the chevron to 0 while collapsing, a collapsed one to 90; updateUi swaps the
                // lists when the next state arrives.
                ivChevron.rotate(
                    if (issueCreditCardViewModel.viewState.value.servicesListIsExpanded) {
                        0f
                    } else {
                        90f
                    }
                )
                issueCreditCardViewModel.expandOrCollapseServices()
            }

            // Unlike the main switch, this listener stays attached while updBkiConditionUi sets
            // isChecked, so a state-driven change of the switch is also reported through bkiCheck.
            bkiSwitchButton.setOnCheckedChangeListener { _, isChecked ->
                issueCreditCardViewModel.bkiCheck(isChecked)
            }
            mainConditionTitleTextView.setText(R.string.i_agree_with_contracts_conditions_and_documents)
            mainConditionErrorTextView.setText(R.string.requirement_agree_with_documents)
        }
        binding.buttonActionIssueCard.setOnClickListener {
            issueCreditCardViewModel.issueCardClick()
        }
    }

    private fun setupInnPanel() {
        with(binding.inn.itemBase) {
            tvTitle.setText(R.string.inn)
            layoutTextInput.et.apply {
                // The length filter is appended to the existing filters, keeping any from the
                // layout and capping input at 12 characters.
                filters = filters + InputFilter.LengthFilter(12)
                inputType = InputType.TYPE_CLASS_NUMBER
                // Each text change goes to setInn; updateUi writes state.inn back through
                // setTextIfNotEquals.
                textFlowOnEach {
                    issueCreditCardViewModel.setInn(it)
                }.launchIn(lifecycleScope)
            }
        }
    }

    private fun setupCreditPanel() {
        with(binding.creditCardPanel) {
            seekBarLimit.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // fromUser is ignored, so progress set by updateUi is reported back
                        // through setProgress too, not only user drags.
                        seekBar?.let { issueCreditCardViewModel.setProgress(it.progress) }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                }
            )

            // The amount sheet opens only when the form has at least one currency; it uses the
            // first one and starts from the amount in the current state.
            llCreditAmount.setOnClickListener {
                issueCreditCardViewModel.form?.currencies?.firstOrNull()?.let { currencyIsoCode ->
                    createSetAmountMoneyBottomSheet(
                        TextData.set(R.string.wished_limit),
                        currencyIsoCode,
                        issueCreditCardViewModel.viewState.value.currentAmount.amount
                    ) { productBalance ->
                        issueCreditCardViewModel.setAmount(productBalance)
                    }
                }
            }

            // Same pattern as the limit sheet, for the stated monthly income.
            llMonthlyIncome.setOnClickListener {
                issueCreditCardViewModel.form?.currencies?.firstOrNull()?.let { currencyIsoCode ->
                    createSetAmountMoneyBottomSheet(
                        TextData.set(R.string.cash_credit_total_income_title),
                        currencyIsoCode,
                        issueCreditCardViewModel.viewState.value.monthlyIncome.amount
                    ) { productBalance ->
                        issueCreditCardViewModel.setMonthlyIncome(productBalance)
                    }
                }
            }

            // Same pattern again, for the confirmed monthly income.
            llConfirmedMonthlyIncome.setOnClickListener {
                issueCreditCardViewModel.form?.currencies?.firstOrNull()?.let { currencyIsoCode ->
                    createSetAmountMoneyBottomSheet(
                        TextData.set(R.string.cash_credit_total_references_income_title),
                        currencyIsoCode,
                        issueCreditCardViewModel.viewState.value.confirmedMonthlyIncome.amount
                    ) { productBalance ->
                        issueCreditCardViewModel.setConfirmedMonthlyIncome(productBalance)
                    }
                }
            }

            // The listener is registered under the additional phone keys before navigating; see
            // setPhoneNumberResultListener for how those results are handled.
            llAdditionalNumber.setOnClickListener {
                setPhoneNumberResultListener(
                    REQUEST_ADDITIONAL_PHONE_NUMBER,
                    RESULT_ADDITIONAL_PHONE_NUMBER
                )

                issueCreditCardViewModel.navigateToSetPhoneScreen(
                    REQUEST_ADDITIONAL_PHONE_NUMBER,
                    RESULT_ADDITIONAL_PHONE_NUMBER,
                    TextData.set(R.string.additional_phone)
                )
            }

            // With no chip checked, checkedChipId is View.NO_ID and findViewById returns null, so
            // the view model gets false, the same as for chipNo.
            chipGroup.setOnCheckedStateChangeListener { group, _ ->
                val checkedChip = group.findViewById<Chip>(chipGroup.checkedChipId)
                issueCreditCardViewModel.setCanConfirmMonthlyIncome(checkedChip == chipYes)
            }

            tvMonthlyIncomeTitle.setText(R.string.cash_credit_total_income_title)

            // These are the starting visibilities; updateUi later shows or hides the confirmed
            // income views from canConfirmIncome.
            llAdditionalNumber.goneInstant()
            tvAdditionalPhoneTitle.goneInstant()
            tvPhoneError.goneInstant()
            tvTotalReferencesChoice.showInstant()
            chipGroup.showInstant()
            tvConfirmedMonthlyIncomeTitle.showInstant()
            tvConfirmedMonthlyIncomeTitle.showInstant()
            llConfirmedMonthlyIncome.showInstant()
            tvConfirmedMonthlyIncomeError.hideInstant()
        }
    }

    private fun setupDeliveryPanel() {
        with(binding.creditCardDeliveryPanel) {
            // Any checked button other than rbBankDelivery counts as courier delivery.
            radioGroupCardDeliveryMethod.setOnCheckedChangeListener { radioGroup, checkedId ->
                val selectedRadioButton =
                    radioGroup.findViewById<MaterialRadioButton>(checkedId)
                issueCreditCardViewModel.switchDeliveryMethod(
                    selectedRadioButton == rbBankDelivery
                )
            }

            // The offices screen chooses the request and result keys and passes them to this
            // callback, which registers the listener; a null or mistyped branch is ignored, and
            // unlike the other listeners this one is not wrapped in try.
            cvOfficeDelivery.setOnClickListener {
                issueCreditCardViewModel.navigateTo(
                    officesAndATMsApi.officesAndATMsStarter().OfficesAndATMsScreen(
                        resultListener = { requestKey: String, resultKey: String ->
                            setFragmentResultListener(requestKey) { _, result ->
                                val branch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    result.getParcelable(resultKey, FilialBranch::class.java)
                                } else {
                                    result.getParcelable<Parcelable>(resultKey) as? FilialBranch
                                }
                                branch?.let {
                                    issueCreditCardViewModel.setFilial(it)
                                }
                            }
                        }
                    )
                )
            }

            // The listener is registered before navigating, with the same keys handed to the
            // address screen.
            cvCourierDelivery.setOnClickListener {
                setCourierAddressRequestListener()
                issueCreditCardViewModel.navigateToCourierAddressesScreen(
                    REQUEST_COURIER_ADDRESS,
                    RESULT_COURIER_ADDRESS
                )
            }
        }
    }

    private fun createSetAmountMoneyBottomSheet(
        title: TextData,
        currencyIsoCode: CurrencyIsoCode,
        amount: Double,
        action: (ProductBalance) -> Unit
    ) {
        // The sheet starts from the given amount and passes the ProductBalance from its done
        // callback to action.
        SetAmountMoneyBottomSheet(requireContext())
            .addAmountMoney(
                amount
            )
            .addTitle(title)
            .addCurrencyIsoCode(currencyIsoCode)
            .addListenerDone {
                action.invoke(it)
            }
            .show()
    }

    /**
     * Runs for every emitted state and rewrites all bound views each time, so each assignment must
     * give the same result when repeated.
     */
    internal fun updateUi(state: IssueCreditCardUiState) {
        with(binding) {
            // The progress overlay stays up while either the form or the ESIA data is loading.
            showLoading(state.isLoading || state.isEsiaLoading)
            state.formResult?.let(::handleCardFormResult)

            creditCardPanel.tvCreditAmount.text = state.currentAmount.amount.toMoneyStringInt()
            creditCardPanel.seekBarLimit.progress = state.currentProgress
            creditCardPanel.tvMonthlyIncome.text = state.monthlyIncome.amount.toMoneyStringInt()
            creditCardPanel.tvConfirmedMonthlyIncome.text =
                state.confirmedMonthlyIncome.amount.toMoneyStringInt()

            // A chosen office shows its label and address on two lines; with none the prompt
            // string is shown.
            creditCardDeliveryPanel.tvOfficeAddress.text = state.filialAddress?.let {
                "${state.filialAddress.label}\n${state.filialAddress.address}"
            } ?: getString(R.string.choose_office)

            showOrHideCourierDeliveryMethod(state.addresses.isNotEmpty())

            // The flipper is hidden when neither delivery method is chosen; child 0 holds the
            // office and child 1 the courier address, and if both flags are set the courier child
            // wins because it is set last.
            creditCardDeliveryPanel.deliveryAddressFlipper.visibility =
                if (!state.isCourierDelivery && !state.isDeliveryToBank) View.GONE
                else View.VISIBLE

            if (state.isDeliveryToBank) {
                creditCardDeliveryPanel.deliveryAddressFlipper.displayedChild = 0
            }

            if (state.isCourierDelivery) {
                creditCardDeliveryPanel.deliveryAddressFlipper.displayedChild = 1
            }

            creditCardDeliveryPanel.tvAddress.text =
                state.courierAddress?.address ?: getString(R.string.choose_address)

            // Switching between the full and collapsed lists goes through ListAdapter's diff,
            // which adds or removes the extra rows.
            servicesAdapter.submitList(
                if (state.servicesListIsExpanded) {
                    state.servicesList
                } else {
                    state.collapsedServicesList
                }
            )
            updBkiConditionUi(state.bkiCondition)
            updMainConditionUi(state.mainCondition)

            creditCardPanel.tvMonthlyIncomeError.setTextAppearance(
                if (state.hasMonthlyIncomeError) {
                    R.style.Text_13_RedMain
                } else {
                    R.style.Text_13_GrayLight
                }
            )

            creditCardPanel.tvConfirmedMonthlyIncomeError.setTextAppearance(
                if (state.hasConfirmedMonthlyIncomeError) {
                    R.style.Text_13_RedMain
                } else {
                    R.style.Text_13_GrayLight
                }
            )

            // The chip check below triggers the chip group listener only when the checked chip
            // changes, and that listener reports the same value back through
            // setCanConfirmMonthlyIncome.
            creditCardPanel.tvConfirmedMonthlyIncomeError.isVisible = state.canConfirmIncome
            creditCardPanel.llConfirmedMonthlyIncome.isVisible = state.canConfirmIncome
            creditCardPanel.tvConfirmedMonthlyIncomeTitle.isVisible = state.canConfirmIncome
            creditCardPanel.chipGroup.check(
                if (state.canConfirmIncome) {
                    creditCardPanel.chipYes.id
                } else {
                    creditCardPanel.chipNo.id
                }
            )
            inn.itemBase.tvInfo.setText(state.innInfoText)
            inn.itemBase.tvInfo.setTextAppearance(
                if (state.hasInnError) {
                    R.style.Text_13_RedMain
                } else {
                    R.style.Text_13_GrayLight
                }
            )
            inn.itemBase.layoutTextInput.et.setTextIfNotEquals(state.inn)

            // isInvisible keeps the error's layout space, so the panel does not jump when the
            // filial error appears.
            creditCardDeliveryPanel.tvDeliveryAddressError.isInvisible = !state.hasFilialDeliveryError
            creditCardDeliveryPanel.tvDeliveryMethodError.showIf(
                state.hasDeliveryMethodError
            )

            // The banner appears only when its model exists and asks to be shown; once ESIA data
            // is confirmed it stops being clickable, loses its check icon and title, and turns
            // green instead of blue.
            if (state.esiaBannerVisibilityModel != null && state.esiaBannerVisibilityModel.isEsiaBannerShow) {
                esiaBanner.root.showInstant()
                esiaBanner.tvEsiaTitle.setTextWithVisibilityGone(state.esiaBannerVisibilityModel.esiaBannerTitle)
                esiaBanner.tvEsiaDescription.setTextWithVisibilityGone(state.esiaBannerVisibilityModel.esiaBannerText)
                esiaBanner.root.isClickable = !state.isEsiaInfoConfirmed
                esiaBanner.icEsiaCheck.isVisible = !state.isEsiaInfoConfirmed

                if (state.isEsiaInfoConfirmed) {
                    esiaBanner.tvEsiaTitle.goneInstant()
                }

                esiaBanner.root.setCardBackgroundColor(
                    resources.getColor(
                        if (state.isEsiaInfoConfirmed) R.color.green_main else R.color.material_blue_400
                    )
                )
            } else {
                esiaBanner.root.goneInstant()
            }

            // Confirmation hides the ESIA error; otherwise the error keeps whatever showEsiaError
            // last set.
            if (state.isEsiaInfoConfirmed) {
                tvEsiaError.goneInstant()
            }

            // Condition links are built only on the first state with a non-empty list.
            updateMainConditions(state.mainConditions)
        }
    }

    override fun initViews() {
        // The listeners are wired once per view, and every panel forwards its input to the view
        // model.
        binding.esiaBanner.root.setOnClickListener {
            issueCreditCardViewModel.onEsiaBannerClick()
        }
        setupCreditPanel()
        setupDeliveryPanel()
        setupConditionsPanel()
        setupInnPanel()
        // The credit register notice is rendered from an HTML string resource.
        binding.tvRegisterCreditInfo.showHtml(getString(R.string.register_credit_info_v2))
    }

    private fun updMainConditionUi(uiData: IssueCreditCardUiState.MainCondition) {
        with(binding.creditCardConditionsPanel) {
            // The listener is detached while isChecked is set from state, so a state-driven change
            // neither calls mainConditionCheck nor opens the additional conditions screen; it is
            // attached again afterwards.
            mainConditionSwitchButton.setOnCheckedChangeListener(null)
            mainConditionSwitchButton.isChecked = uiData.isChecked
            mainConditionSwitchButton.setOnCheckedChangeListener { _, isChecked ->
                issueCreditCardViewModel.mainConditionCheck(isChecked)
                // Switching on also registers the conditions listener and opens the additional
                // conditions screen.
                if (isChecked) {
                    setAdditionalConditionsRequestListener()
                    issueCreditCardViewModel.additionalConditionsClick()
                }
            }
            mainConditionErrorTextView.isVisible = uiData.errorState
        }
    }

    private fun updBkiConditionUi(uiData: IssueCreditCardUiState.BkiCondition?) {
        with(binding.creditCardConditionsPanel) {
            // A null condition hides the card and falls back to a checked switch, empty texts and
            // no error.
            bkiCardView.isVisible = uiData != null
            bkiSwitchButton.isChecked = uiData?.isChecked ?: true
            bkiHintTextView.text = uiData?.hint ?: ""
            bkiErrorTextView.text = uiData?.deniedHint ?: ""
            val errorState = uiData?.errorState ?: false
            // Exactly one of the hint and the error text is visible, chosen by errorState.
            bkiHintTextView.isVisible = !errorState
            bkiErrorTextView.isVisible = errorState
        }
    }

    private fun updateMainConditions(mainConditions: List<CardConditionModel>) {
        val conditions = binding.creditCardConditionsPanel.llConditionsContainer
        // Links are built only when the container is empty and the list is not, so later lists,
        // even changed ones, are ignored.
        if (mainConditions.isNotEmpty() && conditions.childCount == 0) {
            mainConditions.forEach { conditionModel ->
                ItemConditionsLinkBinding.inflate(LayoutInflater.from(requireContext()), conditions, false).apply {
                    tvText.text = conditionModel.text
                    root.setOnClickListener {
                        issueCreditCardViewModel.navigateToPdfViewerScreen(conditionModel.link)
                    }
                    conditions.addView(root)
                }
            }
            // One more link for additional conditions always goes last, so three conditions
            // produce four rows.
            ItemConditionsLinkBinding.inflate(LayoutInflater.from(requireContext()), conditions, false).apply {
                tvText.setText(R.string.additional_conditions_and_documents)
                root.setOnClickListener {
                    setAdditionalConditionsRequestListener()
                    issueCreditCardViewModel.additionalConditionsClick()
                }
                conditions.addView(root)
            }
        }
    }

    private fun showLimits(limits: ProductLimitModel) {
        with(binding.creditCardPanel) {
            // Nothing is shown without a currency symbol from the form's first currency.
            issueCreditCardViewModel.form?.currencies?.firstOrNull()?.symbol?.let { symbol ->
                val minLimit = limits.minLimit.toMoneyStringInt(symbol)
                val maxLimit = limits.maxLimit.toMoneyStringInt(symbol)
                // cash_credit_limit is filled with the minimum then the maximum, both formatted
                // with the symbol.
                tvRangeAmount.text = String.format(
                    root.context.getString(R.string.cash_credit_limit),
                    minLimit,
                    maxLimit
                )
                tvMinAmount.text = minLimit
                tvMaxAmount.text = maxLimit
            }
        }
    }

    private fun showForm(model: IssueCardFormModel) {
        with(binding) {
            toolbarIssueCreditCard.toolbarTitle.text = model.title

            // Only the first image is used, and only when it has image data.
            model.imageUrls.firstOrNull()?.image?.let { imageModel ->
                ivCard.setImageCard(imageModel)
            }

            // The cooling-off banner is bound from the form's cooling-off period info.
            coolingPeriodBanner.bind(model.creditCardApplicationCoolingOffPeriodInfo)

            // Only the first limit entry sets the range labels.
            model.limits?.firstOrNull()?.let { limit ->
                showLimits(limit)
            }

            // The first currency's symbol labels the limit, income and confirmed income fields.
            model.currencies.firstOrNull()?.let { currency ->
                creditCardPanel.tvCurrencyLimit.text = currency.symbol
                creditCardPanel.tvCurrencyMonthlyIncome.text = currency.symbol
                creditCardPanel.tvConfirmedCurrencyMonthlyIncome.text = currency.symbol
            }
        }
    }

    private fun showOrHideCourierDeliveryMethod(isAvailable: Boolean) {
        with(binding.creditCardDeliveryPanel) {
            // The courier option and its separator are shown only when the state has at least one
            // address.
            rbCourierDelivery.isVisible = isAvailable
            deliverySeparator.isVisible = isAvailable
        }
    }

    /**
     * The main button is labelled close when no positiveButton is given. With no action it
     * navigates back; with a custom button a second close button is added that navigates back.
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
            positiveButton(positiveButton ?: R.string.action_close) {
                positiveButtonAction?.invoke()
                // Only a custom positive action keeps the user on this screen.
                if (positiveButtonAction == null) issueCreditCardViewModel.navigateBack()
                this.dismiss()
            }
            positiveButton?.let {
                negativeButton(R.string.action_close) {
                    issueCreditCardViewModel.navigateBack()
                    this.dismiss()
                }
            }
            show()
        }
    }

    /**
     * The scroll to the banner happens only when the error is shown and the banner is visible, so
     * its top is a real position.
     */
    internal fun showEsiaError(isVisible: Boolean, text: TextData) {
        binding.tvEsiaError.isVisible = isVisible
        binding.tvEsiaError.setText(text)
        if (isVisible && binding.esiaBanner.root.isVisible) {
            binding.svContent.smoothScrollTo(0, binding.esiaBanner.root.top)
        }
    }

    companion object {
        private const val PRODUCT_ID_KEY = "PRODUCT_ID"
        private const val SUGGESTION_ID_KEY = "SUGGESTION_ID_KEY"
        private const val PAYMENT_SYSTEM_KEY = "PAYMENT_SYSTEM"
        private const val AMOUNT_DATA_KEY = "AMOUNT_DATA"
        private const val REQUEST_PHONE_NUMBER = "REQUEST_PHONE_NUMBER_ISSUE_CREDIT_CARD"
        private const val RESULT_PHONE_NUMBER = "RESULT_PHONE_NUMBER_ISSUE_CREDIT_CARD"
        private const val REQUEST_ADDITIONAL_PHONE_NUMBER = "REQUEST_ADDITIONAL_PHONE_NUMBER"
        private const val RESULT_ADDITIONAL_PHONE_NUMBER = "RESULT_ADDITIONAL_PHONE_NUMBER"
        private const val REQUEST_COURIER_ADDRESS = "REQUEST_COURIER_ADDRESS"
        private const val RESULT_COURIER_ADDRESS = "RESULT_COURIER_ADDRESS"
        private const val DRAFT_ID_KEY = "DRAFT_ID"
        private const val ESIA_CODE_KEY = "ESIA_CODE_KEY"
        /**
         * These public keys let other screens post the additional conditions result that this
         * fragment reads.
         */
        const val REQUEST_ADDITIONAL_CONDITIONS = "REQUEST_ADDITIONAL_CONDITIONS"
        const val RESULT_ADDITIONAL_CONDITIONS = "RESULT_ADDITIONAL_CONDITIONS"

        /**
         * The signing screen posts its confirm model under these keys; onViewCreated registers the
         * listener.
         */
        const val REQUEST_SIGN_PEP_KEY = "REQUEST_SIGN_PEP_KEY_CASH_CREDIT"
        const val RESULT_SIGN_PEP_KEY = "SIGN_PEP_KEY_CASH_CREDIT"


        /**
         * Optional values are left out rather than stored as null, so onCreate's -1 defaults apply
         * when they are missing.
         */
        private fun createArgs(
            productId: Int,
            paymentSystem: PaymentSystem,
            amount: Int?,
            suggestionId: Int?
        ) = Bundle().apply {
            putInt(PRODUCT_ID_KEY, productId)
            suggestionId?.let { putInt(SUGGESTION_ID_KEY, it) }
            putParcelable(PAYMENT_SYSTEM_KEY, paymentSystem)
            amount?.let { putInt(AMOUNT_DATA_KEY, it) }
        }

        /**
         * Only fragments built here carry a payment system, which is what makes onCreate call
         * setInfo.
         */
        fun getInstance(
            productId: Int,
            paymentSystem: PaymentSystem,
            amount: Int? = null,
            suggestionId: Int? = null
        ): IssueCreditCardFrontFragment {
            val fragment = IssueCreditCardFrontFragment()
            fragment.arguments = createArgs(productId, paymentSystem, amount, suggestionId)
            return fragment
        }

        /**
         * No product or payment system is stored, so setInfo is skipped; the draft id is always
         * stored and loads the draft unless it is -1, and a null code skips the ESIA client
         * lookup.
         */
        fun newInstance(draftId: Int, code: String?): IssueCreditCardFrontFragment {
            val fragment = IssueCreditCardFrontFragment()
            fragment.arguments = bundleOf(
                DRAFT_ID_KEY to draftId,
                ESIA_CODE_KEY to code
            )
            return fragment
        }
    }
}
