/*
 * Drives the travel insurance purchase screen: it parses the insurance offer handed over by the
 * view, loads reference data once, and turns every change of the policy data into screen updates,
 * cost and fee requests. All UI callbacks and stream subscribers read and write the one `data`
 * object, so that object is the only source of truth for what is shown and sent. One published
 * stream of policy data feeds all branches in `initSubscriptions`, and each branch reacts only to
 * its own slice. A purchase runs in order: validate in `onConfirmed`, then `prepare`, then PIN
 * confirmation in `requestAPin`, then `execute`.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import android.content.Context

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import java.util.Date

import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.commons.modules.insurance.domain.model.CitizenshipCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.ExtendendBankOperation
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurance
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOption
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOptionSet
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePerson
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePolicyHolder
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyFeeParams
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.CalculateCostUseCase
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.GetPolicyFeeUseCase
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceCoverageUseCase
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceOptionSetUseCase
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.InsuranceComponent
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.CoverageVariants
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsuranceDataValidator
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsuranceRequestData

import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.functions.Func5
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * The four lateinit use cases below are read only inside stream operators and `loadCoverages`, so
 * they must be assigned before `onViewCreate` connects the streams or the first resume starts the
 * initial load; reading one unassigned throws.
 */
class TravelInsurancePresenterImpl(internal val appProperties: AppProperties,
                                   private val context: Context,
                                   private val gson: Gson,
                                   private val bankProductsDataManager: BankProductsDataManager,
                                   private val sessionManager: SessionManager) :
        BasePresenter<TravelInsuranceView>(), TravelInsurancePresenter {

    /**
     * Copied from the view in `onViewCreate`; `loadInitialData`, `prepare` and `execute` read it,
     * so none of them may run before the view has been created.
     */
    private lateinit var insuranceComponent: InsuranceComponent

    /**
     * Mutable request state shared by the UI callbacks, every subscription and the confirmation
     * flow; it is internal so the helper callback objects passed to `subscribe` can reach it.
     */
    internal val data = TravelInsuranceRequestData()

    /**
     * Emits each successfully calculated cost. Being a PublishSubject it replays nothing, so the
     * fee stream only sees costs that arrive after it has subscribed.
     */
    private val costSubject = PublishSubject.create<Long>()
    /**
     * Emits the chosen source product; together with `costSubject` it feeds the fee calculation
     * through `combineLatest`.
     */
    internal val sourceBankProductSubject = PublishSubject.create<BankProductInfo>()
    private val costObservable = costSubject.asObservable()

    /**
     * Tracks the initial load only; it is cancelled on view destroy.
     */
    private var loadInitialDataSubscription: Subscription? = null
    /**
     * Holds the running prepare or execute request; showing the entry panel, an error, a new
     * execute or view destroy cancels it.
     */
    private var subscription: Subscription? = null

    lateinit var loadTravelInsuranceCoverageUseCase: LoadTravelInsuranceCoverageUseCase
    lateinit var loadTravelInsuranceOptionSetUseCase: LoadTravelInsuranceOptionSetUseCase
    lateinit var calculateCostUseCase: CalculateCostUseCase
    lateinit var feeUseCase: GetPolicyFeeUseCase

    override fun onViewCreate(view: TravelInsuranceView) {
        super.onViewCreate(view)

        with(view) {
            this@TravelInsurancePresenterImpl.insuranceComponent = this.insuranceComponent

            // A missing offer closes the screen at once, and no subscriptions are created.
            val insuranceOffer = insuranceOffer ?: run {
                Timber.e("*** offer is null, exit")
                exit()
                return
            }

            // Any exception while parsing the offer content is logged together with the raw
            // content and turned into null, so a parse failure and a null result both take the
            // single exit path below.
            val insurance = try {
                gson.fromJson<TravelInsurance>(insuranceOffer.content)

            } catch (e: Exception) {
                Timber.i("insuranceOffer.content: ${insuranceOffer.content}")
                Timber.e(e, "Ошибка разборка содержимого InsuranceOffer")

                null
            }

            if (insurance == null) {
                Timber.e("travel insurance offer is null, exit")

                exit()

                return
            }

            // The offer id and the parsed insurance are stored before the streams are wired,
            // because later steps such as `loadInitialData` read `travelInsurance.id`.
            data.setTargetedOfferId(targetedOfferId)
            data.policyData.travelInsurance = insurance

            initSubscriptions()

            // The initial load is deferred until the view resumes; `loadInitialData` clears this
            // handler first, so it runs on the first resume only.
            setOnResumeHandler { loadInitialData() }
        }
    }

    /**
     * Only the two explicitly held subscriptions are cancelled here; the stream subscriptions
     * passed to `addSubscription` are not touched by this method.
     */
    override fun onViewDestroy(isFinishing: Boolean) {
        loadInitialDataSubscription?.unsubscribe()
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.exit()
    }

    override val travelInsuranceRequestData: TravelInsuranceRequestData
        get() = data

    /**
     * This handler and the ones that follow up to `onTravelerBirthDateChanged` only write into
     * `data.policyData` and never call the view; a change reaches the screen only through what
     * `travelInsurancePolicyDataObservable` then emits.
     */
    override fun onInsurancePlanSelected(insurancePlan: InsurancePlan) {
        data.policyData.insurancePlan = insurancePlan
    }

    override fun onStartDateSelected(startDate: LocalDate) {
        data.policyData.startDate = startDate
    }

    override fun onFinishDateSelected(finishDate: LocalDate) {
        data.policyData.finishOnceDate = finishDate
    }

    override fun onTripDurationSelected(duration: Int) {
        data.policyData.tripDuration = duration
    }

    override val fullTravelCountryList: List<TravelInsuranceCountry>
        get() = data.travelCountries

    /**
     * The lookup compares the given code with `nameEng`. It returns null when no country matches,
     * and the first match when several do.
     */
    override fun getTravelCountryByCode(code: String): TravelInsuranceCountry? {
        return data.travelCountries.firstOrNull { it.nameEng == code }
    }

    override val citizenshipCountryList: List<CitizenshipCountry>
        get() = data.citizenshipCountries

    override val holder: TravelInsurancePolicyHolder
        get() = data.policyData.holder

    override fun onTravelCountryDeleted(country: TravelInsuranceCountry) {
        data.policyData.removeCountry(country)
    }

    override fun onTravelCountrySelected(country: TravelInsuranceCountry) {
        data.policyData.addCountry(country)
    }

    override fun onInsuranceCoverageSelected(amountValue: AmountValue) {
        data.policyData.coverageAmountValue = amountValue
    }

    override fun onTravelInsuranceOptionsSelected(options: List<TravelInsuranceOption>,
                                                  optionSet: TravelInsuranceOptionSet?) {
        data.policyData.setTravelInsuranceOptions(options, optionSet)
    }

    override fun onIAmTravelerStateChanged(isTraveler: Boolean) {
        data.policyData.iAmTraveler = isTraveler
    }

    override fun onTravelerAgeAdded() {
        data.policyData.addTravelerAge()
    }

    override fun onTravelerRemoved(index: Int) {
        data.policyData.deleteTraveler(index)
    }

    override fun onTravelerAgeChanged(index: Int, age: Int) {
        data.policyData.changeTravelerAge(index, age)
    }

    override fun onTravelerNameChanged(index: Int, name: String) {
        data.policyData.setTravelerName(index, name)
    }

    override fun onTravelerSurnameChanged(index: Int, surname: String) {
        data.policyData.setTravelerSurname(index, surname)
    }

    override fun onTravelerCitizenshipChanged(index: Int,
                                              citizenshipCountry: CitizenshipCountry) {
        data.policyData.setTravelerCitizenship(index, citizenshipCountry)
    }

    override fun onTravelerBirthDateChanged(index: Int,
                                            birthDate: Date) {
        data.policyData.setTravelerBirthDate(index, birthDate)
    }

    /**
     * The new source is stored before it is emitted, so the fee branch and `checkRemains` both see
     * it; the remains check runs at once against the cost and fee already stored.
     */
    override fun onSourceChanged(bankProductInfo: BankProductInfo) {
        data.source = bankProductInfo
        sourceBankProductSubject.onNext(bankProductInfo)

        checkRemains()
    }

    override fun onAgreementChanged(accepted: Boolean) {
        data.isAgreementAccepted = accepted
    }

    /**
     * Earlier errors are cleared before validating, so only the current problems are shown; the
     * prepare request is sent only when validation finds no error.
     */
    override fun onConfirmed() {
        view?.clearErrors()

        val result = TravelInsuranceDataValidator.validate(data)

        if (result.hasErrors())
            view?.showTravelInsuranceDataValidationErrors(result)
        else
            prepare()
    }

    /**
     * With `forShare` set, the list adds the current date and time and takes amount and fee from
     * the execute result rather than the prepare result.
     */
    override fun buildOperationInfoListForShare(): List<DetailItem> {
        return buildOperationInfoList(true)
    }

    /**
     * `publish()` gives one shared upstream subscription, so the data is logged once per change
     * and every branch sees the same value. Nothing flows until `connect()` at the end, which lets
     * every branch subscribe before the first emission.
     */
    private fun initSubscriptions() {
        val travelInsuranceDataObservable = data.policyData.travelInsurancePolicyDataObservable
                .doOnNext(LogTravelInsuranceData)
                .publish()

        // Each branch maps the shared data to its own slice and uses `distinctUntilChanged`, so
        // the view is updated only when that slice is unequal to the previous one; this depends on
        // the slice's `equals`.
        val travelDataSubscription = travelInsuranceDataObservable.map(TravelDataSelector)
                .distinctUntilChanged()
                .doOnNext(TravelDataChangeLogger)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.updateTravelData(it) }, TravelDataSubscriptionError(this))

        addSubscription(travelDataSubscription)

        val coverageSubscription = travelInsuranceDataObservable.map(SelectCoverageAmount)
                .distinctUntilChanged()
                .doOnNext(LogCoverageAmount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.showCoverageData(it) }, CoverageSubscriptionError(this))

        addSubscription(coverageSubscription)

        // The stream moves to the io scheduler before `loadCoverages` is subscribed, and the
        // loaded variants are written back into the policy data on the main thread.
        val countriesSubscription = travelInsuranceDataObservable.map(SelectCountries)
                .distinctUntilChanged()
                .doOnNext(LogSelectedCountries)
                .observeOn(Schedulers.io())
                .flatMap { loadCoverages(it).toObservable() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data.policyData.coverageVariants = it }, CountriesSubscriptionError(this))

        addSubscription(countriesSubscription)

        // No scheduler switch comes before this `flatMap`, so the option set use case is
        // subscribed on whatever thread emitted the policy data.
        val optionSetSubscription = travelInsuranceDataObservable.map(TravelInsuranceOptionSetParamsMapper)
                .distinctUntilChanged()
                .flatMap { loadTravelInsuranceOptionSetUseCase.execute(it).toObservable() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data.policyData.travelInsuranceOptionSets = it }, ShowErrorAlert(this))

        addSubscription(optionSetSubscription)

        val optionsSubscription = travelInsuranceDataObservable.map(TravelOptionsDataSelector)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.showOptions(it!!) }, ShowErrorMessage(this))

        addSubscription(optionsSubscription)

        // Both the logger and the view call assert with `!!` that the selected travelers slice is
        // not null.
        val travelersSubscription = travelInsuranceDataObservable.map(TravelersInfoDataSelector)
                .distinctUntilChanged()
                .doOnNext { LogTravelersInfo.call(it!!) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.showTravelersInfoData(it!!) }, ShowErrorPopup(this))

        addSubscription(travelersSubscription)

        // The cost parameters are read from the whole request data rather than from the emitted
        // item. The `filter` side effects call the view on the emitting thread, because they run
        // before `observeOn`.
        val costSubscription = travelInsuranceDataObservable
                .map { data.getCostCalcParams() }
                .distinctUntilChanged()
                .filter {
                    val readyToCostCalc = it.isReadyToCostCalc()

                    // Incomplete parameters: reset the cost and fee and hide them
                    if (!readyToCostCalc) {
                        data.cost = 0
                        data.fee = FeeValue.NULL
                        view?.hidePolicyCost()
                        view?.hideFeePanel()
                    }

                    return@filter readyToCostCalc
                }
                .doOnNext { view?.showPolicyCostProgress() }
                .switchMap(ToCalculateCostParams)
                .flatMap {
                    // Errors are turned into a value inside the inner observable, so a failed
                    // calculation never ends the outer chain and later data changes still reach
                    // the cost calculation.
                    calculateCostUseCase.execute(it).toObservable()
                            .doOnError(LogCostError)
                            .onErrorReturn(CostErrorFallback)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the cost is stored before `costSubject` emits, so the fee branch
                    // can read it from `data.cost`. The remains check here still uses the fee
                    // stored earlier and runs again once the new fee arrives.
                    Timber.d("... calc completed, cost is: $it")

                    // -1 marks a failed calculation
                    if (it == -1L) {
                        view?.showPolicyCost(null)
                        data.cost = 0
                        data.fee = FeeValue.NULL

                    } else {
                        data.cost = it
                        view?.showPolicyCost(AmountValue(it, "RUR"))

                        checkRemains()

                        costSubject.onNext(it)
                    }
                },
                        RaiseErrorWithClose(this))

        addSubscription(costSubscription)

        // `combineLatest` emits only after both a cost and a source have been emitted at least
        // once, then again on each new cost or source. `switchMap` drops a fee request still in
        // flight when new parameters arrive, so only the latest fee is shown.
        val feeSubscription = Observable.combineLatest(costSubject.asObservable(),
                sourceBankProductSubject.asObservable(),
                BuildPolicyFeeParams)
                .distinctUntilChanged()
                .doOnNext { view?.showFeeLoading() }
                .switchMap {
                    feeUseCase.execute(it).toObservable()
                            .doOnError(LogFeeError)
                            .onErrorReturn(FeeErrorFallback)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The check is by reference, so only that very `FeeValue.ERROR_VALUE` instance
                    // takes the error branch; any other value is treated as a real fee.
                    if (it === FeeValue.ERROR_VALUE) {
                        data.fee = FeeValue.NULL
                        view?.hideFeePanel()

                    } else {
                        data.fee = it

                        val viewData = it.getViewData(data.cost, "RUR", true)

                        view?.showFee(viewData)

                        checkRemains()
                    }
                },
                        RaiseErrorWithExit(this))

        addSubscription(feeSubscription)

        // Connecting last starts the shared upstream only after every branch above has subscribed.
        travelInsuranceDataObservable.connect()
    }

    /**
     * Returns from confirmation or error to the data entry panel. It cancels any running prepare
     * or execute request, and back and up then both close the screen.
     */
    internal fun showEnterDataView() {
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        subscription?.unsubscribe()

        view?.showDataPanel()
    }

    /**
     * Cancels the running request, then rebinds back to the retry action and up to the close
     * action. The error text is built with the `IS_DEBUG` flag. The extra action for opening
     * confirmation settings is offered only when the error is a wrong confirmation value.
     */
    internal fun onError(e: Throwable, closeAction: Action? = null, retryAction: Action? = null) {
        Timber.e(e)

        subscription?.unsubscribe()

        setOnGoBackHandler(PrimaryActionInvoker(retryAction))
        setOnUpHandler(SecondaryActionInvoker(closeAction))

        val errorDescription = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)

        val list = mutableListOf<Action>()

        if (e.isWrongConfirmationValueError())
            list.add(
                    Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })

        view?.showError(errorDescription, closeAction, retryAction, list)
    }

    /**
     * Runs once: the resume handler is cleared first, so later resumes do not load again.
     */
    private fun loadInitialData() {
        Timber.d("*** loadInitialData")

        setOnResumeHandler(null)
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        view?.showProgress()

        val loadTravelCountriesUseCase = insuranceComponent.loadTravelCountriesUseCase()
        val loadCitizenshipCountriesUseCase = insuranceComponent.loadCitizenshipCountriesUseCase()
        val loadPolicyHolderUseCase = insuranceComponent.loadPolicyHolderUseCase()

        // All five requests must succeed before anything is stored; if any one fails, the whole
        // zip fails and goes to `InitialDataLoadError`. Coverages are loaded here with an empty
        // country list, giving the variants shown before any country is chosen.
        loadInitialDataSubscription = Single.zip(
                loadTravelCountriesUseCase.execute(data.policyData.travelInsurance.id),
                loadCitizenshipCountriesUseCase.execute(data.policyData.travelInsurance.id),
                loadPolicyHolderUseCase.execute(),
                loadCoverages(emptyList()),
                loadBankProducts(),
                object : Func5<List<TravelInsuranceCountry>,
                        List<CitizenshipCountry>,
                        TravelInsurancePolicyHolder,
                        CoverageVariants,
                        List<BankProductInfo>,
                        Unit> {

                    // Used only for its side effect of copying the results into `data`; it returns
                    // Unit.
                    override fun call(travelCountries: List<TravelInsuranceCountry>,
                                      citizenshipCountries: List<CitizenshipCountry>,
                                      holder: TravelInsurancePolicyHolder,
                                      variants: CoverageVariants,
                                      bankProducts: List<BankProductInfo>) {
                        data.travelCountries = travelCountries
                        data.citizenshipCountries = citizenshipCountries
                        data.policyData.holder = holder
                        data.policyData.coverageVariants = variants
                        data.sourceBankProducts = bankProducts
                    }
                })
                .doOnSuccess {
                    // The first citizenship in the loaded list becomes the default; an empty list
                    // gives `CitizenshipCountry.NULL` instead.
                    data.policyData.defaultCitizenship =
                            if (data.citizenshipCountries.isNotEmpty())
                                data.citizenshipCountries[0]
                            else
                                CitizenshipCountry.NULL
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SourceBankProductsLoaded(this),
                        InitialDataLoadError(this))
    }

    /**
     * Sends four requests, one for each combination of plan (ONCE, MULTI) and currency (EUR, USD),
     * for the same countries, and merges them with `CoverageVariantsCombiner`; the result fails if
     * any one request fails.
     */
    private fun loadCoverages(countries: List<TravelInsuranceCountry>): Single<CoverageVariants> {
        return Single.zip(
                loadConcreteCoverages(InsurancePlan.ONCE, "EUR", countries),
                loadConcreteCoverages(InsurancePlan.ONCE, "USD", countries),
                loadConcreteCoverages(InsurancePlan.MULTI, "EUR", countries),
                loadConcreteCoverages(InsurancePlan.MULTI, "USD", countries),
                CoverageVariantsCombiner)
    }

    private fun loadConcreteCoverages(plan: InsurancePlan,
                                      currency: String,
                                      countries: List<TravelInsuranceCountry>): Single<List<Long>> {
        return loadTravelInsuranceCoverageUseCase.execute(LoadTravelInsuranceCoverageUseCase.Params(plan,
                currency, countries))
    }

    /**
     * The filter passes `BankProductType.CARD` as its only product type, and the loaded response
     * is reduced to its product list.
     */
    private fun loadBankProducts(): Single<List<BankProductInfo>> {
        return bankProductsDataManager
                .getBankProductsInfo(BankProductFilter(false,
                        false,
                        listOf(BankProductType.CARD),
                        emptyList(),
                        false,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        true,
                        false))
                .map { it.bankProducts }
    }

    /**
     * With no source selected the remains count as 0, so any positive `costWithFee` shows the
     * error. The comparison is strict: with remains 5000, a `costWithFee` of 5100 shows the error,
     * while 5000 hides it.
     */
    private fun checkRemains() {
        val remains = data.source?.remains ?: 0L

        if (remains < data.costWithFee)
            view?.showAmountRemainsError()
        else
            view?.hideAmountError()
    }

    /**
     * Both results are reset first, so the confirmation list and the execute step never use
     * amounts left from an earlier attempt. Back returns to data entry while the request runs, and
     * the request is subscribed on the io scheduler.
     */
    private fun prepare() {
        view?.showProgress()

        data.prepareResult = ExtendendBankOperation.NULL
        data.executeResult = ExtendendBankOperation.NULL

        setOnGoBackHandler { showEnterDataView() }
        setOnUpHandler { exitView() }

        subscription = insuranceComponent.preparePolicyUseCase().execute(data.getPrepareParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPrepareCompleted(it) },
                        { onPrepareError(it) })
    }

    /**
     * The prepare result must be stored before `requestAPin`, which builds the confirmation from
     * it.
     */
    private fun onPrepareCompleted(operation: ExtendendBankOperation) {
        data.prepareResult = operation

        requestAPin()
    }

    /**
     * Close leaves the screen; retry returns to the data entry panel rather than sending prepare
     * again.
     */
    private fun onPrepareError(e: Throwable) {
        onError(e, Action("Закрыть") { exitView() }, Action("Повторить") {
            showEnterDataView()
        })
    }

    /**
     * The confirmation list is built from the prepare result, through
     * `buildOperationInfoList(false)`.
     */
    private fun requestAPin() {
        setOnGoBackHandler { showEnterDataView() }
        setOnUpHandler { exitView() }

        val params = ConfirmOperationParams(
                "Подтверждение",
                "Подтвердить",
                sessionManager.sessionLogin(),
                buildOperationInfoList(false),
                "Я прошу Банк перевести с выбранного мной счета денежные средства в указанной в ЭФ сумме в уплату страховой премии АО «РСС».")

        // From here on, `data` in this method is the confirmation payload, not the request state,
        // and that payload is what `ConfirmationHelper.confirm` receives.
        val data = ConfirmOperationData(data.prepareResult.confirmType,
                data.prepareResult.operationType,
                data.prepareResult.transactionId, params)

        // The first callback passes the confirmation result on to `execute`; the second returns to
        // the data entry panel.
        ConfirmationHelper.confirm(view,
                data,
                { execute(it) },
                { showEnterDataView() })
    }

    /**
     * Back and up only show a toast while the request runs, so the user cannot leave before the
     * result arrives. The previous request is cancelled before the new one starts, and unlike
     * `prepare`, no `subscribeOn` is applied.
     */
    private fun execute(result: ConfirmOperationResult) {
        setOnGoBackHandler {
            view?.showToast("Пожалуйста, дождитесь результата выполнения запроса")
        }
        setOnUpHandler {
            view?.showToast("Пожалуйста, дождитесь результата выполнения запроса")
        }

        view?.showProgress()

        data.executeResult = ExtendendBankOperation.NULL

        subscription?.unsubscribe()

        subscription = insuranceComponent.executePolicyUseCase().execute(data.getExecuteParams(result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExecuteSuccessCallback(this), ExecuteErrorCallback(this))
    }

    /**
     * The same builder serves both the confirmation screen (`forShare` false, amounts from
     * `prepareResult`) and sharing (`forShare` true, amounts from `executeResult`, plus a
     * timestamp).
     */
    internal fun buildOperationInfoList(forShare: Boolean): List<DetailItem> {
        val list = arrayListOf<DetailItem>()
        val policyData = data.policyData

        if (forShare)
            list.add("Дата и время оформления полиса",
                    DateUtils.formatDateTimeSimple(Date()))

        list.add("Программа страхования", policyData.travelInsurance.title)

        // The singular label is used only for exactly one country; zero countries also get the
        // plural label.
        list.add(
                if (policyData.countries.size != 1)
                    "Страны путешествия"
                else
                    "Страна путешествия",
                data.policyData.countries.joinToString(", ") { it.nameRus })

        val startDateText = DateUtils.formatJodaDateSimple(policyData.startDate)
        val endDateText = DateUtils.formatJodaDateSimple(policyData.policyEndDate)

        list.add("Период действия полиса", "$startDateText — $endDateText")

        // The trip duration row appears only for the MULTI plan.
        if (policyData.insurancePlan == InsurancePlan.MULTI) {
            list.add("Срок страхования", policyData.tripDurationStr)
        }

        list.add("Застрахованные лица", data.policyData.insuredPersons
                .joinToString("\n") {
                    // The age 1 is special-cased. Other ages take the word form that getTextPlurals
                    // chooses, so 2 gives "2 года" and 5 gives "5 лет".
                    val age = if (it.age == 1)
                        "1 год"
                    else
                        "${it.age} ${StringUtils.getTextPlurals(it.age, "года", "года", "лет")}"

                    return@joinToString "${it.surnameAndInitials}, $age"
                })

        list.add("Страховая сумма", CurrencyAndNumbers.formatCurrencyAmountBold(policyData.coverageAmountValue))

        // Options from the selected option set are listed first, then the names of the
        // individually selected options; the row is added only when at least one of them exists.
        val optionsList = mutableListOf<String>()

        policyData.selectedOptionSet?.options?.forEach {
            optionsList.add(it)
        }

        policyData.selectedOptions.forEach {
            optionsList.add(it.name)
        }

        if (optionsList.isNotEmpty()) {
            list.add("Опции страхования", optionsList.joinToString("\n"))
        }

        // Holder details are joined one per line: full name, the birth date when present, phone
        // and email.
        val insurers = mutableListOf<String>()

        insurers.add(policyData.holder.fullName)

        policyData.holder.birthDate?.let { insurers.add(DateUtils.formatDateSimple(it)) }

        insurers.add(policyData.holder.visiblePhoneNumber)
        insurers.add(policyData.holder.email)

        list.add("Страхователь", insurers.joinToString("\n"))

        // The source rows appear only when a source is set, and the masked card number only when
        // that source is a card.
        data.source?.let {
            list.add("Со счёта", "${it.productName}\n${it.accountNumber}")

            if (it.ist(BankProductType.CARD)) list.add("Номер карты", it.maskedCardNumber)
        }

        val amount = if (forShare)
            data.executeResult.amount
        else
            data.prepareResult.amount

        val feeOperation = if (forShare)
            data.executeResult
        else
            data.prepareResult

        // The returned flag reports whether a fee row was added; it decides below whether the fee
        // information note is appended.
        val feeAdded = AmountAndFeeDetailItemBuilder.addAmountAndFee(list,
                "Страховая премия",
                amount,
                "RUR",
                "Плата за перевод",
                FeeValue(feeOperation.feeAmount, feeOperation.feeCurrency, feeOperation.feeComment))

        // Both agreement rows are always added, each with an accent checkbox image.
        list.add(DetailItem("",
                "Я соглашаюсь с Правилами страхования жизни и здоровья путешествующих",
                false,
                false,
                ImageParams.getAccentCheckBox24(context)))

        list.add(DetailItem("",
                "Я даю согласие на обработку персональных данных",
                false,
                false,
                ImageParams.getAccentCheckBox24(context)))

        list.addIf(
                DetailItem("", context.getString(R.string.fee_info), false, false,
                        ImageParams.getAccentInfoMark24(context)),
                feeAdded)

        return list
    }
}

/**
 * Surname followed by the first-name initial, e.g. "IVANOV I."; a person without a first name gives
 * the surname alone.
 */
private val TravelInsurancePerson.surnameAndInitials: String
    get() = if (firstName.isEmpty()) lastName else "$lastName ${firstName.first()}."
