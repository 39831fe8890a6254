/*
 * Drives an email money-transfer screen through a chain of view states, each of which starts the
 * next one from onGoNext. The loading steps run in order: bank products are fetched and filtered
 * into debit sources, an optional quick-repeat document is stashed in ObjectStorage, operation
 * limits are loaded, and stored or template data is merged into the shared paymentData before it
 * is shown for entry. User edits write into paymentData and emit it through paymentDataSubject,
 * which feeds the fee subscription created in onViewCreate. After entry the flow goes to prepare,
 * then confirmation via ConfirmationHelper, then execute and the result screen. onViewCreate must
 * run before any state reaches data entry, because it creates the single enterDataState instance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail

import android.app.Activity
import android.content.Context
import dagger.Lazy
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountKind
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.NoBackState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.fee.FeeSubscription
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateLoadResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.EmailTransferDataManager
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.domain.EmailPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.domain.EmailTransferOperation
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryPresenter
import rx.Completable
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import timber.log.Timber

/**
 * Implements TemplatesGalleryPresenter, so a template picked in the gallery arrives in
 * onTemplateSelected. The load use case is wrapped in dagger Lazy, so it is obtained only when a
 * template is actually loaded.
 */
class EmailTransferPresenter(
    private val app: BaseApplication,
    private val context: Context,
    private val bankProductsDataManager: BankProductsDataManager,
    private val operationHistoryDataManager: OperationHistoryDataManager,
    private val transferDataManager: EmailTransferDataManager,
    private val sessionManager: SessionManager,
    private val appProperties: AppProperties,
    private val operationLimitsRepository: OperationLimitsRepository,
    private val loadOperationDocumentLazy: Lazy<LoadOperationDocumentForTemplateUseCase>,
) : BasePresenter<EmailTransferView>(), TemplatesGalleryPresenter {

    private companion object {
        /**
         * Passed as operationType when loading operation limits in State_01_02_LoadLimits.
         */
        const val MODULE_NAME = "EmailTransfer"
    }

    //Список всех банковских продуктов
    private var bankProducts: List<BankProductInfo> = emptyList()

    //Список банковских продуктов, доступных для списания средств
    private var sourceBankProducts: List<BankProductInfo> = emptyList()

    /**
     * Held only so that onViewDestroy can cancel a template load that is still in flight.
     */
    private var loadTemplateDetailSubscription: Subscription? = null
    /**
     * Lives from onViewCreate until onViewDestroy, which unsubscribes it.
     */
    private var feeSubscription: Subscription? = null

    //Ключ в хранилище для получени данных платежки для быстрого повторения операции
    internal var quickRepeatDataStorageKeyValue: String? = null

    //Объект с данными платежки
    internal val paymentData = EmailPaymentData()

    //Subject для обработки изменений данных платежки
    private var paymentDataSubject: PublishSubject<EmailPaymentData> = PublishSubject.create()

    //Были ли изменены данные платежки
    private var isDataChanged = false

    //Результат подготовки перевода
    var prepareResult: EmailTransferOperation = EmailTransferOperation()

    //Результат выполнения перевода
    var executeResult: EmailTransferOperation = EmailTransferOperation()

    //Состояние ввода данных платежа
    internal var enterDataState: State_05_EnterData by Delegates.notNull<State_05_EnterData>()
        /**
         * The notNull delegate throws IllegalStateException if this is read before onViewCreate
         * assigns it.
         */
        private set

    //Действие кнопки "Закрыть"
    internal val closeAction: Action = Action("Закрыть") { view?.exit() }

    override fun exitView() {
        view?.exit()
    }

    override fun onViewCreate(view: EmailTransferView) {
        super.onViewCreate(view)
        // A single shared instance. State_04, the Retry actions of the prepare and execute error
        // states, and the cancel branch of State_15 all return to this same object rather than
        // creating a new one.
        enterDataState = State_05_EnterData()

        // The confirm item stays hidden through loading; State_05_EnterData shows it and hides it
        // again on exit.
        view.hideConfirmMenuItem()
        //Создаем подписку на смену данных платежа для обновления комиссии
        feeSubscription = FeeSubscription.create(
            paymentDataSubject,
            view,
            object : FeeSubscription.FeeObservableFactory<EmailPaymentData> {
                // Returns the presenter's live paymentData, the same mutable object that is pushed
                // through paymentDataSubject.
                override val paymentData: EmailPaymentData
                    get() = this@EmailTransferPresenter.paymentData

                // The fee for a given payment data is obtained from transferDataManager.getFee.
                override fun createFeeObservable(paymentData: EmailPaymentData): Observable<FeeValue> =
                    transferDataManager.getFee(paymentData)

            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The loading chain starts only when no state is set yet, so a later resume keeps the
        // current step instead of reloading products.
        if (currentState == null) {
            currentState = State_00_Init()
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Both subscriptions are cancelled before the base class tears down the view.
        feeSubscription?.unsubscribe()
        loadTemplateDetailSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    fun onSourceSelected(source: BankProductInfo?) {
        // paymentData is emitted after the assignment even when the source is unchanged.
        if (paymentData.source != source) {
            isDataChanged = true
        }
        paymentData.source = source
        paymentDataSubject.onNext(paymentData)
    }

    fun onAmountEntered(amountValue: AmountValue) {
        // The amount and currency are copied as separate fields from the entered AmountValue.
        if (paymentData.amountValue != amountValue) {
            isDataChanged = true
        }
        paymentData.amount = amountValue.amount
        paymentData.currency = amountValue.currency
        paymentDataSubject.onNext(paymentData)
    }

    fun onEmailEntered(email: String) {
        // Unlike source and amount, an email entry always sets the flag, without comparing against
        // the old value.
        isDataChanged = true
        paymentData.email = email
        paymentDataSubject.onNext(paymentData)
    }


    /**
     * Forwards to whatever state is current and does nothing when none is set. In State_05 the
     * transition hides the tabs and opens State_10_Preparing.
     */
    fun onTransferDataEnterCompleted() = currentState?.goNext()

    //Переход в состояние ошибки
    private fun onError(e: Throwable, defaultAction: Action, retryAction: Action? = null) {
        // The message comes from ErrorsHelper, with debug detail controlled by
        // appProperties.IS_DEBUG. State_00_Init calls this without a retry action, so retryAction
        // is null there.
        currentState = object : ErrorState(ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG),
            defaultAction, retryAction) {
            override fun enter() {
                view?.showError(message, closeAction, retryAction)
            }
        }
    }

    //Построение списка элементов сведений по операции
    private fun buildOperationInfoList(isExecute: Boolean, operation: EmailTransferOperation): List<DetailItem> {
        // Rows are appended in a fixed order. For a card source with a masked number, a known
        // destination account and a fee, with isExecute true, the order is: date, source account,
        // card number, recipient, destination account, the amount and fee rows, purpose, wait
        // notice, and limitations notice.
        val list = arrayListOf<DetailItem>()

        // Throws IllegalStateException if no source is selected. Callers reach this only after
        // prepare, which also requires a source.
        val source = checkNotNull(paymentData.source)

        val text = "Дата и время совершения перевода"
        if (isExecute) {
            // The time comes from the device clock at the moment the list is built, so a share
            // list built later shows that later time.
            list.add(DetailItem(text, DateUtils.formatDateTimeSimple(Date())))
        }
        // The product name and account number are joined with a newline into one value.
        list.add("Со счета", "${source.productName}\n${source.accountNumber}")

        //Если это карта - показываем номер карты
        if (source.ist(BankProductType.CARD)) {
            val cardNumber = source.maskedCardNumber
            // The card number row is skipped when the masked number is null or empty.
            if (!cardNumber.isNullOrEmpty()) {
                list.add("Номер карты", cardNumber)
            }
        }

        list.add(DetailItem("Получатель", paymentData.email))

        //Если известен счет получателя - показываем его
        if (operation.destAccount != null) {
            list.add("На счет", prepareResult.destAccount)
        }

        // The returned flag is used below to decide whether the wait notice is added.
        val hasCommission = AmountAndFeeDetailItemBuilder.addAmountAndFee(
            list, amountTitle = "Сумма перевода",
            paymentData = paymentData,
            feeTitle = "Плата за перевод",
            fee = operation.feeValue
        )

        list.add("Назначение перевода", "Перевод денежных средств")

        // The same accent icon is used for both info rows that follow.
        val icon = ImageParams.getAccentInfoMark24(context)

        // The wait notice is added only when addAmountAndFee reported a commission.
        list.addIf(
            DetailItem(
                title = "", value = context.getString(R.string.payment_wait),
                leftImageParams = icon, valueStyle = R.style.DetailItemInfoText
            ), hasCommission
        )
        // The limitations notice is appended unconditionally, so every list ends with it.
        list.add(DetailItem(title = "", value = context.getString(R.string.no_new_payment_limitations), leftImageParams = icon,
            valueStyle = R.style.DetailItemInfoText))
        return list
    }

    //Построение списка элементов сведений по операции для шаринга
    fun buildOperationInfoListForShare(): List<DetailItem> = buildOperationInfoList(true, prepareResult)

    //Работа с шаблонами
    override fun onTemplateSelected(template: TemplateThrough) {
        // A gallery pick goes straight to loading, with no extra confirmation step.
        onLoadTemplateConfirmed(template)
    }

    fun onLoadTemplateConfirmed(template: TemplateThrough) {
        view?.showProgress()
        // The use case is fetched from the Lazy, run on the io scheduler, delayed 250 ms, and
        // delivered on the main thread.
        loadTemplateDetailSubscription =
            loadOperationDocumentLazy.get()
                .execute(LoadOperationDocumentForTemplateParams(template))
                .subscribeOn(Schedulers.io())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is TemplateLoadResult.Success<*> -> {
                            // The local paymentData shadows the field. Only an EmailPaymentData is
                            // routed into State_02, which then copies its values into the field.
                            when (val paymentData = result.paymentDataResult) {
                                is EmailPaymentData -> {
                                    currentState = State_02_PreparePaymentData(paymentData)
                                }
                                else -> {
                                    // Any other payment data type is handed back to the view
                                    // together with the template.
                                    view?.payByTemplate(template)
                                }
                            }
                        }
                        is TemplateLoadResult.UseSimplePayment -> view?.payByTemplate(result.template)
                        is TemplateLoadResult.Error -> view?.showLoadTemplateError(result.errorMessage)
                    }
                }, {
                    Timber.e(it)
                    // Unexpected failures show a fixed message, while TemplateLoadResult.Error
                    // shows the message the use case supplies.
                    view?.showLoadTemplateError("Ошибка при загрузке шаблона операции")
                })
    }

    //Начальное состояние
    inner class State_00_Init : ViewState() {
        /**
         * Kept so that onExit can cancel the product load if the state is left early.
         */
        private var subscription: Subscription? = null
        override fun updateView() {
            view?.showProgress()
        }

        override fun enter() {
            // The product list is mapped and filtered on the io scheduler, and goNext runs on the
            // main thread.
            subscription = bankProductsDataManager.getBankProductsInfo()
                .map { it.bankProducts }
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { initBankProducts(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    goNext()
                }, {
                    Timber.e(it)
                    // A failure here, including the no-source case, opens an error state that only
                    // offers Close.
                    onError(it, closeAction)
                })
        }

        //Инициализация массива банковских продуктов
        private fun initBankProducts(bankProducts: List<BankProductInfo>): Completable {
            // The full list is kept because State_02 looks up a template's source among all
            // products, not only the debit sources.
            this@EmailTransferPresenter.bankProducts = bankProducts
            //Список доступных источников списания
            this@EmailTransferPresenter.sourceBankProducts =
                bankProducts.filter {
                    // A product counts as a source only if it is an active main card or account
                    // of kind GIRO_KONTO (the filter's defaults keep active, main cards only).
                    it.matches(
                        BankProductFilter(
                            productTypes = listOf(BankProductType.CARD, BankProductType.ACCOUNT),
                            accountTypes = arrayListOf(AccountKind.GIRO_KONTO)
                        )
                    )
                }

            // With no usable source, the Completable fails and the subscriber's error branch opens
            // the error state.
            if (sourceBankProducts.isEmpty()) {
                return Completable.error(ServerResultException.noSourceProductsException)
            }

            //Если пришли с параметром по умолчанию для списания - устанавливаем его
            val blankId = view?.getDefaultSourceBlankId()
            // If the default id matches none of the source products, find returns null and the
            // source is set to null.
            if (blankId != null) {
                paymentData.source = sourceBankProducts.find { it.idBlank == blankId }
            }
            return Completable.complete()
        }

        override fun onGoNext() {
            // Product loading is always followed by the quick-repeat step.
            currentState = State_01_01_LoadQuickRepeatData()
        }

        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    //Состояние загрузки данных платежки для быстрого повторения операции
    inner class State_01_01_LoadQuickRepeatData : ViewState() {
        override fun enter() {
            // Without an operation id, the step passes straight on to limits loading.
            val operationId = view?.getQuickRepeatOperationId()
            if (operationId == null) {
                goNext()
                return
            }

            operationHistoryDataManager
                .loadOperationDocument(operationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ operationDocument ->
                    val paymentData = operationDocument.createPaymentData()
                    // Documents whose payment data is not EmailPaymentData are ignored, and the
                    // flow still continues.
                    if (paymentData is EmailPaymentData) {
                        // The random key is remembered in quickRepeatDataStorageKeyValue, so that
                        // State_02 can find and remove the stored data.
                        quickRepeatDataStorageKeyValue = UUID.randomUUID().toString()
                        ObjectStorage.put(
                            checkNotNull(quickRepeatDataStorageKeyValue),
                            paymentData
                        )
                    }
                    goNext()
                }, {
                    // A failed document load is logged and otherwise ignored.
                    Timber.e(it)
                    //не рапортуем об ошибке, а просто игнорируем
                    goNext()
                })
        }

        override fun onGoNext() {
            currentState = State_01_02_LoadLimits()
        }
    }

    //Состояние загрузки лимитов операции
    inner class State_01_02_LoadLimits : ViewState() {
        private var subscription: Subscription? = null

        /**
         * The currency sent is whatever paymentData holds at this point, before State_02 copies in
         * stored or template values.
         */
        override fun enter() {
            subscription = operationLimitsRepository
                .loadOperationLimits(
                    operationType = MODULE_NAME,
                    currency = paymentData.currency,
                )
                .map { limits -> OperationLimitsCalc.calcLimits(limits, null) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    paymentData.operationLimitsData = data
                    goNext()
                }, {
                    Timber.e(it)
                    // On failure, the limits fall back to OperationLimitsData.NULL so the flow
                    // continues to payment data.
                    paymentData.operationLimitsData = OperationLimitsData.NULL
                    goNext()
                })
        }

        override fun onGoNext() {
            currentState = State_02_PreparePaymentData()
        }

        override fun onExit() {
            // The base exit logic runs first, and then the limits request is cancelled.
            super.onExit()
            subscription?.unsubscribe()
        }
    }

    //Состояние подготовки данных платежки (запихиваем в paymentData данные, которые загрузили)
    private inner class State_02_PreparePaymentData(private val paymentTemplateData: EmailPaymentData? = null) :
        ViewState() {
        /**
         * Also entered directly from onLoadTemplateConfirmed with template data, which skips the
         * loading steps.
         */
        override fun enter() {
            //Подготавливаем данные платежки
            val data = paymentTemplateData ?: {
                // Data is taken from the template argument first, then from the quick-repeat key,
                // then from the template id the view supplies.
                val key = quickRepeatDataStorageKeyValue ?: view?.getPaymentDataTemplateId()
                if (ObjectStorage.map.containsKey(key)) {
                    // The safe cast yields null for stored objects of other types, but the entry
                    // is still removed below.
                    val stored = ObjectStorage.map[key] as? EmailPaymentData
                    // The entry is removed after reading, so the same stored data is not applied a
                    // second time.
                    ObjectStorage.map.remove(key)
                    stored
                } else {
                    null
                }
            }.invoke()

            //Если нам передали данные платежа - инициализируем ими аргументы платежки
            data?.let {
                // The source is replaced only when sourceId is set. The lookup runs over all
                // products, and an id with no match leaves the source null.
                if (data.sourceId != null) {
                    paymentData.source = bankProducts.find { prod -> prod.idBlank == data.sourceId }
                }
                // Amount, currency and email are copied as they are, nulls included, overwriting
                // any earlier values.
                paymentData.amount = data.amount
                paymentData.currency = data.currency
                paymentData.email = data.email
            }
            // Emitting here lets the fee subscription recalculate with the freshly merged data.
            paymentDataSubject.onNext(paymentData)
            goNext()
        }

        override fun onGoNext() {
            currentState = State_04_ShowPaymentData()
        }
    }

    //Состояние отображения данных перевода
    private inner class State_04_ShowPaymentData : ViewState() {
        /**
         * Pushes the current paymentData into the view and then moves on immediately.
         */
        override fun enter() {

            //Получатель
            paymentData.email?.let { view?.showEmail(it) }
            //Источник
            view?.showSourceBankProducts(sourceBankProducts, paymentData.source)
            //Сумма
            view?.showAmount(paymentData.amount)
            //Валюта
            view?.showCurrency(paymentData.currency)

            // The limits may be OperationLimitsData.NULL if loading them failed.
            view?.showLimits(paymentData.operationLimitsData)

            goNext()
        }

        override fun onGoNext() {
            // Goes to the shared entry state, not to a new instance.
            currentState = enterDataState
        }
    }

    //Состояние ввода данных перевода
    inner class State_05_EnterData : ViewState() {
        override fun enter() {
            // The panel, tabs and confirm item are shown here. onGoNext hides the tabs and onExit
            // hides the confirm item.
            view?.showDataPanel()
            view?.showTabs()
            view?.showConfirmMenuItem()
        }

        override fun validate() {
            // The validation result is stored in validationResult, which showValidationErrors
            // reads afterwards.
            validationResult = paymentData.validate()
        }

        override fun showValidationErrors() {
            // Only the first message for each of the EMAIL and AMOUNT keys is shown next to its
            // field.
            val emailErrors = validationResult.controlMessages["EMAIL"]
            if (emailErrors?.isNotEmpty() == true) {
                view?.showWrongEmailError(emailErrors[0])
            }
            //Ошибки по сумме
            val amountErrors = validationResult.controlMessages["AMOUNT"]
            if (amountErrors?.isNotEmpty() == true) {
                view?.showWrongAmountError(amountErrors[0])
            }
            //Остальные ошибки (те, что не привязаны к определенным полям) - показываем диалоговыми окнами
            if (validationResult.noControlKeyErrorMessages.isNotEmpty()) {
                // Only the first of the general errors is shown, in a dialog.
                view?.showErrorDialog(validationResult.noControlKeyErrorMessages[0])
            }
        }

        override fun onGoNext() {
            view?.hideTabs()
            // Each submit creates a new preparing state, with a new request.
            currentState = State_10_Preparing()
        }

        override fun onExit() {
            view?.hideConfirmMenuItem()
            super.onExit()
        }
    }

    //Состояние подготовки операции
    inner class State_10_Preparing : ViewState() {
        private var subscription: Subscription? = null
        /**
         * Assigned in enter before subscribe runs; reading it earlier throws.
         */
        var request: Observable<EmailTransferOperation> by Delegates.notNull()

        override fun updateView() {
            view?.showProgress()
        }

        override fun enter() {
            // Cleared first, so a stale result from an earlier attempt cannot be shown.
            prepareResult = EmailTransferOperation()
            updateView()

            // The source, its account number and the email must all be non-null, otherwise
            // checkNotNull throws when the state is entered. The request is cached, so a
            // resubscribe after a pause replays the outcome rather than sending a second prepare.
            request = transferDataManager.prepare(paymentData.amount,
                paymentData.currency,
                checkNotNull(checkNotNull(paymentData.source).accountNumber),
                checkNotNull(paymentData.email))
                .delay(250, TimeUnit.MILLISECONDS).toObservable().cache()

            subscribe()
        }

        private fun subscribe() {
            // The null check keeps at most one live subscription to the cached request.
            if (subscription == null) {
                subscription = request
                    .subscribe({
                        // There is no observeOn here. RxJava's delay emits on the computation
                        // scheduler by default, so state changes are posted through handler.
                        handler.post {
                            //Сохраняем результат
                            prepareResult = it
                            goNext()
                        }
                    }, { e ->
                        handler.post {
                            // Calls this state's onError, not the presenter's.
                            onError(e)
                        }
                    })
            }
        }

        /**
         * Unlike the presenter's onError, this one offers Retry, which returns to the shared entry
         * state with the entered data kept.
         */
        fun onError(e: Throwable) {
            currentState = object : ErrorState(ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG),
                Action("Закрыть") { view?.exit() },
                Action("Повторить") { currentState = enterDataState }) {
                override fun enter() {
                    view?.showError(message, closeAction, retryAction)
                }
            }
        }

        override fun onResume() {
            super.onResume()
            subscribe()
        }

        override fun onPause() {
            // Reset to null so that onResume can subscribe again to the cached request.
            subscription?.unsubscribe()
            subscription = null
            super.onPause()
        }

        override fun onGoNext() {
            currentState = State_15_Confirm()
        }
    }

    //Состояние подтверждения операции
    inner class State_15_Confirm : ViewStateAdapter() {
        override fun enter() {
            // isExecute is false, so the confirmation list has no date row.
            val params = ConfirmOperationParams(
                title = "Перевод по Email",
                buttonCaption = "Перевести",
                login = sessionManager.sessionLogin(),
                detailItems = buildOperationInfoList(false, prepareResult),
            )
            val data = ConfirmOperationData(
                confirmType = prepareResult.confirmType,
                operationType = prepareResult.operationType,
                operationId = prepareResult.transactionId,
                confirmOperationParams = params,
            )
            // A successful confirmation carries its result into execution; the other callback goes
            // back to entry with the data kept.
            ConfirmationHelper.confirm(
                view,
                data,
                { currentState = State_20_Executing(it) },
                { currentState = enterDataState }
            )
        }
    }

    //Состояние выполнения операции
    inner class State_20_Executing(private val confirmResult: ConfirmOperationResult) : NoBackState() {
        private var subscription: Subscription? = null

        /**
         * Shows a fixed text whatever message is passed in.
         */
        override fun showNoBackMessage(noBackMessage: String) {
            view?.showToast("Пожалуйста, дождитесь окончания запроса")
        }

        override fun enter() {
            view?.showProgress()
            // The confirmation result is wrapped into ExecuteOperationParams, and the outcome is
            // delivered on the main thread.
            subscription = transferDataManager.execute(params = ExecuteOperationParams(confirmResult))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    executeResult = it
                    goNext()
                }, {
                    Timber.e(it)
                    onError(it)
                })
        }

        /**
         * Retry returns to data entry rather than repeating execution, so a new prepare and a new
         * confirmation are needed.
         */
        fun onError(e: Throwable) {
            currentState = object : ErrorState(ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG),
                Action("Закрыть") { view?.exit() },
                Action("Повторить") { currentState = enterDataState }) {
                override fun enter() {
                    val actions = mutableListOf<Action>()
                    // On a wrong confirmation value error, an extra action is offered that opens
                    // the confirmation settings.
                    if (e.isWrongConfirmationValueError()) {
                        actions.add(Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })
                    }
                    view?.showError(message, closeAction, retryAction, actions)
                }
            }
        }

        override fun onGoNext() {
            currentState = State_25_ShowResult()
        }
    }

    //Состояние отображения результата операции
    private inner class State_25_ShowResult : ViewState() {
        override fun enter() {
            // Bank product data is marked invalid once money has moved.
            bankProductsDataManager.invalidateData()
            // Built from executeResult with isExecute true, so the success list includes the date
            // row.
            view?.showSuccess(buildOperationInfoList(true, executeResult))
        }

        override fun onGoNext() {
            // Every way out of the result screen, whether next, back or up, exits with RESULT_OK.
            view?.exit(Activity.RESULT_OK)
        }

        override fun goBack(): Boolean {
            // Returns true after exiting.
            view?.exit(Activity.RESULT_OK)
            return true
        }

        override fun onUp(): Boolean {
            // Returns true after exiting, like goBack.
            view?.exit(Activity.RESULT_OK)
            return true
        }
    }
}
