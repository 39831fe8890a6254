/*
 * Drives the sport insurance detail screen: it loads the insurance details, turns user choices
 * into an immutable view state, and asks for a new price whenever the inputs allow it. The detail
 * use case fills `cachedData` and the first state. Each selection handler then rewrites
 * `_viewState` through `updateUiState` and calls `checkActionButtonState`, which requests the
 * price from the sum use case once the state allows the action. Both use cases are bound to
 * `viewModelScope` in `init` and unsubscribed in `onCleared`. `initInputData` has to run first,
 * because amount selection and navigation to the insured screen do nothing while `cachedData` is
 * null.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportDetailUseCase
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportSumUseCase
import ru.melsarel.brs2.feature_insurance.model.InsuranceSportDetailModel
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies
import ru.melsarel.brs2.feature_insurance.navigation.Screen
import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state.DurationCheckboxType
import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state.InsuranceSportDetailUiActions
import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state.InsuranceSportDetailViewState
import ru.melsarel.brs2.feature_insurance.ui.insured.InsuredSportFragmentParam
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class InsuranceSportViewModel @Inject constructor(
    private val insuranceSportDetailUseCase: InsuranceSportDetailUseCase,
    private val insuranceSportSumUseCase: InsuranceSportSumUseCase,
    private val navigation: InsuranceNavDependencies
) : ViewModel() {

    /**
     * Single mutable source of screen state. Every change goes through `updateUiState`, which
     * copies the current value and writes the result back.
     */
    private val _viewState = MutableStateFlow(InsuranceSportDetailViewState())
    val viewState: StateFlow<InsuranceSportDetailViewState>
        get() = _viewState.asStateFlow()

    /**
     * One-shot UI actions such as toasts, each wrapped in a new `EventData`. It starts as `None`,
     * so collectors get a no-op value first.
     */
    private val _eventsState = MutableStateFlow<EventData<InsuranceSportDetailUiActions>>(EventData(InsuranceSportDetailUiActions.None))
    val eventState: StateFlow<EventData<InsuranceSportDetailUiActions>> = _eventsState.asStateFlow()

    /**
     * The use cases are given the ViewModel scope here, before any `invoke`, so their requests are
     * tied to this ViewModel's lifetime.
     */
    init {
        insuranceSportDetailUseCase.init(viewModelScope)
        insuranceSportSumUseCase.init(viewModelScope)
    }

    /**
     * Stays null until the detail request succeeds. Until then, amount lookup and
     * `navigateToInsuredScreen` are skipped.
     */
    private var cachedData: InsuranceSportDetailModel? = null
    private var insuranceId = 0

    /**
     * Stores the id for the later navigation param and starts the detail request. Call it once per
     * screen before any user input.
     */
    fun initInputData(insuranceId: Int) {
        this.insuranceId = insuranceId
        getInsuranceSportDetail(insuranceId)
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun navigateToInsuredScreen() {
        val state = viewState.value
        // `periodRangeForParams` is evaluated only when `selectedAmount` is set, and when a range
        // end is missing it also writes a generic error into the state.
        cachedData?.let { data ->
            // The screen is opened even when the amount or the period is missing; it then gets no param
            navigation.globalRouter.navigateTo(
                Screen.InsuredSportScreen(
                    state.selectedAmount?.toDouble()?.let { insuranceSum ->
                        periodRangeForParams(state.periodRange)?.let { range ->
                            InsuredSportFragmentParam(
                                insuranceId = insuranceId,
                                insuranceSportDetail = data,
                                adultCount = state.adultCount,
                                childCount = state.childCount,
                                price = state.priceText,
                                priceBalance = state.priceBalance,
                                selectedSportTypesIds = state.selectedSportTypes.map { it.toInt() },
                                selectedAmount = insuranceSum,
                                periodRange = range,
                                annualSwitchState = state.annualSwitchState,
                                durationCheckboxType = state.durationCheckboxType
                            )
                        }
                    }
                )
            )
        }
    }

    /**
     * Reads the current value, applies the transform and stores the result. The transform must
     * return a copy rather than mutate the state it is given.
     */
    private fun updateUiState(newState: (state: InsuranceSportDetailViewState) -> InsuranceSportDetailViewState) {
        val currentState = viewState.value
        _viewState.set(newState(currentState))
    }

    private fun sendEvent(event: InsuranceSportDetailUiActions) {
        _eventsState.value = EventData(event)
    }
    fun onInsuranceAmountSelected(
        item: BottomSheetSelectorModel.Base.SingleSelection,
        isChecked: Boolean
    ) {
        // Only checking is handled: an unchecked event changes neither the list nor
        // `selectedAmount`, but the button state is still re-evaluated.
        if (isChecked) {
            cachedData?.insuranceSums?.let {
                // The sum is matched by its amount's string form, so an item with code "500000"
                // selects the sum whose amount prints as 500000.
                val amountHelpModal = it.firstOrNull { sum -> sum.amount.toString() == item.code }
                amountHelpModal?.let {
                    updateUiState {current ->
                        // Moves the check mark from the previously selected amount to the new one
                        val lastChecked = current.insuranceAmount.filterIsInstance<BottomSheetSelectorModel.Base.SingleSelection>().firstOrNull { it.isChecked == true }
                        var newComponentsList = current.insuranceAmount
                        // `indexOf` compares the whole item by equality. If the incoming item is
                        // not found in the list, only `selectedAmount` changes and the check marks
                        // stay as they were.
                        if (current.insuranceAmount.indexOf(item) != -1) {
                            val mutableList = current.insuranceAmount.toMutableList()
                            lastChecked?.let {
                                mutableList[current.insuranceAmount.indexOf(
                                    lastChecked
                                )] = lastChecked.copy(isChecked = false)
                            }
                            mutableList[current.insuranceAmount.indexOf(item)] =
                                item.copy(isChecked = true)
                            newComponentsList = mutableList
                        }
                        current.copy(
                            selectedAmount = it.amount,
                            insuranceAmount = newComponentsList
                        )
                    }
                }
            }
        }
        checkActionButtonState()
    }

    /**
     * Rebuilds the sport list from scratch: every entry is unchecked, then each code in
     * `selectedCodesList` that exists in `sportTypes` is checked again. Unknown codes are ignored
     * here but still kept in `selectedSportTypes`.
     */
    fun onInsuranceSportTypeSelected(selectedCodesList: List<String>) {
        val state = viewState.value
        var newList =
            state.sportTypes.map { it.copy(isChecked = false) }
                .toMutableList()
        selectedCodesList.forEach { code ->
            state.sportTypes.firstOrNull { it.code == code }?.let {
                state.sportTypes.indexOf(it).let { index ->
                    if (index != -1) {
                        newList[index] = it.copy(isChecked = true)
                    }
                }
            }
        }
        // Joins the titles of the checked sports with ", " and no trailing separator, e.g. two
        // checked items give "Ski, Diving". No checked items give an empty text.
        val builder = StringBuilder()
        val notEmptyItems = newList.filter { it.isChecked }
        notEmptyItems.forEachIndexed { index, currentItem ->
            builder.append(currentItem.title.isString())
            if(index != notEmptyItems.size - 1){
                builder.append(", ")
            }
        }
        updateUiState {
            it.copy(
                sportTypes = newList,
                selectedSportTypesTextData = builder.toTextData(),
                selectedSportTypes = selectedCodesList
            )
        }
        checkActionButtonState()
    }

    /**
     * A manually picked range always turns the annual switch off. The round-the-clock box
     * visibility is recomputed from the new range.
     */
    fun onPeriodRangeChanged(range: Pair<Long, Long>) {
        updateUiState {
            it.copy(
                annualSwitchState = false,
                periodRange = range,
                periodRangeText = getPeriodTextData(range.first, range.second),
                allAroundTheClockBoxIsVisible = it.allAroundTheClockCheckBoxIsIsVisible(range)
            )
        }
        checkActionButtonState()
    }

    /**
     * Derives the text and the range from `getYearPeriod(date)`, leaves `annualSwitchState`
     * unchanged and always shows the round-the-clock box.
     */
    fun onPeriodRangeChangedWithAnnualSwitch(date: Long) {
        updateUiState {
            val yearPeriod = getYearPeriod(date)
            it.copy(
                periodRangeText = yearPeriod.first,
                periodRange = yearPeriod.second,
                allAroundTheClockBoxIsVisible = true
            )
        }
        checkActionButtonState()
    }

    /**
     * The branches are checked in order. Plus with a valid total adds one child, and plus with an
     * invalid total shows the max toast. Minus with a total of 0 shows the min toast, and minus
     * with at least one child removes one. Minus with no children but adults present, e.g. 2
     * adults and 0 children, changes nothing.
     */
    fun onChildCountChange(plus: Boolean = true) {
        if (plus && viewState.value.insuredSumIsValid()) {
            updateUiState { it.copy(childCount = it.childCount.inc(), insuredSum = it.insuredSum.inc()) }
        } else if (plus && !viewState.value.insuredSumIsValid()) {
            sendEvent(InsuranceSportDetailUiActions.Toast(TextData.set(ru.melsarel.brs2.feature_insurance.R.string.insured_sum_max_count_alert)))
        } else if (!plus && viewState.value.insuredSum == 0) {
            sendEvent(InsuranceSportDetailUiActions.Toast(TextData.set(ru.melsarel.brs2.feature_insurance.R.string.insured_sum_mix_count_alert)))
        } else if (!plus && viewState.value.childCount != 0) {
            updateUiState { it.copy(childCount = it.childCount.dec(), insuredSum = it.insuredSum.dec()) }
        }
        checkActionButtonState()
    }

    /**
     * Mirrors `onChildCountChange` for adults. `insuredSum` moves together with `adultCount`, so
     * it stays the sum of both counters.
     */
    fun onAdultCountChange(plus: Boolean = true) {
        if (plus && viewState.value.insuredSumIsValid()) {
            updateUiState { it.copy(adultCount = it.adultCount.inc(), insuredSum = it.insuredSum.inc()) }
        } else if (plus && !viewState.value.insuredSumIsValid()) {
            sendEvent(InsuranceSportDetailUiActions.Toast(TextData.set(ru.melsarel.brs2.feature_insurance.R.string.insured_sum_max_count_alert)))
        } else if (!plus && viewState.value.insuredSum == 0) {
            sendEvent(InsuranceSportDetailUiActions.Toast(TextData.set(ru.melsarel.brs2.feature_insurance.R.string.insured_sum_mix_count_alert)))
        } else if (!plus && viewState.value.adultCount != 0) {
            updateUiState { it.copy(adultCount = it.adultCount.dec(), insuredSum = it.insuredSum.dec()) }
        }
        checkActionButtonState()
    }

    /**
     * Skips the button check and requests the price directly. Without a complete amount and range,
     * `calculateInsurancePrice` leaves `priceLoading` set.
     */
    fun onDurationCheckChanged(durationCheckboxType: DurationCheckboxType) {
        updateUiState { it.copy(durationCheckboxType = durationCheckboxType) }
        calculateInsurancePrice()
    }

    fun onInfoLinkClicked() {
        navigateToPdfViewer(viewState.value.insuranceInfoPdfUrl)
    }

    /**
     * Turning the switch on fills a range from `getYearPeriod()`. Turning it off clears both the
     * range and its text, so a later price request cannot build params until a new range is
     * chosen.
     */
    fun onAnnualSwitchClicked(isChecked: Boolean) {
        if (isChecked) {
            updateUiState {
                val range = getYearPeriod()
                it.copy(
                    annualSwitchState = true, periodRange = range.second, periodRangeText = range.first,
                    allAroundTheClockBoxIsVisible = it.allAroundTheClockCheckBoxIsIsVisible(
                        range.second
                    )
                )
            }
        } else {
            updateUiState {
                it.copy(
                    annualSwitchState = false,
                    periodRangeText = TextData.empty,
                    periodRange = null,
                    allAroundTheClockBoxIsVisible = true
                )
            }
        }
        checkActionButtonState()
    }

    override fun onCleared() {
        // Both use cases are unsubscribed before `super.onCleared()`, so no callback runs against
        // a cleared ViewModel.
        insuranceSportDetailUseCase.unsubscribe()
        insuranceSportSumUseCase.unsubscribe()
        super.onCleared()
    }

    /**
     * isLoading is cleared on failure here; on success it relies on getStateFromModel.
     */
    private fun getInsuranceSportDetail(insuranceId: Int) {
        // The loading flag is raised before the request, so the screen shows loading even if the
        // callback comes back at once.
        updateUiState { it.copy(isLoading = true) }
        insuranceSportDetailUseCase.invoke(insuranceId) {
            it.isSuccess { data ->
                cachedData = data
                // `getStateFromModel` is taken from the state's companion through `with` and
                // builds the state from the loaded model on top of the current one.
                updateUiState { curState -> with(InsuranceSportDetailViewState) { curState.getStateFromModel(data) } }
            }.isFailure { exception ->
                updateUiState { myBalance ->
                    myBalance.copy(error = exception.errorStr?.toTextData(), isLoading = false)
                }
            }
        }
    }

    private fun checkActionButtonState() {
        val state = viewState.value
        // The flag is computed from the state before the price request runs. The price request
        // then updates the state, and only after that is `isContinueButtonEnable` written.
        val isActionButtonEnable = state.isActionButtonEnable()
        if (isActionButtonEnable) {
            calculateInsurancePrice()
        }
        updateUiState { it.copy(isContinueButtonEnable = isActionButtonEnable) }
    }

    /**
     * priceLoading is set before the params are checked; when selectedAmount or either end
     * of periodRange is null, no request runs and the flag stays true.
     */
    private fun calculateInsurancePrice() {
        updateUiState { it.copy(priceLoading = true) }
        // When the params are null, no request is made and the price fields keep their last
        // values.
        constructInsuranceSportSumParams()?.let { params ->
            insuranceSportSumUseCase.invoke(params) {
                it.isSuccess { data ->
                    updateUiState { current ->
                        current.copy(
                            priceText = data.toMoneyIntTextData(),
                            priceBalance = data,
                            priceLoading = false
                        )
                    }
                }.isFailure { exception ->
                    sendEvent(InsuranceSportDetailUiActions.Toast(exception.errorStr.toTextDataFromNull()))
                    // On failure the previous `priceText` and `priceBalance` remain, and only the
                    // loading flag is cleared after the toast is sent.
                    updateUiState { rawUpdate -> rawUpdate.copy(priceLoading = false) }
                }
            }
        }
    }

    /**
     * Returns params only when `selectedAmount`, the range and both of its ends are non-null;
     * otherwise it returns null. Sport codes are converted with `toInt`, which throws on a
     * non-numeric code. Both dates go through `convertToDateYyyyMmDd`.
     */
    private fun constructInsuranceSportSumParams(): InsuranceSportSumUseCase.Params? {
        val state = viewState.value
        return state.selectedAmount?.let { insuranceSum ->
            state.periodRange?.let { period ->
                period.first?.let { start ->
                    period.second?.let { end ->
                        InsuranceSportSumUseCase.Params(
                            sportTypeIds = state.selectedSportTypes.map { s -> s.toInt() },
                            insuranceSum = insuranceSum.toDouble(),
                            numberOfAdults = state.adultCount,
                            numberOfChildren = state.childCount,
                            annual = state.annualSwitchState,
                            beginDate = start.convertToDateYyyyMmDd(),
                            endDate = end.convertToDateYyyyMmDd(),
                            durationId = state.durationCheckboxType.id
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the viewer only for a non-blank document link.
     */
    private fun navigateToPdfViewer(pdf: String) {
        // The check reads the URL from the state rather than the `pdf` argument. Its only caller
        // passes that same state value.
        if (viewState.value.insuranceInfoPdfUrl.isNotBlank()) {
            navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfUrl = pdf))
        }
    }

    /**
     * Returns the range only when both ends are present. Otherwise it stores the generic error
     * text in the state and returns null, which makes `navigateToInsuredScreen` open the screen
     * without a param.
     */
    private fun periodRangeForParams(periodRange: Pair<Long, Long>?): Pair<Long, Long>? {
        val firstDate = periodRange?.first
        val lastDate = periodRange?.second
        return if (firstDate != null) {
            if (lastDate == null) {
                updateUiState { it.copy(error = TextData.set(ru.melsarel.brs2.feature_insurance.R.string.error)) }
                null
            } else {
                Pair(
                    firstDate,
                    lastDate
                )
            }
        } else {
            updateUiState { it.copy(error = TextData.set(ru.melsarel.brs2.feature_insurance.R.string.error)) }
            null
        }
    }
}
