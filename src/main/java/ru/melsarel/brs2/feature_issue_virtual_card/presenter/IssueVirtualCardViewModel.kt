package ru.melsarel.brs2.feature_issue_virtual_card.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_issue_virtual_card.R
import ru.melsarel.brs2.feature_issue_virtual_card.domain.IssueVirtualCardRepository
import ru.melsarel.brs2.feature_issue_virtual_card.domain.VirtualProductListUseCase
import ru.melsarel.brs2.feature_issue_virtual_card.model.IssueVirtualCardRequestModel
import ru.melsarel.brs2.feature_issue_virtual_card.model.IssueVirtualCardUIModel
import ru.melsarel.brs2.feature_issue_virtual_card.model.UiEvents
import ru.melsarel.brs2.feature_issue_virtual_card.navigation.IssueVirtualCardNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * ViewModel для экрана выпуска виртуальной карты.
 *
 * Отвечает за:
 * - получение списка счетов и информации о комиссии/лимитах выпуска;
 * - валидацию введённой суммы, баланса счёта и лимитов;
 * - обновление комиссии и ошибок;
 * - обработку нажатия на основную кнопку (выпуск → подтверждение OTP);
 * - реакцию на изменение балансов по событию из [BalanceCache].
 */
class IssueVirtualCardViewModel @Inject constructor(
    private val navigation: IssueVirtualCardNavDependencies,
    private val repository: IssueVirtualCardRepository,
    private val productListUseCase: VirtualProductListUseCase,
    private val balanceCache: BalanceCache
) : ViewModel(), ResendOtpCallback {

    /**
     * This is the document opened by onInfoLinkClicked in the PDF viewer screen.
     */
    companion object {
        /** Ссылка на страницу с условиями оказания услуги/тарифами */
        private const val AGREEMENT_LINK = "https://docs.bank.example/redirect-ks/?idks=11111402"
    }

    /** Текущее состояние UI экрана. */
    private val _uiDataState = MutableStateFlow(IssueVirtualCardUIModel.EMPTY)
    val uiDataState = _uiDataState.asStateFlow()

    /** События UI (один раз показать ошибку/показать OTP). */
    private val _uiEventsState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    val uiEventsState = _uiEventsState.asStateFlow()

    /**
     * Кэш списка счетов, доступных для выпуска карты.
     * Заполняется при загрузке списка и обновляется по флоу {@link BalanceCache#getBalancesFlow()}.
     */
    var productListForPayment: List<ProductModel.Product> = listOf()
        private set

    /** Быстрый доступ к текущей модели UI. */
    private val uiModel
        get() = _uiDataState.value

    /** Сумма выпуска. */
    val amount
        get() = uiModel.amount

    /**
     * The info and product list requests run at the same time. Whichever finishes second copies
     * over the state the first one wrote.
     */
    init {
        getInfo()
        getProductList()
        observeBalanceCache()
    }

    /** Проверка минимального/максимального лимита суммы выпуска. */
    private fun checkAmount(): Boolean {
        // If the amount or the limit information is not loaded yet, the result is false and
        // amountError is left unchanged.
        return if (
            uiModel.amount != null &&
            uiModel.information != null
        ) {
            // The elvis operator binds tighter than the comparison, so a missing minLimit counts
            // as 0.0 and a missing maxLimit as Double.MAX_VALUE. For example, with no limits any
            // amount of 0 or more passes.
            if (
                uiModel.amount!!.amount < uiModel.information!!.minLimit?.amount ?: 0.0 ||
                uiModel.amount!!.amount > uiModel.information!!.maxLimit?.amount ?: Double.MAX_VALUE
            ) {
                _uiDataState.value = uiModel.copy(amountError = TextData.set(R.string.invalid_virtual_card_limit))
                false
            } else {
                _uiDataState.value = uiModel.copy(amountError = null)
                true
            }
        } else {
            false
        }
    }

    /** Проверка доступного баланса выбранного счёта. */
    private fun checkCardBalance(): Boolean {
        // A missing card balance counts as 0.0, and a missing amount also counts as 0.0. So with
        // no amount there is never a balance error. For example, a balance of 500.0 and an amount
        // of 1000.0 sets not_enough_money.
        return if ((uiModel.card?.productBalance?.amount ?: 0.0) < (uiModel.amount?.amount ?: 0.0)) {
            _uiDataState.value = uiModel.copy(cardBalanceError = TextData.set(R.string.not_enough_money))
            false
        } else {
            _uiDataState.value = uiModel.copy(cardBalanceError = null)
            true
        }
    }

    /** Проверка остатка карты по лимитам. Сохраняет информацию об ошибке лимита карты. */
    private fun checkCardLimit(productId: ProductId) {
        viewModelScope.launch {
            // The amount is read when the coroutine starts. If there is no amount, no request is
            // made. On failure cardLimitError keeps its earlier value.
            val amount = uiModel.amount ?: return@launch

            repository.checkCardLimit(
                productId = productId,
                amount = amount
            ).isSuccess {
                _uiDataState.value = uiModel.copy(
                    cardLimitError = if (it) null else TextData.set(R.string.card_limit_error)
                )
            }
        }
    }

    /**
     * Проверка оставшегося дневного лимита для рублёвых операций.
     * Используется для вывода предупреждения в блоке.
     */
    private fun checkDayLimit() {
        viewModelScope.launch {
            repository.getPaymentDayLimit(CurrencyIsoCode.RUB.code).isSuccess {
                // The amount is read after the response arrives, so the latest entered amount is
                // compared. If the amount has been cleared by then, dayLimitError is left
                // unchanged.
                val amount = uiModel.amount
                if (amount != null) {
                    if (it.remainingLimit < amount.amount) {
                        _uiDataState.value = uiModel.copy(userLimitError = TextData.set(R.string.day_limit_error_short))
                    } else {
                        _uiDataState.value = uiModel.copy(userLimitError = null)
                    }
                }
            }
        }
    }

    /**
     * Собирает запрос на выпуск виртуальной карты и отправляет его на бэкенд.
     * Если карта и сумма уже известны — формирует [IssueVirtualCardRequestModel] и
     * вызывает [repository.issueVirtualCardCreate]. При успехе передаёт полученный
     * [Otp] в [onSuccess], при ошибке — [ApiException] в [onFailure].
     */
    private fun createRequest(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        // With no card or amount, neither onSuccess nor onFailure is called.
        if (uiModel.card == null || uiModel.amount == null) {
            return
        }
        viewModelScope.launch {
            repository.issueVirtualCardCreate(
                IssueVirtualCardRequestModel(
                    subtype = "WITHOUT_NUMBER",
                    source = uiModel.card!!.productId,
                    paymentSystem = PaymentSystem.MasterCard.name,
                    amount = uiModel.amount!!,
                    cardNumberPart = null
                )
            ).isSuccess {
                onSuccess(it)
            }.isFailure {
                onFailure(it)
            }
        }
    }

    /**
     * Сбрасывает текущую комиссию и запрашивает комиссию за выпуск виртуальной карты
     * для указанной суммы. При успехе обновляет [IssueVirtualCardUIModel.commission], при ошибке
     * показывает краткий тост с причиной отказа.
     */
    private fun getCommission(amount: ProductBalance) {
        viewModelScope.launch {
            // The old fee is cleared before the request, so a fee for a previous amount is not
            // shown while the new one loads or after a failure.
            _uiDataState.value = uiModel.copy(commission = null)
            repository.getVirtualCardFee(
                amountBalance = amount
            ).isSuccess {
                _uiDataState.value = uiModel.copy(commission = it.amount)
            }.isFailure {
                _uiEventsState.value = EventData(UiEvents.Toast(it.message?.toTextData() ?: TextData.set(R.string.base_failed_message)))
            }
        }
    }

    /**
     * Загружает информацию по лимитам и типу карты для выпуска.
     * Запрашивает данные для типа "WITHOUT_NUMBER", выбирает тип карты платёжной системы
     * [PaymentSystem.MasterCard] и кладёт его в [IssueVirtualCardUIModel.information].
     */
    private fun getInfo() {
        // The loading flag is set before the coroutine starts, so the first state emitted already
        // shows loading.
        _uiDataState.value = uiModel.copy(isLoading = true)

        viewModelScope.launch {
            repository.getInformationForVirtualCardIssue(subtype = "WITHOUT_NUMBER")
                .isSuccess {
                    _uiDataState.value = uiModel.copy(
                        information = it.virtualCardTypeList.firstOrNull { it.paymentSystem == PaymentSystem.MasterCard.name },
                        imageModel = it.image,
                        isLoading = false
                    )
                }.isFailure {
                    _uiDataState.value = uiModel.copy(isLoading = false)
                    _uiEventsState.value = EventData(UiEvents.Toast(TextData.set(it.message ?: "")))
                }
        }
    }

    /**
     * Загружает список счетов для выпуска карты.
     * Сохраняет список в [productListForPayment] и выбирает счёт по умолчанию
     * (первый помеченный как избранный, иначе первый).
     */
    private fun getProductList(actionDone: (List<ProductModel>) -> Unit = {}) {
        viewModelScope.launch {
            productListUseCase.invoke(params = true) { result ->
                var products = listOf<ProductModel.Product>()
                result.isSuccess {
                    products = it
                }.isFailure {
                    _uiEventsState.value = EventData(UiEvents.Toast(TextData.set(it.message ?: "")))
                }
                // After a failure the list becomes empty. setProductSelected then selects nothing,
                // and the previously chosen card remains in the UI state.
                productListForPayment = products
                val selected = productListForPayment.indexOfFirst { it.favorite }
                setProductSelected(selected)
                // This is called on both success and failure, with an empty list on failure.
                actionDone(products)
            }
        }
    }

    /**
     * Подписка на [BalanceCache.getBalancesFlow] для обновления остатков
     * в списке доступных для выпуска счетов. На главном потоке пересоздаёт
     * [productListForPayment] и выбранный счёт с актуальными балансами.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow
            .onEach { balances ->
                withContext(Dispatchers.Main) {
                    var card = uiModel.card

                    val products = productListForPayment.map { product ->
                        val balanceItem = balances.find { it?.productId?.equalsId(product.productId) == true }
                        if (balanceItem != null) {
                            // The selected card gets the new balance only if it is also in
                            // productListForPayment and a balance for it is present in this
                            // emission.
                            if (card?.productId?.equalsId(balanceItem.productId) == true) {
                                card = card?.copy(productBalance = balanceItem.balance)
                            }
                            // Products with no matching balance keep their old balance.
                            product.copy(productBalance = balanceItem.balance)
                        } else product
                    }
                    // The state is rebuilt from the current uiModel, so other fields changed
                    // meanwhile are kept. Only card is replaced.
                    _uiDataState.value = uiModel.copy(card = card)
                    productListForPayment = products
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Навигация на экран со списком доступных для выпуска карты счетов.
     * [resultListener] — обработчик результата выбора продукта.
     */
    fun productListScreen(resultListener: (String, String?) -> Unit): BottomSheetScreen {
        return navigation.ProductListBottomSheetScreen(
            productListForPayment,
            uiModel.card,
            resultListener
        )
    }

    /**
     * Обработка нажатия на основную кнопку экрана.
     *
     * Если данные формы готовы ([IssueVirtualCardUIModel.isNotNull]) — включает режим
     * загрузки, отправляет запрос на выпуск и показывает OTP, либо тост с ошибкой.
     */
    fun buttonClicked() {
        if (uiModel.isNotNull) {
            // Both callbacks below clear isLoading, so the flag is reset whether the request
            // succeeds or fails.
            _uiDataState.value = uiModel.copy(isLoading = true)
            createRequest(
                onSuccess = {
                    _uiDataState.value = uiModel.copy(isLoading = false)
                    _uiEventsState.value = EventData(
                        UiEvents.ShowOtp(
                            OtpData(
                                url = NetworkOTP.ISSUE_VIRTUAL_CARD,
                                otp = it,
                                titleSuccess = TextData.set(R.string.virtual_card_released)
                            )
                        )
                    )
                },
                onFailure = {
                    _uiDataState.value = uiModel.copy(isLoading = false)
                    _uiEventsState.value = EventData(UiEvents.Toast(TextData.set(it.message ?: "")))
                }
            )
        }
    }

    /** Сохраняет отметку о согласии с условиями. */
    fun setAgreementChecked(isChecked: Boolean) {
        _uiDataState.value = uiModel.copy(isAgreementChecked = isChecked)
    }

    /**
     * Устанавливает сумму выпуска.
     *
     * Дополнительно запускает запрос комиссии и проверки суммы, баланса,
     * дневного лимита и лимита выбранной карты.
     */
    fun setPaymentAmount(balance: ProductBalance) {
        // The amount is stored first because every check below reads it from uiModel rather than
        // from the parameter.
        _uiDataState.value = uiModel.copy(amount = balance)
        getCommission(balance)
        checkAmount()
        checkCardBalance()
        checkDayLimit()
        // The card limit is checked only when a card is selected. The other checks also run
        // without a card.
        if (uiModel.card != null) {
            checkCardLimit(uiModel.card!!.productId)
        }
    }

    /**
     * Выбирает счёт по индексу в [productListForPayment].
     * Нормализует [position] к допустимым границам массива.
     */
    fun setProductSelected(position: Int) {
        // A negative position becomes 0, so the index -1 from indexOfFirst (no favourite product)
        // selects the first product. A position past the end becomes the last index.
        val newPosition = when {
            position < 0 -> 0
            position >= productListForPayment.size -> productListForPayment.size - 1
            else -> position
        }
        // With an empty list newPosition is -1, so nothing is selected and the current card stays
        // as it is.
        if (newPosition >= 0 && newPosition < productListForPayment.size) {
            setProductSelected(productListForPayment[newPosition])
        }
    }

    /**
     * Устанавливает выбранный счёт и запускает проверки баланса и лимитов карты.
     */
    private fun setProductSelected(product: ProductModel.Product) {
        // The card is stored before the checks because checkCardBalance and checkCardLimit read it
        // from uiModel.
        _uiDataState.value = uiModel.copy(card = product)
        checkCardBalance()
        if (uiModel.card != null) {
            checkCardLimit(uiModel.card!!.productId)
        }
    }

    /** Обработчик перехода по ссылке условий/тарифов из блока информации. */
    fun onInfoLinkClicked() {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(AGREEMENT_LINK)
        )
    }

    // <editor-fold desc="ResendOtpCallback">
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        // Resending the OTP repeats the whole issue request with the current card and amount, and
        // the new Otp goes to the caller's callbacks.
        createRequest(onSuccess, onFailure)
    }
    // </editor-fold>

}
