/*
 * Runs a server-driven payment form that the user fills in over several steps. startRequest opens
 * a session, and firstNextRequest fetches the first step. nextRequest and prevRequest then move
 * between steps, and every response goes through updateUI, which rebuilds the displayed list and
 * the outgoing field list. On the last step it loads the source cards; choosing a card requests
 * the commission and checks the card limit. payButtonClicked creates the payment and emits an OTP
 * event, and the OTP screen calls back into onResendOtp and showCustomResultDialog. Values given
 * to initPaylogicField and initSourceId are only read when step responses arrive, so they take
 * effect only if set before startRequest.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_dynamic_payments.R
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsNextUseCase
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsPrevUseCase
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsRepository
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsTemplateNextUseCase
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsTemplatePrevUseCase
import ru.melsarel.brs2.feature_dynamic_payments.model.AccountDynamicCreateModel
import ru.melsarel.brs2.feature_dynamic_payments.model.AttributeResponsesModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicFieldsCreateModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicFieldsRequestModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentCommissionRequestModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentCreateRequestModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentFieldsType
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextRequestModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentStartModel
import ru.melsarel.brs2.feature_dynamic_payments.model.FieldValuesCreateModel
import ru.melsarel.brs2.feature_dynamic_payments.model.FieldsDynamicPaymentModel
import ru.melsarel.brs2.feature_dynamic_payments.model.PayeeModel
import ru.melsarel.brs2.feature_dynamic_payments.model.ProductSourceDynamicModel
import ru.melsarel.brs2.feature_dynamic_payments.model.state.Events
import ru.melsarel.brs2.feature_dynamic_payments.model.state.UiState
import ru.melsarel.brs2.feature_dynamic_payments.navigation.DynamicPaymentsNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentPreFillingValueModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState
import timber.log.Timber

/**
 * Implements the OTP callbacks, so the OTP screen can resend the code (by creating the payment
 * again) and confirm the payment through this same ViewModel. It needs one use case each for
 * forward and back steps, in both template and non-template flows.
 */
