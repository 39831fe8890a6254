/*
 * Takes the user through paying one housing-utility accrual as a chain of state methods: load
 * source products and limits, show the entry view, prepare, confirm, execute, and show the result.
 * All steps read and change one mutable paymentData object. The current pipeline is kept in a
 * single subscription field that each state replaces. A separate fee pipeline reacts to each
 * paymentData pushed through paymentDataSubject. init must run first: it builds paymentData and
 * starts the fee pipeline before the first state emits anything. Each state sets its own up and
 * back handlers, so where the user can go back depends on which state last ran.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.usecase

import android.content.Context

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.R
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.ClearAccrualsCounter
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualParcelableInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.ClearAccruals
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.model.ViewState
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.repository.GisZkhPayRepository
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.usecase.model.GisZkhPaymentData
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountKind
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.usecase.BaseUseCase
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.fee.FeeSubscription
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState

import rx.Completable
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * Implements the Input side of the contract and sends every screen change and error to the output
 * handed to init. Context is used only for dip sizes, string resources and the accent icon.
 */
class GisZkhPayUseCase(
    private val repository: GisZkhPayRepository,
    private val sessionManager: SessionManager,
    private val bankProductsDataManager: BankProductsDataManager,
    private val operationHistoryDataManager: OperationHistoryDataManager,
    private val operationLimitsRepository: OperationLimitsRepository,
    internal val appProperties: AppProperties,
    private val clearAccrualsCounter: ClearAccrualsCounter,
    private val clearAccruals: ClearAccruals,
    private val context: Context
) : BaseUseCase<GisZkhPayUseCaseContract.Output>(), GisZkhPayUseCaseContract.Input {
    /**
     * Holds the pipeline of the state now running (load, prepare, OTP request or execute); destroy
     * cancels it, and state_05 and the OTP request cancel the previous one before going on.
     */
    private var subscription: Subscription? = null
    /**
     * Lives from init to destroy, separate from the state pipeline, so fee requests keep working
     * while the user changes the source.
     */
    private var feeSubscription: Subscription? = null
    /**
     * A placeholder until init replaces it. Later it is changed in place: source, fee, amount and
     * limits are set on this same object rather than on a copy.
     */
    private var paymentData: GisZkhPaymentData = GisZkhPaymentData.NULL
    /**
     * A PublishSubject delivers only what is emitted after subscribing, so the fee subscription
     * has to exist before the first onNext in state_01.
     */
    private val paymentDataSubject = PublishSubject.create<GisZkhPaymentData>()
    private var sourceBankProducts: List<BankProductInfo> = listOf()
    internal val logger = LoggerFactory.accrualsLogger()
    /**
     * Kept after a successful prepare so that a wrong confirmation code can reopen confirmation
     * for the same prepared operation without preparing again.
     */
    internal var prepareResult: BankOperationResult = BankOperationResult.NULL
    private var executeResult: BankOperationResult = BankOperationResult.NULL

    /**
     * Only cards and accounts whose account kind is GIRO_KONTO are offered as the payment source.
     */
    private val sourceProductsFilter = BankProductFilter(
        productTypes = listOf(BankProductType.CARD, BankProductType.ACCOUNT),
        accountTypes = listOf(AccountKind.GIRO_KONTO)
    )

    override fun init(
        useCaseOutput: GisZkhPayUseCaseContract.Output,
        accrualInfo: GisZkhAccrualParcelableInfo
    ) {
        // The base init runs first because initFeeSubscription passes getUseCaseOutput() to
        // FeeSubscription.
        super.init(useCaseOutput)
        this.paymentData = GisZkhPaymentData(accrualInfo)
        initFeeSubscription()
        state_00_prepareData()
    }

    override fun destroy() {
        subscription?.unsubscribe()
        feeSubscription?.unsubscribe()
    }

    override fun onSourceSelected(bankProductInfo: BankProductInfo) {
        logger.d("onSourceSelected $bankProductInfo")
        // Picking the source already chosen does nothing, so no new fee request is made. On a real
        // change the old fee is cleared, the balance is checked against the amount alone, and
        // onNext starts a fee request for the new source.
        if (paymentData.source != bankProductInfo) {
            paymentData.source = bankProductInfo
            paymentData.fee = FeeValue.NULL
            checkRemains()
            paymentDataSubject.onNext(paymentData)
        }
    }

    override fun onConfirmed() {
        // Invalid data keeps the user on the entry view with the validation message; only valid
        // data goes on to prepare.
        val validationResult = paymentData.validate()
        if (validationResult.isValid) {
            state_10_prepare()
        } else {
            getUseCaseOutput().showValidationError(validationResult)
        }
    }

    private fun checkRemains() {
        // A missing source counts as a zero balance and a missing fee as zero. Example: remains
        // 10000, amount 9500, fee 600 gives 10100, which exceeds 10000, so the error is shown;
        // with no fee yet the total is 9500 and the error is hidden.
        val sourceBalance = paymentData.source?.remains ?: 0L
        val paymentAmount = paymentData.amount + (paymentData.fee.feeAmount ?: 0L)
        if (sourceBalance < paymentAmount) {
            getUseCaseOutput().showSourceRemainsError()
        } else {
            getUseCaseOutput().hideSourceRemainsError()
        }
    }

    private fun initFeeSubscription() {
        this.feeSubscription = FeeSubscription.create<GisZkhPaymentData>(
            paymentDataSubject,
            getUseCaseOutput(),
            object : FeeSubscription.FeeObservableFactory<GisZkhPaymentData> {
                // A getter on the live field, so FeeSubscription always reads the current
                // paymentData, not the object present when the factory was made.
                override val paymentData: GisZkhPaymentData get() = this@GisZkhPayUseCase.paymentData
                override fun createFeeObservable(paymentData: GisZkhPaymentData): Observable<FeeValue> {
                    return repository.getFee(paymentData)
                }

                // Runs the balance check again against whatever fee paymentData holds once the fee
                // step reports ready.
                override fun onFeeReady(paymentData: BasePaymentData) {
                    checkRemains()
                }
            }
        )
    }

    /**
     * Builds the detail rows for the confirmation screen (isProcessedState false) and for the
     * success and share views (true). requireNotNull throws if no source is set;
     * prepareBankProducts sets one before any of these screens can appear.
     */
    private fun buildOperationInfo(
        result: BankOperationResult,
        isProcessedState: Boolean
    ): List<DetailItem> {
        val contractorInfo = paymentData.accrualInfo.contractorInfo
        val accrual = paymentData.accrualInfo.accrual
        val sourceBankProductInfo = requireNotNull(paymentData.source)

        val items = arrayListOf<DetailItem>()

        // The creation time row is given isProcessedState, so the same builder serves both the
        // unprocessed confirmation and the processed result.
        items.add("Дата и время совершения перевода", DateUtils.formatDateTimeSimple(result.createdAt), isProcessedState)

        items.add(
            DetailItem(
                title = "Наименование получателя",
                value = accrual.name,
                leftImageParams = ImageParams(
                    width = context.dip(40),
                    height = context.dip(40),
                    serverIconName = contractorInfo.logo ?: contractorInfo.groupIcon,
                    serverIconPlaceHolderImageId = getUseCaseOutput().defaultGisZkhContractorId
                )
            )
        )

        items.addNotEmpty("Единый лицевой счёт", accrual.documentNumber)
        items.addNotEmpty("Период оплаты", accrual.formattedPeriod)
        items.addNotEmpty("ИНН", accrual.inn)
        items.addNotEmpty("Адрес", accrual.address)
        // Product name and account number are joined with a newline into one value, tagged
        // "copyValue".
        items.addNotEmpty(
            "Со счета",
            "${sourceBankProductInfo.productName}\n${sourceBankProductInfo.accountNumber}",
            tag = "copyValue"
        )
        items.addNotEmpty("Номер карты", sourceBankProductInfo.maskedCardNumber)

        // addAmountAndFee appends the amount and fee rows and returns whether the longer tariff
        // hint belongs below them; the short hint after it is always added.
        val showFeeHint = AmountAndFeeDetailItemBuilder.addAmountAndFee(
            data = items,
            amountTitle = "Сумма перевода",
            paymentData = paymentData,
            feeTitle = "Плата за перевод",
            fee = result.feeValue,
        )

        val accentInfoMark24 = ImageParams.getAccentInfoMark24(context)

        items.addIf(
            DetailItem(
                title = "",
                value = context.getString(R.string.common_fee_tariff_hint),
                leftImageParams = accentInfoMark24,
                valueStyle = R.style.Body1Gray
            ), showFeeHint
        )

        items.add(
            DetailItem(
                title = "",
                value = context.getString(R.string.common_fee_tariff_hint_short),
                leftImageParams = accentInfoMark24,
                valueStyle = R.style.Body1Gray
            )
        )

        return items
    }

    /**
     * The first state and the target of its own retry. The amount comes from the accrual, not from
     * user input. Products load first and limits after them through andThen. Only a product
     * failure reaches the error branch, because loadLimits swallows its own errors.
     */
    internal fun state_00_prepareData() {
        logger.d("state_00_prepareData")
        setOnUpHandler(getOnBackUpDefaultHandler())
        setOnBackHandler(getOnBackUpDefaultHandler())
        getUseCaseOutput().showProgress()
        paymentData.amountValue = paymentData.accrualInfo.accrual.amountValue
        subscription = prepareBankProducts()
            .andThen(this.loadLimits())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state_01_prepareInitialViewState() },
                {
                    logger.e(it)
                    getUseCaseOutput().showError(
                        ErrorData(
                            message = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG),
                            secondaryAction = getExitCanceledAction(),
                            defaultAction = Action.retryAction { state_00_prepareData() },
                        )
                    )
                })
    }

    /**
     * Throwing inside doOnSuccess turns an empty product list into an error of the Completable, so
     * state_00 shows its retry dialog. Otherwise the first product becomes the default source.
     */
    private fun prepareBankProducts(): Completable {
        logger.d("... prepareBankProducts")
        return bankProductsDataManager.getBankProductsInfo(sourceProductsFilter)
            .map { it.bankProducts }
            .doOnSuccess {
                if (it.isEmpty()) {
                    throw AppException(context.getString(R.string.invalid_bankproducts_message))
                }
                this.sourceBankProducts = it
                paymentData.source = sourceBankProducts[0]
            }
            .toCompletable()
    }

    /**
     * Limits are loaded for the "StateServices" category in the payment currency. On failure the
     * error is logged and OperationLimitsData.NULL is used instead, so the entry screen still
     * opens without limits.
     */
    private fun loadLimits(): Completable {
        logger.d("... loadLimits")
        return operationLimitsRepository
            .loadOperationLimits("StateServices", paymentData.currency)
            .map { OperationLimitsCalc.calcLimits(it, null) }
            .doOnError {
                logger.e(it)
            }
            .onErrorReturn { OperationLimitsData.NULL }
            .doOnSuccess {
                paymentData.operationLimitsData = it
            }
            .toCompletable()
    }

    /**
     * The balance is checked for the default source before the view appears. The onNext starts the
     * first fee request for that source.
     */
    private fun state_01_prepareInitialViewState() {
        logger.d("state_01_showInitialViewState")
        checkRemains()
        paymentDataSubject.onNext(paymentData)
        state_05_showEnterDataView(
            ViewState(
                bankProducts = sourceBankProducts,
                source = requireNotNull(paymentData.source),
                accrual = paymentData.accrualInfo.accrual,
                contractor = paymentData.accrualInfo.contractorInfo,
                operationLimitsData = paymentData.operationLimitsData
            )
        )
    }

    /**
     * Called with no viewState when coming back from prepare, confirm or an error; the entry view
     * is then shown again as it was, not rebuilt. Cancelling the subscription drops any pending
     * prepare.
     */
    private fun state_05_showEnterDataView(viewState: ViewState? = null) {
        logger.d("state_05_showEnterDataView ()${viewState != null}")
        subscription?.unsubscribe()
        setOnUpHandler(getOnBackUpDefaultHandler())
        setOnBackHandler(getOnBackUpDefaultHandler())
        if (viewState == null) {
            getUseCaseOutput().showEnterDataView()
        } else {
            getUseCaseOutput().showViewState(viewState)
        }
    }

    /**
     * Both results are reset so a prepare or execute result from an earlier attempt cannot reach
     * confirmation or success. If prepare fails, retry returns to the entry view instead of
     * calling prepare again.
     */
    private fun state_10_prepare() {
        logger.d("state_10_prepare")
        prepareResult = BankOperationResult.NULL
        executeResult = BankOperationResult.NULL
        setOnUpHandler(getOnBackUpDefaultHandler())
        setOnBackHandler({ state_05_showEnterDataView() })
        getUseCaseOutput().showProgress()
        subscription = repository.prepare(paymentData)
            .delay(250L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                prepareResult = it
                state_15_confirm(prepareResult)
            },
                {
                    logger.e(it)
                    setOnBackHandler({ state_05_showEnterDataView() })
                    getUseCaseOutput().showError(
                        ErrorData(
                            message = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG),
                            secondaryAction = getExitCanceledAction(),
                            defaultAction = Action.retryAction { state_05_showEnterDataView() },
                        )
                    )
                })
    }

    /**
     * Confirmation details are built from the prepare result as not yet processed, and back
     * returns to the entry view. The method is also called again to retry after a wrong
     * confirmation code.
     */
    internal fun state_15_confirm(result: BankOperationResult) {
        logger.d("state_15_confirm")
        setOnUpHandler(getOnBackUpDefaultHandler())
        setOnBackHandler { state_05_showEnterDataView() }
        getUseCaseOutput().confirmOperation(
            result,
            ConfirmOperationParams(
                title = "Подтверждение",
                buttonCaption = "Перевести",
                login = sessionManager.sessionLogin(),
                detailItems = buildOperationInfo(result, false)
            )
        )
    }

    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        state_20_execute(result)
    }

    override fun onConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        // Only OTP asks the session for a code; other confirmation types need nothing here.
        when (confirmationType) {
            ConfirmationOperationType.OTP -> requestOtpConfirmationCode(operationType, transactionId)
            else -> Unit
        }
    }

    override fun onNewConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        // A request for a new code uses the same OTP path as the first one.
        when (confirmationType) {
            ConfirmationOperationType.OTP -> requestOtpConfirmationCode(operationType, transactionId)
            else -> Unit
        }
    }

    /**
     * The success result is ignored; only a failure is reported, through the output's
     * confirmation-code error.
     */
    private fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
        subscription?.unsubscribe()
        subscription = sessionManager.requestOperationConfirmationCode(operationType, transactionId)
            .subscribe(
                {
                },
                {
                    logger.e(it)
                    getUseCaseOutput().showRequestConfirmationCodeError()
                }
            )
    }

    /**
     * While the operation runs, up and back show only a please-wait message, so the user cannot
     * leave mid-execution.
     */
    private fun state_20_execute(result: ConfirmOperationResult) {
        logger.d("state_20_execute")
        setOnUpHandler { getUseCaseOutput().showPleaseWaitMessage() }
        setOnBackHandler { getUseCaseOutput().showPleaseWaitMessage() }
        executeResult = BankOperationResult.NULL
        getUseCaseOutput().showProgress()
        subscription = repository.execute(
            ExecuteOperationParams(result)
        )
            .delay(250L, TimeUnit.MILLISECONDS)
            .doOnSuccess {
                // Runs only on success and before the main-thread callback: cached accruals, their
                // counter, operation history and bank products are cleared or invalidated so later
                // screens reload them.
                clearAccruals().subscribe()
                clearAccrualsCounter().subscribe()
                operationHistoryDataManager.clear()
                bankProductsDataManager.invalidateData()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    executeResult = it
                    state_25_showSuccess(executeResult)
                },
                {
                    logger.e(it)
                    // A wrong confirmation value sends retry back to confirmation with the saved
                    // prepareResult and adds an action that opens the confirmation settings; any
                    // other error sends the user back to the entry view.
                    val backAction = if (isWrongConfirmationValueError(it))
                        Action.retryAction { state_15_confirm(prepareResult) }
                    else Action.retryAction { state_05_showEnterDataView() }

                    setOnUpHandler(getOnBackUpDefaultHandler())
                    // The back key runs the same action as the default button of the error dialog.
                    setOnBackHandler { backAction.action.invoke() }
                    val items = mutableListOf<Action>()
                    if (isWrongConfirmationValueError(it)) {
                        items += Action.showOperationConfirmationAction {
                            getUseCaseOutput().showOperationConfirmSettings()
                        }
                    }
                    getUseCaseOutput()
                        .showError(
                            ErrorData(
                                message = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG),
                                secondaryAction = getExitCanceledAction(),
                                defaultAction = backAction,
                                specialActions = items
                            )
                        )
                }
            )
    }

    /**
     * Up and back both leave with success, since the payment has already been made.
     */
    private fun state_25_showSuccess(result: BankOperationResult) {
        logger.d("state_25_showSuccess")
        setOnUpHandler { exitSuccess() }
        setOnBackHandler { exitSuccess() }
        getUseCaseOutput().showSuccess(
            "Завершено",
            "Оплата выполнена",
            "Вернуться в банк",
            buildOperationInfo(result, true),
            buildShareOperationResultParams(result)
        )
    }

    /**
     * The share data is built from the execute result, marked PROCESSED, and dated with the
     * operation's creation time.
     */
    private fun buildShareOperationResultParams(result: BankOperationResult) =
        ShareOperationResultParams(
            infoList = buildOperationInfo(result, true),
            title = "Оплата услуг",
            date = result.createdAt,
            state = OperationState.PROCESSED
        )

}
