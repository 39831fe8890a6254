/*
 * Drives the loan repayment transfer screen: it loads the user's source and target bank products,
 * fills in the payment from a template, a default source or a repeated past operation, then
 * prepares, confirms and executes the transfer. Loading runs loadBankProducts →
 * onBankProductsLoaded → loadOperationLimits → initPaymentData → onInitDataCompleted →
 * showPaymentData. Payment runs onConfirmed → prepare → handleSuccessPrepareResult → 3DSecure or
 * confirmOperation → execute → showSuccessResult. All state sits in operationData, and
 * fee-relevant changes to its paymentData are pushed into paymentDataSubject for fee
 * recalculation. One shared subscription holds the current step's request, and the back and up
 * handlers are swapped at each step.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment

import android.app.Activity
import android.content.Context

import dagger.Lazy

import java.util.Date

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation3DSecureResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.fee.FeeSubscription
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentOperationData
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.CalcLoanRepaymentFeeUseCase
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoadBankProductsUseCase
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentExecuteUseCase
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentPrepareUseCase
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * The Lazy dependencies are fetched with get() only when their step first runs, so the prepare,
 * execute, history and limits objects are not created until needed.
 */
class LoanRepaymentPresenterImpl(
    private val context: Context,
    private val appProperties: AppProperties,
    private val loadBankProductsUseCase: LoadBankProductsUseCase,
    private val prepareUseCaseLazy: Lazy<LoanRepaymentPrepareUseCase>,
    private val executeUseCaseLazy: Lazy<LoanRepaymentExecuteUseCase>,
    private val calcFeeUseCase: CalcLoanRepaymentFeeUseCase,
    private val sessionManager: SessionManager,
    private val operationHistoryDataManagerLazy: Lazy<OperationHistoryDataManager>,
    private val operationLimitsRepository: Lazy<OperationLimitsRepository>
) : BasePresenter<LoanRepaymentView>(), LoanRepaymentPresenter {

    /**
     * Created in onViewCreate and released in onViewDestroy; it ties fee recalculation to
     * paymentDataSubject for the life of the view.
     */
    private var feeSubscription: Subscription? = null
    private var operationLimitsSubscription: Subscription? = null
    /**
     * Holds whichever request is current: product loading, quick repeat loading, prepare or
     * execute. Each step unsubscribes it before replacing it, so a late response from an earlier
     * step is dropped.
     */
    private var subscription: Subscription? = null

    /**
     * Replaced by a fresh instance on every view creation; it carries the product lists, the
     * editable payment data and the prepare and execute results.
     */
    internal var operationData: LoanRepaymentOperationData = LoanRepaymentOperationData()
    /**
     * Limits for the "CreditRepayment" operation; updateLimitsForSelectedSource uses them only
     * when the source is another bank's card. They are reset to NULL before each load and on load
     * failure.
     */
    private var fromAnotherBankOperationLimitsData: OperationLimitsData = OperationLimitsData.NULL

    /**
     * Each onNext with the current payment data asks FeeSubscription to recalculate the fee; a
     * PublishSubject delivers only emissions made after the subscription in onViewCreate.
     */
    private var paymentDataSubject: PublishSubject<LoanRepaymentData> = PublishSubject.create()

    /**
     * The resume handler starts loading, and loadBankProducts clears it at once, so later resumes
     * of the same view do not reload the products.
     */
    override fun onViewCreate(view: LoanRepaymentView) {
        super.onViewCreate(view)

        feeSubscription = FeeSubscription.create(paymentDataSubject, view,
            object : FeeSubscription.FeeObservableFactory<LoanRepaymentData> {
                override val paymentData: LoanRepaymentData
                    get() = this@LoanRepaymentPresenterImpl.paymentData()

                override fun createFeeObservable(paymentData: LoanRepaymentData): Observable<FeeValue> {
                    // Converts the single fee calculation for the given payment data into an
                    // Observable for FeeSubscription.
                    return calcFeeUseCase.execute(paymentData).toObservable()
                }
            }
        )

        // Reset after the fee factory is built; this is still correct because the factory's getter
        // calls paymentData() each time and so reads the new instance.
        operationData = LoanRepaymentOperationData()

        setOnResumeHandler {
            loadBankProducts()
        }
    }

    /**
     * All three subscriptions are cancelled before the base class handles destruction, so no
     * callback reaches a destroyed view.
     */
    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()
        operationLimitsSubscription?.unsubscribe()
        feeSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    /**
     * Cancels only the main request; the limits and fee subscriptions stay until onViewDestroy.
     */
    override fun exitView() {
        subscription?.unsubscribe()
        view?.exit()
    }

    /**
     * Запускает проведение перевода
     */
    override fun onConfirmed() {
        // Invalid data stops here, so no prepare request is sent.
        val validationResult = paymentData().validate()
        if (validationResult.hasErrors()) {
            view?.showValidationErrors(validationResult)
            return
        }

        // Clears any confirmation result from an earlier attempt so the new prepare starts without
        // it.
        operationData.confirmResult = ConfirmOperationResult.NULL
        prepare()
    }

    /**
     * Успешно завершено подтверждение с помощью 3DSecure.
     * Для продолжения осталось только отправить запрос на провведение платежа.
     */
    override fun on3DSecureConfirmed() {
        Timber.d("... on3DSecureConfirmed")
        // The 3DSecure page has already confirmed the operation, so confirmOperation is skipped
        // and the transfer is executed directly.
        execute()
    }

    /**
     * Неудачно завершено подтверждение с помощью 3DSecure.
     * Сразу покажем панель ввода данных.
     */
    override fun on3DSecureFailed() {
        Timber.d("... on3DSecureFailed")
        // Returning to the data panel also cancels the pending request and restores exit on back
        // and up.
        showEnterDataView()
    }

    /**
     * Добавлена карта не из нашего банка
     */
    override fun onAnotherBankCardAdded() {
        //Заново загрузим все счета
        paymentData().source = null
        // With the source cleared, the reload reaches initPaymentData with an empty source and
        // runs the fill path again; if nothing sets a source, onInitDataCompleted picks the first
        // product.
        loadBankProducts()
    }

    /**
     * Выбран счет отправителя
     */
    override fun onSourceSelected(source: BankProductInfo) {
        // CVV2 is cleared in both branches, so switching cards never keeps an old code; the
        // transfer time text is refreshed even when the same source is chosen again.
        if (source.isAnotherBankCard()) {
            //Для карт другого банка покажем панель ввода CVV2
            paymentData().cvv2 = ""
            view?.showCVVPanel("")
        } else {
            //Для остальных счетов поле CVV2 очистим и скроем панель
            paymentData().cvv2 = ""
            view?.hideCVVPanel()
        }
        view?.showTransferTime(getTransferTypeText(source))

        // Re-selecting the current source stops here, so limits are not recomputed and no fee
        // request is emitted.
        if (source == paymentData().source) return
        paymentData().source = source
        // Limits must be updated before showLimits reads them from paymentData.
        updateLimitsForSelectedSource()
        view?.showLimits(paymentData().operationLimitsData)

        // The new source is emitted for fee recalculation, then the amount is checked against the
        // new source's balance.
        paymentDataSubject.onNext(paymentData())
        checkAmountRemains()
    }

    /**
     * Выбран счет получателя
     */
    override fun onTargetSelected(target: BankProductInfo) {
        // The target has no equality check, so every selection emits a fee recalculation.
        paymentData().target = target
        paymentDataSubject.onNext(paymentData())
    }

    /**
     * Введена сумма перевода
     */
    override fun onAmountEntered(amountValue: AmountValue) {
        // An unchanged amount and currency neither stores anything nor triggers a fee
        // recalculation.
        if (amountValue == paymentData().amountValue) return
        paymentData().amount = amountValue.amount
        paymentData().currency = amountValue.currency
        paymentDataSubject.onNext(paymentData())
        checkAmountRemains()
    }

    /**
     * Введен код CVV2
     */
    override fun onCVVEntered(cvv: String) {
        // The CVV2 is not emitted to paymentDataSubject, so typing it never recalculates the fee.
        if (paymentData().cvv2 != cvv) {
            paymentData().cvv2 = cvv
        }
    }

    /**
     * Показывает ошибку, если сумма перевода превышает остаток на счёте отправителя
     */
    private fun checkAmountRemains() {
        // With no source there is nothing to compare. A null remains counts as 0, so any positive
        // amount shows the error; for example, amount 100 against null remains gives 100 > 0.
        val source = paymentData().source ?: return
        val remains = source.remains ?: 0L

        if (source.isAnotherBankCard()) {
            //Для платежей с карты другого банка остаток по карте неизвестен. Снимем ошибку.
            view?.showWrongAmountError(null)
            return
        }

        // The comparison is strict: with remains 5000, an amount of 5000 passes and 5001 shows the
        // error.
        val amountError = if (paymentData().amountValue.amount > remains) {
            "Значение превышает остаток на счёте"
        } else {
            null
        }
        view?.showWrongAmountError(amountError)
    }


    //region >> Обработка ошибок

    internal fun onError(e: Throwable, reloadAction: (() -> Unit)?) {
        // The message includes extra detail when IS_DEBUG is set. A retry action is offered only
        // when reloadAction is given, and a wrong confirmation value error adds an action that
        // opens the confirmation settings.
        val message = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
        val retryAction = reloadAction?.let { Action("Повторить", action = { it() }) }

        val actions = mutableListOf<Action>()
        if (e.isWrongConfirmationValueError()) {
            actions += Action.showOperationConfirmationAction {
                view?.showOperationConfirmSettings()
            }
        }
        view?.showError(message, null, retryAction, actions)
    }

    //endregion


    //region >> Загрузка исходных данных и инициализация

    private fun paymentData(): LoanRepaymentData {
        // Every read goes through operationData, so replacing operationData changes what all
        // callers see.
        return operationData.paymentData
    }

    /**
     * Also runs on retry and after another bank's card is added; clearing the resume handler keeps
     * it from rerunning on each resume.
     */
    internal fun loadBankProducts() {
        Timber.d("... loadBankProducts")
        setOnResumeHandler(null)
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        // Cancels an earlier load so its result cannot arrive after this one.
        subscription?.unsubscribe()

        view?.showProgress()

        // Success goes on to onBankProductsLoaded, Failure shows an error whose retry calls this
        // method again, and an exception in the stream closes the screen.
        subscription = loadBankProductsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result is RequestResult.Success) {
                    onBankProductsLoaded(result.data.source, result.data.target)
                } else if (result is RequestResult.Failure) {
                    onError(result.error) { loadBankProducts() }
                }
            }, { e ->
                Timber.e(e)
                exitView()
            })
    }

    internal fun onBankProductsLoaded(sourceProducts: List<BankProductInfo>,
                                      targetProducts: List<BankProductInfo>) {
        Timber.d("... onBankProductsLoaded")
        // Targets are checked first, so with no loans the no-loans message wins even when there
        // are also no sources; both message branches stop before payment data is set up.
        operationData.sourceProducts = sourceProducts
        operationData.targetProducts = targetProducts

        if (operationData.targetProducts.isEmpty()) {
            view?.showNoLoansMessage()
        } else if (operationData.sourceProducts.isEmpty()) {
            view?.showNoSourceProductsMessage()
        } else {
            loadOperationLimits()
        }
    }

    /**
     * Success and failure both continue to initPaymentData, so failed limits never block the
     * screen; they only leave the limits at NULL.
     */
    private fun loadOperationLimits() {
        Timber.d("... loadOperationLimits")
        fromAnotherBankOperationLimitsData = OperationLimitsData.NULL
        operationLimitsSubscription?.unsubscribe()
        // Uses the currency held in paymentData at this point, which is before any template amount
        // is applied; the raw limits go through OperationLimitsCalc.calcLimits with null as the
        // second argument.
        operationLimitsSubscription = operationLimitsRepository.get().loadOperationLimits("CreditRepayment",
            paymentData().currency
        )
            .map { limitsData -> OperationLimitsCalc.calcLimits(limitsData, null) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                fromAnotherBankOperationLimitsData = it
                initPaymentData()
            }, { e ->
                Timber.e(e)
                fromAnotherBankOperationLimitsData = OperationLimitsData.NULL
                initPaymentData()
            })
    }

    /**
     * Only another bank's card as source gets limits; an own-bank source or no source gets NULL.
     */
    private fun updateLimitsForSelectedSource() {
        Timber.d("... updateLimitsForSelectedSource")
        val source = paymentData().source
        paymentData().operationLimitsData = if (source == null) {
            //Когда отправитель не выбран, лимитов нет
            OperationLimitsData.NULL
        } else {
            if (source.isAnotherBankCard()) {
                fromAnotherBankOperationLimitsData
            } else {
                //Пока лимиты не проверяем
                OperationLimitsData.NULL
            }
        }
    }

    /**
     * Repeats the emptiness check from onBankProductsLoaded; onInitDataCompleted indexes both
     * lists at 0 and relies on it.
     */
    private fun initPaymentData() {
        Timber.d("... initPaymentData")
        if (operationData.sourceProducts.isEmpty() || operationData.targetProducts.isEmpty()) {
            Timber.d("... ... empty, exit")
            exitView()
            return
        }

        // Sources are tried in order: template id, then default source id, then quick repeat id.
        // Only the quick repeat path is asynchronous, so it calls onInitDataCompleted from its own
        // callback.
        if (paymentData().source == null || paymentData().target == null) {
            //Данные пустые и надо заполнить

            //Проверяем данные оплаты кредита
            val paymentDataTemplateId = view?.getPaymentDataTemplateId()
            val defaultSourceBankBlankId = view?.getDefaultSourceBlankId()
            val quickRepeatOperationId = view?.getQuickRepeatOperationId()
            if (paymentDataTemplateId != null) {
                loadTemplateData(paymentDataTemplateId)
                onInitDataCompleted()
            } else if (defaultSourceBankBlankId != null) {
                setDefaultSource(defaultSourceBankBlankId)
                onInitDataCompleted()
            } else if (quickRepeatOperationId != null) {
                loadQuickRepeatData(quickRepeatOperationId)
            } else {
                onInitDataCompleted()
            }
        } else {
            //Данные не пустые. Используем их
            onInitDataCompleted()
        }
    }

    /**
     * Any source or target still null, including one whose id matched no product, falls back to
     * the first product in its list.
     */
    private fun onInitDataCompleted() {
        Timber.d("... onInitDataCompleted")
        if (paymentData().source == null)
            paymentData().source = operationData.sourceProducts[0]
        if (paymentData().target == null)
            paymentData().target = operationData.targetProducts[0]

        updateLimitsForSelectedSource()

        // Emitting here starts the first fee calculation with the filled-in data.
        paymentDataSubject.onNext(paymentData())
        showPaymentData()
    }

    /**
     * The template object is removed from ObjectStorage when read, so a later reinitialisation
     * cannot apply it again. A missing object, or one that is not LoanRepaymentData, applies
     * nothing, and the caller still completes initialisation.
     */
    private fun loadTemplateData(paymentDataTemplateId: String) {
        Timber.d("... loadTemplateData $paymentDataTemplateId")
        val paymentData = if (ObjectStorage.map.containsKey(paymentDataTemplateId)) {
            ObjectStorage.map[paymentDataTemplateId].also {
                ObjectStorage.map.remove(paymentDataTemplateId)
            }
        } else {
            null
        }

        if (paymentData !is LoanRepaymentData) {
            Timber.d("... ... template data not found")
            return
        }
        applyTemplateData(paymentData)
    }

    /**
     * Products are matched by idBlank. A set id with no match writes null, which
     * onInitDataCompleted then replaces with the first product. The amount and currency are copied
     * only when they differ from AmountValue.DEFAULT.
     */
    private fun applyTemplateData(paymentData: LoanRepaymentData) {
        if (paymentData.sourceId != null) {
            this.paymentData().source =
                operationData.sourceProducts.firstOrNull { it.idBlank == paymentData.sourceId }
        }

        if (paymentData.targetId != null) {
            this.paymentData().target =
                operationData.targetProducts.firstOrNull { it.idBlank == paymentData.targetId }
        }

        val amountValue = if (paymentData.amountValue == AmountValue.DEFAULT) null else paymentData.amountValue
        if (amountValue != null) {
            this.paymentData().amount = amountValue.amount
            this.paymentData().currency = amountValue.currency
        }
    }

    /**
     * An id with no matching product leaves the source null, so the first product is used.
     */
    private fun setDefaultSource(defaultSourceBankBlankId: String) {
        paymentData().source =
            operationData.sourceProducts.firstOrNull { it.idBlank == defaultSourceBankBlankId }
    }

    /**
     * Loads the history document and turns it into payment data, which is applied only when it is
     * LoanRepaymentData. Both success and error end in onInitDataCompleted, so a failed load still
     * shows the screen with default choices.
     */
    private fun loadQuickRepeatData(quickRepeatPaymentId: String) {
        subscription = operationHistoryDataManagerLazy.get().loadOperationDocument(quickRepeatPaymentId)
            .map { it.createPaymentData() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paymentData ->
                if (paymentData is LoanRepaymentData) {
                    applyTemplateData(paymentData)
                }
                onInitDataCompleted()
            }, { e ->
                Timber.e(e)
                onInitDataCompleted()
            })
    }

    /**
     * Отображение заполненных данных
     */
    private fun showPaymentData() {
        // Each list is shown with its current selection so the view can mark it.
        view?.showSourceBankProducts(operationData.sourceProducts, paymentData().source)
        view?.showTargetBankProducts(operationData.targetProducts, paymentData().target)
        view?.showAmountValue(paymentData().amountValue)
        view?.showTransferTime(getTransferTypeText(paymentData().source))


        // Shows the limits that onInitDataCompleted just computed for the selected source.
        view?.showLimits(paymentData().operationLimitsData)

        showEnterDataView()
    }

    /**
     * Отображение введеных данных
     */
    internal fun showEnterDataView() {
        Timber.d("... showEnterDataView")
        // Cancels any in-flight request; for example, going back during the prepare progress drops
        // the pending prepare.
        subscription?.unsubscribe()
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }
        view?.showDataPanel()
    }

    //endregion


    //region >> Подтверждение и проведение платежа

    /**
     * Подготовка платежа (проверка данных)
     */
    private fun prepare() {
        // While preparing, back returns to the data panel instead of leaving the screen.
        setOnGoBackHandler { showEnterDataView() }
        setOnUpHandler { exitView() }

        subscription?.unsubscribe()

        // Clears earlier results so confirmOperation and buildOperationInfo cannot use stale data
        // from a previous attempt.
        operationData.prepareResult = null
        operationData.executeResult = null

        view?.showProgress()

        subscription = prepareUseCaseLazy.get().execute(operationData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ requestResult ->
                if (requestResult is RequestResult.Success) {
                    // Stored before handling because confirmOperation and buildOperationInfo read
                    // it from operationData.
                    operationData.prepareResult = requestResult.data
                    handleSuccessPrepareResult(requestResult.data)
                } else if (requestResult is RequestResult.Failure) {
                    // The retry returns to the data panel rather than repeating prepare
                    // automatically.
                    onError(requestResult.error) { showEnterDataView() }
                }
            }, { e ->
                Timber.e(e)
                exitView()
            })
    }

    internal fun handleSuccessPrepareResult(result: BankOperationResult) {
        // A 3DSecure result opens the bank page, and the flow continues in on3DSecureConfirmed or
        // on3DSecureFailed; any other result goes to the confirmation dialog.
        if (result is BankOperation3DSecureResult) {
            view?.request3DSecureConfirmation(result.url, result.returnUrl)
        } else {
            confirmOperation()
        }
    }

    /**
     * Подтверждение операции
     */
    private fun confirmOperation() {
        // Guards against a null prepare result; in that case the screen closes instead of
        // confirming.
        val prepareResult = operationData.prepareResult
        if (prepareResult == null) {
            Timber.e("confirmOperation: prepareResult is null, exit")
            exitView()
            return
        }

        // The operation details are built without date and time because the transfer has not
        // happened yet.
        val confirmParams = ConfirmOperationParams(
            "Оплата кредита",
            "Перевести",
            sessionManager.sessionLogin(), buildOperationInfo(false, prepareResult)
        )
        val confirmData = ConfirmOperationData(
            prepareResult.confirmType,
            prepareResult.operationType,
            prepareResult.transactionId, confirmParams
        )

        // A successful confirmation executes the transfer, and a cancelled or failed one returns
        // to the data panel.
        ConfirmationHelper.confirm(view, confirmData, { execute() }, { showEnterDataView() })
    }

    /**
     * Проведение перевода
     */
    private fun execute() {
        // While the transfer runs, back and up only show exitDisabledMessageValue as a toast, so
        // the user cannot leave mid-operation.
        setOnUpHandler { view?.showToast(exitDisabledMessageValue) }
        setOnGoBackHandler { view?.showToast(exitDisabledMessageValue) }

        subscription?.unsubscribe()

        view?.showProgress()

        // Cleared so a failed run leaves no earlier result for createOperationShareData.
        operationData.executeResult = null

        subscription = executeUseCaseLazy.get().execute(operationData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ requestResult ->
                if (requestResult is RequestResult.Success) {
                    // Stored so createOperationShareData can rebuild the details later.
                    operationData.executeResult = requestResult.data

                    // After success both back and up close the screen with RESULT_OK; on failure
                    // the handlers are reset so the user can go back to editing the data.
                    setOnGoBackHandler { view?.exit(Activity.RESULT_OK) }
                    setOnUpHandler { view?.exit(Activity.RESULT_OK) }

                    showSuccessResult(requestResult.data)
                } else if (requestResult is RequestResult.Failure) {
                    setOnGoBackHandler { showEnterDataView() }
                    setOnUpHandler { exitView() }
                    // The retry only returns to the data panel; the transfer is never executed
                    // again automatically.
                    onError(requestResult.error) { showEnterDataView() }
                }
            }, { e ->
                Timber.e(e)
                // An exception in the stream closes the screen.
                exitView()
            })
    }

    /**
     * Отображение результата
     */
    internal fun showSuccessResult(result: BankOperationResult) {
        // Unlike confirmation, the result details include the current date and time. The message
        // depends on the source: another bank's card gets "accepted for execution", while other
        // sources get "completed".
        val info = buildOperationInfo(true, result)
        val message = if (
            paymentData().source?.isAnotherBankCard() == true) {
            "Перевод успешно принят к исполнению"
        } else {
            "Перевод выполнен"
        }
        view?.showSuccess(info, message)
    }

    override fun createOperationShareData(): List<DetailItem> {
        // executeResult is set only after a successful execute, which is when the share action is
        // reachable.
        return buildOperationInfo(true, operationData.executeResult!!)
    }

    /**
     * Формирование набора данных для операции
     */
    private fun buildOperationInfo(includeDateTime: Boolean, result: BankOperationResult): List<DetailItem> {
        // If the source, target or prepare result is missing, the screen closes and an empty list
        // is returned.
        val info = arrayListOf<DetailItem>()
        val source = paymentData().source
        val target = paymentData().target
        val prepareResult = operationData.prepareResult
        if (source == null || target == null || prepareResult == null) {
            Timber.e("buildOperationInfo: something is null, exit")
            exitView()
            return emptyList()
        }

        if (includeDateTime) {
            info.add("Дата и время совершения перевода", DateUtils.formatDateTimeSimple(Date()))
        }

        // The label follows the prepare result type, not the product type: a 3DSecure result shows
        // the card row with the masked number, otherwise the account number is shown.
        if (prepareResult is BankOperation3DSecureResult) {
            info.add("С карты", source.productName + "\n" + (source.maskedCardNumber ?: ""))
        } else {
            info.add("Со счета", source.productName + "\n" + source.accountNumber)
        }

        // A card source with a non-empty masked number also gets its own card number row.
        if (source.ist(BankProductType.CARD) && !source.maskedCardNumber.isNullOrEmpty()) {
            info.add("Номер карты", source.maskedCardNumber ?: "")
        }

        info.add("На счет", target.productName + "\n" + (target.accountNumber ?: ""))
        // The contract number row appears only for a credit target that has one.
        if (target.ist(BankProductType.CREDIT) && !target.contractNumber.isNullOrEmpty()) {
            info.add("Номер договора", target.contractNumber ?: "")
        }

        // The fee comes from the result passed in, which is the prepare result during confirmation
        // and the execute result on success; the returned flag shows whether fee rows were added.
        val feeInfoAdded = AmountAndFeeDetailItemBuilder.addAmountAndFee(
            info,
            "Сумма перевода",
            paymentData(),
            "Плата за перевод",
            result.feeValue
        )
        info += DetailItem("Назначение перевода", "Перевод денежных средств")

        // One icon serves both notes below.
        val publicAccentInfoMark24 = ImageParams.getAccentInfoMark24(context)

        // The fee note is added only when addAmountAndFee reported fee information.
        info.addIf(
            DetailItem(
                "",
                context.getString(R.string.public_transfer_fee_info),
                leftImageParams = publicAccentInfoMark24,
                valueStyle = R.style.ListDetailNote
            ),
            feeInfoAdded
        )

        // The transfer timing note is always the last row.
        info += DetailItem(
            "",
            getTransferTypeText(source),
            leftImageParams = publicAccentInfoMark24,
            valueStyle = R.style.ListDetailNote
        )

        return info
    }

    /**
     * Another bank's card gets the five-day text. Any other source, including none, gets the
     * urgent text.
     */
    private fun getTransferTypeText(source: BankProductInfo?): String {
        val textRes = if (source?.isAnotherBankCard() == true) {
            R.string.public_transfer_type_commission_5_days
        } else {
            R.string.public_transfer_type_urgency
        }
        return context.getString(textRes)
    }

    //endregion
}
