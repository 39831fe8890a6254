/*
 * Drives the screen for ordering one reference. getInfo loads the reference model into
 * referenceInfoStateFlow, and a collector started in init turns each non-null model into a
 * ReferenceInfoUIModel inside referenceInfoViewState. User edits (period dates, the all-time
 * switch, product choice) go through copyDataViewState, which rewrites the UI model only while the
 * state is Data. The date validators then recompute errorPeriod and the enabled flags of the open
 * and mail buttons. clickOpenButton passes the chosen period and products to
 * CreateReferenceUseCase and reports progress through referenceActionStateView, while
 * selectProductNumber is shared state read by transformDataForUi, startDate and the selection
 * handlers.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.domain.CreateReferenceUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository
import ru.melsarel.brs2.profile.featureProfile.model.references.ParamsReference
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceActionStateView
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoProductSource
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoUIModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoViewState
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceOrderParamsModel
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.convertDateFormat5
import ru.melsarel.brs2.utils.convertToDate
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.isEmailValid
import ru.melsarel.brs2.utils.now
import ru.melsarel.brs2.utils.resetTime
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp

class ReferenceInfoViewModel @Inject constructor(
    internal val repository: ReferencesRepository,
    internal val fileHelp: FileHelp,
    private val navigation: ProfileNavDependencies,
    private val balanceCache: BalanceCache,
    private val createReferenceUseCase: CreateReferenceUseCase,
) : ViewModel() {

    /**
     * Index into the product lists of the current reference. getInfo does not reset it, so it
     * carries over between loads, and startDate uses it to pick whose signedDate bounds the
     * period.
     */
    internal var selectProductNumber = 0

    /**
     * Screen state: Loading until a model arrives, Data once handleReferenceInfo has built the UI
     * model, Error when loading fails.
     */
    internal val _referenceInfoViewState =
        MutableStateFlow<ReferenceInfoViewState>(ReferenceInfoViewState.Loading())
    val referenceInfoViewState: StateFlow<ReferenceInfoViewState> =
        _referenceInfoViewState.asStateFlow()

    /**
     * Overlay state for creating a reference: Empty when hidden, Loading while the use case runs,
     * Success or Failure afterwards.
     */
    internal val _referenceActionStateView =
        MutableStateFlow<ReferenceActionStateView>(ReferenceActionStateView.Empty())
    val referenceActionStateView = _referenceActionStateView.asStateFlow()

    /**
     * Raw model from the repository; null means nothing is loaded yet, and handleReferenceInfo
     * ignores that value.
     */
    private val _referenceInfoStateFlow = MutableStateFlow<ReferenceInfoModel?>(null)
    val referenceInfoStateFlow: StateFlow<ReferenceInfoModel?> = _referenceInfoStateFlow.asStateFlow()

    private val _toastStateFlow = MutableStateFlow<TextData?>(null)
    val toastStateFlow = _toastStateFlow.asStateFlow()

    private val _products = MutableStateFlow<List<ProductModel>>(emptyList())
    val products: StateFlow<List<ProductModel>> = _products.asStateFlow()

    /**
     * Mirrors the checked multi-select sources. It is changed only while the state is Data; a
     * checked entry is appended each time, and unchecking removes one equal entry.
     */
    internal val currentMultiSelectProductList = ArrayList<ReferenceInfoProductSource>()

    /**
     * Both collectors start before the use case receives viewModelScope, so a model set right
     * after construction is already observed.
     */
    init {
        observeReferenceInfo()
        observeBalanceCache()
        createReferenceUseCase.init(viewModelScope)
    }

    /**
     * Each emission has its nulls dropped and is applied on the IO dispatcher. The next emission
     * waits until that update finishes, so updates never overlap.
     */
    private fun observeBalanceCache() {
        balanceCache
            .balancesFlow
            .onEach { list ->
                withContext(Dispatchers.IO) {
                    updateBalanceCache(list)
                }
            }.launchIn(viewModelScope)
    }

    private fun updateBalanceCache(list: List<BalanceCacheModel?>) {
        applyBalanceCache(list.filterNotNull())
    }

    /**
     * Every non-null model set by getInfo ends up here and replaces the whole Data state, which
     * discards any dates or switches the user had edited.
     */
    private fun observeReferenceInfo() = viewModelScope.launch {
        referenceInfoStateFlow.collect { response ->
            handleReferenceInfo(response)
        }
    }

    private fun handleReferenceInfo(response: ReferenceInfoModel?) {
        if (response != null) {
            _referenceInfoViewState.set(ReferenceInfoViewState.Data(transformDataForUi(response)))
        }
    }

    /**
     * Runs after a successful repository call in getInfo; its result, not the raw response, is
     * what gets published.
     */
    private suspend fun referenceInfoResponse(response: ReferenceInfoModel): RequestResult<ReferenceInfoModel> =
        loadProductBalances(response)

    private fun referenceCreated(model: ReferenceInfoModel, info: ReferenceInfoUIModel) {
        _referenceActionStateView.set(ReferenceActionStateView.Success())
    }

    private fun referenceCreateFailed() {
        _referenceActionStateView.set(ReferenceActionStateView.Empty())
    }

    /**
     * Read-modify-write helper for the UI model. While the state is Loading or Error the lambda is
     * not called, so every setter below does nothing until data is shown.
     */
    internal fun copyDataViewState(data: (ReferenceInfoUIModel) -> ReferenceInfoUIModel) {
        val value = referenceInfoViewState.value
        if (value is ReferenceInfoViewState.Data) {
            _referenceInfoViewState.set(ReferenceInfoViewState.Data(data(value.info)))
        }
    }

    /**
     * True only when the shown email is a StringText that passes isEmailValid; every computation
     * of enableButtonMail depends on it.
     */
    private fun haveEmail(): Boolean {
        val info = (referenceInfoViewState.value as? ReferenceInfoViewState.Data)?.info
        val email = info?.email
        return email is TextData.StringText && email.text.isEmailValid()
    }

    internal fun openPdf(pdf: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdf))
    }

    /**
     * Hides the overlay first and then navigates back to the main screen.
     */
    private fun closeReferenceActionStateView() {
        _referenceActionStateView.set(ReferenceActionStateView.Empty())
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    internal fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Stores the formatted value without any validation, unlike the String overload.
     */
    fun setEndPeriod(date: Long) {
        copyDataViewState { saveViewState ->
            saveViewState.copy(
                endPeriod = date.convertToDateDMY()
            )
        }
    }

    /**
     * Unchanged text is ignored, so repeated callbacks do not re-validate. Validation runs only
     * once the text is ten characters long and made up of nothing but digits and dots; the replace
     * removes digits and dots, and any other character leaves the result non-empty.
     */
    fun setEndPeriod(date: String) {
        val viewState = referenceInfoViewState.value
        val value = (viewState as? ReferenceInfoViewState.Data)?.info?.endPeriod ?: ""
        if (date != value) {
            copyDataViewState { saveViewState ->
                saveViewState.copy(
                    endPeriod = date
                )
            }
            if (date.length == 10 && date.replace("""[\d.]|\.""".toRegex(), "").isEmpty()) {
                validateEndPeriod(date)
            }
        }
    }

    fun setStartPeriod(date: Long) {
        copyDataViewState { saveViewState ->
            saveViewState.copy(
                startPeriod = date.convertToDateDMY()
            )
        }
    }

    /**
     * Same flow as the String setEndPeriod, but the complete value is checked by
     * validateStartPeriod.
     */
    fun setStartPeriod(date: String) {
        val viewState = referenceInfoViewState.value
        val value = (viewState as? ReferenceInfoViewState.Data)?.info?.startPeriod ?: ""
        if (date != value) {
            copyDataViewState { saveViewState ->
                saveViewState.copy(
                    startPeriod = date
                )
            }
            if (date.length == 10 && date.replace("""[\d.]|\.""".toRegex(), "").isEmpty()) {
                validateStartPeriod(date)
            }
        }
    }

    fun clickBackActionStateView() {
        closeReferenceActionStateView()
    }

    fun hideActionStateView() {
        _referenceActionStateView.set(ReferenceActionStateView.Empty())
    }

    /**
     * The overlay goes to Loading before the checks. With both the UI model and the raw model
     * present, it sends the typed period (reformatted by convertDateFormat5) and the all-time flag
     * to the use case, whose callback sets Success or resets to Empty. Otherwise an error dialog
     * is shown whose action closes the screen.
     */
    fun clickOpenButton() {
        _referenceActionStateView.set(ReferenceActionStateView.Loading())
        val viewData = referenceInfoViewState.value
        val info = (viewData as? ReferenceInfoViewState.Data)?.info
        val referencesModel = referenceInfoStateFlow.value
        if (info != null && referencesModel != null) {
            createReferenceUseCase.invoke(
                CreateReferenceUseCase.Params(
                    referenceNumber = referencesModel.referenceNumber,
                    referenceName = referencesModel.referenceName,
                    products = referencesModel.products,
                    params = ReferenceOrderParamsModel(
                        dateFrom = info.startPeriod.convertDateFormat5(),
                        dateTo = info.endPeriod.convertDateFormat5(),
                        dateAll = info.switchPeriod,
                    )
                )
            ) { result ->
                result.isSuccess {
                    referenceCreated(referencesModel, info)
                }
                    .isFailure {
                        referenceCreateFailed()
                    }
            }
        } else {
            _referenceActionStateView.set(
                ReferenceActionStateView.Failure(
                    EventData(
                        DialogData.getErrorDialog(
                            R.string.discount_2020_no_items.toTextData()
                        ) {
                            exit()
                        }
                    )
                )
            )
        }
    }

    /**
     * Turning the switch on disables all period inputs and fills the period with the allowed
     * limits, from startDate to today. Turning it off re-enables the inputs, resets the end to
     * today and keeps the typed start. In both cases the error is cleared and the open button is
     * enabled.
     */
    fun changeAllTimeSwitch(isChecked: Boolean) {
        copyDataViewState { saveViewState ->
            val modelCopy = saveViewState.copy(
                switchPeriod = isChecked,
                enablePeriod = !isChecked,
                enableStartPeriod = !isChecked,
                enableEndPeriod = !isChecked,
                endPeriod = now().convertToDateDMY(),
                errorPeriod = null,
                enableButtonMail = haveEmail(),
                enableButtonOpen = true
            )
            return@copyDataViewState if (isChecked) modelCopy.copy(
                startPeriod = startDate?.convertToDateDMY() ?: "",
                endPeriod = endDate?.convertToDateDMY() ?: "",
            ) else modelCopy
        }
    }

    /**
     * The state is cleared to Loading and a null model first, so the previous reference is never
     * shown while loading. Success sets the model, and the collector in observeReferenceInfo then
     * builds the Data state; failure of either the request or the balance step sets Error.
     */
    fun getInfo(number: Int) {
        viewModelScope.launch {
            _referenceInfoViewState.set(ReferenceInfoViewState.Loading())
            _referenceInfoStateFlow.set(null)
            val result = repository
                .getReferenceInfo(number).suspendFlatMap { response ->
                    referenceInfoResponse(response)
                }
            result.result(fnSuccess = { model: ReferenceInfoModel ->
                _referenceInfoStateFlow.set(model)
            }, fnFailure = {
                _referenceInfoViewState.set(ReferenceInfoViewState.Error())
            })
        }
    }

    /**
     * The switch list is rebuilt on each toggle, and the period is reset to the limits of the
     * currently selected product.
     */
    fun onProductSourceMultiSelect(productModel: ReferenceInfoProductSource, isChecked: Boolean) {
        val viewState = referenceInfoViewState.value as? ReferenceInfoViewState.Data
        viewState?.let {
            if (isChecked) {
                currentMultiSelectProductList.add(productModel)
            } else {
                currentMultiSelectProductList.remove(productModel)
            }
            copyDataViewState { viewState ->
                // only the first matching entry is toggled
                val index = viewState.productsWithSwitchList.indexOf(productModel)
                val createNewList = viewState.productsWithSwitchList
                    .mapIndexed { ind, source ->
                        if (ind == index) {
                            source.copy(switchState = isChecked)
                        } else {
                            source
                        }
                    }
                viewState.copy(
                    startPeriod = startDate?.convertToDateDMY() ?: "",
                    endPeriod = endDate?.convertToDateDMY() ?: "",
                    productsWithSwitchList = createNewList,
                    selectProduct = selectProductNumber
                )
            }
        }
    }

    /**
     * Nothing changes when the product at the new position equals the selected one. Otherwise the
     * selection moves and the period is reset to the new product's limits.
     */
    fun onSourceSelected(position: Int) {
        val viewData = referenceInfoViewState.value
        (viewData as? ReferenceInfoViewState.Data)?.let { model ->
            if (model.info.products[position] != model.info.products[selectProductNumber]) {
                selectProductNumber = position
                copyDataViewState {
                    it.copy(
                        startPeriod = startDate?.convertToDateDMY() ?: "",
                        endPeriod = endDate?.convertToDateDMY() ?: "",
                        selectProduct = selectProductNumber
                    )
                }
            }
        }
    }

    /**
     * Returns null unless data is shown. The inner return leaves the function with the screen,
     * handing over the full product list and the product at the UI model's selectProduct index.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? {
        return (referenceInfoViewState.value as? ReferenceInfoViewState.Data)?.let { viewData ->
            return navigation.ProductListBottomSheetScreen(
                viewData.info.products,
                viewData.info.products[viewData.info.selectProduct],
                resultListener,
            )
        }
    }

    /**
     * Upper limit of the allowed period: today with the time part reset.
     */
    val endDate: Date?
        get() = now().convertToDate()?.resetTime()


    /**
     * Lower limit of the allowed period, or null when no model is loaded. With no products it is
     * ten years before today; otherwise it is the selected product's signedDate, which can itself
     * be null.
     */
    val startDate: Date?
        get() = referenceInfoStateFlow.value?.let {
            if (it.products.isEmpty()) {
                now()
                    .convertToDate()
                    ?.resetTime()
                    ?.toCalendar()
                    ?.apply {
                        add(Calendar.YEAR, -10)
                    }?.time
            } else {
                it.products[selectProductNumber].signedDate?.convertToDate()?.resetTime()
            }
        }

    /**
     * Both picked values must fall inside startDate..endDate, bounds included. If either value or
     * either limit is null, the check fails and the error text shows "_" for each missing limit.
     */
    fun validatePairPeriod(start: Long, end: Long) {
        val startDate = start.convertToDate()
        val endtDate = end.convertToDate()
        val startDateLimit = this.startDate
        val endDateLimit = endDate

        copyDataViewState { saveViewState ->
            val isPerioded = if (startDate != null && endtDate != null &&
                startDateLimit != null && endDateLimit != null
            ) {
                (startDateLimit..endDateLimit).contains(startDate) &&
                        (startDateLimit..endDateLimit).contains(endtDate)
            } else false
            val textErrorPeriod = if (isPerioded) {
                null
            } else {
                TextData.set(
                    R.string.error_period_references,
                    listOf(
                        startDateLimit?.convertToDateDMY() ?: "_",
                        endDateLimit?.convertToDateDMY() ?: "_"
                    )
                )
            }
            saveViewState.copy(
                errorPeriod = textErrorPeriod,
                enableButtonMail = isPerioded && haveEmail(),
                enableButtonOpen = isPerioded
            )
        }
    }

    /**
     * Checks a typed start date against the limits and against the end date currently in the UI
     * model. Being out of limits takes priority over the order error, and both buttons are enabled
     * only when neither applies.
     */
    private fun validateStartPeriod(date: String) {
        val viewState = (referenceInfoViewState.value as? ReferenceInfoViewState.Data)
        viewState?.info?.let { model ->
            val startDate = date.convertToDate()
            val startDateLimit = this.startDate
            // This reads the endDate property (today), because the local endDate is declared on
            // the next line; swapping the two lines would change the limit.
            val endDateLimit = endDate
            val endDate = model.endPeriod.convertToDate()

            copyDataViewState { saveViewState ->
                val isPerioded = when {
                    // Named isPerioded, but it is true when the end lies before the start, which
                    // is an error; an unparsable date counts as no order error.
                    startDate != null && endDate != null -> {
                        endDate < startDate
                    }

                    else -> false
                }
                val isInLimits = startDate != null && startDateLimit != null && endDateLimit != null &&
                        (startDateLimit..endDateLimit).contains(startDate)
                val textErrorPeriod = when {
                    !isInLimits ->
                        TextData.set(
                            R.string.error_period_references,
                            listOf(
                                startDateLimit?.convertToDateDMY() ?: "_",
                                endDateLimit?.convertToDateDMY() ?: "_"
                            )
                        )

                    isPerioded -> R.string.error_period_references_start_and_end.toTextData()
                    else -> null
                }
                // Start-period errors are written to errorPeriod, the same field the end-period
                // check uses, so the later check overwrites the earlier one.
                saveViewState.copy(
                    errorPeriod = textErrorPeriod,
                    enableButtonMail = !isPerioded && isInLimits && haveEmail(),
                    enableButtonOpen = !isPerioded && isInLimits
                )
            }
        }
    }

    /**
     * Mirror of validateStartPeriod: the typed end must lie within the limits and must not precede
     * the start shown in the UI model, and the limits error wins when both fail.
     */
    private fun validateEndPeriod(date: String) {
        val viewState = (referenceInfoViewState.value as? ReferenceInfoViewState.Data)
        viewState?.info?.let { model ->
            val startDate = model.startPeriod.convertToDate()
            val endDateObj = date.convertToDate()
            val startDateLimit = this.startDate
            val endDateLimit = endDate

            copyDataViewState { saveViewState ->
                val isPeriodedStart = endDateObj != null && startDate != null && endDateObj < startDate
                val isPeriodedEnd =
                    endDateObj != null && startDateLimit != null && endDateLimit != null && (
                            startDateLimit..endDateLimit).contains(endDateObj)
                val errorTextPeriod = when {
                    isPeriodedEnd.not() ->
                        TextData.set(
                            R.string.error_period_references,
                            listOf(
                                startDateLimit?.convertToDateDMY() ?: "_",
                                endDateLimit?.convertToDateDMY() ?: "_"
                            )
                        )
                    isPeriodedStart -> R.string.error_period_references_start_and_end.toTextData()
                    else -> null
                }
                saveViewState.copy(
                    errorPeriod = errorTextPeriod,
                    enableButtonOpen = isPeriodedEnd && isPeriodedStart.not(),
                    enableButtonMail = isPeriodedEnd && isPeriodedStart.not() && haveEmail()
                )
            }
        }
    }

    /**
     * Builds the initial UI model. The email defaults to null, which shows the no_data text and
     * disables the mail button. The period row is shown only when DATE_TO, DATE_FROM and DATE_ALL
     * are all present, and every multi-select source starts unchecked.
     */
    internal fun transformDataForUi(
        info: ReferenceInfoModel,
        email: String? = null
    ): ReferenceInfoUIModel = ReferenceInfoUIModel(
        products = info.productsBalance,
        selectProduct = selectProductNumber,
        productSelectorVisibility = info.byClient.not(),
        isProductSingleSelector = info.quantity == QUANTITY_SINGLE_SELECTOR_VALUE,
        productsWithSwitchList = info.productsBalance.map { amount ->
            ReferenceInfoProductSource(amount, false)
        },
        email = email?.let { TextData.set(it) } ?: TextData.set(R.string.no_data),
        showPeriod = info.params.containsAll(
            listOf(ParamsReference.DATE_TO, ParamsReference.DATE_FROM, ParamsReference.DATE_ALL)
        ),
        switchPeriod = info.params.contains(ParamsReference.DATE_ALL),
        enablePeriod = false,
        enableStartPeriod = info.params.contains(ParamsReference.DATE_FROM).not(),
        startPeriod = info.products.getOrElse(0) { null }?.signedDate?.convertToDateDMY()
            ?: now().convertToDateDMY(),
        enableEndPeriod = info.params.contains(ParamsReference.DATE_TO).not(),
        endPeriod = now().convertToDateDMY(),
        enableButtonMail = email != null
    )

    companion object {
        // A quantity equal to this value marks the reference as using the single product selector.
        private const val QUANTITY_SINGLE_SELECTOR_VALUE = 0
    }

}
