/*
 * Drives a card-to-card transfer screen as a chain of ViewState objects: bank products are loaded,
 * quick-repeat data and templates are fetched, payment data is prepared and shown, the user enters
 * data, the transfer is prepared, then confirmed (or passed through 3D Secure), executed and its
 * result shown. All states and view events read and mutate one shared CardNumberPaymentData
 * instance. Changes to it are pushed into paymentDataSubject, which feeds the limits stream and
 * the fee stream. Typed card numbers flow through a separate pipeline that joins the selected
 * source account number to load target and external card info. onViewCreate must run before any
 * state is entered, because it creates enterDataState; onResume starts the chain only when no
 * state exists yet.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import dagger.Lazy
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.LuhnCardNumberValidate
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.ExternalCardInfoDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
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
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation3DSecure
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.NoBackState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CardNumberHelper
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.fee.FeeSubscription
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateLoadResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateOperationKind
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberTransferDataManager
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.TargetCardInfo
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryPresenter
import rx.functions.Func2
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import timber.log.Timber

/**
 * Presenter for the card-number transfer screen. It also serves as the TemplatesGalleryPresenter,
 * so a template picked in the gallery enters the same template loading path as an explicit
 * confirmation.
 */
class CardNumberTransferPresenter(
    private val context: Context,
    private val app: BaseApplication,
    private val bankProductsDataManager: BankProductsDataManager,
    internal val operationHistoryDataManager: OperationHistoryDataManager,
    private val operationLimitsRepository: OperationLimitsRepository,
    internal val transferDataManager: CardNumberTransferDataManager,
    private val externalCardInfoDataManager: ExternalCardInfoDataManager,
    private val sessionManager: SessionManager,
    private val appProperties: AppProperties,
    private val gson: Gson,
    private val loadTemplates: LoadTemplates,
    private val loadOperationDocumentLazy: Lazy<LoadOperationDocumentForTemplateUseCase>,
) : BasePresenter<CardNumberTransferView>(),
    TemplatesGalleryPresenter {

    /**
     * Active bank products from the last load. Template data is resolved against this whole list,
     * not against the filtered source or target lists.
     */
    private var bankProducts: List<BankProductInfo>
    /**
     * Raw card number text from onCardNumberEntered. It is the head of the card info pipeline
     * built in init.
     */
    private var cardNumberSubject: PublishSubject<String>
    /**
     * Preferred source product id. It is read from the view on creation or replaced by
     * reloadBankProductsAndSelect, and it is applied only while paymentData.source is still null.
     */
    private var defaultSourceBankProductId: String? = null
    /**
     * Preferred target product id. When it is set but matches no target card, the target stays
     * null instead of falling back to the first card.
     */
    private var defaultTargetProductId: String? = null
    /**
     * Recreated in every onViewCreate because it holds the current view, and cancelled on every
     * view destroy.
     */
    private var feeSubscription: Subscription? = null
    private var firstValidCardAccountNumber: String? = null
    private var loadBankproductsSubscription: Subscription? = null
    /**
     * Template document load started by onLoadTemplateConfirmed. It is cancelled on every view
     * destroy, including configuration changes.
     */
    private var loadTemplateDetailSubscription: Subscription? = null

    /**
     * Account number of the selected own source card. combineLatest in the card info pipeline
     * emits nothing until this subject has emitted at least once, so target card lookup waits for
     * State_03 or onSourceSelected to supply an account.
     */
    private var accountNumberSubject: PublishSubject<String>
    /**
     * Makes State_05_EnterData open the add-another-bank-card screen at most once per presenter,
     * even though that state is re-entered after retries, cancels and 3D Secure aborts.
     */
    private var wasAddAnotherBankCardActivityShown = false

    /**
     * Значение ключа для загруженных данных для быстрого повторения
     */
    internal var quickRepeatDataStorageKeyValue: String? = null

    /**
     * Passed to error states. It closes the screen without going back to data entry.
     */
    internal val closeAction = Action("Закрыть") { view?.exit() }
    /**
     * Returns to enterDataState. paymentData is not reset here, unlike in State_00_Init, so the
     * entered fields survive a retry.
     */
    internal val retryAction = Action("Повторить") { setCurrentState(enterDataState) }

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onViewCreate assigns
     * it. The same instance is reused by every transition back to data entry.
     */
    internal var enterDataState: ViewState by Delegates.notNull()
        private set

    /**
     * Result of the prepare request. State_10_Preparing resets it to NULL before each request;
     * confirmation, 3D Secure and sharing all read it.
     */
    lateinit var prepareResult: BankOperation
    /**
     * Result of executeTransfer, rendered by State_25_ShowResult.
     */
    lateinit var executeResult: BankOperation

    /**
     * Single mutable payment model. View events change it in place and re-emit the same instance;
     * State_00_Init replaces it with a fresh object.
     */
    lateinit var paymentData: CardNumberPaymentData
    /**
     * Emits the same paymentData instance on each change. Downstream de-duplication therefore
     * works on derived values, such as the limits params, and not on the object itself.
     */
    private val paymentDataSubject: PublishSubject<CardNumberPaymentData>

    /**
     * Source candidates built in initBankProducts. Their order comes from ANOTHER_BANK_COMPARATOR,
     * and the first entry is the default source in State_03.
     */
    private var sourceBankProducts: List<BankProductInfo>
    private var targetBankProducts: List<BankProductInfo>

    /**
     * Templates offered on the data screen. State_04_ShowViewData shows them only when the list is
     * not empty.
     */
    internal var templates: List<TemplateThrough>

    /**
     * Created once in init and cancelled only when the view is destroyed without a configuration
     * change. Input handling therefore survives rotation.
     */
    private var cardInfoSubscription: Subscription
    /**
     * Same lifetime as cardInfoSubscription: kept across configuration changes, cancelled on a
     * final destroy.
     */
    private var limitsSubscription: Subscription


    /**
     * The streams are wired before any view attaches. Every view call uses view?. so emissions
     * made while no view is attached are dropped silently.
     */
    init {
        bankProducts = emptyList()
        cardNumberSubject = PublishSubject.create<String>()
        accountNumberSubject = PublishSubject.create<String>()

        // NULL objects keep the lateinit results readable before the first prepare or execute.
        prepareResult = BankOperation.NULL
        executeResult = BankOperation.NULL

        sourceBankProducts = emptyList()
        targetBankProducts = emptyList()

        paymentDataSubject = PublishSubject.create<CardNumberPaymentData>()

        templates = emptyList()

        // Placeholder model so the streams have a target. State_00_Init replaces it on entry.
        paymentData = CardNumberPaymentData()

        // Pipeline for the typed card number. The old card info is cleared on every input that
        // gets past NotMaskedCardNumberFilter, before the length and Luhn checks. So stale bank or
        // holder data never stays on screen while the number is edited.
        cardInfoSubscription = cardNumberSubject
            .filter(NotMaskedCardNumberFilter)
            .doOnNext {
                paymentData.externalCardInfo = null
                view?.hideExternalCardInfo()
            }
            .doOnNext {
                // Editing the number drops the loaded card info and detaches the data from any
                // template or operation document. After an edit, the detail list no longer shows a
                // template name.
                paymentData.cardInfo = null
                paymentData.cardNumber = it
                paymentData.createdFromOperationDocument = null
            }
            .doOnNext {
                // Resets the number-related UI before validation. An earlier Luhn error is cleared
                // until the new input fails again.
                view?.hideCardInfoLoadProgress()
                view?.showWrongCardNumberError(null)
                view?.hideCardHolder()
            }
            .filter(MinLengthChecker)
            .filter {
                // A number that reaches this check but fails the Luhn checksum shows an error and
                // goes no further. For example, the last digit of a valid number changed by one
                // always fails.
                if (LuhnCardNumberValidate.isValid(it)) {
                    return@filter true
                }
                view?.showWrongCardNumberError("Неверный номер карты")
                return@filter false
            }
            .doOnNext {
                // Lets the fee and limits streams react to the new number before card info
                // arrives.
                paymentDataSubject.onNext(paymentData)
            }
            .let { cardNumberStringObservable ->
                val targetCardObservable = Observable.combineLatest(
                    cardNumberStringObservable,
                    accountNumberSubject,
                    CardNumberRequestMapper
                )
                    .switchMap(CardNumberRequestToObservable)
                    .doOnNext {
                        view?.showWrongCardNumberError(null)
                    }
                    .filter {
                        // Loads target info only when none is known, it is NULL, or it carries an
                        // error. Example: the same number with a newly chosen account is skipped
                        // if card info already loaded, while a new number always passes because
                        // cardInfo was nulled above.
                        return@filter (paymentData.cardInfo == null) ||
                            (paymentData.cardInfo == TargetCardInfo.NULL) ||
                            (paymentData.cardInfo?.hasError() == true)
                    }
                    .doOnNext {
                        // Progress appears on the calling thread before the lookup moves to the io
                        // scheduler.
                        view?.showCardInfoLoadProgress()
                    }
                    .observeOn(Schedulers.io())
                    .flatMap(TargetCardInfoLoader(this))

                // External info is requested once for each change in the CardNumberPrefixMapper
                // value; distinctUntilChanged skips consecutive equal values. Each request times
                // out after 30 seconds, and errors are logged and replaced by
                // ExternalCardInfoFallback, so a failed lookup never ends the pipeline.
                val externalCardInfoObservable = cardNumberStringObservable
                    .map(CardNumberPrefixMapper)
                    .distinctUntilChanged()
                    .flatMap {
                        return@flatMap externalCardInfoDataManager
                            .getExternalCardInfo(it)
                            .timeout(30, TimeUnit.SECONDS)
                            .toObservable()
                            .doOnError(ExternalCardInfoErrorLogger)
                            .onErrorReturn(ExternalCardInfoFallback)
                    }

                // Emits after both sides have produced a value, then again each time either side
                // emits, pairing the latest target and external info.
                Observable.combineLatest(
                    targetCardObservable, externalCardInfoObservable,
                    Func2(CardInfoFactory)
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cardInfo ->
                view?.hideCardInfoLoadProgress()
                // A NULL target result leaves any earlier card info and holder field untouched.
                if (cardInfo.targetCardInfo != TargetCardInfo.NULL) {
                    paymentData.cardInfo = cardInfo.targetCardInfo
                    // When a holder name is required, the field is shown prefilled with any name
                    // already typed.
                    if (cardInfo.targetCardInfo.isCardHolderRequired) {
                        view?.showCardHolder(paymentData.cardHolder ?: "")
                    } else if (!cardInfo.targetCardInfo.isCardHolderRequired) {
                        view?.hideCardHolder()
                    }
                    // Domestic targets lock the currency selector; other targets unlock it.
                    if (cardInfo.targetCardInfo.isDomestic) {
                        view?.disableCurrencySelector()
                    } else {
                        view?.enableCurrencySelector()
                    }
                }
                // A NULL external result keeps whatever external info is already stored and shown.
                if (cardInfo.externalCardInfo != ExternalCardInfo.NULL) {
                    paymentData.externalCardInfo = cardInfo.externalCardInfo
                    view?.showExternalCardInfo(cardInfo.externalCardInfo)
                }
                // Re-emits so fee and limits are recalculated with the loaded card info.
                paymentDataSubject.onNext(paymentData)
            }, { error ->
                Timber.e(error, "cardInfoSubscription error: ${error.message}")
                // Any error that reaches here ends the subscription for good, so the screen is
                // closed instead of being left without card lookup.
                view?.exit()
            })

        // LoadLimitsParamsMapper reduces paymentData to params, and distinctUntilChanged skips
        // reloads when the params are equal. switchMap cancels an unfinished load when new params
        // arrive, so only the latest limits are shown.
        limitsSubscription = paymentDataSubject
            .map(LoadLimitsParamsMapper)
            .doOnNext(LoadLimitsParamsLogger)
            .distinctUntilChanged()
            .switchMap(this::loadLimits)
            .doOnNext {
                // Limits are stored on the model before the hop to the main thread, so validation
                // can read them.
                paymentData.operationLimitsData = it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { limits ->
                    view?.showLimits(limits)
                },
                { error ->
                    Timber.e(error, "Load Limits Unexpected Error: ${error.message}")
                    // An error reaching the subscriber ends the limits stream for good, so the
                    // screen is closed.
                    view?.exit()
                }
            )
    }


    /**
     * Runs for every new view instance, including after rotation, so the fee stream and
     * enterDataState are rebuilt for that view.
     */
    override fun onViewCreate(view: CardNumberTransferView) {
        super.onViewCreate(view)

        feeSubscription = FeeSubscription.create(
            paymentDataSubject,
            view,
            object : FeeSubscription.FeeObservableFactory<CardNumberPaymentData> {

                // The getter always reads the presenter's current paymentData, so the fee stream
                // follows the replacement made in State_00_Init.
                override val paymentData: CardNumberPaymentData
                    get() = this@CardNumberTransferPresenter.paymentData

                // Fee requests go to the transfer data manager with the payment data emitted at
                // that moment.
                override fun createFeeObservable(paymentData: CardNumberPaymentData): Observable<FeeValue> {
                    return transferDataManager.getTransferFee(paymentData)
                }

            },
            false
        )

        // The default ids come from the view's launch data. reloadBankProductsAndSelect may
        // overwrite the source id later.
        defaultSourceBankProductId = view.getDefaultSourceBlankId()
        defaultTargetProductId = view.getDefaultTargetBlankId()
        view.hideConfirmMenuItem()

        // Must exist before onResume can start the chain, because later states and retryAction
        // jump back to it.
        enterDataState = State_05_EnterData()
    }


    /**
     * The state machine starts only when no state exists. After a configuration change, the
     * existing state is kept instead of restarting the load.
     */
    override fun onResume() {
        super.onResume()
        if (currentState == null) {
            setState(State_00_Init())
        }
    }


    /**
     * View-bound subscriptions are always cancelled. The input and limits streams are kept across
     * a configuration change, because init is not re-run for the new view.
     */
    override fun onViewDestroy(isConfChanging: Boolean) {
        super.onViewDestroy(isConfChanging)
        loadBankproductsSubscription?.unsubscribe()
        feeSubscription?.unsubscribe()
        if (!isConfChanging) {
            limitsSubscription?.unsubscribe()
            cardInfoSubscription.unsubscribe()
        }
        loadTemplateDetailSubscription?.unsubscribe()
    }


    /**
     * Closes the screen without a result code.
     */
    override fun exitView() {
        view?.exit()
    }


    /**
     * Событие ввода номера карты
     */
    fun onCardNumberEntered(cardNumber: String) {
        // Every keystroke goes through the card info pipeline built in init.
        cardNumberSubject.onNext(cardNumber)
    }


    /**
     * Событие выбора счета списания
     */
    fun onSourceSelected(source: BankProductInfo?) {
        // Stores the source, null included. Another-bank-card sources switch to the incoming panel
        // and hide template saving. Own cards feed their account number into the card lookup and
        // allow template saving.
        paymentData.source = source
        if (source != null) {
            if (source.ist(BankProductType.ANOTHER_BANK_CARD)) {
                view?.showFromAnotherBankCardDataPanel()
                view?.hideSaveTemplatePanel()
            } else {
                accountNumberSubject.onNext(source.accountNumber)
                view?.showToAnotherBankCardDataPanel()
                view?.showSaveTemplatePanel()
            }
        }
        paymentDataSubject.onNext(paymentData)
    }


    /**
     * Событие ввода имени держателя карты
     */
    fun cardHolderChanged(cardHolder: String) {
        // The holder name is not emitted, so fee and limits are not recalculated for it.
        paymentData.cardHolder = cardHolder
    }


    /**
     * Событие смены суммы и валюты
     */
    fun onAmountChanged(amountValue: AmountValue) {
        // Amount and currency change together and trigger fee and limits recalculation.
        paymentData.amount = amountValue.amount
        paymentData.currency = amountValue.currency
        paymentDataSubject.onNext(paymentData)
    }


    /**
     * Событие выбора счета зачисления - только когда карта в списке
     * получателей
     */
    fun onTargetChanged(targetBankProductInfo: BankProductInfo?) {
        // Emitted so fee and limits reflect the newly chosen own target card.
        paymentData.targetCard = targetBankProductInfo
        paymentDataSubject.onNext(paymentData)
    }


    /**
     * Событие ввода CVV
     */
    fun onCvvChanged(cvvCode: String?) {
        // CVV is kept on the model only and triggers no recalculation.
        paymentData.cvvCode = cvvCode
    }


    /**
     * Событие перехода на подтверждение введенных данных
     */
    fun onDataEnterCompleted() {
        // Advances whichever state is current; from State_05_EnterData this leads to
        // State_10_Preparing.
        currentState?.goNext()
    }


    /**
     * Returns null when no state is active. Otherwise it advances State_15_Request3DSecure to
     * execution.
     */
    fun on3DSecureCompleted(): Unit? {
        return currentState?.goNext()
    }


    /**
     * Abandons the 3D Secure page and returns to data entry with the data kept.
     */
    fun on3DSecureCancelled() {
        setState(enterDataState)
    }


    /**
     * Clears the product cache and restarts from State_00_Init. That state resets paymentData, so
     * source is null again and the new idBlank becomes the selected source if it is among the
     * sources.
     */
    fun reloadBankProductsAndSelect(idBlank: String) {
        bankProductsDataManager.clear()
        defaultSourceBankProductId = idBlank
        setState(State_00_Init())
    }


    fun onSaveTemplate() {
        // Errors are shown on their fields and stop template saving before any template params are
        // built.
        val validationResult = paymentData.validate(PaymentDataValidationParams(false, false))
        if (validationResult.hasErrors()) {
            showValidationResultErrors(validationResult)
            return
        }

        val params = paymentData.createSaveOrUpdateTemplateParams(gson)
        // No dialog is shown when the model cannot produce template params.
        if (params != null) {
            view?.showSaveTemplateDialog(params)
        }
    }


    /**
     * Получение параметров сохранения шаблона
     */
    fun getSaveOrUpdateTemplateParams(): SaveOrUpdateTemplateParams? {
        // Requires a selected source, otherwise the !! throws. Another-bank-card sources yield no
        // template params, matching the hidden save panel.
        if (paymentData.source!!.istNot(BankProductType.ANOTHER_BANK_CARD)) {
            return paymentData.createSaveOrUpdateTemplateParams(gson)
        }
        return null
    }


    /**
     * Подготовка деталей операции - данные, отображаемые
     * пользователю. Для шаринга.
     */
    fun buildOperationInfoListForShare(): List<DetailItem> {
        // Builds the completed-style list (with the date line) but from prepareResult rather than
        // executeResult.
        return buildOperationInfoList(true, prepareResult)
    }


    private fun buildOperationInfoList(
        operationCompleted: Boolean,
        operation: BankOperation
    ): List<DetailItem> {
        // The direction depends on the model's isTransferFromAnotherBankCard flag, and each branch
        // builds a different set of rows.
        if (paymentData.isTransferFromAnotherBankCard) {
            return buildFromAnotherBankCardTransferInfoList(operationCompleted, operation)
        } else {
            return buildToAnotherBankCardTransferInfoList(operationCompleted, operation)
        }
    }


    /**
     * Expects both source and cardInfo to be set; either being null throws here.
     */
    private fun buildToAnotherBankCardTransferInfoList(operationCompleted: Boolean, operation: BankOperation): List<DetailItem> {
        val source = paymentData.source!!
        val amount = paymentData.amount
        val currency = paymentData.currency
        val targetCard = paymentData.cardInfo!!
        // Without external info, bankName is null and the issuer row falls back to the text chosen
        // by isRsbEmitent.
        val externalCardInfo = paymentData.externalCardInfo ?: ExternalCardInfo.NULL

        val list = arrayListOf<DetailItem>()

        if (operationCompleted && operationCompleted) {
            // The completion time is taken from the device clock when the list is built, not from
            // the operation.
            list.add("Дата и время совершения перевода", DateUtils.formatDateTimeSimple(Date()))
        }
        // The row is present only while the data still comes from a template document; editing the
        // card number clears it.
        val templateName = paymentData.createdFromOperationDocument
            ?.createdFromTemplate
            ?.title
        if (templateName != null) {
            list.add("Шаблон", templateName)
        }
        list.add("С карты", "${source.productName}\n${source.accountNumber ?: ""}")
        // The masked number row is added only for own CARD sources.
        if (source.ist(BankProductType.CARD)) {
            list.add("Номер карты", source.maskedCardNumber ?: "")
        }
        list.add(
            DetailItem(
                "На карту",
                CardNumberHelper.getFormattedCardNumber(paymentData.cardNumber ?: "")
            )
        )
        // The holder row is skipped when the name is null or empty.
        if (!TextUtils.isEmpty(paymentData.cardHolder)) {
            list.add("Владелец карты", paymentData.cardHolder!!)
        }
        // Prefers the bank name from external card info; otherwise one of two fixed texts is
        // chosen by isRsbEmitent.
        list.add(
            "Эмитент карты",
            externalCardInfo.bankName
                ?: if (targetCard.isRsbEmitent) "Финансовая группа Полюс" else "Другой банк"
        )
        list.add("Платежная система", targetCard.paymentSystemName)

        list.add(
            "Тип перевода",
            if (targetCard.isDomestic)
                "Перевод по России"
            else
                "Международный перевод"
        )

        // Before completion, amount and fee rows appear only when the prepare result has a
        // feeComment, and the link note stays off. After completion, the shared builder adds the
        // rows and decides whether the link note is shown.
        val showLink = if (!operationCompleted) {
            if (!TextUtils.isEmpty(operation.feeComment)) {
                list.add("Сумма перевода", CurrencyAndNumbers.formatCurrencyAmountBold(amount, currency))
                list.add("Плата за перевод", operation.feeComment!!)
            }
            false
        } else {
            AmountAndFeeDetailItemBuilder.addAmountAndFee(
                list,
                "Сумма перевода",
                paymentData,
                "Плата за перевод",
                operation.feeValue
            )
        }
        list.add("Назначение перевода", "Перевод частного характера на текущие расходы")

        // The residency confirmation row with a checkbox icon is added only for non-domestic
        // targets.
        list.addIf(
            DetailItem(
                "",
                "Я подтверждаю, что осуществляемый мной перевод не производится на мой счет, открытый за пределами Российской Федерации.",
                leftImageParams = ImageParams.getAccentCheckBox24(context)
            ),
            !targetCard.isDomestic
        )

        val accentInfoMark24 = ImageParams.getAccentInfoMark24(context)
        // This note can only appear on completed lists, because showLink is false before
        // completion.
        list.addIf(
            DetailItem(
                "",
                context.getString(R.string.info_message_linked_account),
                leftImageParams = accentInfoMark24,
                valueStyle = 2131952098
            ),
            showLink && operationCompleted
        )

        // This info note is appended to every list.
        list.add(
            DetailItem(
                "",
                context.getString(R.string.oplata_info_message2),
                leftImageParams = accentInfoMark24,
                valueStyle = 2131952098
            )
        )

        return list
    }


    /**
     * Expects both source and targetCard to be set, since the target is an own card picked from
     * the list.
     */
    private fun buildFromAnotherBankCardTransferInfoList(
        operationCompleted: Boolean,
        operation: BankOperation
    ): List<DetailItem> {
        val list = arrayListOf<DetailItem>()

        val source = paymentData.source!!
        val targetCard = paymentData.targetCard!!

        if (operationCompleted) {
            list.add(DetailItem("Дата и время совершения перевода", DateUtils.formatDateTimeSimple(Date())))
        }
        val maskedCardNumber = source.maskedCardNumber ?: ""
        list.add("С карты", source.productName)
        list.add("Номер карты", maskedCardNumber)
        // The payment system is derived from the source's masked number; a missing number is
        // passed as an empty string.
        list.add("Платёжная система", PaymentSystem.get(maskedCardNumber).title)
        list.add("На карту", "${targetCard.productName}\n${targetCard.accountNumber}")
        list.add("Номер карты", targetCard.maskedCardNumber ?: "")

        // Both before and after completion, amounts come from the shared builder, which also
        // returns whether the link note applies.
        val showLink = AmountAndFeeDetailItemBuilder.addAmountAndFee(
            list, "Сумма перевода",
            paymentData, "Плата за перевод",
            operation.feeValue
        )

        list.add(DetailItem("Назначение перевода", "Перевод денежных средств"))
        val accentInfoMark24 = ImageParams.getAccentInfoMark24(context)
        // Unlike the outgoing list, this note depends only on the builder's result and not on
        // completion.
        list.addIf(
            DetailItem(
                "",
                context.getString(R.string.info_message_linked_account),
                leftImageParams = accentInfoMark24,
                valueStyle = 2131952098
            ),
            showLink
        )
        list.add(
            DetailItem(
                "",
                context.getString(R.string.info_message_simple_payment),
                leftImageParams = accentInfoMark24,
                valueStyle = 2131952098
            )
        )

        return list
    }


    /**
     * Загрузка лимитов операции
     */
    private fun loadLimits(input: LoadOperationLimitsParams): Observable<OperationLimitsData> {
        // An empty operation type alias yields OperationLimitsData.NULL with no request. Any other
        // alias loads limits for that alias and currency, maps them with LoadLimitsCalculator, and
        // replaces failures with LoadLimitsFallback, so repository errors never end the limits
        // stream.
        return Observable.just(input)
            .flatMap { params ->
                when (params.transferType.operationTypeAlias()) {
                    "" -> {
                        return@flatMap Observable.just(OperationLimitsData.NULL)
                    }
                    else -> {
                        return@flatMap operationLimitsRepository
                            .loadOperationLimits(
                                params.transferType.operationTypeAlias(),
                                params.currency
                            )
                            .map(LoadLimitsCalculator)
                            .doOnError(LoadLimitsErrorLogger)
                            .onErrorReturn(LoadLimitsFallback)
                            .toObservable()
                    }
                }
            }
    }


    /**
     * Builds a readable error description, with debug detail when IS_DEBUG is set. A wrong
     * confirmation value also gets an action that opens the confirmation settings.
     */
    internal fun onError(
        error: Throwable,
        closeAction: Action?,
        retryAction: Action?
    ) {
        val errorMessage = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
        val specialActions = mutableListOf<Action>()
        if (isWrongConfirmationValueError(error)) {
            specialActions.add(Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })
        }
        onError(errorMessage, closeAction, retryAction, specialActions)
    }


    /**
     * Wraps the message and actions into a one-off ErrorState whose enter shows them on the view.
     */
    private fun onError(
        errorMessage: String, closeAction: Action? = null,
        retryAction: Action? = null,
        specialActions: List<Action> = listOf()
    ) {
        setCurrentState(
            object : ErrorState(errorMessage, closeAction, retryAction) {
                override fun enter() {
                    view?.showError(errorMessage, closeAction, retryAction, specialActions)
                }
            }
        )
    }


    /**
     * Only the first message for each of AMOUNT, CARD, CARDHOLDER and CVV is shown on its field.
     * Only the first message without a field key appears in a dialog.
     */
    private fun showValidationResultErrors(validationResult: ValidationResult) {
        validationResult.controlMessages["AMOUNT"]?.let {
            view?.showWrongAmountError(it[0])
        }
        validationResult.controlMessages["CARD"]?.let {
            view?.showWrongCardNumberError(it[0])
        }
        validationResult.controlMessages["CARDHOLDER"]?.let {
            view?.showWrongCardHolderError(it[0])
        }
        validationResult.controlMessages["CVV"]?.let {
            view?.showCvvError(it[0])
        }
        if (validationResult.noControlKeyErrorMessages.isNotEmpty()) {
            view?.showErrorDialog(validationResult.noControlKeyErrorMessages[0])
        }
    }


    /**
     * Loads the operation document for a template. Card-number data jumps straight to
     * State_03_PreparePaymentData, skipping product and template loading. Other data types and
     * simple-payment results are handed back to the view through payByTemplate.
     */
    fun onLoadTemplateConfirmed(template: TemplateThrough) {
        view?.showProgress()


        val loadTemplateDetailParams = LoadOperationDocumentForTemplateParams(template)
        // Stored so that destroying the view cancels the load. The 250 ms delay applies to both
        // success and error delivery.
        loadTemplateDetailSubscription = loadOperationDocumentLazy.get()
            .execute(loadTemplateDetailParams)
            .subscribeOn(Schedulers.io())
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is TemplateLoadResult.Success<*> -> {
                            if (it.paymentDataResult is CardNumberPaymentData) {
                                setCurrentState(State_03_PreparePaymentData(it.paymentDataResult))
                            } else {
                                view?.payByTemplate(template)
                            }
                        }

                        is TemplateLoadResult.UseSimplePayment -> {
                            view?.payByTemplate(it.template)
                        }

                        is TemplateLoadResult.Error -> {
                            view?.showLoadTemplateError(it.errorMessage)
                        }
                    }

                },
                { error ->
                    Timber.e(error)
                    // Any unexpected failure shows one generic template error and leaves the
                    // current state unchanged.
                    view?.showLoadTemplateError("Ошибка при загрузке шаблона операции")
                }
            )
    }


    /**
     * A gallery pick uses the same path as a confirmed template load.
     */
    override fun onTemplateSelected(template: TemplateThrough) {
        onLoadTemplateConfirmed(template)
    }


    /**
     * Показ окна прогресса, загрузка списка счетов списания и зачисления
     *
     * Далее -> State_01_LoadQuickRepeatData
     */
    inner class State_00_Init : ViewState() {
        /**
         * Exposes the outer presenter to the action objects created with this state.
         */
        internal val presenter get() = this@CardNumberTransferPresenter

        private var subscription: Subscription? = null

        override fun enter() {
            view?.showProgress()
            // Every init, including reloadBankProductsAndSelect, starts from an empty model.
            paymentData = CardNumberPaymentData()
            subscription = bankProductsDataManager
                .getBankProductsInfo()
                .map(BankProductsMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    BankProductsLoadedAction(this),
                    InitErrorAction(this)
                )
        }


        /**
         * Only ACTIVE products are kept. With no source candidates, the state shows a message and
         * does not advance.
         */
        fun onBankProductsLoaded(bankProducts: List<BankProductInfo>) {
            this@CardNumberTransferPresenter.bankProducts =
                bankProducts.filter { it.status == BankProductStatus.ACTIVE }
            initBankProducts()
            if (sourceBankProducts.isEmpty()) {
                view?.showNoBankProductsErrorMessage()
            } else {
                goNext()
            }
        }


        /**
         * Sources are own cards, plus another-bank cards when the transfer is to self and such
         * operations are supported. Targets are own cards. Example: for a to-self transfer with
         * support on, products of types CARD and ANOTHER_BANK_CARD become sources, and only the
         * CARD ones become targets.
         */
        private fun initBankProducts() {
            val transferToSelf = view?.isTransferToSelf() ?: false
            val sourceBankProductTypes = if (PaymentsFacade.isAnotherBankOperationsSupported()){
                listOf(BankProductType.CARD, BankProductType.ANOTHER_BANK_CARD)
            } else {
                listOf(BankProductType.CARD)
            }
            val sourceFilter = if (transferToSelf)
                BankProductFilter(productTypes = sourceBankProductTypes)
            else
                BankProductFilter(productTypes = listOf(BankProductType.CARD))
            sourceBankProducts = bankProducts
                .filter { it.matches(sourceFilter) }
                .sortedWith(BankProductInfo.ANOTHER_BANK_COMPARATOR)

            val targetFilter = BankProductFilter(productTypes = listOf(BankProductType.CARD))
            targetBankProducts = bankProducts
                .filter { it.matches(targetFilter) }

            // A default source is applied only if nothing is selected yet. A missing id leaves the
            // source null until State_03 picks the first source.
            if (defaultSourceBankProductId != null && paymentData.source == null) {
                paymentData.source = sourceBankProducts
                    .firstOrNull { it.idBlank == defaultSourceBankProductId }
            }

            paymentData.targetCard =
                if (defaultTargetProductId != null)
                    targetBankProducts.firstOrNull { it.idBlank == defaultTargetProductId }
                else
                    targetBankProducts.firstOrNull()
        }


        /**
         * A load failure replaces this state with InitErrorState, whose only action closes the
         * screen.
         */
        internal fun onError(error: Throwable) {
            setCurrentState(
                InitErrorState(
                    this,
                    error,
                    ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                    Action("Закрыть", action = ExitViewAction(this))
                )
            )
        }


        /**
         * Cancels an unfinished product load when leaving the state.
         */
        override fun onExit() {
            subscription?.unsubscribe()
            subscription = null
            super.onExit()
        }

        /**
         * setState is used here, unlike the setCurrentState calls in later states.
         */
        override fun onGoNext() {
            setState(State_01_LoadQuickRepeatData())
        }
    }


    /**
     * Загрузка данных для быстрого повторения операции
     */
    inner class State_01_LoadQuickRepeatData : ViewState() {
        internal val presenter get() = this@CardNumberTransferPresenter
        /**
         * Loads the operation document only when the view supplies a quick-repeat id. Otherwise it
         * advances at once.
         */
        override fun enter() {

            /**
             * Если у презентера указан id документа для быстрого повторения
             */
            val quickRepeatOperationId = view?.getQuickRepeatOperationId()

            if (quickRepeatOperationId == null) {
                goNext()
                return
            }
            // QuickRepeatDataStoreAction and QuickRepeatDataErrorAction receive the result or
            // error on the main thread.
            operationHistoryDataManager
                .loadOperationDocument(quickRepeatOperationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    QuickRepeatDataStoreAction(this),
                    QuickRepeatDataErrorAction(this)
                )
        }


        /**
         * Template loading runs whether or not quick-repeat data was found.
         */
        override fun onGoNext() {
            setCurrentState(State_02_LoadTemplates())
        }
    }


    /**
     * Загрузка списка шаблонов
     */
    inner class State_02_LoadTemplates : ViewState() {
        internal val presenter get() = this@CardNumberTransferPresenter
        private var subscription: Subscription? = null

        override fun enter() {
            view?.showProgress()
            // Only the three P2P template kinds listed are requested for this screen.
            val params = LoadTemplatesParams(
                false,
                listOf(
                    TemplateOperationKind.EXTERNAL_P2P,
                    TemplateOperationKind.EXTERNAL_P2P_SELF,
                    TemplateOperationKind.INTERNATIONAL_P2P
                )
            )
            subscription = loadTemplates(params)
                .subscribeOn(Schedulers.io())
                .map(TemplatesResultMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    TemplatesLoadedAction(this),
                    TemplatesErrorAction(this)
                )
        }

        /**
         * Enters preparation without template data, so quick-repeat or stored data is looked up
         * there.
         */
        override fun onGoNext() {
            setCurrentState(State_03_PreparePaymentData())
        }

        /**
         * Cancels an unfinished template load when leaving the state.
         */
        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }


    /**
     * Заполнение платежных реквизитов из шаблона
     * или из данных быстрого повторения
     */
    inner class State_03_PreparePaymentData(private val templateData: CardNumberPaymentData? = null) :
        ViewState() {

        /**
         * Data comes from the constructor's template data first, else from ObjectStorage under the
         * quick-repeat key or the view's paymentDataId.
         */
        override fun enter() {
            /**
             * Если мы пришли сюда не из быстрого повторения или не по шаблону,
             * ключ для данных быстрого повторения может быть прислан нам
             * в параметре paymentDataId
             */
            val dataStorageKey = quickRepeatDataStorageKeyValue ?: view?.getPaymentDataId()
            val paramsData = templateData ?: ObjectStorage.map
                .let {
                    // A stored entry is removed once it is read, so it is applied only once. An
                    // entry of another type is removed too but then ignored by the final cast.
                    if (it.containsKey(dataStorageKey))
                        (ObjectStorage.map.get(dataStorageKey) as? BasePaymentData)
                            .also {
                                (ObjectStorage.map as MutableMap<String?, Any?>).remove(dataStorageKey)
                            }
                    else null
                } as? CardNumberPaymentData

            // The stored values are merged into the current model, not swapped in for it.
            if (paramsData != null) {
                loadTemplateData(paramsData)
            }

            // Falls back to the first source candidate when no source was chosen.
            if (paymentData.source == null) {
                paymentData.source = sourceBankProducts.firstOrNull()
            }
            // Feeding the account lets the card lookup pipeline start emitting for numbers typed
            // later.
            paymentData.source?.let {
                accountNumberSubject.onNext(it.accountNumber)
            }
            goNext()
        }


        private fun loadTemplateData(templateData: CardNumberPaymentData) {

            // Ids are resolved against all active products. An id that is no longer present leaves
            // the source null, and the first-source default above applies.
            if (templateData.sourceId != null) {
                paymentData.source = bankProducts.firstOrNull { it.idBlank == templateData.sourceId }
            }

            if (templateData.targetId != null) {
                paymentData.targetCard = bankProducts.firstOrNull { it.idBlank == templateData.targetId }
            }

            // The number is copied without passing through cardNumberSubject, so the template's
            // card info is used as is.
            paymentData.cardNumber = templateData.cardNumber
            paymentData.amount = templateData.amount
            paymentData.currency = templateData.currency
            paymentData.cardInfo = templateData.cardInfo
            paymentData.externalCardInfo = templateData.externalCardInfo
            paymentData.cardHolder = templateData.cardHolder
            paymentData.createdFromOperationDocument = templateData.createdFromOperationDocument

            // Re-emits so fee and limits reflect the template values.
            paymentDataSubject.onNext(paymentData)
        }

        /**
         * Moves on to render the prepared model on the view.
         */
        override fun onGoNext() {
            setCurrentState(State_04_ShowViewData())
        }
    }


    /**
     * Заполнение UI на основе paymentData
     */
    private inner class State_04_ShowViewData : ViewState() {
        /**
         * Renders the prepared model, then always advances to data entry.
         */
        override fun enter() {
            showViewData()
            goNext()
        }

        override fun onGoNext() {
            setCurrentState(enterDataState)
        }

        private fun showViewData() {
            firstValidCardAccountNumber = sourceBankProducts.firstOrNull()?.accountNumber

            val source = paymentData.source
            // Without a source there is nothing to render, so the screen is closed.
            if (source == null) {
                Timber.d("!!! paymentData.source is NULL, exitView")
                exitView()
                return
            }
            // Another-bank-card sources get the incoming panel; own cards get the outgoing one.
            if (source.ist(BankProductType.ANOTHER_BANK_CARD)) {
                view?.showFromAnotherBankCardDataPanel()
            } else {
                view?.showToAnotherBankCardDataPanel()
            }

            view?.showSourceBankProducts(sourceBankProducts, source)
            view?.showTargetBankProducts(targetBankProducts, paymentData.targetCard)
            view?.showAmountValue(AmountValue(paymentData.amount, paymentData.currency))

            // Card number, holder and external info are pushed to the view only for data from an
            // operation document.
            if (paymentData.createdFromOperationDocument != null) {
                view?.showCardNumber(paymentData.cardNumber ?: "")

                // The holder field is shown if a name exists or the card requires one.
                val isCardHolderShown =
                    (paymentData.cardHolder != null) || paymentData.cardInfo?.isCardHolderRequired ?: false
                if (isCardHolderShown) {
                    view?.showCardHolder(paymentData.cardHolder ?: "")
                } else {
                    view?.hideCardHolder()
                }

                paymentData.externalCardInfo?.let {
                    view?.showExternalCardInfo(it, false)
                }
            }
            // Templates are shown only when the list is not empty.
            if (templates.isNotEmpty()) {
                view?.showTemplates(templates)
            }
        }
    }


    /**
     * Показ интерфейса ввода данных окончания платежа
     *
     * Далее: -> State_10_Preparing
     */
    private inner class State_05_EnterData : ViewState() {
        /**
         * The tabs and confirm menu item are shown on each entry; State_10 hides the tabs and
         * onExit hides the menu item.
         */
        override fun enter() {
            view?.showDataPanel()
            view?.showTabs()
            view?.showConfirmMenuItem()

            // Opens the add-card screen only if the view asks for it, no another-bank card is
            // among the sources, and it has not been opened before.
            val needToShowAddAnotherBankCardActivity =
                (view?.getAddAnotherBankCardFlag() ?: false) &&
                    !sourceBankProducts
                        .any { it.isAnotherBankCard() } &&
                    !wasAddAnotherBankCardActivityShown

            if (needToShowAddAnotherBankCardActivity) {
                wasAddAnotherBankCardActivityShown = true
                view?.addAnotherBankCard()
            }
        }


        /**
         * Full validation, unlike the template save check, which uses its own params.
         */
        override fun validate() {
            validationResult = paymentData.validate()
        }


        /**
         * Field errors are shown with the same mapping that template saving uses.
         */
        override fun showValidationErrors() {
            showValidationResultErrors(validationResult)
        }


        /**
         * Valid data moves to the prepare request.
         */
        override fun onGoNext() {
            setState(State_10_Preparing())
        }


        /**
         * Hides the confirm item whenever data entry is left.
         */
        override fun onExit() {
            view?.hideConfirmMenuItem()
            super.onExit()
        }
    }


    /**
     * Показ окна прогресса, выполнение запроса на подготовку операции
     * перевода
     *
     * Возможные идущие далее состояния:
     * State_15_Confirm - обычное состояние подтверждения (не 3D Secure)
     * State_15_Request3DSecure - показать страницу 3D Secure
     */
    inner class State_10_Preparing : ViewState() {
        internal val presenter get() = this@CardNumberTransferPresenter
        private var subscription: Subscription? = null

        /**
         * Both results are reset so a failed prepare cannot leave an older operation visible.
         */
        override fun enter() {
            prepareResult = BankOperation.NULL
            executeResult = BankOperation.NULL

            view?.hideTabs()
            view?.showProgress()

            // The prepare result is delivered 250 ms later on the main thread to
            // PrepareResultAction or PrepareErrorAction.
            subscription = transferDataManager.prepareTransfer(paymentData)
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PrepareResultAction(this),
                    PrepareErrorAction(this)
                )
        }


        /**
         * A 3D Secure prepare result leads to the 3D Secure page; any other result leads to the
         * regular confirmation.
         */
        override fun onGoNext() {
            setState(if (prepareResult is BankOperation3DSecure) State_15_Request3DSecure() else State_15_Confirm())
        }


        /**
         * Back returns to data entry, and onExit cancels the pending request.
         */
        override fun goBack(): Boolean {
            setState(enterDataState)
            return true
        }


        /**
         * Cancels an unfinished prepare request when leaving the state.
         */
        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }


    /**
     * Показать страницу 3D Secure
     */
    private inner class State_15_Request3DSecure : ViewState() {
        override fun enter() {
            // The local copy of the mutable property allows the smart cast below.
            val prepareResult = prepareResult
            if (prepareResult !is BankOperation3DSecure) {
                onError("Неверный тип объекта", closeAction)
                return
            }
            val url = prepareResult.url
            val returnUrl = prepareResult.returnUrl
            // Both addresses are required; if either is missing, an error state offers only
            // closing.
            if (url == null || returnUrl == null) {
                onError("Неверные параметры", closeAction)
                return
            }
            // The view reports back through on3DSecureCompleted or on3DSecureCancelled.
            view?.request3dSecure(url, returnUrl)
        }

        /**
         * After 3D Secure, the transfer runs through the another-bank-card execute call.
         */
        override fun onGoNext() {
            setCurrentState(State_20_ExecuteAnotherBankCardTransfer())
        }
    }


    /**
     * Страница подтверждения операции
     *
     * Далее -> State_20_Execute
     */
    inner class State_15_Confirm : ViewStateAdapter() {
        internal val presenter get() = this@CardNumberTransferPresenter
        override fun enter() {

            // Details are built as not completed, so fee rows depend on the prepare result's
            // feeComment.
            val params = ConfirmOperationParams(
                title = "Перевод на карту",
                buttonCaption = "Перевести",
                login = sessionManager.sessionLogin(),
                detailItems = buildOperationInfoList(false, prepareResult)
            )
            val confirmationData = ConfirmOperationData(
                prepareResult.confirmType,
                prepareResult.operationType,
                prepareResult.transactionId,
                params
            )
            // A confirmation result starts execution with it; cancelling returns to data entry.
            ConfirmationHelper.confirm(
                view,
                confirmationData,
                { result: ConfirmOperationResult -> setCurrentState(State_20_Execute(result)) },
                { setCurrentState(enterDataState) }
            )
        }

    }


    /**
     * Окно прогресса, вызов операции перевода на другую карту
     *
     * Далее -> State_25_ShowResult
     */
    inner class State_20_ExecuteAnotherBankCardTransfer : NoBackState() {
        internal val presenter get() = this@CardNumberTransferPresenter
        /**
         * Back presses during execution only show a toast with the base class message.
         */
        override fun showNoBackMessage(noBackMessage: String) {
            view?.showToast(noBackMessage)
        }

        override fun enter() {
            view?.showProgress()
            // Executes by the prepared transaction id; a null id is sent as an empty string.
            transferDataManager
                .executeAnotherBankCardTransfer(prepareResult.transactionId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    AnotherCardExecuteResultAction(this),
                    AnotherCardExecuteErrorAction(this)
                )
        }

        /**
         * Successful execution leads to the result screen.
         */
        override fun onGoNext() {
            setState(State_25_ShowResult())
        }
    }


    /**
     * Окно прогресса, выполнение операции перевода
     *
     * Далее -> State_25_ShowResult
     */
    inner class State_20_Execute(private val confirmationResult: ConfirmOperationResult) :
        NoBackState() {
        internal val presenter get() = this@CardNumberTransferPresenter

        private var subscription: Subscription? = null

        /**
         * The given message is ignored, and a fixed wait notice is shown instead.
         */
        override fun showNoBackMessage(noBackMessage: String) {
            view?.showToast("Пожалуйста, дождитесь окончания запроса")
        }

        override fun enter() {
            view?.showProgress()
            // Sends the confirmation result together with the current model.
            subscription = transferDataManager.executeTransfer(
                ExecuteOperationParams(confirmationResult),
                paymentData
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ExecuteResultAction(this),
                    ExecuteErrorAction(this)
                )
        }


        /**
         * Successful execution leads to the result screen.
         */
        override fun onGoNext() {
            setState(State_25_ShowResult())
        }


        /**
         * Cancels an unfinished execute request when leaving the state.
         */
        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }


    /**
     * Показ результата операции.
     * При любом нажатии выход с экрана с результатом RESULT_OK
     */
    private inner class State_25_ShowResult : ViewState() {
        override fun enter() {
            // Invalidates product data after a successful transfer.
            bankProductsDataManager.invalidateData()
            // The result list uses executeResult, so the fee rows reflect the executed operation.
            val transferList = buildOperationInfoList(true, executeResult)
            view?.showSuccess(transferList)
        }


        /**
         * Continue, back and up all close the screen with RESULT_OK.
         */
        override fun onGoNext() {
            val resultCode = Activity.RESULT_OK
            view?.exit(resultCode)
        }


        /**
         * Back is consumed and closes with RESULT_OK instead of returning to data entry.
         */
        override fun goBack(): Boolean {
            val resultCode = Activity.RESULT_OK
            view?.exit(resultCode)
            return true
        }


        /**
         * Up is consumed the same way as back.
         */
        override fun onUp(): Boolean {
            val resultCode = Activity.RESULT_OK
            view?.exit(resultCode)
            return true
        }
    }
}