class DynamicPaymentsViewModel @Inject constructor(
    internal val repository: DynamicPaymentsRepository,
    private val dynamicPaymentsTemplateNextUseCase: DynamicPaymentsTemplateNextUseCase,
    private val dynamicPaymentsNextUseCase: DynamicPaymentsNextUseCase,
    private val dynamicPaymentsPrevUseCase: DynamicPaymentsPrevUseCase,
    private val dynamicPaymentsTemplatePrevUseCase: DynamicPaymentsTemplatePrevUseCase,
    private val navigation: DynamicPaymentsNavDependencies,
    internal val balanceCache: BalanceCache,
) :
    ViewModel(), ResendOtpCallback, ShowCustomResultDialogCallback {
    /**
     * Screen state read by the UI. StateFlow skips a value equal to the current one, so several
     * methods write Empty just before Success. That makes an otherwise equal Success emit again.
     */
    internal val _infoState = MutableStateFlow<ScreenState<UiState>>(ScreenState.Empty)
    val infoState = _infoState.asStateFlow()
    /**
     * Last published UiState. Failure handlers republish it to leave Loading, and copies of it are
     * made when cards, the selected card or field errors change.
     */
    internal var uiModel = UiState()

    /**
     * Each sendEvent wraps the event in a new EventData before storing it here.
     */
    private val _eventsState = MutableStateFlow(EventData<Events>(Events.None))

    /** Состояние событий экрана */
    val eventsState = _eventsState.asStateFlow()

    // Токен для совершения платежа
    internal var sessionId = ""

    // Идентификатор поставщика услуги
    private var payeeId: Int = -1

    // Идентификатор категории
    private var categoryId: Int = -1

    // Идентификатор шаблона
    internal var templateId: Int = -1

    // Источник списания по умолчанию
    internal var initSourceId: Int? = null

    // Поля формы, отображаются пользователю
    private var dynamicFields: MutableList<Any> = mutableListOf()

    // Запрос, формируется из полей с которыми работает пользователь
    private val fields = mutableListOf<DynamicFieldsRequestModel>()
    /**
     * Copied into every UiState built by updateUI and updateFieldsList; nothing in this class
     * assigns it.
     */
    internal var payeeModel: PayeeModel? = null
    /**
     * Read once by updateUI for the first editable required visible input field. It is cleared
     * right after that use, so later steps do not apply it again.
     */
    internal var preFillingValue: PaymentPreFillingValueModel? = null
    internal var isPreFillingActive = false

    // Данные из предыдущего экрана
    private var paylogicField: Map<String, String>? = null
    /**
     * Payment amount. It may come from initPaylogicField, from the amount field of the last step,
     * or be cleared on restart. getCommission, checkCardLimit and createRequest all need it
     * non-null.
     */
    internal var amount: ProductBalance? = null

    // Для проверки что оплата идет с qrData сканера
    private var fromQR = false

    // Попапы с результатом и ошибкой
    internal var showingResultInfo: ResultInfoLayoutBuilder? = null

    // Атрибуты платежа из ответа сервера
    private val attributes = mutableListOf<AttributeResponsesModel>()

    // Все заполненные поля формы по имени поля
    private val allPaylogicField: MutableMap<String, Any> = mutableMapOf()
    /**
     * Set by a successful commission request and set to null on failure. While null, createRequest
     * sends nothing.
     */
    internal var commission: ProductBalance? = null

    /**
     * Built from the first field of the first step. nextRequest refreshes its value while still on
     * that step, and it is sent with the create request.
     */
    private var account: AccountDynamicCreateModel? = null

    // Таймер для отслеживания длительности работы экрана
    private var timeoutJob: Job? = null

    /**
     * Each use case receives viewModelScope before any invoke call, and the balance subscription
     * starts right away.
     */
    init {
        dynamicPaymentsTemplateNextUseCase.init(viewModelScope)
        dynamicPaymentsNextUseCase.init(viewModelScope)
        dynamicPaymentsPrevUseCase.init(viewModelScope)
        dynamicPaymentsTemplatePrevUseCase.init(viewModelScope)
        observeBalanceCache()
    }

    /**
     * Проверяет валидность суммы в указанном поле
     * @param field Модель поля с суммой для проверки
     */
    private fun checkAmountValue(field: FieldsDynamicPaymentModel) {
        // Only an amount field that has a value is checked; its value is cast to ProductBalance. A
        // missing bound becomes 0.0 or Double.MAX_VALUE, so that side never fails. Example:
        // minAmount "10" and an amount of 5.0 give the "less than minimum" error.
        if (field.type == DynamicPaymentFieldsType.AMOUNT_FIELD.type && field.value != null) {
            val amount = field.value as ProductBalance
            val minAmount = field.minAmount?.toDouble() ?: 0.0
            val maxAmount = field.maxAmount?.toDouble() ?: Double.MAX_VALUE
            when {
                amount.amount < minAmount -> { // слишком мало денег
                    updateFieldsList(field.copy(error = TextData.set(R.string.amount_less_than_minimum_value)))
                }

                amount.amount > maxAmount -> { // слишком много денег
                    updateFieldsList(field.copy(error = TextData.set(R.string.amount_exceeds_than_maximum_value)))
                }

                else -> { // проверка пройдена
                    // The error must be cleared explicitly, because checkFieldsValue counts fields
                    // whose error is non-null.
                    updateFieldsList(field.copy(error = null))
                }
            }
        }
    }

    /**
     * Проверяет возможность списания с указанной карты на заданную сумму
     * @param body Идентификатор карты, с которой идет списание
     */
    private fun checkCardLimit(body: ProductId) {
        // Empty is written first, and Success is written only when the limit request succeeds.
        // With a null amount or a failed request, the state stays Empty.
        _infoState.value = ScreenState.Empty
        viewModelScope.launch {
            // Without an amount the coroutine ends without calling the repository.
            val chargedAmount = amount ?: return@launch
            val response = repository.checkCardLimit(productId = body, amount = chargedAmount)
            response.isSuccess {
                _infoState.value = ScreenState.Success(uiModel)
            }
        }
    }

    /**
     * Получает информацию о суточном лимите и текущем состоянии операций пользователя
     */
    private fun checkDayLimit() {
        // The daily limit is requested in rubles. Only success republishes uiModel, and the
        // response body is not stored.
        viewModelScope.launch {
            repository.getPaymentDayLimit(CurrencyIsoCode.RUB.code)
                .isSuccess {
                    _infoState.value = ScreenState.Success(uiModel)
                }
        }
    }

    /**
     * Выполняет валидацию всех полей в форме
     * Проверяет обязательные поля, регулярные выражения и суммы
     * @return true если все поля валидны
     */
    private fun checkFieldsValue(): Boolean {
        // Two independent checks per field. A required field with no value gets "fill in the
        // field"; a field with a value is then revalidated. Elements are replaced by index, which
        // keeps the list size, so the iteration goes on over the same list.
        dynamicFields.forEach {
            if (it is FieldsDynamicPaymentModel && it.required && it.value.isNull())
                updateFieldsList(it.copy(error = TextData.set(R.string.fill_in_the_field)))
            if (it is FieldsDynamicPaymentModel && it.value.isNotNull()) {
                if (it.type == DynamicPaymentFieldsType.AMOUNT_FIELD.type)
                    checkAmountValue(it)
                else if (it.customRegExp != null) {
                    // matches() needs the whole string to fit the pattern. Example: the pattern
                    // \d{10} with the value "12345" fails and gets the "filled incorrectly" error.
                    val pattern = Pattern.compile(it.customRegExp)
                    if (pattern.matcher(it.value.toString()).matches())
                        updateFieldsList(it.copy(error = null))
                    else {
                        when {
                            (!it.required && it.value.toString().isEmpty()) -> {
                                updateFieldsList(it.copy(error = null))
                            }

                            else -> {
                                updateFieldsList(
                                    it.copy(
                                        error = TextData.set(R.string.field_is_filled_incorrectly)
                                    )
                                )
                            }
                        }
                    }
                } else updateFieldsList(it.copy(error = null))
            }
        }
        // Reads dynamicFields after all the updates above. Attribute entries are skipped, so only
        // form fields with an error make this false.
        return dynamicFields.none {
            it is FieldsDynamicPaymentModel && it.error.isNotNull()
        }
    }

    /**
     * Определяет может ли кнопка "Далее" быть активной на основе заполненности полей
     * @return true если форма готова для перехода к следующему шагу
     */
    private fun checkNextButtonEnable(): Boolean {
        // Checks only required fields, and once isValid is false it stays false. A String value
        // with a pattern must fully match. In every other case, && binds tighter than ||, so any
        // non-null value passes, including an empty string or a ProductBalance.
        var isValid = true
        dynamicFields.forEach {
            val field = it as? FieldsDynamicPaymentModel
            val value = field?.value
            if (field != null && field.required) {
                if (field.customRegExp != null && value is String) {
                    val pattern = Pattern.compile(field.customRegExp)
                    if (!isValid || !pattern.matcher(value).matches()) {
                        isValid = false
                    }
                } else if (!isValid || !(value is String && value.isNotEmpty() || value.isNotNull())) {
                    isValid = false
                }
            }
        }
        return isValid
    }

    /**
     * Создает запрос на выполнение платежа
     * Формирует модель запроса с данными об источнике средств, получателе, сумме и полях
     * @param success Callback при успешном создании запроса
     * @param onFailure Callback при ошибке
     */
    private fun createRequest(success: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        // All five conditions are needed. Otherwise neither callback runs and the state is left as
        // it is. For example, after a failed commission request the commission is null and
        // pressing pay does nothing.
        if (amount != null &&
            commission != null &&
            uiModel.card != null &&
            uiModel.cardErrorMsg.isNull() &&
            uiModel.limitErrorMsg.isNull()
        ) {
            _infoState.value = ScreenState.Loading
            viewModelScope.launch {
                // A null contractId or cardId is sent as 0. The dynamic fields come from the
                // attributes of the last-step response, with a null title sent as an empty string.
                val request = DynamicPaymentCreateRequestModel(
                    account = account,
                    sessionId = sessionId,
                    receiverId = payeeId,
                    fromQR = fromQR,
                    fieldValues = FieldValuesCreateModel(
                        productSource = ProductSourceDynamicModel(
                            contractId = uiModel.card!!.productId.contractId ?: 0,
                            cardId = uiModel.card!!.productId.cardId ?: 0,
                            productType = uiModel.card!!.productId.productType.name
                        ),
                        commission = commission!!,
                        amount = amount!!
                    ),
                    dynamicFields = attributes.map {
                        DynamicFieldsCreateModel(
                            code = it.code,
                            value = it.value,
                            title = it.title ?: "",
                            visible = it.visible
                        )
                    }
                )
                // The server result is handed to the callback that matches it: payButtonClicked's
                // handlers or the OTP screen's.
                repository.dynamicPaymentsCreate(request)
                    .isSuccess { success(it) }
                    .isFailure { onFailure(it) }
            }
        }
    }

    /**
     * Opens the template screen with the current amount and the operation id widened to Long.
     */
    internal fun createTemplate(operationId: Int) {
        navigation.globalRouter.navigateTo(navigation.TemplateScreen(amount, operationId.toLong()))
    }

    /**
     * Отправляет запрос для перехода к следующему шагу диалога
     * Выбирает соответствующий UseCase в зависимости от наличия template_id
     * @param model Начальная модель диалога
     */
    internal fun firstNextRequest(model: DynamicPaymentStartModel) {
        // The first step carries no user input, so fields is null. The session id comes from the
        // start response.
        val createRequest =
            DynamicPaymentNextRequestModel(
                sessionId = model.sessionId,
                payeeId = payeeId,
                templateId = templateId,
                fields = null,
            )
        // -1 is the "no template" value set by startRequest's caller, and it picks the
        // non-template use case.
        if (templateId != -1)
            dynamicPaymentsTemplateNextUseCase.invoke(createRequest) { handleFirstNextResult(it) }
        else
            dynamicPaymentsNextUseCase.invoke(createRequest) { handleFirstNextResult(it) }
    }

    /**
     * Returns the first amount-type form field on the current step, or null if there is none.
     */
    internal fun getAmountField() =
        dynamicFields.filterIsInstance<FieldsDynamicPaymentModel>()
            .firstOrNull { it.type == DynamicPaymentFieldsType.AMOUNT_FIELD.type }

    /**
     * Запрашивает информацию о комиссии за платеж
     * Отправляет запрос с выбранными картой, суммой и получателем
     */
    private fun getCommission() {
        // Needs both an amount and a selected card; otherwise nothing is sent and commission keeps
        // its previous value.
        if (amount != null && uiModel.card != null) {
            viewModelScope.launch {
                repository.getDynamicPaymentCommission(
                    request = DynamicPaymentCommissionRequestModel(
                        payerId = payeeId,
                        amount = amount!!,
                        product = uiModel.card!!.copy(
                            paymentSystem = if (uiModel.card!!.paymentSystem == PaymentSystem.Mir) PaymentSystem.MirName else uiModel.card!!.paymentSystem
                        ),
                        transferType = "NORMAL"
                    )
                )
                    .isSuccess { result ->
                        commission = result.amount
                        _infoState.value = ScreenState.Success(uiModel)
                    }
                    .isFailure {
                        // Clearing the commission blocks payment until a later commission request
                        // succeeds.
                        commission = null
                        _infoState.value = ScreenState.Success(uiModel)
                        sendEvent(
                            Events.Dialog(
                                DialogData.get(
                                    it.errorStr?.toTextData()
                                        ?: R.string.failure_try_action_later.toTextData()
                                ).setErrorTitle()
                            )
                        )
                    }
            }
        }
    }

    /**
     * Получает квитанцию об операции и отображает её в виде PDF
     * В случае ошибки показывает соответствующее сообщение
     * @param operationId Идентификатор операции
     */
    internal fun getOperationDocument(operationId: Int) {
        // Loading stays on until handleOperationDocument runs or the failure branch republishes
        // uiModel.
        _infoState.value = ScreenState.Loading
        viewModelScope.launch {
            repository.getOperationDocument(operationId)
                .isSuccess { file -> handleOperationDocument(file) }
                .isFailure {
                    _infoState.value = ScreenState.Success(uiModel)
                    sendEvent(
                        Events.Dialog(
                            DialogData.get(
                                it.errorStr?.toTextData()
                                    ?: R.string.failure_try_action_later.toTextData()
                            ).setErrorTitle()
                        )
                    )
                }
        }
    }

    /**
     * Извлекает основную информацию о платеже из ответа сервера
     * Заполняет список атрибутов и устанавливает сумму платежа
     * @param nextResult Ответ сервера с информацией о платеже
     */
    private fun getPaymentInfo(nextResult: DynamicPaymentNextModel) {
        // Cleared first so that only the attributes of the latest response remain. These are the
        // fields createRequest sends.
        attributes.clear()
        nextResult.attributeResponses?.let { attributes.addAll(it) }

        // The amount is replaced only if the amount field carries a value, which is cast to
        // ProductBalance.
        nextResult.fields
            ?.firstOrNull { it.type == DynamicPaymentFieldsType.AMOUNT_FIELD.type }
            ?.value?.let { amount = it as ProductBalance }
        // Cards and the day limit are requested in separate coroutines, so either result may
        // arrive first.
        getSourceCards()
        checkDayLimit()
    }

    /**
     * Запрашивает список доступных карт для списания средств
     * Отправляет запрос на получение карт с учетом типа операции и категории
     */
    private fun getSourceCards() {
        // The cards are asked for with the fixed transfer type "PAYMENT" and the stored category.
        viewModelScope.launch {
            repository.getDynamicPaymentSourceCards(
                transferType = "PAYMENT",
                categoryId = categoryId
            )
                .isSuccess { cards ->
                    val state = uiModel.copy(cardsList = cards)
                    // uiModel must hold the new list before the selection step that follows, which
                    // reads uiModel.cardsList. Example: for contract ids [5, 7], initSourceId 7
                    // gives index 1. initSourceId 9 or null gives -1, which is clamped to 0.
                    uiModel = state
                    _infoState.value = ScreenState.Success(state)
                    // При отсутствии карты-источника по умолчанию выбирается первая
                    setProductSelected(cards.indexOfFirst { it.productId.contractId == initSourceId })
                }
                .isFailure {
                    _infoState.value = ScreenState.Success(uiModel)
                    sendEvent(
                        Events.Dialog(
                            DialogData.get(
                                it.errorStr?.toTextData()
                                    ?: R.string.failure_try_action_later.toTextData()
                            ).setErrorTitle()
                        )
                    )
                }
        }
    }

    /**
     * Обрабатывает результат запроса шага диалога
     */
    internal suspend fun handleDynamicPaymentNextResult(result: RequestResult<DynamicPaymentNextModel>) {
        // Shared result handler for nextRequest and prevRequest. Success rebuilds the screen.
        // Failure republishes the last uiModel to leave Loading, then shows the server error text
        // or a generic one.
        result
            .isSuccess { updateUI(it) }
            .isFailure {
                _infoState.value = ScreenState.Success(uiModel)
                sendEvent(
                    Events.Dialog(
                        DialogData.get(
                            it.errorStr?.toTextData()
                                ?: R.string.failure_try_action_later.toTextData()
                        ).setErrorTitle()
                    )
                )
            }
    }

    /**
     * Обрабатывает ответ первого шага диалога
     */
    private suspend fun handleFirstNextResult(result: RequestResult<DynamicPaymentNextModel>) {
        // Result handler for the first step, started from firstNextRequest; it behaves the same as
        // handleDynamicPaymentNextResult.
        result
            .isSuccess { updateUI(it) }
            .isFailure {
                _infoState.value = ScreenState.Success(uiModel)
                sendEvent(
                    Events.Dialog(
                        DialogData.get(
                            it.errorStr?.toTextData()
                                ?: R.string.failure_try_action_later.toTextData()
                        ).setErrorTitle()
                    )
                )
            }
    }

    /**
     * Подписывается на изменения кэша балансов
     * Обновляет данные на экране при получении новых балансов
     */
    private fun observeBalanceCache() {
        // New balances republish the current uiModel only when the list is non-empty and a card is
        // selected. MutableStateFlow accepts the write from the IO dispatcher.
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO) {
                if (balances.isNotEmpty() && uiModel.card != null) {
                    _infoState.value = ScreenState.Success(uiModel)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Открывает документ квитанции для просмотра
     * @param path Файл PDF
     */
    internal fun openDocument(path: File) {
        // Opens the receipt file in the PDF viewer screen.
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(path))
    }

    /**
     * On success, an empty OTP number selects DYNAMIC_PAYMENT_WITHOUT_VALUE and any other selects
     * DYNAMIC_PAYMENT. Both branches return the screen to Success first.
     */
    fun payButtonClicked() {
        createRequest(
            success = { otp ->
                _infoState.value = ScreenState.Success(uiModel)
                sendEvent(
                    Events.OtpData(
                        if (otp.otpNumber.isEmpty()) NetworkOTP.DYNAMIC_PAYMENT_WITHOUT_VALUE
                        else NetworkOTP.DYNAMIC_PAYMENT, otp
                    )
                )
            }, onFailure = {
                _infoState.value = ScreenState.Success(uiModel)
                sendEvent(
                    Events.Dialog(
                        DialogData.get(
                            it.errorStr?.toTextData()
                                ?: R.string.failure_try_action_later.toTextData()
                        ).setErrorTitle()
                    )
                )
            })
    }

    /**
     * Собирает заполненные пользователем значения полей и перезапускает платеж
     */
    internal fun praprePaylogicFieldsAndRestart() {
        // allPaylogicField holds the last model seen for each field name across all steps. The
        // restart therefore carries over every editable, non-amount value the user entered.
        val map = mutableMapOf<String, String>()
        allPaylogicField.values.forEach {
            val field = (it as? FieldsDynamicPaymentModel)
            // Amount fields are left out because amount is cleared below. On restart the amount
            // field gets no stored value, and since amount is null it keeps the server's value.
            if (field != null && field.value != null && field.readOnly == false && field.type != FieldType.AMOUNT_FIELD.typeName)
                map[field.name] = field.value.toString()
        }
        // The selected card's contract id becomes initSourceId, so getSourceCards selects the same
        // card again. The same ids start a new session, but startRequest returns at once while
        // showingResultInfo is set.
        amount = null
        paylogicField = map
        initSourceId = uiModel.card?.productId?.contractId
        startRequest(payeeId, categoryId, templateId)
    }

    /**
     * The event is wrapped in a new EventData each time.
     */
    internal fun sendEvent(event: Events) {
        _eventsState.value = EventData(event)
    }

    /**
     * Запускает таймер автоматического возврата на главный экран
     * Через 10 минут показывает диалог, который возвращает пользователя на главный экран
     */
    internal fun startTimeoutTimer() {
        // Cancelling first leaves only one countdown running; startRequest calls this for every
        // new session.
        timeoutJob?.cancel()
        // The countdown runs in viewModelScope, so clearing the ViewModel cancels it. A successful
        // confirmation cancels it too.
        timeoutJob = viewModelScope.launch(Dispatchers.IO) {
            delay(600000L)
            // The dialog's negative button goes back to the main screen.
            sendEvent(
                Events.Dialog(
                    DialogData.get(R.string.dynamic_payment_timeout_info.toTextData())
                        .copy(negativeButtonAction = { navigateToMainScreen() }),
                    true
                )
            )
        }
    }

    /**
     * Обновляет интерфейс экрана на основе данных с сервера
     * Обрабатывает различные типы полей, заполняет предзаполненные значения и управляет доступностью кнопки "Далее"
     * @param nextResult Ответ сервера с информацией для отображения на следующем шаге
     */
    private fun updateUI(nextResult: DynamicPaymentNextModel) {
        // The let belongs to the if expression, so account changes only on the first step. If
        // fields is null, account still gets an empty code and title and a null value.
        if (nextResult.firstField) nextResult.fields?.first()
            .let {
                account = AccountDynamicCreateModel(
                    code = it?.name ?: "",
                    title = it?.label ?: "",
                    value = it?.value?.toString()
                )
            }

        // The displayed list mixes attribute rows and form fields, with the attributes first.
        val list = ArrayList<Any>()

        // Only visible attributes that have both a title and a value are shown.
        list.addAll(
            nextResult.attributeResponses
                ?.filter { it.visible && it.title.isNotNull() && it.value.isNotNull() }
                ?.map { attribute ->
                    val value = allPaylogicField[attribute.code]?.let { fieldValue ->
                        if (fieldValue is FieldsDynamicPaymentModel) {
                            if (fieldValue.name == attribute.code) {
                                when (fieldValue.type) {
                                    DynamicPaymentFieldsType.SELECT_ONE.type -> {
                                        val fieldValueToCompare = fieldValue.value
                                        if (fieldValueToCompare != null) {
                                            fieldValue.items
                                                ?.firstOrNull { it.value == fieldValueToCompare }
                                                ?.label
                                                ?: ""
                                        } else {
                                            ""
                                        }
                                    }

                                    // A missing date becomes an empty string before
                                    // convertDateFormat3 is applied.
                                    DynamicPaymentFieldsType.DATE_PICKER.type -> {
                                        (fieldValue.value
                                            ?.toString()
                                            ?: "").convertDateFormat3()
                                    }

                                    // A value that is not a ProductBalance is shown as "".
                                    DynamicPaymentFieldsType.AMOUNT_FIELD.type -> {
                                        fieldValue.value
                                            ?.let { it as? ProductBalance }
                                            ?.toMoneyStringAutoInt()
                                            ?: ""
                                    }

                                    else -> {
                                        ""
                                    }
                                }
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    } ?: ""
                    attribute.copy(value = value)
                }
                ?: emptyList()
        )

        nextResult.fields
            ?.let { fields ->
                val ifPrefilling = fields.firstOrNull {
                    !it.readOnly && it.required && it.visible && it.type == FieldType.INPUT_FIELD.typeName
                }

                // Prefilling takes precedence over the stored paylogicField values; when it
                // applies, this step uses no stored values.
                val currentFields = if (preFillingValue != null && ifPrefilling != null) {
                    fields.map { field ->
                        if (field === ifPrefilling) {
                            val value = preFillingValue?.value ?: ""
                            // The prefill is applied if it is empty, if the field has no pattern,
                            // or if it matches the whole pattern. Otherwise the field keeps the
                            // server's value. The field is found by identity (===), not by
                            // equality.
                            if (value.isEmpty() || field.customRegExp == null || value.matches(Regex(field.customRegExp)))
                                field.copy(value = value)
                            else field
                        } else field
                    }.also {
                        // Cleared even when the value was rejected, so a prefill is tried on
                        // exactly one step.
                        preFillingValue = null
                    }
                } else if (paylogicField.isNotNull()) {
                    // Only required input and select fields that are not read-only take stored
                    // values. Each value is removed once applied. Example: the map {"acc": "123"}
                    // and a required input field "acc" give the value "123" and leave an empty
                    // map.
                    fields.map { field ->
                        if (field.required &&
                            (field.type == FieldType.INPUT_FIELD.typeName || field.type == FieldType.SELECT_ONE.typeName)
                        ) {
                            if (paylogicField?.contains(field.name) == true && !field.readOnly) {
                                val value: Any? = paylogicField?.get(field.name) ?: field.value
                                val updatedField = field.copy(
                                    value = value,
                                )
                                // minus returns a new map; reassigning it drops the entry, so it
                                // cannot be applied again on a later step.
                                paylogicField = paylogicField?.minus(field.name)
                                updatedField
                            } else {
                                field
                            }
                        } else if (field.type == FieldType.AMOUNT_FIELD.typeName) {
                            if (paylogicField?.contains(field.name) == true) {
                                paylogicField = paylogicField?.minus(field.name)
                            }
                            if (amount.isNotNull()) {
                                field.copy(
                                    value = amount,
                                )
                            } else {
                                field
                            }
                        } else {
                            field
                        }
                    }

                } else {
                    fields
                }

                // Only visible fields are displayed, but the next step rebuilds the request from
                // every field, invisible ones included.
                list.addAll(currentFields.filter { it.visible })

                // Cleared so that fields from earlier steps are not sent with this step.
                this.fields.clear()
                currentFields.forEach { this.setFieldValue(it) }
            }
        // From here on this list is what updateFieldsList edits and what the validation methods
        // read.
        this.dynamicFields = list
        val payeeModel = this.payeeModel

        val outerBtnVisible =
            !nextResult.lastFields

        // Must run after dynamicFields is replaced, because checkNextButtonEnable reads that
        // property.
        val isNextBtnEnabled = checkNextButtonEnable()

        val prevBtnVisible =
            !nextResult.firstField // на первом шаге кнопка назад не показывается

        // The last step swaps the next button for the pay button and shows the cards.
        val payBtnVisible = nextResult.lastFields
        val isEditable = nextResult.lastFields
        val state = UiState(
            fieldsList = list,
            payeeModel = payeeModel,
            nextBtnVisible = outerBtnVisible,
            nextBtnEnabled = isNextBtnEnabled,
            prevBtnVisible = prevBtnVisible,
            payBtnVisible = payBtnVisible,
            cardsVisible = isEditable,
            position = null
        )
        _infoState.value = ScreenState.Success(state)
        // uiModel is stored before getPaymentInfo, because getSourceCards copies it.
        uiModel = state
        if (nextResult.lastFields) getPaymentInfo(nextResult)
    }

    /**
     * A zero amount is ignored and the existing amount stays. A null amount does not equal the
     * zero value, so it does set amount to null.
     */
    fun initPaylogicField(paylogicField: Map<String, String>?, amount: ProductBalance?) {
        this.paylogicField = paylogicField
        if (amount?.amount != ProductBalance.ZERO.amount) {
            this.amount = amount
        }
    }

    fun initSourceId(sourceId: Int?) {
        // -1 is ignored and keeps the previous id; null and any other id are stored. Example: 5 is
        // stored, -1 is dropped.
        if (sourceId == null || sourceId != -1) this.initSourceId = sourceId
    }


    fun navigateToBack() {
        // Leaves this screen through the global router.
        navigation.globalRouter.exit()
    }

    fun navigateToMainScreen() {
        // Goes back to the main screen; the timeout dialog's button uses this too.
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * Отправляет запрос для перехода к следующему шагу диалога
     * Выбирает соответствующий UseCase в зависимости от наличия template_id
     */
    fun nextRequest() {
        // When validation fails nothing is sent, and the field errors set by checkFieldsValue are
        // already on screen.
        if (checkFieldsValue()) {
            // The back button is hidden only on the first step. There the account value is
            // refreshed from the request entry whose name equals the account code.
            if (!uiModel.prevBtnVisible)
                account = account?.copy(
                    value = fields.firstOrNull { it.name == account?.code }?.value?.toString()
                )
            viewModelScope.launch {
                // Loading is set inside the coroutine; the result handler replaces it.
                _infoState.value = ScreenState.Loading
                val createRequest =
                    DynamicPaymentNextRequestModel(
                        sessionId = sessionId,
                        payeeId = payeeId,
                        fields = fields,
                        templateId = templateId,
                    )
                if (templateId != -1)
                    dynamicPaymentsTemplateNextUseCase.invoke(createRequest) { handleDynamicPaymentNextResult(it) }
                else
                    dynamicPaymentsNextUseCase.invoke(createRequest) { handleDynamicPaymentNextResult(it) }
            }
        }
    }

    /**
     * Обрабатывает повторную отправку OTP кода
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        // Resending the code creates the payment again with the current data; the server response
        // carries the new OTP.
        createRequest(onSuccess, onFailure)
    }

    /**
     * Вызывается при возобновлении экрана
     * Показывает диалог с информацией о результате, если он был сохранен
     */
    fun onResume() {
        // A stored result builder is emitted again every time the screen resumes.
        if (showingResultInfo.isNotNull()) {
            sendEvent(Events.ResultInfo(showingResultInfo!!))
        }
    }

    /**
     * Отправляет запрос для перехода к предыдущему шагу диалога
     * Выбирает соответствующий UseCase в зависимости от наличия template_id
     */
    fun prevRequest() {
        // Going back skips validation and sends the current field values as they are.
        viewModelScope.launch {
            _infoState.value = ScreenState.Loading
            val createRequest =
                DynamicPaymentNextRequestModel(
                    sessionId = sessionId,
                    payeeId = payeeId,
                    fields = fields,
                    templateId = templateId,
                )
            if (templateId != -1)
                dynamicPaymentsTemplatePrevUseCase.invoke(createRequest) { handleDynamicPaymentNextResult(it) }
            else
                dynamicPaymentsPrevUseCase.invoke(createRequest) { handleDynamicPaymentNextResult(it) }
        }
    }

    /**
     * Returns null when no cards are loaded, so the caller has no picker to show.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? {
        if (uiModel.cardsList.isNotEmpty())
            return navigation.ProductListBottomSheetScreen(
                uiModel.cardsList,
                uiModel.card,
                resultListener
            )
        return null
    }

    /**
     * Устанавливает значение поля в запрос
     * @param field Поле, значение которого нужно установить
     */
    fun setFieldValue(field: FieldsDynamicPaymentModel) {
        // The form field is turned into a request entry, and a null value is sent as an empty
        // string. The full model is also kept in allPaylogicField by name for attribute display
        // and restarts. Exceptions are logged and not rethrown.
        try {
            val request = DynamicFieldsRequestModel(
                name = field.name,
                value = field.value ?: "",
                type = field.type,
                format = field.format
            )
            // Any older entry with the same name is removed, so each name appears once; the
            // updated entry moves to the end of the list.
            fields.find { it.name == field.name }?.let {
                fields.remove(it)
            }
            fields.add(request)
            allPaylogicField[request.name] = field
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Устанавливает флаг для определения источника платежа
     * @param fromQR true если платеж производится со сканированием QR-кода, false если со страницы проведения платежа
     */
    fun setFromQR(fromQR: Boolean) {
        this.fromQR = fromQR
    }

    fun setIsPreFillingActive(isPreFillingActive: Boolean) {
        this.isPreFillingActive = isPreFillingActive
    }

    /**
     * Устанавливает выбранную карту по позиции в списке карт
     * @param position Позиция карты, приводится к границам списка
     */
    fun setProductSelected(position: Int) {
        // The position is clamped to the list. Example: with 3 cards, 5 becomes 2 and -1 becomes
        // 0. With no cards the index becomes -1 and nothing is selected.
        val list = uiModel.cardsList
        var newIndex = position
        if (position < 0) newIndex = 0
        else if (position >= list.size) newIndex = list.size - 1
        if (newIndex in list.indices)
            setProductSelected(list[newIndex])
    }

    /**
     * Вызывает процедуру подтверждения платежа
     * @param otpModel OTP данные для подтверждения
     * @param onSuccess Callback при успешной отправке
     * @param onFailure Callback при ошибке
     */
    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // Asks for fresh balances of the selected card before confirming; with no card the id list
        // is empty.
        balanceCache.refreshBalancesByProductsId(listOfNotNull(uiModel.card?.productId))
        viewModelScope.launch {
            repository.dynamicPaymentsConfirm(otpModel)
                .isSuccess { templateNotAllowed ->
                    timeoutJob?.cancel()
                    _infoState.value = ScreenState.Success(uiModel)
                    CustomResultDialogHandler(this@DynamicPaymentsViewModel, otpModel)(templateNotAllowed)
                }
                .isFailure {
                    // The failure goes only to the OTP screen's callback; this branch does not
                    // change the screen state.
                    onFailure(it)
                }
        }
    }

    /**
     * Инициализирует процесс платежа
     * Отправляет запрос для начала сессии платежа
     * @param payeeId Идентификатор получателя
     * @param categoryId Идентификатор категории
     * @param templateId Идентификатор шаблона платежа
     */
    fun startRequest(payeeId: Int, categoryId: Int, templateId: Int) {
        // Skipped while result info is held, so a finished payment cannot be started again from
        // this ViewModel.
        if (showingResultInfo.isNotNull()) return
        this.payeeId = payeeId
        this.categoryId = categoryId
        this.templateId = templateId
        _infoState.value = ScreenState.Loading
        viewModelScope.launch {
            // The start call takes only payeeId. The returned session id is saved before
            // firstNextRequest, and every later step and the create request reuse it.
            repository.dynamicPaymentsStart(payeeId)
                .isSuccess { start ->
                    sessionId = start.sessionId
                    startTimeoutTimer()
                    firstNextRequest(start)
                }
                .isFailure {
                    _infoState.value = ScreenState.Success(uiModel)
                    sendEvent(
                        Events.Dialog(
                            DialogData.get(
                                it.errorStr?.toTextData()
                                    ?: R.string.failure_try_action_later.toTextData()
                            ).setErrorTitle()
                        )
                    )
                }
        }
    }

    /**
     * Обновляет значение поля в списке полей формы
     * @param field Обновленное поле
     */
    fun updateFieldsList(field: FieldsDynamicPaymentModel) {
        // The field is found by name. When nothing matches, indexOf(null) returns -1 and nothing
        // happens. position tells the UI which entry changed.
        try {
            val find =
                dynamicFields.find { it is FieldsDynamicPaymentModel && it.name == field.name }
            val currentIndex = dynamicFields.indexOf(find)
            if (currentIndex in dynamicFields.indices) {
                // dynamicFields is changed in place, so the new state's list is the same object as
                // the old one; writing Empty first makes the following Success emit.
                _infoState.value = ScreenState.Empty
                dynamicFields[currentIndex] = field
                val state = uiModel.copy(
                    fieldsList = dynamicFields,
                    payeeModel = payeeModel,
                    nextBtnEnabled = checkNextButtonEnable(),
                    position = currentIndex
                )
                uiModel = state
                _infoState.value = ScreenState.Success(state)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Обновляет UI при выборе карты списания
     * Установка выбранной карты
     * Запрашивает комиссию для выбранной карты
     * Проверяет возможность операции с учетом лимитов
     * @param card Выбранная карта
     */
    private fun setProductSelected(card: ProductModel.Product) {
        // The card is stored before the requests below, because getCommission reads it from
        // uiModel. checkCardLimit then sets the state to Empty until its limit check succeeds.
        val state = uiModel.copy(
            card = card,
        )
        uiModel = state
        _infoState.value = ScreenState.Success(state)
        getCommission() // запрашивает комиссию
        checkCardLimit(card.productId) // проверка - карта может ли оплатить
    }
}
