/*
 * Runs the travel insurance request screen. It is an activity that acts as the view for
 * TravelInsurancePresenter: it draws the plan, the dates, the trip length, the coverage, the
 * countries, the options, the travelers, the holder, the source account, the cost and the fee, and
 * it passes each user edit to the presenter. The presenter is injected on the first onResume, and
 * initViews then builds the controls that need no data; the controls that need data are wired only
 * when the presenter calls initTravelInsurance. State comes in through the show and update
 * methods, which cache it in viewModel and rebuild views, while Rx bindings and click listeners
 * send user edits back out. Several of these methods compare incoming data with viewModel and
 * return early, so programmatic spinner or switch changes are not reported back as new user
 * choices.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager.beginDelayedTransition
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.jakewharton.rxbinding.widget.RxAdapterView
import com.jakewharton.rxbinding.widget.RxRadioGroup
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fr_travel_insurance_new_request.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.insurance.domain.model.CitizenshipCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurance
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOption
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOptionSet
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePerson
import ru.melsarel.brs2.commons.utils.PartialRegexInputFilter
import ru.melsarel.brs2.commons.utils.RegExInputFilter
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.pdf.PDFViewActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.InsuranceComponent
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectActivity
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.model.TravelCountrySelectModel
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.CoverageValueData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsuranceOptionsData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsuranceValidationResult
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelersInfoData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.viewholders.AmountValueViewHolder
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.viewholders.PersonInfoViewHolder
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.viewholders.PolicyOwnerViewHolder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.utils.GoogleDriveViewer
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor that
 * the platform can use, and loginRequired is then true.
 */
class TravelInsuranceRequestActivity(private val loginRequired: Boolean = true) : BaseActivity(), TravelInsuranceView {
    // Views of fr_travel_insurance_new_request.xml whose classes the layout stand-in cannot name.
    private val sourceProductSelector: BankProductSelector get() = findViewById(R.id.sourceProductSelector)

    /**
     * Injected by the insurance activity component on the first onResume; until then any access
     * throws UninitializedPropertyAccessException, which onPause, onDestroy and onActivityResult
     * guard against.
     */
    lateinit var presenter: TravelInsurancePresenter
    /**
     * Screen-side cache of everything the presenter last pushed. The early-return checks and the
     * index lookups for spinners and lists all read from here.
     */
    internal var viewModel = TravelInsuranceViewModel()

    /**
     * Both menu items are captured in onCreateOptionsMenu so the panel methods can toggle them;
     * they stay null until the menu is built, hence the safe calls.
     */
    private var confirmMenuItem: MenuItem? = null
    private var shareMenuItem: MenuItem? = null

