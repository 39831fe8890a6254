/*
 * Collects the inputs for a cash statement request: source product, cash method, date or date
 * range, time or time range, ATM number, statement type and denominations. It exposes them to the
 * UI as read-only StateFlows and sends them through createStatementUseCase. Creation starts the
 * statement info load, the product list load and the balance observer. Every input change goes
 * through setEnabledApplyButton, which reads all of that shared state. Denomination and statement
 * type selection has no effect until statement info reaches Success. A Statement is built only
 * when the product, type and denominations are set and the date converts to server format.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.claims

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.domain.claims.CreateStatementUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetSourceProductListUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetStatementInfoUseCase
import ru.melsarel.brs2.profile.featureProfile.model.claims.CashMethodEnum
import ru.melsarel.brs2.profile.featureProfile.model.claims.Date
import ru.melsarel.brs2.profile.featureProfile.model.claims.Denominations
import ru.melsarel.brs2.profile.featureProfile.model.claims.SelectedDateModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.SelectedTimeModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.Statement
import ru.melsarel.brs2.profile.featureProfile.model.claims.StatementType
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.AtmNumberState
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.CreateStatementState
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.ProductListState
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.StatementInfoState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.use_case.None
import timber.log.Timber

/**
 * Inputs are kept in private MutableStateFlows. The denomination sum, ATM number, cash method and
 * statement type have no public flow and reach the UI only through enabledApplyButton.
 */
