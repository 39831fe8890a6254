/*
 * Runs the pay-by-template screen, from getting the template to showing a completed payment. It
 * gets the template in one of three ways: directly from the screen params, by id, or from a past
 * operation document when repeating an operation. It then loads source bank products and operation
 * limits, fills in defaults and shows the entry form. On confirm it runs prepare, then an optional
 * confirmation step, then execute, and finally shows success. Every network step is an RxJava
 * chain kept in the single `subscription` field, and each step cancels that field first, so one
 * request is active at a time. Each stage also resets the back and up handlers to match what it
 * shows.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate

import android.app.Activity
import dagger.Lazy
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplate
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadTemplatePaymentSourceBankProductsUseCase
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplateExecuteUseCase
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplatePrepareUseCase
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.TemplatePayDocument
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers.mainThread
import rx.schedulers.Schedulers.io

/**
 * Presenter whose state lives in `data` and `params`, both of which onViewCreate replaces. The
 * four Lazy dependencies are resolved with get() only when their step first runs.
 */
class PayTemplatePresenterImpl(
    private val sessionManager: SessionManager,
    private val appProperties: AppProperties,
    private val loadSourcesUseCase: LoadTemplatePaymentSourceBankProductsUseCase,
    private val loadTemplateUseCaseLazy: Lazy<LoadTemplate>,
    private val prepareUseCaseLazy: Lazy<PayTemplatePrepareUseCase>,
    private val executeUseCaseLazy: Lazy<PayTemplateExecuteUseCase>,
    private val operationHistoryDataManagerLazy: Lazy<OperationHistoryDataManager>,
    private val operationLimitsRepository: OperationLimitsRepository,
    private val bankProductsDataManager: BankProductsDataManager
): BasePresenter<PayTemplateView>(), PayTemplatePresenter {

    private val logger = LoggerFactory.templatesLogger()

    /**
     * Holds the one active request. Every step unsubscribes it before assigning a new chain, and
     * onViewDestroy unsubscribes it, so a late result never reaches a screen that has moved on.
     */
    private var subscription: Subscription? = null

    /**
     * Set by prepareData when the requested source is missing. showEnterDataView shows it once as
     * a snackbar and then clears it.
     */
    private var pendingMessage: String? = null

    /**
     * Shared by every step: the template, source, amount, limits, product list and the prepare and
     * execute results all accumulate here.
     */
    internal var data = TemplatePaymentOperationData()
    /**
     * Stays NULL until onViewCreate. For a quick repeat it is later replaced by params built from
     * the loaded document, so the default source and amount come from that past operation.
     */
    private var params: PayTemplateOperationParams = PayTemplateOperationParams.NULL

    /**
     * Does not load anything immediately. It registers a resume handler, and each loader clears
     * that handler as soon as it starts, so the load runs once on the next resume and not on every
     * later resume.
     */
    override fun onViewCreate(view: PayTemplateView) {
        super.onViewCreate(view)

        data = TemplatePaymentOperationData()

        params = view.getScreenParams() ?: run {
            logger.w("Params are null, exit")
            exitView()
            return
        }

        val template = params.template
        val templateId = params.templateId
        val quickRepeatOperationId = params.quickRepeatOperationId
        // The branches set precedence: a quick-repeat operation id wins over a ready template,
        // which wins over a template id. If none is set, the view exits.
        if (quickRepeatOperationId != null) {
            setOnResumeHandler { loadQuickRepeatOperationDocument(quickRepeatOperationId) }
        } else if (template != null) {
            this.data.paymentData.template = template
            setOnResumeHandler { loadSourceProducts() }
        } else if (templateId != null) {
            setOnResumeHandler { loadTemplate(templateId) }
        } else {
            logger.w("template & templateId both are NULL, exit")
            exitView()
        }

        // The confirm menu item stays hidden until showEnterDataView shows it, so the user cannot
        // confirm before data is loaded.
        view.hideConfirmMenuItem()
    }

    override fun onViewDestroy(isChangingConfig: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(isChangingConfig)
    }

    override fun exitView() {
        getView()?.exit()
    }

    /**
     * Re-checks the balance only when the amount actually changed, which avoids repeated error
     * updates for the same value.
     */
    override fun onAmountEntered(amountValue: AmountValue) {
        if (amountValue != data.paymentData.amountValue) {
            data.paymentData.amountValue = amountValue
            checkRemains()
        }
    }

    /**
     * AmountValue and BankProductInfo are compared with !=, so equals decides whether a pick
     * counts as a change.
     */
    override fun onSourceSelected(source: BankProductInfo) {
        if (data.paymentData.source != source) {
            data.paymentData.source = source
            checkRemains()
        }
    }

    /**
     * Runs only when the source reports remains. Example: with remains 1000, an amount of 1500
     * shows the error, while 1000 passes null and clears it, because the comparison is strict. If
     * remains is null, an earlier error stays on screen.
     */
    private fun checkRemains() {
        data.paymentData.source?.remains?.let { sourceSum ->
            getView()?.showAmountError(
                if (data.paymentData.amountValue.amount > sourceSum) "Недостаточно средств на счёте-источнике" else null
            )
        }
    }

    /**
     * Shared close button for error screens; it leaves the screen instead of retrying.
     */
    private val closeAction = Action("Закрыть", action = { exitView() })

    /**
     * Turns the exception into text using the debug flag. When the error is a wrong confirmation
     * value, it adds an action that opens the confirmation settings.
     */
    internal fun onError(exception: Throwable, nextActionForClose: Action?, retry: Action? = null) {
        val errorMsg = ErrorsHelper.buildErrorDescription(exception, appProperties.IS_DEBUG)
        val actions = mutableListOf<Action>()
        if (exception.isWrongConfirmationValueError()) {
            actions.add(Action.showOperationConfirmationAction { getView()?.showOperationConfirmSettings() })
        }
        onError(errorMsg, nextActionForClose, retry, actions)
    }

    private fun onError(
        errorDesc: String, nextActionForClose: Action?, retry: Action? = null,
        additionalActions: List<Action> = emptyList()
    ) {
        // Clears the resume handler so a pending load cannot replace the error screen on resume.
        // Back runs the close action when one is given, otherwise it exits.
        setOnResumeHandler(null)
        setOnUpHandler { exitView() }
        setOnGoBackHandler(nextActionForClose?.action ?: { exitView() })
        getView()?.showError(errorDesc, nextActionForClose, retry, additionalActions)
    }

    /**
     * Also reached by back during prepare and by Retry after a failure. Cancelling the request
     * first keeps a late result from pulling the user away from the form.
     */
    internal fun showEnterDataView() {
        subscription?.unsubscribe()
        setOnResumeHandler(null)
        setOnUpHandler { exitView() }
        setOnGoBackHandler { exitView() }

        getView()?.showConfirmMenuItem()
        getView()?.showDataPanel()

        pendingMessage?.let {
            getView()?.showSnackbarMessage(it)
            pendingMessage = null
        }
    }

    /**
     * Quick-repeat entry point. It reads the operation document, and the loaded document then
     * drives the normal source-loading path.
     */
    private fun loadQuickRepeatOperationDocument(operationId: String) {
        setOnResumeHandler(null)
        setOnUpHandler { exitView() }
        setOnGoBackHandler { exitView() }

        subscription?.unsubscribe()
        getView()?.showProgress()
        subscription = operationHistoryDataManagerLazy.get().loadOperationDocument(operationId)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ document: OperationDocument ->
                onOperationDocumentLoaded(document)
            }, { error: Throwable ->
                logger.e(error, "Ошибка загрузки operationDocument")
                onError(error, closeAction)
            })
    }

    /**
     * Two checks must pass: the document must be a TemplatePayDocument, and its payment data must
     * be Template2PaymentData. Otherwise an error screen with only a close action is shown.
     */
    private fun onOperationDocumentLoaded(document: OperationDocument) {
        if (document !is TemplatePayDocument) {
            onError("Ошибка загрузки данных: неверный вид документа", closeAction)
            return
        }

        val paymentData = document.createPaymentData() as? Template2PaymentData ?: run {
            onError("Ошибка загрузки данных: неверный вид документа (2)", closeAction)
            return
        }

        data.paymentData.template = paymentData.template
        // Replaces the screen params, so prepareData later picks the source and amount of the
        // repeated operation.
        params = paymentData.createPayTemplateActivityParams()
        loadSourceProducts()
    }
    internal fun loadTemplate(templateId: String) {
        logger.d("... loadTemplate $templateId")
        setOnResumeHandler(null)
        setOnUpHandler { exitView() }
        setOnGoBackHandler { exitView() }

        subscription?.unsubscribe()
        getView()?.showProgress()
        // A Failure result offers Retry with the same id. An error thrown by the stream itself
        // exits the screen without a message.
        subscription = loadTemplateUseCaseLazy.get().invoke(templateId)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ result ->
                when (result) {
                    is RequestResult.Success -> onTemplateLoaded(result.data)
                    is RequestResult.Failure -> onError(result.error, closeAction, Action("Повторить", action = { loadTemplate(templateId) }))
                }
            }, { error: Throwable ->
                logger.e(error)
                exitView()
            })
    }

    /**
     * A null template means the server did not find it. The not-found view is shown and loading
     * stops there.
     */
    internal fun onTemplateLoaded(template: TemplateThrough?) {
        if (template == null) {
            getView()?.showTemplateNotFound()
        } else {
            data.paymentData.template = template
            loadSourceProducts()
        }
    }

    internal fun loadSourceProducts() {
        logger.d("... loadSourceProducts")

        setOnResumeHandler(null)
        setOnUpHandler { exitView() }
        setOnGoBackHandler { exitView() }

        subscription?.unsubscribe()
        getView()?.showProgress()
        // The result is delivered at least 300 ms after the use case emits, because delay is
        // applied before the main-thread observer.
        subscription = loadSourcesUseCase.execute()
            .delay(300, TimeUnit.MILLISECONDS)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ result: RequestResult<List<BankProductInfo>> ->
                when (result) {
                    is RequestResult.Success -> {
                        data.sourceBankProducts = result.data
                        // An empty list stops the chain here. prepareData depends on this, since
                        // its fallback reads index 0.
                        if (data.sourceBankProducts.isEmpty()) {
                            getView()?.showEmptyBankProducts()
                        } else {
                            loadOperationLimits()
                        }
                    }

                    is RequestResult.Failure -> onError(result.error, closeAction, Action("Повторить", action = { loadSourceProducts() }))
                }
            }, { error: Throwable ->
                logger.e(error)
                exitView()
            })
    }

    /**
     * Reached only from loadSourceProducts, which has already cleared the resume handler. There is
     * no subscribeOn, so the request runs on the calling thread and only delivery moves to the
     * main thread.
     */
    internal fun loadOperationLimits() {
        logger.d("... loadOperationLimits")

        setOnUpHandler { exitView() }
        setOnGoBackHandler { exitView() }

        getView()?.showProgress()
        subscription?.unsubscribe()
        // Limits are loaded for the "TemplatePayment" operation type in the payment currency, and
        // raw info is converted through OperationLimitsCalc with a null second argument.
        subscription = operationLimitsRepository
            .loadOperationLimits("TemplatePayment", data.paymentData.currency)
            .map { info -> OperationLimitsCalc.calcLimits(info, null) }
            .observeOn(mainThread())
            .subscribe({ limits: OperationLimitsData ->
                data.paymentData.operationLimitsData = limits
                prepareData()
            }, { error: Throwable ->
                logger.e(error)
                // A limits failure does not stop the payment: the limits are set to NULL and the
                // form is still filled.
                data.paymentData.operationLimitsData = OperationLimitsData.NULL
                prepareData()
            })
    }

    private fun prepareData() {

        // Source choice order: the id from params, then the template's own id, then the first
        // product. Example: params give "A", the products are "B" and "C", so "B" becomes the
        // source and a pending message is queued.
        val defaultSourceIdBlank: String = params.defaultSourceIdBlank ?: data.paymentData.template.idBlank
        data.paymentData.source = data.sourceBankProducts.find { source ->
            source.idBlank == defaultSourceIdBlank
        } ?: run {
            pendingMessage = "Не найден указанный источник оплаты"
            data.sourceBankProducts[0]
        }

        // The amount comes only from params, such as a quick repeat. Otherwise the default value
        // is used.
        data.paymentData.amountValue = params.amountValue ?: AmountValue.DEFAULT

        showLoadedData()
    }

    private fun showLoadedData() {
        getView()?.showBankProducts(data.sourceBankProducts, data.paymentData.source)

        // The category icon is looked up only when the template has no icon of its own; otherwise
        // null is passed.
        val categoryIcon =
            if (data.paymentData.template.isIconSpecified) null
            else OperationInfoRegistry.getOperationCategoryIconInfo(data.paymentData.template.categoryId)
        getView()?.showTemplate(data.paymentData.template, categoryIcon)

        getView()?.showAmountValue(data.paymentData.amountValue)

        getView()?.showLimits(data.paymentData.operationLimitsData)

        showEnterDataView()
    }

    override fun buildOperationInfoListForShare(): List<DetailItem> {
        return buildOperationInfoList(true)
    }

    /**
     * Requires a selected source whose account number is non-null, because both use !!. The
     * execute date comes from executeResult, so withExecuteDate is true only after execution. The
     * confirmation preview passes false.
     */
    private fun buildOperationInfoList(withExecuteDate: Boolean): List<DetailItem> {
        val list = mutableListOf<DetailItem>()
        val source = data.paymentData.source!!
        val amount = data.paymentData.amount
        val currency = data.paymentData.currency

        val template = data.paymentData.template

        if (withExecuteDate) {
            list.add("Дата и время совершения перевода",
                DateUtils.formatDateTimeSimple(data.executeResult.createdAt))
        }

        list.add("Название шаблона", template.title)
        list.add("Тип операции", template.category)

        list.add("Со счета", "${source.productName}\n${source.accountNumber!!}")
        list.add("Номер карты", source.maskedCardNumber, source.ist(BankProductType.CARD))
        list.add("Сумма перевода", CurrencyAndNumbers.formatCurrencyAmountBold(amount, currency))
        return list
    }

    /**
     * Validation errors are shown on the form, and no request is sent until validation passes.
     */
    override fun onConfirmed() {
        data.paymentData.validate().let { validationResult ->
            if (validationResult.hasErrors()) {
                getView()?.showValidationErrors(validationResult)
            } else {
                prepare()
            }
        }
    }

    /**
     * Resets both results so that no stale execute result from an earlier attempt can appear. Back
     * returns to the form and cancels this request there.
     */
    private fun prepare() {
        subscription?.unsubscribe()

        getView()?.showProgress()
        getView()?.hideConfirmMenuItem()

        setOnGoBackHandler { showEnterDataView() }
        setOnUpHandler { exitView() }

        data.prepareResult = BankOperationResult.NULL
        data.executeResult = BankOperationResult.NULL

        subscription = prepareUseCaseLazy.get().execute(data.createPrepareParams())
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ result ->
                when (result) {
                    is RequestResult.Success -> {
                        data.prepareResult = result.data

                        // EXECUTED means the server finished the payment at prepare time. The
                        // prepare result is then used as the execute result and confirmation is
                        // skipped.
                        when (result.data.confirmType) {
                            ConfirmationOperationType.EXECUTED -> {
                                // То есть, уже всё выполнено
                                data.executeResult = result.data
                                invalidateBankProducts()
                                showSuccess()
                            }
                            else -> confirm2(result.data)
                        }
                    }
                    is RequestResult.Failure -> onError(result.error, closeAction, Action("Повторить", action = { showEnterDataView() }))
                }
            }, { error: Throwable ->
                logger.e(error)
                onError(error, closeAction)
            })
    }

    /**
     * Passes the view the prepare result, the session login and a preview list without a date. The
     * view reports back through the two listeners: a confirmed result leads to execute, and code
     * requests lead to an OTP request or a fresh prepare.
     */
    internal fun confirm2(prepareResult: BankOperationResult) {
        logger.d("confirm2")

        setOnGoBackHandler { showEnterDataView() }
        setOnUpHandler { exitView() }

        val confirmParams = ConfirmOperationParams(
            "Оплата по шаблону", "Оплатить",
            sessionManager.sessionLogin(), buildOperationInfoList(false)
        )

        val confirmListener: ConfirmOperationResultListener = object :
            ConfirmOperationResultListener {

            override fun onConfirmed(confirmResult: ConfirmOperationResult) {
                execute(confirmResult)
            }
        }
        val codeRequestListener: ConfirmCodeRequestListener = object :
            ConfirmCodeRequestListener {
            override fun onConfirmationCodeRequested(
                confirmationType: ConfirmationOperationType,
                operationType: String,
                transactionId: String
            ) {
                requestOtpConfirmationCode(operationType, transactionId)
            }

            override fun onNewConfirmationCodeRequested(
                confirmationType: ConfirmationOperationType,
                operationType: String,
                transactionId: String
            ) {
                // For IBOTP a new code requires a new prepare, which restarts the whole prepare
                // and confirm cycle. Other types ask for a code again for the same transaction.
                when (confirmationType) {
                    // Для IBOTP операция подготавливается заново
                    ConfirmationOperationType.IBOTP -> {
                        prepare()
                    }
                    else -> requestOtpConfirmationCode(operationType, transactionId)
                }
            }
        }

        getView()?.confirm(prepareResult, confirmParams, confirmListener, codeRequestListener)
    }

    /**
     * Replaces the active subscription. Success is ignored, because the code arrives outside the
     * app; only a failure is shown, and the confirmation dialog stays open.
     */
    private fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
        subscription?.unsubscribe()
        subscription = sessionManager.requestOperationConfirmationCode(operationType, transactionId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe( {},
                        { error: Throwable ->
                            logger.e(error)
                            getView()?.showRequestConfirmationCodeError()
                        })
    }

    /**
     * While execution runs, back and up only show a toast, so the user cannot leave with the
     * payment's outcome unknown.
     */
    private fun execute(confirmResult: ConfirmOperationResult) {
        subscription?.unsubscribe()

        setOnGoBackHandler { getView()?.showToast(exitDisabledMessageValue) }
        setOnUpHandler { getView()?.showToast(exitDisabledMessageValue) }

        getView()?.showProgress()

        // APIN and OTP values from the confirmation are passed together into the execute params.
        subscription = executeUseCaseLazy.get().execute(data.createExecuteParams(confirmResult.getAPINValue(), confirmResult.getOTPValue()))
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ result ->
                when (result) {
                    is RequestResult.Success -> {
                        data.executeResult = result.data
                        invalidateBankProducts()
                        showSuccess()
                    }
                    is RequestResult.Failure -> {
                        // Restores normal navigation after a failure. Retry returns to the form
                        // rather than re-executing, so a new execution needs a new prepare.
                        setOnGoBackHandler { showEnterDataView() }
                        setOnUpHandler { exitView() }
                        onError(result.error, closeAction,
                            Action("Повторить", action = { showEnterDataView() }))
                    }
                }
            }, { error: Throwable ->
                logger.e(error)
                // An error thrown by the stream closes the screen directly, without an error view.
                exitView()
            })
    }

    /**
     * Both back and up close with RESULT_OK, so the caller can tell that a payment was made.
     */
    internal fun showSuccess() {

        setOnGoBackHandler { getView()?.exit(Activity.RESULT_OK) }
        setOnUpHandler { getView()?.exit(Activity.RESULT_OK) }

        getView()?.showSuccess(buildOperationInfoList(true))
    }

    /**
     * Called after every successful payment so that cached product balances are reloaded on next
     * use.
     */
    internal fun invalidateBankProducts() {
        bankProductsDataManager.invalidateData()
    }
}