    //Контрол "Данные держателя"
    private val policyOwnerViewHolder: PolicyOwnerViewHolder by lazy {
        PolicyOwnerViewHolder(findViewById<View>(R.id.holderPanel) as ViewGroup)
    }
    //Контрол "Сумма операции"
    private val amountValueViewHolder by lazy {
        AmountValueViewHolder(findViewById<View>(R.id.amountPanel) as ViewGroup)
    }
    //Возраста Застрахованных
    private var ageViews: List<View> = listOf()
    //Панели с данными о Застрахованных
    private var insuredPersonViews: List<PersonInfoViewHolder> = listOf()
    //Адаптер списка сумм страхового покрытия
    private val coverageAmountAdapter by lazy {
        ArrayAdapter<String>(this, R.layout.wrap_content_spinner_item, arrayListOf())
    }
    //Адаптер списка Валют
    private val coverageCurrencyAdapter by lazy {
        ArrayAdapter<String>(this, R.layout.wrap_content_spinner_item, CURRENCY_NAMES)
    }
    private var travelInsurancePlanSubscription: Subscription? = null
    private var travelDurationSubscription: Subscription? = null
    /**
     * Makes injection, presenter attachment and initViews happen once per activity instance, not
     * on every resume.
     */
    private var isInitialized: Boolean = false
    /**
     * Holds the text and spinner subscriptions of the traveler panels. updatePersonsView replaces
     * it each time it rebuilds those panels.
     */
    private var personInfoSubscriptions = CompositeSubscription()
    /**
     * Kept as a field so showTravelersInfoData can detach it while setting the switch
     * programmatically and then attach the same instance again.
     */
    private val iAmTravelerSwitchListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            onIAmTravelerSwitchStateChanged(isChecked)
        }
    /**
     * Assigned in onCreate, before any method that hides or shows the fee panel can run.
     */
    private lateinit var feePanelHelper: FeePanelHelper

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fr_travel_insurance_new_request)

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Страхование путешествующих"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_24dp)

        // Anonymous subclass so the fee panel's exit request closes this activity through its own
        // exit.
        feePanelHelper = object : FeePanelHelper(findViewById(R.id.feePanel)) {
            override fun exit(resultCode: Int, data: Intent?) {
                this@TravelInsuranceRequestActivity.exit(resultCode, data)
            }
        }
        // The fee panel starts hidden and appears only when the presenter calls showFee or
        // showFeeLoading.
        feePanelHelper.hideFeePanel()

        initRequestAgreement()
    }

    /**
     * Builds the request-consent sentence from three pieces and makes only the middle piece
     * clickable. The span bounds are the builder lengths taken before and after that piece is
     * appended.
     */
    private fun initRequestAgreement() {
        val text = SpannableStringBuilder()

        val defaultText = "Я прошу Банк передать следующую информацию "
        text.append(defaultText)

        // linkStart and linkEnd bracket exactly the appended link text; SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge from joining the link.
        val linkStart = text.length
        val linkText = "в АО «Примерная страховая компания»"
        text.append(linkText)
        val linkEnd = text.length

        val lastText = " для оформления договора страхования:"
        text.append(lastText)

        //Ссылка на документ страховой компании
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = "https://bank.example/upload/doc/insurance/cbins.pdf"
                Timber.d("... click on link: $url")
                GoogleDriveViewer.openLink(context(), url)
            }

            // Draws the link in colorLink with no underline instead of the default link styling.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context(), R.color.colorLink)
                ds.isUnderlineText = false
            }
        }, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvRequestAgreement.text = text
        // Without LinkMovementMethod the TextView would draw the span but ignore taps on it.
        tvRequestAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()
        // If the base activity reports hasResumeError or isExiting, nothing here runs, not even
        // presenter.onResume.
        if (hasResumeError || isExiting) return

        if (!isInitialized) {
            isInitialized = true

            //Создаём DI component (если нужно)
            brsApplication.getInsuranceComponent()
                .plusInsuranceActivityComponent()
                .inject(this)

            //Подключаем View к Presenter
            presenter.onViewCreate(this)

            // Runs only after presenter.onViewCreate, because the view setup reads presenter state
            // through calls such as doUpdateTravelPeriodHint.
            initViews()
        }

        // Called on every resume, including the first, after the one-time setup above.
        presenter.onResume()
    }

    override fun onPause() {
        // presenter may not be injected yet, for example when onResume returned early; the access
        // exception is swallowed so pausing still reaches super.onPause.
        try {
            presenter.onPause()
        } catch (ex: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            presenter.onViewDestroy()
        } catch (ex: UninitializedPropertyAccessException) {
        }
        // The plan and duration subscriptions are field-held because their init methods replace
        // them; they are released here separately from the ones handed to addSubscription.
        travelInsurancePlanSubscription?.unsubscribe()
        travelDurationSubscription?.unsubscribe()
        // Drops the insurance DI component so the next screen gets a fresh one from
        // getInsuranceComponent.
        brsApplication.clearInsuranceComponent()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Confirm action, always shown as an icon; showError, showProgress and showSuccess hide it
        // again through confirmMenuItem.
        menu.add("Оформить").apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = VectorDrawableCompat.create(resources, R.drawable.ic_check_black_24dp, null)
            setOnMenuItemClickListener {
                onConfirmed()
                true
            }
            confirmMenuItem = this
        }
        menu.add(R.string.share).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = VectorDrawableCompat.create(resources, R.drawable.ic_share_24dp, null)
            setOnMenuItemClickListener {
                shareResultDocument()
                true
            }
            // The share action stays hidden until showSuccess reveals it after the request is
            // sent.
            isVisible = false
            shareMenuItem = this
        }
        return true
    }

    public override fun exit(resultCode: Int, data: Intent?) {
        super.exit(resultCode, data)
    }

    /**
     * Up and back navigation are both decided by the presenter, not by the base activity.
     */
    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home icon, shown as a close cross in onCreate, goes to the same
            // presenter.onUp as onUp.
            android.R.id.home -> {
                presenter.onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Sets up the controls that do not need the insurance product: coverage spinners, the period
     * hint and panel, the options summary, the empty traveler panel, and a hidden cost panel.
     */
    private fun initViews() {
        Timber.d("*** initViews")
        initCoverageView()
        doUpdateTravelPeriodHint()
        doUpdateMultiTravelPeriodPanelVisibility()
        doUpdateOptionsView()
        initTravelersInfoPanel()
        hidePolicyCost()
        amountValueViewHolder.hidePanel()
        btnConfirm.onClick { onConfirmed() }
    }

    private fun onConfirmed() {
        presenter.onConfirmed()
    }

    /**
     * Presenter entry point once the product is loaded. The product is stored first because the
     * selectors below read viewModel.travelInsurance and viewModel.travelData.
     */
    override fun initTravelInsurance(travelInsurance: TravelInsurance) {
        Timber.d("*** initTravelInsurance")
        viewModel.travelInsurance = travelInsurance

        addCountryButton.onClick { addTravelCountry() }

        initInsurancePlanSelector()
        initTravelPeriodSelector()
        initTravelDurationSelector()
        initOptionsPanel()
        initHolderPanel()
        initAgreementPanel()

        // After the controls are wired, asks the presenter for its first traveler-age entry.
        presenter.onTravelerAgeAdded()
    }

    /**
     * Checks the radio button for the current plan, hides plans that are not offered, and rebinds
     * the radio group.
     */
    private fun initInsurancePlanSelector() {
        Timber.d("... initInsurancePlanSelector")
        //Вид полиса
        val travelInsuranceRequestData = presenter.travelInsuranceRequestData
        viewModel.insurancePlan = travelInsuranceRequestData.policyData.insurancePlan
        // Picks the checked button from travelData's plan; when that plan is neither ONCE nor
        // MULTI, error throws IllegalStateException.
        when (viewModel.travelData.insurancePlan) {
            InsurancePlan.ONCE -> rbPlanOnce.isChecked = true
            InsurancePlan.MULTI -> rbPlanMulti.isChecked = true
            else -> error("Не установлено значение insurancePlan")
        }
        val availablePlans = viewModel.travelData.insurancePlans
        rbPlanOnce.showIf(availablePlans.contains(InsurancePlan.ONCE))
        rbPlanMulti.showIf(availablePlans.contains(InsurancePlan.MULTI))

        // The old subscription is dropped first because updateTravelData can call this method
        // again when the plan list changes.
        travelInsurancePlanSubscription?.unsubscribe()
        travelInsurancePlanSubscription = RxRadioGroup
            .checkedChanges(insurancePlanRadioGroup)
            .skip(1)
            .filter { isSubscriptionActive }
            .subscribe({ checked ->
                val plan = if (checked == R.id.rbPlanOnce) InsurancePlan.ONCE
                else InsurancePlan.MULTI
                periodDatesTitle.text =
                    when (plan) {
                        InsurancePlan.ONCE ->
                            "Даты поездки"
                        else ->
                            "Период действия полиса"
                    }
                viewModel.insurancePlan = plan
                presenter.onInsurancePlanSelected(plan)
                doUpdateMultiTravelPeriodPanelVisibility()
            }, { error ->
                Timber.e(error)
                // A failure in the binding closes the screen with RESULT_CANCELED.
                exit(Activity.RESULT_CANCELED)
            })
    }

    /**
     * Copies the period data from the presenter into viewModel, shows the start and end dates, and
     * makes the end date selectable for single-trip policies only.
     */
    private fun initTravelPeriodSelector() {
        //Стартовая дата полиса
        val travelInsuranceRequestData = presenter.travelInsuranceRequestData
        viewModel.travelData = travelInsuranceRequestData.policyData.travelData
        startDateValue.text = DateUtils.formatJodaDateSimple(viewModel.travelData.travelStartDate)
        // The start date can be changed for both plans; the choice goes to
        // presenter.onStartDateSelected.
        startDatePanel.onClick { doSelectStartDate() }

        //Конечная дата полиса
        endDateValue.text = DateUtils.formatJodaDateSimple(viewModel.travelData.policyEndData)
        //Выбор конечной даты полиса разрешён только для ONCE
        if (viewModel.insurancePlan == InsurancePlan.ONCE) {
            endDatePanel.setOnClickListener {
                doSelectEndDate()
            }
            endDatePanel.isClickable = true
        } else {
            // For MULTI the listener is removed and the panel is made non-clickable, so tapping
            // the end date does nothing.
            endDatePanel.setOnClickListener(null)
            endDatePanel.isClickable = false
        }

        doUpdateTravelPeriodHint()
        doUpdateMultiTravelPeriodPanelVisibility()
    }

    /**
     * Shows the multi-trip panel for any plan other than ONCE and hides it for ONCE. The fade runs
     * only when visibility actually changes, so repeated calls cause no animation.
     */
    private fun doUpdateMultiTravelPeriodPanelVisibility() {
        when {
        //Если MULTI (мультиполис)
            viewModel.insurancePlan != InsurancePlan.ONCE -> {
                if (multiPlanTravelPeriodPanel.isNotVisible()) {
                    beginDelayedTransition(travelPeriodPanel, Fade(Fade.IN))
                    multiPlanTravelPeriodPanel.show()
                }
            }
            //Если ONCE
            else -> {
                if (multiPlanTravelPeriodPanel.isVisible()) {
                    beginDelayedTransition(travelPeriodPanel, Fade(Fade.OUT))
                    multiPlanTravelPeriodPanel.gone()
                }
            }
        }
    }

    /**
     * Opens a date picker starting at the current start date and bounded by validStartDatePeriod;
     * the picked date goes to the presenter, not into viewModel.
     */
    private fun doSelectStartDate() {
        val period = presenter.travelInsuranceRequestData.policyData.validStartDatePeriod
        val dlg = DateUtils.createDatePickerDialog(
            this,
            viewModel.travelData.travelStartDate,
            period.startDate,
            period.endDate
        ) { date ->
            presenter.onStartDateSelected(date)
        }
        dlg.show()
        // Button colors are applied after show.
        ViewUtils.setDatePickerButtonColors(dlg)
    }

    private fun doSelectEndDate() {
        // Second guard beside the listener removed in initTravelPeriodSelector: with a MULTI plan,
        // no end-date picker opens.
        if (viewModel.insurancePlan == InsurancePlan.MULTI) return
        val period = presenter.travelInsuranceRequestData.policyData.validFinishDatePeriod
        val dlg = DateUtils.createDatePickerDialog(
            this,
            viewModel.travelData.policyEndData,
            period.startDate,
            period.endDate
        ) { date ->
            presenter.onFinishDateSelected(date)
        }
        dlg.show()
        ViewUtils.setDatePickerButtonColors(dlg)
    }

    /**
     * Fills the trip-length spinner from travelData.tripDurations and rebinds its selection
     * stream; with an empty list the spinner is hidden and left unbound.
     */
    private fun initTravelDurationSelector() {
        Timber.d("... initTravelDurationSelector")
        travelDurationSubscription?.unsubscribe()

        val availableDurations = viewModel.travelData.tripDurations
        // Durations become labels one-to-one, so label index equals duration index. For example,
        // 7, 30 and 365 become "7 дней", "30 дней" and "1 год".
        val items = availableDurations.map {
            if (isOneYearDuration(it)) "1 год"
            else "$it дней"
        }
        if (items.isEmpty()) {
            travelDaysSpinner.gone()
            return
        }
        val adapter = ArrayAdapter(this, R.layout.wrap_content_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        travelDaysSpinner.adapter = adapter
        travelDaysSpinner.show()
        val idx = availableDurations.indexOf(viewModel.tripDuration)
        // Selects the current viewModel.tripDuration when it is in the list; otherwise the first
        // entry.
        travelDaysSpinner.setSelection(if (idx != -1) idx else 0)
        // No skip is applied, so whatever the binding emits for the selection set above also
        // reaches presenter.onTripDurationSelected.
        travelDurationSubscription = RxAdapterView
            .itemSelections(travelDaysSpinner)
            .subscribe { index ->
                val duration = availableDurations[index]
                viewModel.tripDuration = duration
                presenter.onTripDurationSelected(duration)
            }
    }

    /**
     * Attaches both coverage adapters to their spinners and turns user selections into
     * presenter.onInsuranceCoverageSelected calls with an updated copy of
     * viewModel.coverageAmount.
     */
    private fun initCoverageView() {
        Timber.d("___ initCoverageView")
        //Адаптер списка значений Страхового покрытия
        coverageAmountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        //Адаптер списка типов валют
        coverageCurrencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        //Список значений Страхового покрытия
        coverageAmountSpinner.adapter = coverageAmountAdapter
        //Список Валют
        coverageCurrencySpinner.adapter = coverageCurrencyAdapter

        addSubscription(
            RxAdapterView.itemSelections(coverageAmountSpinner)
                .filter(CoverageSelectionFilter)
                .flatMap(CoverageAmountLoader(this))
                .filter(CoverageAmountFilter)
                .filter { it != viewModel.coverageAmount.amount }
                .doOnNext(CoverageAmountLogger)
                .subscribe { amount ->
                    val newValue = viewModel.coverageAmount.copy(amount = amount)
                    viewModel.coverageAmount = newValue
                    presenter.onInsuranceCoverageSelected(newValue)
                }
        )

        addSubscription(
            RxAdapterView.itemSelections(coverageCurrencySpinner)
                .filter(CoverageIndexFilter)
                .map(CurrencyCodeMapper)
                .filter { it != viewModel.coverageAmount.currency }
                .doOnNext(CurrencyLogger)
                .subscribe { currency ->
                    val newValue = viewModel.coverageAmount.copy(currency = currency)
                    viewModel.coverageAmount = newValue
                    presenter.onInsuranceCoverageSelected(newValue)
                }
        )
    }

    /**
     * Applies the presenter's coverage list and current value, rebuilding the amount adapter and
     * moving both spinners to match.
     */
    override fun showCoverageData(coverageValueData: CoverageValueData) {
        Timber.d("*** showCoverageData: $coverageValueData")
        //Сумма страхового покрытия
        val amountsAreEquals =
            coverageValueData.coverageValues.toLongArray()
                .contentEquals(viewModel.coverageValues.toLongArray())
        val valueAreEquals =
            coverageValueData.coverageAmountValue == viewModel.coverageAmount
        if (amountsAreEquals && valueAreEquals) {
            Timber.d("... coverage data not changed, do nothing")
            return
        }
        // viewModel is updated before the spinners move, so the selection events those moves cause
        // meet the equality filters set up in initCoverageView.
        viewModel.coverageAmount = coverageValueData.coverageAmountValue
        viewModel.coverageValues = coverageValueData.coverageValues
        coverageAmountAdapter.clear()
        // Each amount is converted by CurrencyAndNumbers.copeksToRoubles for display, while
        // coverageValues keeps the original numbers, so an adapter position indexes both.
        coverageAmountAdapter.addAll(coverageValueData.coverageValues.map { CurrencyAndNumbers.copeksToRoubles(it) })
        var idx = viewModel.coverageValues.indexOf(viewModel.coverageAmount.amount)
        coverageAmountSpinner.setSelection(idx)
        //Установка типа валюты
        idx = CURRENCY_CODES.indexOf(viewModel.coverageAmount.currency)
        coverageCurrencySpinner.setSelection(idx)
    }

    override val insuranceComponent: InsuranceComponent
        get() = brsApplication.getInsuranceComponent()

    /**
     * Read from the starting intent on every access, not cached.
     */
    override val insuranceOffer: InsuranceOffer?
        get() = intent.getParcelableExtra("insuranceOffer")

    override val defaultSourceId: String?
        get() = intent.getStringExtra("blankId")

    override val targetedOfferId: String?
        get() = intent.getStringExtra("key: targeted-offer-id")

    /**
     * Takes new period data from the presenter. It does nothing when both the data and the plan
     * are unchanged; otherwise it stores them and refreshes the period controls.
     */
    override fun updateTravelData(travelPeriodData: TravelData) {
        Timber.d("*** updateTravelData: $travelPeriodData")
        val prev = viewModel.travelData
        if (prev == travelPeriodData &&
            viewModel.insurancePlan == travelPeriodData.insurancePlan
        ) {
            Timber.d("... data is same, doNothing")
            return  //данные не изменились
        }
        viewModel.travelData = travelPeriodData
        viewModel.insurancePlan = travelPeriodData.insurancePlan

        // Plan and duration selectors are rebuilt only when the offered plans or durations
        // changed, and only once a real product (not TravelInsurance.NULL) has been set by
        // initTravelInsurance.
        val plansListChanged =
            (prev.insurancePlans != travelPeriodData.insurancePlans ||
                    prev.tripDurations != travelPeriodData.tripDurations)
        if (plansListChanged && viewModel.travelInsurance != TravelInsurance.NULL) {
            Timber.d("... ... update travel period controls")
            initInsurancePlanSelector()
            initTravelDurationSelector()
        }
        initTravelPeriodSelector()
        doUpdateTravelPeriodHint()
        doUpdateMultiTravelPeriodPanelVisibility()

        startDateValue.text =
            DateUtils.formatJodaDateSimple(travelPeriodData.travelStartDate)
        endDateValue.text = DateUtils.formatJodaDateSimple(travelPeriodData.policyEndData)

        // The end date is drawn in colorLight when it can be edited (ONCE) and in gray otherwise,
        // matching the click handling in initTravelPeriodSelector.
        endDateValue.setTextColor(
            ContextCompat.getColor(
                this,
                when (travelPeriodData.insurancePlan) {
                    InsurancePlan.ONCE ->
                        R.color.colorLight
                    else ->
                        R.color.gray
                }
            )
        )
    }

    /**
     * Hides the three overlay panels (progress, error, success) and leaves the form underneath.
     */
    fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
    }

    /**
     * Replaces the overlays with the error panel and hides the confirm action, so the request
     * cannot be submitted while the error is shown.
     */
    override fun showError(
        message: String,
        btnPositive: Action?,
        btnNegative: Action?,
        specialActions: List<Action>
    ) {
        confirmMenuItem?.isVisible = false
        beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(
            errorPanel,
            message,
            btnPositive,
            btnNegative,
            specialActions = specialActions
        )
    }

    override fun showErrorDialog(message: String, title: String?) {
        super.showMessageDialog(message, title)
    }

    /**
     * Back to the form: confirm is available again, overlays go away, and the scroll view returns
     * to the top.
     */
    override fun showDataPanel() {
        confirmMenuItem?.isVisible = true
        beginDelayedTransition(root, Fade())
        hideAll()
        nestedScrollView.scrollTo(0, 0)
    }

    /**
     * The fade and hideAll run only when progress is not already shown, so repeated calls do not
     * restart the transition; the confirm action is hidden in either case.
     */
    override fun showProgress() {
        confirmMenuItem?.isVisible = false
        if (progressPanel.isNotVisible()) {
            beginDelayedTransition(root, Fade())
            hideAll()
            progressPanel.show()
        }
    }

    /**
     * Final state: confirm is hidden for good, share is revealed, and Close exits with RESULT_OK.
     */
    override fun showSuccess(dataList: List<DetailItem>) {
        confirmMenuItem?.isVisible = false
        shareMenuItem?.isVisible = true
        beginDelayedTransition(root, Fade())
        hideAll()
        val action = Action("Закрыть") {
            exit(Activity.RESULT_OK)
        }
        SuccessPanelHelper.showSuccess(
            successPanel,
            "Заявка отправлена",
            "Заявка на оформление полиса успешно отправлена",
            action,
            detailItems = dataList,
            layoutInflater = layoutInflater,
            detailItemLayout = R.layout.item_detail_vertical
        )
    }

    /**
     * Clears error markers on every traveler panel, the holder panel and the amount panel.
     */
    override fun clearErrors() {
        insuredPersonViews.forEach {
            it.hideErrors()
        }
        policyOwnerViewHolder.hideErrors()
        amountValueViewHolder.clearErrors()
    }

    /**
     * Marks the traveler panels, the holder and the amount field, then shows a dialog.
     */
    override fun showTravelInsuranceDataValidationErrors(validationResult: TravelInsuranceValidationResult) {
        validationResult.insuredPersonsValidationResults.forEachIndexed { idx, fields ->
            if (validationResult.hasErrors()) {
                // Result index idx is used directly as an index into insuredPersonViews, so the
                // results are expected in the same order and count as the panels built by
                // updatePersonsView.
                val viewHolder = insuredPersonViews[idx]
                viewHolder.showErrors(fields)
            }
        }
        if (validationResult.holderValidationResult.hasErrors())
            policyOwnerViewHolder.showValidationError(validationResult.holderValidationResult)
        validationResult.commonDataValidationResult.get("AMOUNT")?.let {
            amountValueViewHolder.showAmountError(it)
        }
        // The first error message with no control key becomes the dialog text; if there is none, a
        // generic "Проверьте данные" dialog is shown.
        val errors = validationResult.commonDataValidationResult.noControlKeyErrorMessages
        val detailMessage = if (errors.isEmpty()) null else errors[0]
        if (detailMessage == null) {
            showMessageDialog("Проверьте данные")
        } else {
            showMessageDialog(detailMessage)
        }
    }

    //========= Countries selector ==============

    private fun addTravelCountry() {
        // Builds one select model per known country, marking those already chosen and tagging
        // Schengen members.
        val models = presenter.fullTravelCountryList.map {
            TravelCountrySelectModel(
                it.nameEng,
                it.nameRus,
                viewModel.travelCountries.contains(it),
                if (it.inSchengen) "Шенген" else ""
            )
        }
        // Request code 100 is the one onActivityResult waits for to receive the chosen country
        // code.
        TravelInsuranceCountrySelectActivity.selectCountry(this, 100, "Страны", models)
    }

    /**
     * Removes the country's row, drops it from both the chosen list and the view map, then
     * notifies the presenter, so viewModel already reflects the removal when the presenter reacts.
     */
    private fun onDeleteCountry(country: TravelInsuranceCountry) {
        viewModel.travelCountriesViews[country]?.let { view ->
            travelCountriesPanel.removeView(view)
        }
        viewModel.travelCountries.remove(country)
        viewModel.travelCountriesViews.remove(country)
        presenter.onTravelCountryDeleted(country)
    }

    /**
     * Adds a country chosen in the picker, unless its code is unknown to the presenter.
     */
    private fun onTravelCountryCodeSelected(code: String) {
        val country =
            presenter.getTravelCountryByCode(code)
        country?.let { newCountry ->
            if (viewModel.travelCountries.contains(newCountry)) return //Страна уже есть в списке
            viewModel.travelCountries.add(newCountry)
            //Строим представление и добавляем в список
            buildTravelCountryView(newCountry).also { view ->
                viewModel.travelCountriesViews[newCountry] = view

                //Добавляем в список стран
                beginDelayedTransition(travelCountriesPanel)
                travelCountriesPanel.addView(view)
            }
            //Уведомляем презентер об обновлении списка стран поездки
            presenter.onTravelCountrySelected(newCountry)
        }

    }


    /**
     * Inflates one country row. Schengen countries get a "(Шенген)" suffix unless the Russian name
     * already contains that word in any letter case.
     */
    private fun buildTravelCountryView(country: TravelInsuranceCountry): View {
        val countryView =
            layoutInflater.inflate(R.layout.item_travel_country, travelCountriesPanel, false)
        countryView.findViewById<TextView>(R.id.titleText).text = if (country.inSchengen) {
            if (country.nameRus.contains("Шенген", true)) {
                country.nameRus
            } else {
                "${country.nameRus} (Шенген)"
            }
        } else country.nameRus
        countryView.findViewById<ImageView>(R.id.deleteButton).onClick {
            onDeleteCountry(country)
        }
        return countryView
    }

    //============ Options ====================
    override fun showOptions(options: TravelInsuranceOptionsData) {
        Timber.d("*** showOptions: $options")
        viewModel.travelInsuranceOptions = options.travelInsuranceOptions
        viewModel.travelInsuranceOptionSet = options.travelInsuranceOptionSet
        viewModel.travelInsuranceOptionSets = options.optionsSets
        doUpdateOptionsView()
    }

    private fun initOptionsPanel() {
        doUpdateOptionsView()
        optionsChangeButton.onClick { selectOptions() }
    }

    /**
     * Opens the options dialog on working copies: options is a copy of the selected options, and
     * optionSet is a one-slot holder the radio listener can overwrite. Cancel therefore leaves
     * viewModel untouched.
     */
    private fun selectOptions() {
        //Собираем диалог
        val customView = layoutInflater.inflate(R.layout.dlg_travel_insurance_options, null)
        val options = ArrayList<TravelInsuranceOption>().apply {
            addAll(viewModel.travelInsuranceOptions)
        }
        // The slot starts with the current option set, or NO_OPTIONS when none is chosen, so it is
        // never empty when the dialog opens.
        val optionSet = arrayListOf<TravelInsuranceOptionSet>().apply {
            viewModel.travelInsuranceOptionSet?.let {
                add(it)
            } ?: add(TravelInsuranceOptionSet.NO_OPTIONS)
        }
        val availableOptionSets = arrayListOf<TravelInsuranceOptionSet>().apply {
            // NO_OPTIONS is always first, so the first radio button means "no set" and the real
            // sets follow in presenter order.
            add(TravelInsuranceOptionSet.NO_OPTIONS)
            addAll(viewModel.travelInsuranceOptionSets)
        }
        //Опции и наборы опций
        initOptionsSelectView(
            customView,
            viewModel.travelInsurance.insuranceOptions,
            options,
            availableOptionSets,
            optionSet
        )

        val dlg = MaterialDialog(this).apply {
            customView(view = customView, scrollable = false)
            positiveButton(R.string.ok) {
                // сохраняем выбранные опции
                val selectedOptionSet = if (optionSet.isNotEmpty() &&
                    optionSet[0] != TravelInsuranceOptionSet.NO_OPTIONS
                ) {
                    optionSet[0]
                } else null
                presenter.onTravelInsuranceOptionsSelected(options, selectedOptionSet)
            }
            negativeButton(R.string.cancel)
        }
        dlg.show()
    }

    /**
     * Fills the dialog with one checkbox per offered option and one radio button per option set,
     * wiring them to the mutable lists passed in; the listeners write into those lists and not
     * into viewModel.
     */
    private fun initOptionsSelectView(
        rootView: View,
        availableOptions: List<TravelInsuranceOption>,
        currentOptions: MutableList<TravelInsuranceOption>,
        availableOptionSets: List<TravelInsuranceOptionSet>,
        selectedOptionSet: MutableList<TravelInsuranceOptionSet>
    ) {
        // An empty option list hides the options header and leaves its container unfilled.
        if (availableOptions.isEmpty()) {
            rootView.findViewById<View>(R.id.configurableOptionsHeader).gone()
        } else {
            //Собираем список опций
            val container = rootView.findViewById<LinearLayout>(R.id.configurableOptionsContainer)
            container.removeAllViews()

            availableOptions.map { option ->
                val optionView =
                    layoutInflater.inflate(R.layout.item_travel_insurance_option, container, false)

                val chkOption = optionView.findViewById<CheckBox>(R.id.optionCheckBox)
                chkOption.text = option.name
                // A box starts checked when its option is already in the working list;
                // TravelInsuranceOptionCheckListener receives that same list.
                chkOption.isChecked = currentOptions.contains(option)
                chkOption.setOnCheckedChangeListener(
                    TravelInsuranceOptionCheckListener(
                        option,
                        this,
                        container,
                        currentOptions
                    )
                )
                optionView.findViewById<TextView>(R.id.labelText).apply {
                    // Options without a description hide the label instead of showing an empty
                    // line.
                    if (option.description.isNullOrBlank()) gone()
                    else text = option.description
                }
                optionView
            }.forEach {
                container.addView(it)
            }
        }

        if (availableOptionSets.isEmpty()) {
            rootView.findViewById<View>(R.id.optionSetHeader).gone()
        } else {
            val container = rootView.findViewById<RadioGroup>(R.id.optionSetRadioGroup)
            container.removeAllViews()

            availableOptionSets.mapIndexed { idx, set ->
                RadioButton(this).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Each button's id is its index in availableOptionSets, so the radio group's
                    // checked id is also a position in that list.
                    id = idx
                    setPadding(0, context.dip(8), 0, context.dip(8))
                    // Only the set currently in the slot starts checked; with the slot set to
                    // NO_OPTIONS, the first button is checked.
                    isChecked = selectedOptionSet.isNotEmpty() && selectedOptionSet[0] == set
                    // A set's button text is its options, one per line.
                    text = set.options.joinToString("\n")
                }
            }.forEach {
                container.addView(it)
            }
            container.setOnCheckedChangeListener(
                OptionSetCheckedChangeListener(
                    availableOptionSets,
                    selectedOptionSet
                )
            )
        }
    }


    /**
     * Redraws the options summary in one of three states: nothing chosen (empty text and an "Add"
     * button), single options listed as rows, and the chosen set's contents on one line.
     */
    private fun doUpdateOptionsView() {
        if (viewModel.travelInsuranceOptionSet == null &&
            viewModel.travelInsuranceOptions.isEmpty()
        ) {
            optionSetItemsText.gone()
            selectedOptionsContainer.removeAllViews()
            selectedOptionsContainer.gone()
            optionsEmptyText.show()
            optionsChangeButton.text = "Добавить опции"
            return
        }
        //Есть выбранные опции, есть набор опций (возможно)
        //Сборка опций
        selectedOptionsContainer.removeAllViews()
        // With a set chosen but no single options, the option rows stay hidden and only the set
        // line below is shown.
        if (viewModel.travelInsuranceOptions.isEmpty()) {
            selectedOptionsContainer.gone()
        } else {
            selectedOptionsContainer.removeAllViews()
            viewModel.travelInsuranceOptions.map { option ->
                val optionView = layoutInflater.inflate(
                    R.layout.item_selected_travel_insurance_option,
                    selectedOptionsContainer,
                    false
                )
                optionView.findViewById<TextView>(R.id.nameText).text = option.name
                optionView.findViewById<TextView>(R.id.descriptionText).apply {
                    if (option.description.isNullOrBlank()) gone()
                    else text = option.description
                }
                optionView
            }.forEach {
                selectedOptionsContainer.addView(it)
            }
            selectedOptionsContainer.show()
        }
        //Набор опций
        if (viewModel.travelInsuranceOptionSet == null) {
            optionSetItemsText.gone()
        } else {
            // The set's options are joined with commas here, while the dialog lists them one per
            // line.
            viewModel.travelInsuranceOptionSet?.options?.joinToString(", ") {
                it
            }.let {
                optionSetItemsText.text = it
            }
            optionSetItemsText.show()
        }

        optionsEmptyText.gone()
        optionsChangeButton.text = "Изменить опции"
    }

    /**
     * Both branches show the hint with a fade when it is hidden. The Schengen notice is added to
     * the base hint only for a single-trip Schengen journey.
     */
    private fun doUpdateTravelPeriodHint() {
        val baseHint = getString(R.string.insurance_travel_period_dates_hint)
        if (viewModel.insurancePlan == InsurancePlan.ONCE &&
            viewModel.travelData.isSchengenTravel
        ) {
            val schengenHint = getString(R.string.insurance_schengen_15days)
            travelPeriodHint.text = "$baseHint $schengenHint"
            if (travelPeriodHint.isNotVisible()) {
                beginDelayedTransition(travelPeriodPanel, Fade(Fade.IN))
                travelPeriodHint.show()
            }
        } else {
            travelPeriodHint.text = baseHint
            if (travelPeriodHint.isNotVisible()) {
                beginDelayedTransition(travelPeriodPanel, Fade(Fade.IN))
                travelPeriodHint.show()
            }
        }
    }


    //======================= Travelers view ===================================
    private fun onIAmTravelerSwitchStateChanged(isChecked: Boolean) {
        presenter.onIAmTravelerStateChanged(isChecked)
    }

    /**
     * Resets the traveler panel: the switch is unchecked before its listener is attached, so this
     * initial reset reaches no presenter callback; existing age rows are cleared.
     */
    private fun initTravelersInfoPanel() {
        //Подключаем листенер Switch "Я путешественник"
        iAmTravelerSwitch.isChecked = false
        iAmTravelerSwitch.setOnCheckedChangeListener(iAmTravelerSwitchListener)
        ageAddButton.setOnClickListener(
            TravelersInfoClick(
                this
            )
        )
        agesContainer.removeAllViews()
    }

    /**
     * Applies traveler data from the presenter: stores it, sets the switch silently, and rebuilds
     * the age rows and person panels.
     */
    override fun showTravelersInfoData(travelersInfoData: TravelersInfoData) {
        Timber.d("... showTravelersInfoData: $travelersInfoData")
        val prevData = viewModel.travelersInfoData
        viewModel.travelersInfoData = travelersInfoData

        //Switch "Я путешественник"
        iAmTravelerSwitch.apply {
            // The listener is detached while isChecked is set, so the presenter's own state is not
            // sent back to it as a user toggle. jumpDrawablesToCurrentState skips the toggle
            // animation.
            setOnCheckedChangeListener(null)
            isChecked = travelersInfoData.iAmTraveler
            jumpDrawablesToCurrentState()
            setOnCheckedChangeListener(iAmTravelerSwitchListener)
        }

        //Список Возрастов
        updateAgesView(prevData, travelersInfoData)

        //Список Застрахованных
        updatePersonsView(prevData, travelersInfoData)
    }

    /**
     * Rebuilds every age row from scratch instead of diffing; prevData is not used here.
     */
    private fun updateAgesView(
        prevData: TravelersInfoData,
        currentData: TravelersInfoData
    ) {
        Timber.d("... updateAgesView")
        val viewList = arrayListOf<View>()
        agesContainer.removeAllViews()

        currentData.agesList.mapIndexed { idx, age ->
            val isModifyAgeEnabled =
                currentData.insuredPersonList[idx].birthDate == null
            createAgeView(age, idx, isModifyAgeEnabled, agesContainer)
        }.forEach {
            viewList.add(it)
            agesContainer.addView(it)
        }
        ageViews = viewList

        // The add-age button is removed from layout once the data reports hasMaxCount.
        ageAddButton.visibility = if (currentData.hasMaxCount()) View.GONE
        else View.VISIBLE
    }

    /**
     * Inflates one age row. Editable and locked ages share the same title text and differ in text
     * color, arrow visibility and whether tapping opens the picker.
     */
    private fun createAgeView(
        age: Int,
        idx: Int,
        isModifyAgeEnabled: Boolean,
        container: ViewGroup
    ): View {
        val view = layoutInflater.inflate(R.layout.item_traveler_age, container, false)

        //Идентификатор Застрахованного лица
        val travelerTitle = "${idx + 1}-ое Застрахованное лицо"
        view.findViewById<TextView>(R.id.titleText).text = travelerTitle

        //Текст и фон для возраста
        val textColor: Int
        val ageTitle: String
        if (isModifyAgeEnabled) {
            textColor = R.color.colorLight
            ageTitle = "${age} ${
                StringUtils.getTextPlurals(
                    age,
                    "год",
                    "года",
                    "лет"
                )
            }"
        } else {
            textColor = R.color.gray
            ageTitle = "${age} ${
                StringUtils.getTextPlurals(
                    age,
                    "год",
                    "года",
                    "лет"
                )
            }"
        }

        view.findViewById<TextView>(R.id.ageValue).text = ageTitle
        view.findViewById<TextView>(R.id.ageValue)
            .setTextColor(ContextCompat.getColor(this, textColor))
        // INVISIBLE rather than GONE keeps the arrow's space, so editable and locked rows line up.
        view.findViewById<ImageView>(R.id.ageDownArrow).visibility =
            if (isModifyAgeEnabled) View.VISIBLE else View.INVISIBLE

        //Выбор возраста
        view.findViewById<RelativeLayout>(R.id.agePanel).onClick {
            if (isModifyAgeEnabled) onChangeAgeClick(idx)
        }

        //Удаление возраста
        view.findViewById<ImageView>(R.id.deleteButton).setOnClickListener(
            AgeViewDeleteClick(
                view,
                this,
                idx,
                isModifyAgeEnabled,
                age
            )
        )
        return view
    }

    /**
     * Offers every age from minAge to maxAge inclusive and preselects the current one. For
     * example, limits 0 and 3 give items 0, 1, 2 and 3, and an age of 2 preselects index 2.
     */
    private fun onChangeAgeClick(idx: Int) {
        //Список доступных возрастов
        val ages =
            (viewModel.travelInsurance.minAge..viewModel.travelInsurance.maxAge).toList()
        val currentAge = viewModel.travelersInfoData.agesList[idx]
        val currentIndex = ages.indexOf(currentAge)
        MaterialDialog(this).let { dlg ->
            dlg.title(text = "Укажите возраст")
            dlg.positiveButton(text = "Выбрать")
            dlg.negativeButton(R.string.cancel)
            dlg.listItemsSingleChoice(
                items = ages.map { it.toString() },
                initialSelection = currentIndex
            ) { _, index, _ ->
                val newAge = ages[index]
                // Choosing the same age again sends nothing to the presenter.
                if (newAge != currentAge) {
                    onTravelerAgeChanged(idx, newAge)
                }
            }
            dlg.show()
        }
    }

    private fun onTravelerAgeChanged(idx: Int, newAge: Int) {
        presenter.onTravelerAgeChanged(idx, newAge)
    }

    /**
     * Confirms removal of the person at idx; only the positive button calls
     * presenter.onTravelerRemoved. The shown dialog is returned to the caller.
     */
    internal fun onDeletePersonClick(idx: Int): MaterialDialog {
        MaterialDialog(this).let { dlg ->
            dlg.message(text = "Удалить данные о Застрахованном лице?")
            dlg.positiveButton(R.string.delete) {
                presenter.onTravelerRemoved(idx)
            }
            dlg.negativeButton(R.string.cancel)
            dlg.show()
            return dlg
        }
    }

    /**
     * Rebuilds every person panel: one shared citizenship adapter, a fresh subscription set, and
     * new view holders that replace insuredPersonViews.
     */
    private fun updatePersonsView(
        prevData: TravelersInfoData,
        currentData: TravelersInfoData
    ) {
        Timber.d("... updatePersonsView")
        val citizenshipCountries = presenter.citizenshipCountryList
        val countriesAdapter = ArrayAdapter<String>(
            this,
            R.layout.wrap_content_spinner_item,
            citizenshipCountries.map { it.nameRus }
        )
        countriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // In RxJava 1 a CompositeSubscription cannot be reused after unsubscribe, since anything
        // added later is unsubscribed at once, so a new one is created for the panels built below.
        personInfoSubscriptions.unsubscribe()
        personInfoSubscriptions = CompositeSubscription()

        val count = currentData.insuredPersonList.size
        emptyTravelersListMessage.showIf(count == 0)
        // The add button shows while there are zero to four persons; at five or more it is hidden.
        personAddButton.showIf(count in 0..4)
        personAddButton.onClick {
            presenter.onTravelerAgeAdded()
        }

        travelersInfoContainer.removeAllViews()
        val insuredPersonViews = arrayListOf<PersonInfoViewHolder>()
        currentData.insuredPersonList.mapIndexed { idx, person ->
            createPersonView(
                idx,
                person,
                citizenshipCountries,
                countriesAdapter,
                travelersInfoContainer
            )
        }.forEach {
            insuredPersonViews.add(it)
            travelersInfoContainer.addView(it.view)
        }
        this.insuredPersonViews = insuredPersonViews
    }

    private fun createPersonView(
        idx: Int,
        insuredPerson: TravelInsurancePerson,
        citizenshipCountries: List<CitizenshipCountry>,
        citizenshipAdapter: ArrayAdapter<String>,
        container: ViewGroup
    ): PersonInfoViewHolder {
        val view = layoutInflater.inflate(R.layout.item_travel_person_info, container, false)
        val viewHolder = PersonInfoViewHolder(view)
        // When the user is a traveler, the first person is the user, and birth date and
        // citizenship are not asked for that person.
        val isCurrentPersonHolder =
            viewModel.travelersInfoData.iAmTraveler && idx == 0

        //Настраиваем отображение данных Застрахованного
        //Лейбл с номером Застрахованного
        val desc = "${idx + 1}-ое Застрахованное лицо"
        viewHolder.title.text = desc

        view.findViewById<ImageView>(R.id.removeButton).onClick { onDeletePersonClick(idx) }

        //Поле ввода Имени
        viewHolder.nameEditText.apply {
            setText(insuredPerson.firstName)
            // Input is limited by TRAVELER_NAME_REGEX and forced to capitals as it is typed.
            filters =
                arrayOf(RegExInputFilter(TRAVELER_NAME_REGEX), InputFilter.AllCaps())
            // textChanges emits the current text at subscription, so skip(1) drops the value set
            // by setText above. Debounce waits for 300 ms of quiet, and observeOn brings the
            // result back to the main thread after debounce.
            val subscription = RxTextView.textChanges(this)
                .skip(1)
                .map(PersonFieldTextMapper)
                .map(PersonFieldUppercaseMapper)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { name ->
                    viewHolder.hideNameError()
                    presenter.onTravelerNameChanged(idx, name)
                }
            personInfoSubscriptions.add(subscription)
        }

        //Поле ввода Фамилии
        viewHolder.surnameEditText.apply {
            setText(insuredPerson.lastName)
            filters =
                arrayOf(RegExInputFilter(TRAVELER_NAME_REGEX), InputFilter.AllCaps())
            val subscription = RxTextView.textChanges(this)
                .skip(1)
                .map(OtherPersonFieldTextMapper)
                .map(OtherPersonFieldUppercaseMapper)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { surname ->
                    viewHolder.hideSurnameError()
                    presenter.onTravelerSurnameChanged(idx, surname)
                }
            personInfoSubscriptions.add(subscription)
        }

        //Дата рождения
        //Если Застрахованный — сам держатель
        if (isCurrentPersonHolder) {
            viewHolder.birthDatePanel.gone()
        } else {
            // A missing birth date is shown as "Не указана".
            viewHolder.birthDateValue.text = insuredPerson.birthDate?.let {
                DateUtils.formatDateSimple(it)
            } ?: "Не указана"
            viewHolder.birthDateClickPanel.onClick {
                viewHolder.hideBirthDateError()
                doSelectTravelerBirthDay(idx)
            }
        }

        //Гражданство
        //Если Застрахованный — сам держатель
        if (isCurrentPersonHolder) {
            viewHolder.citizenshipPanel.gone()
        } else {
            //Список стран гражданства
            val currentPersonCitizenship = insuredPerson.citizenship
            val selectedIndex = citizenshipCountries.indexOf(currentPersonCitizenship)
            // require throws IllegalArgumentException when the person's citizenship is not in the
            // presenter's list, so a person with an unknown citizenship stops the panel from being
            // built.
            require(selectedIndex != -1) { "Не найдена страна гражданства: $currentPersonCitizenship" }
            viewHolder.citizenshipSpinner.let { spinner ->
                spinner.adapter = citizenshipAdapter
                spinner.setSelection(selectedIndex)

                // The spinner is set to the current citizenship, so the first emission is that
                // position; it is reported only when it differs from the person's current
                // citizenship.
                val subscription = RxAdapterView.itemSelections(spinner).subscribe { index ->
                    viewHolder.hideCitizenshipError()
                    val selectedCitizenship = citizenshipCountries[index]
                    if (selectedCitizenship != currentPersonCitizenship) {
                        // The cached person is updated directly before the presenter is told, so
                        // the next comparison and later rebuilds see the new citizenship.
                        viewModel.travelersInfoData
                            .insuredPersonList[idx].citizenship = selectedCitizenship
                        presenter.onTravelerCitizenshipChanged(idx, selectedCitizenship)
                    }
                }
                personInfoSubscriptions.add(subscription)
            }
        }

        return viewHolder
    }

    /**
     * The picker allows birth dates from maxAge years ago up to minAge years ago; for example,
     * limits 1 and 80 allow dates between 80 and 1 years before today. It starts at the stored
     * birth date, or today when there is none.
     */
    private fun doSelectTravelerBirthDay(idx: Int) {
        val minAge = viewModel.travelInsurance.minAge
        val maxAge = viewModel.travelInsurance.maxAge
        val maxDate = LocalDate.now().minusYears(maxAge)
        val minDate = LocalDate.now().minusYears(minAge)
        val currentPerson = viewModel.travelersInfoData.insuredPersonList[idx]
        val dateDialog = DateUtils.createDatePickerDialog(
            this,
            currentPerson.birthDate
                ?.let { LocalDate(it.time) }
                ?: LocalDate.now(),
            maxDate,
            minDate
        ) { date ->
            val prevBD = currentPerson.birthDate
            val newBD = date.toDate()
            // Only a changed date is written into the cached person and sent to the presenter.
            if (newBD != prevBD) {
                currentPerson.birthDate = newBD
                presenter.onTravelerBirthDateChanged(idx, newBD)
            }
        }
        dateDialog.show()
        ViewUtils.setDatePickerButtonColors(dateDialog)
    }

    //================= Holder =====================================
    private fun initHolderPanel() {
        val holder = presenter.holder

        policyOwnerViewHolder.apply {
            holderName.text = holder.fullName
            holderBirthDate.text = DateUtils.formatDateSimple(holder.birthDate)

            //Phone number
            holder.visiblePhoneNumber.let { phone ->
                phoneNumberEditText.setText(phone)
                //PolicyOwnerPhoneWatcher форматирует введённый номер телефона
                phoneNumberEditText.addTextChangedListener(
                    PolicyOwnerPhoneWatcher(
                        this,
                        phoneNumberEditText
                    )
                )
                // Phone edits are reported 300 ms after typing stops, on the main thread; the
                // value set just above is skipped.
                val phoneSub = RxTextView.textChanges(phoneNumberEditText)
                    //Пропускаем начальное значение поля ввода
                    .skip(1)
                    .map(PolicyOwnerFirstTextMapper)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PhoneNumberEnteredListener(this, this@TravelInsuranceRequestActivity, holder))
                addSubscription(phoneSub)
            }

            //Email
            emailEditText.setText(holder.email)
            // PartialRegexInputFilter is built on the platform e-mail pattern.
            emailEditText.filters =
                arrayOf(PartialRegexInputFilter(Patterns.EMAIL_ADDRESS))
            // Email edits are reported 300 ms after typing stops, after going through
            // PolicyOwnerSecondTextMapper and PolicyOwnerTrimmer; the initial value is skipped as
            // well.
            val emailSub = RxTextView.textChanges(emailEditText)
                //Пропускаем начальное значение поля ввода
                .skip(1)
                .map(PolicyOwnerSecondTextMapper)
                .map(PolicyOwnerTrimmer)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EmailEnteredListener(this, this@TravelInsuranceRequestActivity, holder))
            addSubscription(emailSub)
        }
    }

    //=========== Selected product info ===============
    override fun showSourceBankProducts(
        bankProducts: List<BankProductInfo>,
        selected: BankProductInfo
    ) {
        sourceProductSelector.setHeader("Со счёта")
        val subscription = sourceProductSelector
            .selectedObservable
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { product ->
                amountValueViewHolder.hideAmountError()
                presenter.onSourceChanged(product)
            }
        addSubscription(subscription)
        sourceProductSelector.setBankProducts(
            supportFragmentManager,
            R.id.sourceProductSelectorParent, bankProducts, selected
        )
    }

    /**
     * A null cost is shown as the error state and hides the amount panel; a value fills both the
     * cost line and the amount panel.
     */
    override fun showPolicyCost(value: AmountValue?) {
        if (value == null) {
            showPolicyCostError()
            amountValueViewHolder.hidePanel()
        } else {
            costResultPanel.show()
            costText.text = "Стоимость: ${CurrencyAndNumbers.formatCurrencyAmountBold(value)}"
            amountValueViewHolder.showAmount(value)
        }
    }

    override fun showPolicyCostProgress() {
        costResultPanel.show()
        costText.text = "Загрузка..."
    }

    /**
     * Shows the cost line with an error text and hides the amount panel, its error and the fee
     * panel.
     */
    fun showPolicyCostError() {
        costResultPanel.show()
        costText.text = "Ошибка"
        amountValueViewHolder.hideAmountError()
        amountValueViewHolder.hidePanel()
        feePanelHelper.hideFeePanel()
    }

    /**
     * Hides the cost line together with everything that depends on a cost: amount panel, amount
     * error and fee panel.
     */
    override fun hidePolicyCost() {
        costResultPanel.gone()
        amountValueViewHolder.hideAmountError()
        amountValueViewHolder.hidePanel()
        feePanelHelper.hideFeePanel()
    }

    override fun showAmountRemainsError() {
        amountValueViewHolder.showAmountError("Недостаточно средств на счёте")
    }

    override fun hideAmountError() {
        amountValueViewHolder.hideAmountError()
    }

    /**
     * Builds the consent sentence with two links; each opens its PDF from the current product, so
     * a link tapped later uses whatever product is loaded then.
     */
    private fun initAgreementPanel() {
        val text = SpannableStringBuilder()

        val defaultText = "Я соглашаюсь с "
        text.append(defaultText)

        // Each link's bounds are the builder length before and after its text is appended.
        val rulesStart = text.length
        val rulesText = "Правилами страхования жизни и здоровья путешествующих"
        text.append(rulesText)
        val rulesEnd = text.length

        val defaultText2 = " и даю согласие на "
        text.append(defaultText2)

        val dataStart = text.length
        val dataText = "обработку персональных данных"
        text.append(dataText)
        val dataEnd = text.length

        //Ссылка "Правилами страхования..."
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = viewModel.travelInsurance.rulesUrl
                Timber.d("... click on rulesUrl link: $url")
                // A missing rules address is passed to PDFViewActivity as an empty string.
                PDFViewActivity.show(context(), url ?: "", "Правила")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context(), R.color.colorLink)
                ds.isUnderlineText = false
            }
        }, rulesStart, rulesEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //Ссылка "обработка персональных данных"
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = viewModel.travelInsurance.personalDataUrl
                Timber.d("... click on personalDataUrl link: $url")
                PDFViewActivity.show(context(), url ?: "", "Согласие")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context(), R.color.colorLink)
                ds.isUnderlineText = false
            }
        }, dataStart, dataEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        agreementText.text = text
        agreementText.movementMethod = LinkMovementMethod.getInstance()

        // The listener is attached before the reset below, so resetting reaches the presenter only
        // when the switch was checked; setting an unchecked switch to unchecked calls no listener.
        agreementSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.onAgreementChanged(isChecked)
        }
        agreementSwitch.isChecked = false
    }

    override fun showFeeLoading() {
        feePanelHelper.showFeeLoading()
    }

    override fun showFee(data: FeeViewData) {
        feePanelHelper.showFee(data)
    }

    override fun showFeeError(text: String) {
        feePanelHelper.showFeeError(text)
    }

    override fun hideFeePanel() {
        feePanelHelper.hideFeePanel()
    }

    /**
     * Shares the presenter's operation details under the screen title, marked PROCESSED, using the
     * app's temporary data directory.
     */
    private fun shareResultDocument() {
        ShareOperationInfoHelper(this, brsApplication.tempDataDir).share(
            ShareOperationResultParams(
                presenter.buildOperationInfoListForShare(),
                "Страхование путешествующих",
                state = OperationState.PROCESSED
            )
        )
    }

    /**
     * Обрабатываем результат выбора страны поездки
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // onActivityResult runs before onResume, so a result can arrive before the presenter is
        // injected, for example after the activity is recreated; the screen then closes as
        // cancelled.
        if (!::presenter.isInitialized) {
            exit(Activity.RESULT_CANCELED)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        //Выбор страны для поездки
        when (requestCode) {
            100 -> {
                // A country is taken only from a successful result that carries a
                // "selectedCountryCode" extra; anything else is ignored.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getStringExtra("selectedCountryCode")?.let(::onTravelCountryCodeSelected)
                }
            }
        }
    }



    private fun isOneYearDuration(duration: Int): Boolean {
        //Годовой полис задаётся продолжительностью 365 дней
        return duration == 365
    }

    /**
     * Holds the currency lists, whose order must match because spinner positions index both, and
     * the traveler name pattern.
     */
    companion object {
        /** Список названий типов валют для отображения пользователю */
        private val CURRENCY_NAMES = listOf("Евро", "Доллары США")

        /** Коды валют (ISO) в порядке CURRENCY_NAMES */
        internal val CURRENCY_CODES = listOf("EUR", "USD")

        /**Имя Застрахованного состоит только из латинских букв и дефиса*/
        private val TRAVELER_NAME_REGEX = "^[a-z-]{1,50}$".toRegex(RegexOption.IGNORE_CASE).toPattern()
    }
}