class CreateStatementViewModel(
    private val getStatementInfoUseCase: GetStatementInfoUseCase,
    private val getSourceProductListUseCase: GetSourceProductListUseCase,
    private val createStatementUseCase: CreateStatementUseCase,
    private val balanceCache: BalanceCache
) : ViewModel(), ResendOtpCallback {

    /**
     * Asks each Provider for its dependency on every create call, then passes the results to the
     * view model constructor.
     */
    class Factory @Inject constructor(
        private val statementInfoUseCaseProvider: Provider<GetStatementInfoUseCase>,
        private val sourceProductListUseCaseProvider: Provider<GetSourceProductListUseCase>,
        private val createStatementUseCaseProvider: Provider<CreateStatementUseCase>,
        private val balanceCacheProvider: Provider<BalanceCache>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check passes for CreateStatementViewModel itself or for a supertype such as
            // ViewModel. Any other requested class throws.
            return if (modelClass.isAssignableFrom(CreateStatementViewModel::class.java)) {
                CreateStatementViewModel(statementInfoUseCaseProvider.get(), sourceProductListUseCaseProvider.get(), createStatementUseCaseProvider.get(), balanceCacheProvider.get()) as T
            } else {
                throw IllegalStateException("Unknown ViewModel class")
            }
        }
    }

    /**
     * Starts as CARD. Changing it through setCashMethod reloads the product list for the new
     * method.
     */
    private val _currentCashMethod = MutableStateFlow(CashMethodEnum.CARD)

    private val _atmState = MutableStateFlow<AtmNumberState>(AtmNumberState.WithoutError)
    val atmState = _atmState.asStateFlow()

    /**
     * Holds the raw ATM input. The apply check requires exactly 8 characters and a prefix that
     * atmState accepts.
     */
    private val _atmNumber = MutableStateFlow("")

    private val _productLisState = MutableStateFlow<ProductListState>(ProductListState.Loading)
    val productLisState = _productLisState.asStateFlow()
    /**
     * Caches product lists per cash method, so switching back to a method does not call the use
     * case again. Only successful loads are stored, so a failed method is requested again the next
     * time it is selected.
     */
    private val productLists: MutableMap<CashMethodEnum, List<ProductModel.Product>> =
        mutableMapOf()

    /**
     * Defaults to an exact date of now. With to unset, getDate uses from as both ends.
     */
    private val _selectedDate = MutableStateFlow(
        SelectedDateModel(
            from = System.currentTimeMillis()
        )
    )
    val selectedDate = _selectedDate.asStateFlow()

    /**
     * A null second marks an exact time, and getDate then uses first as both the start and the
     * end.
     */
    private val _selectedTime = MutableStateFlow<Pair<SelectedTimeModel, SelectedTimeModel?>>(
        Pair(
            first = SelectedTimeModel(
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE)
            ),
            second = null
        )
    )
    val selectedTime = _selectedTime.asStateFlow()

    private val _statementInfo = MutableStateFlow<StatementInfoState>(StatementInfoState.Loading)
    val statementInfo = _statementInfo.asStateFlow()

    private val _selectedDenominations = MutableStateFlow<Denominations?>(null)
    val selectedDenominations = _selectedDenominations.asStateFlow()

    /**
     * Grows through addDenominationSum and returns to zero in clearDenominationsSum. The apply
     * button needs it to be non-zero.
     */
    private val _denominationSum = MutableStateFlow(0)

    private val _selectedStatementType = MutableStateFlow<StatementType?>(null)

    private val _currentProductModel = MutableStateFlow<ProductModel.Product?>(null)
    val currentProductModel = _currentProductModel.asStateFlow()

    private val _enabledApplyButton = MutableStateFlow(false)
    val enabledApplyButton = _enabledApplyButton.asStateFlow()

    private val _createStatementState = MutableStateFlow<CreateStatementState>(CreateStatementState.Empty)
    val createStatementState = _createStatementState.asStateFlow()

    /**
     * Each use case receives viewModelScope through init before the load calls below invoke it for
     * the first time.
     */
    init {
        getStatementInfoUseCase.init(viewModelScope)
        getSourceProductListUseCase.init(viewModelScope)
        loadStatementInfo()
        loadProductList()
        observeBalanceCache()
    }

    /**
     * Repeated identical values are ignored. For example, "7" and "71" give WithoutError, while
     * "5" and "70" give ErrorBeginCharSequence, because two or more characters must start with
     * "41" or "71".
     */
    fun setAtmNumber(value: String) {
        if (_atmNumber.value != value) {
            _atmNumber.value = value
            if (isCorrectBeginCharSequence(value)) {
                _atmState.value = AtmNumberState.WithoutError
            } else {
                _atmState.value = AtmNumberState.ErrorBeginCharSequence
            }
            setEnabledApplyButton()
        }
    }

    /**
     * The enable check runs before the new product is stored, so it reads the previously selected
     * product.
     */
    fun setCurrentProductModel(productModel: ProductModel.Product) {
        if (_currentProductModel.value != productModel) {
            setEnabledApplyButton()
            _currentProductModel.value = productModel
        }
    }

    /**
     * An exact date has no to value, so the start and end days are the same.
     */
    fun setDate(exact: Long) {
        _selectedDate.value = SelectedDateModel(from = exact)
    }

    fun setDateRange(from: Long, to: Long) {
        _selectedDate.value = SelectedDateModel(from = from, to = to)
    }

    /**
     * position indexes the loaded denominations list. Nothing happens before statement info
     * reaches Success.
     */
    fun setSelectedDenominations(position: Int) {
        if (_statementInfo.value is StatementInfoState.Success) {
            // The enable check runs after the sum is reset, so it sees the zero sum. The sum must
            // be recomputed later through getDenominationsSum.
            clearDenominationsSum()
            setEnabledApplyButton()
            // StateFlow skips values equal to the current one. Writing null first makes collectors
            // receive the selection even when the same Denominations entry is chosen again.
            _selectedDenominations.value = null
            _selectedDenominations.value = (_statementInfo.value as StatementInfoState.Success).statementInfoModel.denominations[position]
        }
    }

    /**
     * Like setSelectedDenominations, this is a no-op until statement info is Success. The button
     * state is not recomputed here.
     */
    fun setSelectedStatementType(position: Int) {
        if (_statementInfo.value is StatementInfoState.Success) {
            _selectedStatementType.value = (_statementInfo.value as StatementInfoState.Success).statementInfoModel.statementType[position]
        }
    }

    fun setTime(hour: Int, minutes: Int) {
        _selectedTime.value = Pair(first = SelectedTimeModel(hour, minutes), second = null)
    }

    /**
     * toPair turns the predefined range into a start and end time.
     */
    fun setTimeRange(timeRange: SelectedTimeModel.TimeRange) {
        _selectedTime.value = timeRange.toPair()
    }

    fun setCashMethod(cashMethodEnum: CashMethodEnum) {
        if (_currentCashMethod.value != cashMethodEnum) {
            setEnabledApplyButton()
            _currentCashMethod.value = cashMethodEnum
            loadProductList()
        }
    }

    /**
     * Adds without any bounds. For example, starting from 0, adding 5000 and then 1000 gives 6000.
     */
    fun addDenominationSum(value: Int) {
        _denominationSum.value = _denominationSum.value + value
    }

    /**
     * Exact mode resets the date to now. Range mode defaults to 24 hours ago through now.
     */
    fun switchToSelectedDateMode(isExactValueSelected: Boolean) {
        if (isExactValueSelected) _selectedDate.value = SelectedDateModel(
            from = System.currentTimeMillis()
        ) else _selectedDate.value = SelectedDateModel(
            from = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1),
            to = System.currentTimeMillis()
        )
    }

    /**
     * Exact mode resets the time to the current hour and minute. Range mode defaults to
     * TimeRange1.
     */
    fun switchToSelectedTimeMode(isExactValueSelected: Boolean) {
        if (isExactValueSelected) _selectedTime.value = Pair(
            first = SelectedTimeModel(
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE)
            ),
            second = null
        ) else _selectedTime.value = SelectedTimeModel.TimeRange.TimeRange1.toPair()
    }

    /**
     * Reading the sum also recomputes the button state, so a UI that reads it after each add keeps
     * the button current.
     */
    fun getDenominationsSum(): Int {
        setEnabledApplyButton()
        return _denominationSum.value
    }

    /**
     * The error dialog shows the server errorStr when there is one, and the generic
     * failure_try_action_later string otherwise.
     */
    fun onApplyButtonClick() {
        _createStatementState.set(CreateStatementState.Loading)
        createStatement(
            onSuccess = { otp ->
                _createStatementState.set(CreateStatementState.Success(EventData(otp)))
            },
            onFailure = { exception ->
                _createStatementState.set(CreateStatementState.Error(EventData(DialogData.get(exception?.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()))))
            }
        )
    }

    /**
     * Releases the use cases that received viewModelScope in init.
     */
    override fun onCleared() {
        super.onCleared()
        getStatementInfoUseCase.unsubscribe()
        getSourceProductListUseCase.unsubscribe()
    }

    /**
     * The cast assumes Success, which setSelectedDenominations checks before calling. Every
     * denomination count in every group is set to zero on the shared model objects.
     */
    private fun clearDenominationsSum() {
        _denominationSum.value = 0
        (_statementInfo.value as StatementInfoState.Success).statementInfoModel.denominations.forEach { denominations ->
            denominations.denominations.forEach { denomination ->
                denomination.count = 0
            }
        }
    }

    /**
     * Used both by the apply button and by OTP resend. Each call builds the Statement from the
     * current form state.
     */
    private fun createStatement(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        getStatement()?.let { statement ->
            createStatementUseCase(statement) {
                it.result(onSuccess, onFailure)
            }
        }
    }

    /**
     * Formats the day as yyyy-MM-dd in the default locale and appends hours:minutes. It parses
     * that back as local time and formats it with seconds, milliseconds and zone offset. For
     * example, 9:05 on day D in a +0300 zone becomes D'T'09:05:00.000+0300. Any exception is
     * logged and yields null, which makes getStatement return null.
     */
    private fun getDate(): Date? {
        return try {
            val dateStart = _selectedDate.value.from
            val dateEnd = _selectedDate.value.to ?: dateStart
            val timeStart = _selectedTime.value.first
            val timeEnd = _selectedTime.value.second ?: timeStart

            val outLocalePattern = "yyyy-MM-dd"
            val inLocalePatternServer = "yyyy-MM-dd'T'HH:mm"
            val outServerPattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

            val localeDateFormat = SimpleDateFormat(outLocalePattern, Locale.getDefault())
            val inLocaleFormatServer = SimpleDateFormat(inLocalePatternServer, Locale.getDefault())
            val serverDateFormat = SimpleDateFormat(outServerPattern, Locale.getDefault())

            // Built from the same inputs as dateStartServer, so it holds the same string. It is
            // used only when start and end coincide.
            val dateEq = inLocaleFormatServer.parse(localeDateFormat.format(dateStart) + "T" + "${timeStart.hours}:${timeStart.getMinutesText()}").let {
                if (it != null) serverDateFormat.format(it) else null
            }

            val dateStartServer = inLocaleFormatServer.parse(localeDateFormat.format(dateStart) + "T" + "${timeStart.hours}:${timeStart.getMinutesText()}").let {
                if (it != null) serverDateFormat.format(it) else null
            }

            val dateEndServer = inLocaleFormatServer.parse(localeDateFormat.format(dateEnd) + "T" + "${timeEnd.hours}:${timeEnd.getMinutesText()}").let {
                if (it != null) serverDateFormat.format(it) else null
            }

            // Exact date plus exact time gives equal ends and an exact Date. A range whose two
            // ends land on the same minute also collapses to exact.
            if (dateStartServer != dateEndServer) Date(from = dateStartServer, to = dateEndServer)
            else Date(exact = dateEq)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * The ATM number is passed as typed, and its length is checked only by the apply button rule.
     * The statement type is sent as its enum constant name.
     */
    private fun getStatement(): Statement? {
        val productId = _currentProductModel.value?.productId
        val statementType = _selectedStatementType.value
        val denominations = _selectedDenominations.value

        return if (productId != null && statementType != null && denominations != null) {
            val date = getDate()
            if (date != null) Statement(
                productId = productId,
                cashMethodEnum = _currentCashMethod.value,
                date = date,
                atmNumber = _atmNumber.value,
                type = statementType.type.name,
                currencyIsoCode = denominations.currency,
                denominations = denominations.denominations
            ) else null
        } else null
    }

    /**
     * Empty input counts as correct, so a cleared field shows no error.
     */
    private fun isCorrectBeginCharSequence(charSequence: CharSequence): Boolean {
        return if (charSequence.isEmpty()) true else {
            when (charSequence.length) {
                1 -> charSequence.startsWith("4") || charSequence.startsWith("7")
                else -> charSequence.startsWith("41") || charSequence.startsWith("71")
            }
        }
    }

    /**
     * The list is set to Loading and the button disabled before either branch runs. The cached
     * branch fills the list immediately. The network branch stores results under the captured
     * cashMethod, and it updates the visible state only if that method is still selected, so a
     * late response for an old method does not replace the current list.
     */
    private fun loadProductList() {
        _productLisState.value = ProductListState.Loading
        _enabledApplyButton.value = false
        if (productLists.containsKey(_currentCashMethod.value)) {
            productLists[_currentCashMethod.value]?.let {
                setProductList(it)
            }
            setEnabledApplyButton()
        } else {
            val cashMethod = _currentCashMethod.value
            getSourceProductListUseCase(cashMethod) {
                it.result(
                    fnSuccess = { sourceProductList ->
                        productLists[cashMethod] = sourceProductList
                        if (cashMethod == _currentCashMethod.value) setProductList(sourceProductList)
                    },
                    fnFailure = { exception ->
                        if (cashMethod == _currentCashMethod.value) _productLisState.set(ProductListState.Error(exception.errorStr ?: ""))
                    }
                )
                // Runs after both success and failure, so the button reflects the final list
                // state.
                setEnabledApplyButton()
            }
        }
    }

    /**
     * On success, the first denomination group and the first statement type become the defaults.
     */
    private fun loadStatementInfo() {
        getStatementInfoUseCase(None()) { useCaseResult ->
            Timber.d(useCaseResult.toString())
            useCaseResult.result(
                fnSuccess = { statementInfoModel ->
                    _statementInfo.set(StatementInfoState.Success(statementInfoModel))
                    // Устанавливаем дефолтные значения спинеров:
                    setSelectedDenominations(0)
                    setSelectedStatementType(0)
                },
                fnFailure = { exception ->
                    _statementInfo.set(StatementInfoState.Error(exception.errorStr ?: ""))
                }
            )
        }
    }

    /**
     * For every balance emission, copies matching balances into the products of a Success list and
     * into the current product, matching through equalsId. Any list state other than Success
     * leaves the list unchanged.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach { actualBalances ->
            withContext(Dispatchers.IO) {
                var currentProduct = _currentProductModel.value
                // Обновляем список продуктов
                val productListState = _productLisState.value
                val previousProductList = (productListState as? ProductListState.Success)?.productsList
                val updatedProductList = previousProductList?.map { product ->
                    val actualBalance = actualBalances.filterNotNull().firstOrNull {
                        it.productId.equalsId(product.productId)
                    }
                    if (actualBalance != null) {
                        // Обновляем текущий продукт
                        if (currentProduct?.productId?.equalsId(actualBalance.productId) == true) {
                            currentProduct = currentProduct?.copy(
                                productBalance = actualBalance.balance
                            )
                        }
                        product.copy(productBalance = actualBalance.balance)
                    } else {
                        product
                    }
                }

                // The current product is written back even when no balance matched it.
                _currentProductModel.value = currentProduct
                if (updatedProductList != null)
                    _productLisState.value = ProductListState.Success(updatedProductList)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Enabled only when all of these hold: the sum is non-zero, a product and a statement type are
     * chosen, the ATM prefix is valid and exactly 8 characters long, and the product list is
     * Success.
     */
    private fun setEnabledApplyButton() {
        val value = _denominationSum.value != 0 &&
                currentProductModel.value != null &&
                _selectedStatementType.value != null &&
                atmState.value is AtmNumberState.WithoutError &&
                _atmNumber.value.length == 8 &&
                productLisState.value is ProductListState.Success

        if (_enabledApplyButton.value != value) {
            _enabledApplyButton.value = value
        }
    }

    /**
     * An empty list leaves the current product as it was. Otherwise the first product becomes the
     * default selection.
     */
    private fun setProductList(productList: List<ProductModel.Product>) {
        if (productList.isEmpty()) {
            _productLisState.set(ProductListState.Empty)
        } else {
            _currentProductModel.value = productList[0]
            _productLisState.set(ProductListState.Success(productList))
        }
    }

    /**
     * OTP resend submits a statement built from the current form state. The result goes to the
     * given callbacks, not to createStatementState.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createStatement(onSuccess, onFailure)
    }
}
