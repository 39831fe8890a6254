/*
 * Drives the screen that sets up a recurring or scheduled payment. The user's choices are kept in
 * one mutable RecurringPaymentData, and each change is pushed back to the view. The steps run in a
 * fixed order: onViewCreate fills the data from the screen params, user callbacks edit dates,
 * period kind, name and agreement, and onConfirmed validates. A prepare request then either
 * finishes at once or passes the operation to the view for confirmation, and the confirmation
 * listener starts the execute request. One subscription field holds the request in flight and is
 * cancelled before each new request and when the view is destroyed, while the back and up handlers
 * are swapped at each stage to control what leaving the screen does.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring

import android.app.Activity
import android.content.Context

import java.util.Date
import java.util.concurrent.TimeUnit

import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.LocalDatesRange
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.NullPeriodHintProvider
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.PeriodHintProvider
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentType
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.usecases.create.CreateRecurringPaymentPrepareParams
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CreateIBRecurringOperation
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.model.CreateRecurringPaymentActivityParams

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * The use case does prepare and execute, sessionManager gives the login shown on confirmation and
 * sends OTP requests, and invalidatePaymentsMenuData refreshes the personal payments menu after a
 * successful execute.
 */
class CreateRecurringPaymentPresenterImpl(
        private val context: Context,
        internal val appProperties: AppProperties,
        private val sessionManager: SessionManager,
        private val createIBRecurringOperationUseCase: CreateIBRecurringOperation,
        private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData
) : BasePresenter<CreateRecurringPaymentView>(),
        CreateRecurringPaymentPresenter {

    /**
     * Holds only the latest request; every method that starts a request unsubscribes this first,
     * so a stale result cannot reach the view after a newer step has begun.
     */
    private var subscription: Subscription? = null
    /**
     * Starts as the shared NULL placeholder and is replaced in onViewCreate only when the payment
     * type maps to a real period kind.
     */
    private var data = RecurringPaymentData.NULL
    /**
     * Replaced whenever the period kind changes; the hint it gives depends on the current start
     * date, so the hint is recomputed after both kind and start date changes.
     */
    private var periodHintProvider: PeriodHintProvider = NullPeriodHintProvider()
    /**
     * Shared by both error screens as the action that closes the screen.
     */
    internal val closeAction = Action("Закрыть", action = { exitView() })
    private val logger = LoggerFactory.recurringOperationsLogger()

    override fun onViewCreate(view: CreateRecurringPaymentView) {
        super.onViewCreate(view)
        val params = view.getScreenParams()
        if (params != null) {
            // Picks the default period for the type: RECURRING starts as DAILY, SCHEDULED as ONCE,
            // and NULL means the params cannot be used, so the screen closes.
            val periodKind = when (params.paymentType) {
                RecurringPaymentType.RECURRING -> RecurringPaymentPeriodKind.DAILY
                RecurringPaymentType.SCHEDULED -> RecurringPaymentPeriodKind.ONCE
                RecurringPaymentType.NULL -> RecurringPaymentPeriodKind.NULL
            }
            if (periodKind != RecurringPaymentPeriodKind.NULL) {
                data = RecurringPaymentData(
                        params = params,
                        startDate = null,
                        endDate = null,
                        kind = periodKind,
                        name = ""
                )
                view.showTitle(params.paymentType.title())
                view.initView(periodKind)
                // Both dates start as null, so the view opens with empty date fields until the
                // user picks them.
                view.showStartDate(data.startDate)
                view.showEndDate(data.endDate)
                view.showPeriodHint(data.name)
                // The provider must be set before updatePeriodHint, which replaces the hint shown
                // just above with one computed for the still-null start date.
                periodHintProvider = PeriodHintProvider.getProviderFor(data.kind)
                updatePeriodHint()
            }
            else {
                Timber.d("... periodKind is NULL, exit")
                exitView()
            }
        }
        else {
            Timber.d("... params is null, exit")
            exitView()
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancels any request in flight before the base cleanup, so no result is delivered to a
        // destroyed view.
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onConfirmed() {
        // Validation must pass before prepare, because prepare dereferences startDate with !! and
        // validate reports a missing start date as an error.
        val validationResult = data.validate()
        if (validationResult.hasErrors()) {
            view?.showValidationErrors(validationResult)
        }
        else {
            prepare()
        }
    }

    override fun onPeriodKindChanged(periodKind: RecurringPaymentPeriodKind) {
        // Repeated selections of the same kind are ignored, so the provider and hint are rebuilt
        // only on a real change.
        if (data.kind != periodKind) {
            data.kind = periodKind
            periodHintProvider = PeriodHintProvider.getProviderFor(periodKind)
            updatePeriodHint()
        }
    }

    override fun onStartDateChanged(date: LocalDate) {
        // The view is refreshed even when the date is unchanged; the data, hint and end date are
        // updated only when it differs.
        view?.showStartDate(date)
        if (data.startDate != date) {
            data.startDate = date
            updatePeriodHint()
            // an end date outside the allowed range is reset to the new start date
            val dateRange = getValidDatesRange(date)
            var endDate = data.endDate
            // With start S the range runs from S to S plus 365 days, inclusive. An end date 400
            // days after S, or one day before S, is replaced by S; one 200 days after S is kept,
            // and a null end date stays null.
            if (endDate != null && (endDate.isBefore(dateRange.startDate) || endDate.isAfter(dateRange.endDate))) {
                endDate = date
                data.endDate = endDate
            }
            // The end date is shown again even when it was not reset, so the view matches the data
            // after every start change.
            view?.showEndDate(endDate)
        }
    }

    override fun onEndDateChanged(date: LocalDate) {
        view?.showEndDate(date)
        // End dates set here are stored as given, without the range check that onStartDateChanged
        // applies.
        data.endDate = date
    }

    override fun onNameChanged(name: String) {
        data.name = name
    }

    override fun onAgreement(isCechked: Boolean) {
        data.isAgreementConfirmed = isCechked
    }

    override fun getStartDate(): LocalDate? {
        return data.startDate
    }

    override fun getEndDate(): LocalDate? {
        return data.endDate
    }

    /**
     * Uses the stored start date, so before one is picked the range starts at today.
     */
    override fun getValidDatesRange() =
            getValidDatesRange(data.startDate)

    /**
     * Runs from the given date, or from today when it is null, to 365 days later. For example, a
     * start on the first day of a non-leap year gives an end on the first day of the next year.
     */
    fun getValidDatesRange(date: LocalDate?): LocalDatesRange {
        val startDate = date ?: LocalDate()
        val endDate = startDate.plusDays(365)
        return LocalDatesRange(startDate = startDate, endDate = endDate)
    }

    private fun updatePeriodHint() {
        // Stores the hint in data as well as showing it, because buildOperationInfo later reads
        // data.periodHint for non-scheduled payments.
        data.periodHint = periodHintProvider.getPeriodHint(data.startDate)
        view?.showPeriodHint(data.periodHint)
    }

    /**
     * Returns to the editing panel: all three handlers are cleared and any pending request is
     * cancelled, so its result cannot replace the panel.
     */
    internal fun showDataPanel() {
        setOnResumeHandler(null)
        setOnGoBackHandler(null)
        setOnUpHandler(null)
        subscription?.unsubscribe()
        view?.showDataPanel()
    }

    private fun prepare() {
            doPrepareIBOperationCreate()
    }

    private fun doPrepareIBOperationCreate() {
        logger.d("    private fun doPrepareIBOperationCreate() {\n")
        view?.showProgress()
        setOnUpHandler(null)
        setOnResumeHandler(null)
        // While prepare runs, going back cancels it through showDataPanel and reopens the form.
        setOnGoBackHandler { showDataPanel() }
        subscription?.unsubscribe()
        // startDate is non-null here because validation passed in onConfirmed; endDate may stay
        // null for scheduled payments. The source document, its id and the template id come from
        // the screen params.
        val params = CreateRecurringPaymentPrepareParams(
                title = data.name,
                startDate = data.startDate!!,
                endDate = data.endDate,
                period = data.kind,
                document = data.params.operationDocumentJson,
                documentId = data.params.fromOperationDocumentId,
                templateId = data.params.fromTemplateId
        )
        // Runs on the io scheduler, waits 250 ms before delivering, then handles the result on the
        // main thread.
        subscription = createIBRecurringOperationUseCase.prepare(params)
                .subscribeOn(Schedulers.io())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ operation ->
                    when (operation.confirmType) {
                        // An operation that prepare already executed needs no confirmation and
                        // goes straight to success; any other confirm type goes to the
                        // confirmation step.
                        ConfirmationOperationType.EXECUTED -> {
                            showSuccess(operation)
                        }
                        else -> {
                            confirmOperation(operation)
                        }
                    }
                }, { error ->
                    Timber.e(error)
                    // After a failure, back returns to the form; the repeat action reopens the
                    // data panel in the view.
                    setOnGoBackHandler { showDataPanel() }
                    val repeatAction = Action("Повторить") { view?.showDataPanel() }
                    val message = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                    view?.showError(message, closeAction, repeatAction)
                })
    }

    private fun confirmOperation(operation: BankOperation) {
        setOnResumeHandler(null)
        setOnUpHandler(null)
        setOnGoBackHandler { showDataPanel() }
        // The title comes from the payment type, the session login is shown, and the details are
        // built with isExecuted false, so there is no timestamp row.
        val params = ConfirmOperationParams(
                data.params.paymentType.title(),
                "Запланировать",
                sessionManager.sessionLogin(),
                buildOperationInfo(false, operation)
        )
        val confirmCodeRequestListener = object : ConfirmCodeRequestListener {
            override fun onNewConfirmationCodeRequested(
                    confirmationType: ConfirmationOperationType,
                    operationType: String,
                    transactionId: String
            ) {
                when (confirmationType) {
                    // For IBOTP a new code means running the whole prepare request again; other
                    // types ask for a fresh OTP for the same transaction.
                    ConfirmationOperationType.IBOTP -> {
                        prepare()
                    }
                    else -> {
                        requestOtpConfirmationCode(operationType, transactionId)
                    }
                }
            }

            override fun onConfirmationCodeRequested(
                    confirmationType: ConfirmationOperationType,
                    operationType: String,
                    transactionId: String
            ) {
                // Only OTP sends a code on the first request; other types are ignored here.
                if (confirmationType == ConfirmationOperationType.OTP) {
                    requestOtpConfirmationCode(operationType, transactionId)
                }
            }
        }
        val confirmOperationResultListener = object : ConfirmOperationResultListener {
            override fun onConfirmed(result: ConfirmOperationResult) {
                execute(result)
            }
        }
        view?.confirmOperation(
                operation.toBankOperationResult(),
                params,
                confirmOperationResultListener,
                confirmCodeRequestListener
        )
    }

    private fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
        // Cancels whatever request was pending and replaces it; the success callback is empty, and
        // only failures are shown in the view.
        subscription?.unsubscribe()
        subscription = sessionManager.requestOperationConfirmationCode(operationType, transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, { t ->
                    logger.e(t)
                    view?.showRequestConfirmationCodeError()
                })
    }

    private fun execute(result: ConfirmOperationResult) {
        doExecuteIBRecurringOperationCreate(result)
    }

    private fun doExecuteIBRecurringOperationCreate(confirmOperationResult: ConfirmOperationResult) {
        logger.d("doExecuteIBRecurringOperationCreate")
        view?.showProgress()
        subscription?.unsubscribe()
        // While execution runs, up and back only show a toast, so the user cannot leave in the
        // middle of the operation.
        setOnUpHandler { view?.showToast("Пожалуйста дождитесь окончания выполнения операции") }
        setOnGoBackHandler { view?.showToast("Пожалуйста дождитесь окончания выполнения операции") }
        subscription = createIBRecurringOperationUseCase.execute(confirmOperationResult)
                .subscribeOn(Schedulers.io())
                .delay(300, TimeUnit.MILLISECONDS)
                .doOnSuccess {
                    // Starts a separate refresh of the personal payments menu, only on success,
                    // using RxJava 2 schedulers unlike the RxJava 1 chain around it; it is
                    // subscribed without callbacks.
                    invalidatePaymentsMenuData.invoke(MenuDataCategory.PERSONAL)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // Runs on the main thread for success and error alike, removing the toast-only
                    // handlers before the outcome is shown.
                    setOnUpHandler(null)
                    setOnGoBackHandler(null)
                }
                .subscribe({ result ->
                    showSuccess(result)
                }, { t ->
                    val message = ErrorsHelper.buildErrorDescription(t, appProperties.IS_DEBUG)
                    val repeatAction = Action("Повторить") { view?.showDataPanel() }
                    setOnGoBackHandler { showDataPanel() }
                    setOnUpHandler { exitView() }
                    val actions = ArrayList<Action>()
                    // A wrong confirmation value adds an extra action that opens the operation
                    // confirmation settings.
                    if (isWrongConfirmationValueError(t)) {
                        actions.add(Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })
                    }
                    view?.showError(message, closeAction, repeatAction, actions)
                })
    }

    private fun showSuccess(operation: BankOperation) {
        logger.d("showSuccess")
        // After success, both back and up close the screen with RESULT_OK.
        setOnGoBackHandler { view?.exit(Activity.RESULT_OK) }
        setOnUpHandler { view?.exit(Activity.RESULT_OK) }
        view?.showSuccess(buildOperationInfo(true, operation))
    }

    private fun buildOperationInfo(
            isExecuted: Boolean,
            operation: BankOperation
    ): List<DetailItem> {
        val fields = ArrayList<DetailItem>()
        if (isExecuted) {
            // Only the executed summary gets a timestamp, taken at build time rather than from the
            // operation.
            fields.add("Дата и время", DateUtils.formatDateTimeSimple(Date()))
        }
        fields.add("Наименование перевода", data.name)
        when (data.params.paymentType) {
            RecurringPaymentType.SCHEDULED -> {
                // Scheduled payments show a single date; a missing start date falls back to today.
                val date = (data.startDate ?: LocalDate()).let { DateUtils.simpleJodaFormatter.print(it) }
                fields.add("Запланированная дата выполнения", date)
            }
            else -> {
                // Every other type shows a from–till range plus the period hint; a missing date
                // falls back to today.
                val fromDate = (data.startDate ?: LocalDate()).let { DateUtils.simpleJodaFormatter.print(it) }
                val tillDate = (data.endDate ?: LocalDate()).let { DateUtils.simpleJodaFormatter.print(it) }
                fields.add("Дата начала и окончания операции", "С $fromDate по $tillDate")
                fields.add("Периодичность выполнения операции", data.periodHint)
            }
        }
        // Set by the amount-and-fee builder; a later disclaimer item adds its row only when this
        // is true, so the amount item must come before it in detailItems.
        var feeDisclaimerSkipped = false
        data.params.detailItems
                .map { it.toDetailItem() }
                .forEach {
                    // An item tagged amount&fee becomes amount and fee rows built from the
                    // screen's amount and the operation's fee. An item tagged
                    // amount&fee_disclaimer becomes a disclaimer row or nothing, and every other
                    // item is copied unchanged.
                    if (it.tag == "amount&fee") {
                        feeDisclaimerSkipped = AmountAndFeeDetailItemBuilder.addAmountAndFee(
                                fields,
                                "Сумма перевода",
                                data.params.amountValue.amount,
                                data.params.amountValue.currency,
                                "Плата за перевод",
                                operation.feeValue)
                    }
                    else if (it.tag == "amount&fee_disclaimer") {
                        if (feeDisclaimerSkipped) {
                            val imageColor = ImageParams.getAccentInfoMark24(context)
                            fields.add(DetailItem("", context.getString(R.string.fee_operation_disclaimer),
                                    leftImageParams = imageColor, valueStyle = 2131952098))
                        }
                    }
                    else {
                        fields.add(it)
                    }
                }
        return fields
    }

    /**
     * Mutable form state: params stay fixed for the screen, while the other fields change with
     * user input.
     */
    private data class RecurringPaymentData(
            val params: CreateRecurringPaymentActivityParams,
            var startDate: LocalDate?,
            var endDate: LocalDate?,
            var kind: RecurringPaymentPeriodKind,
            var name: String
    ) {

        /**
         * Computed by the period hint provider, not entered by the user.
         */
        var periodHint: String? = null
        var isAgreementConfirmed = false

        /**
         * Collects every missing field instead of stopping at the first, so all errors are shown
         * together. For example, a recurring payment with no dates, an empty name and no agreement
         * gives four errors.
         */
        fun validate(): ValidationResult {
            return ValidationResult().apply {
                if (startDate == null) {
                    // A missing start date with a type other than RECURRING or SCHEDULED throws
                    // instead of adding an error.
                    val message = when (params.paymentType) {
                        RecurringPaymentType.RECURRING -> "Укажите дату начала периода"
                        RecurringPaymentType.SCHEDULED -> "Укажите дату перевода"
                        else -> throw IllegalStateException("Unknown paymentType value: ${params.paymentType}")
                    }
                    addError(message)
                }
                // Only recurring payments require an end date.
                if (params.paymentType == RecurringPaymentType.RECURRING && endDate == null) {
                    addError("Укажите дату конца периода")
                }
                if (name.isEmpty()) {
                    // This error is tied to the NAME key, unlike the others, which carry only a
                    // message.
                    addError("Укажите значение", "NAME")
                }
                if (isAgreementConfirmed == false) {
                    addError("Необходимо подтвердить согласие с Правилами")
                }
            }
        }

        companion object {
            /**
             * Placeholder used until onViewCreate replaces data; its kind is DAILY, and its dates
             * and name are empty.
             */
            val NULL = RecurringPaymentData(
                    params = CreateRecurringPaymentActivityParams.NULL,
                    startDate = null,
                    endDate = null,
                    kind = RecurringPaymentPeriodKind.DAILY,
                    name = ""
            )
        }
    }
}
