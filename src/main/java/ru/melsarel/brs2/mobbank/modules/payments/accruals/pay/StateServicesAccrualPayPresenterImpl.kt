/*
 * Presenter for paying one state-service accrual, run as a chain of screens on a single mutable
 * payment object. Creating the view loads the eligible source products, the operation limits and
 * the accrual itself. It then requests a fee and shows the entry panel. Confirming validates the
 * data, prepares the payment, runs the confirmation dialog, executes the payment and shows the
 * result. At any time the shared subscription holds only the current request, and the back and up
 * handlers are swapped at each stage to match it.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.pay

import java.util.EnumSet
import android.content.Context

import java.util.Date

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual
import ru.melsarel.brs2.commons.modules.accruals.stateservicepay.domain.usecase.StateServiceAccrualPay
import ru.melsarel.brs2.commons.modules.accruals.stateservicepay.model.StateServicePayOperation
import ru.melsarel.brs2.commons.modules.accruals.stateservicepay.model.StateServicesAccrualPayData
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountKind
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductStatus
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
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.fee.FeeSubscription
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Completable
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * Collaborators are injected; the view is attached later through onViewCreate, which must run
 * before any other entry point.
 */
class StateServicesAccrualPayPresenterImpl constructor(
    private val context: Context,
    private val appProperties: AppProperties,
    private val bankProductsDataManager: BankProductsDataManager,
    private val sessionManager: SessionManager,
    private val operationLimitsRepository: OperationLimitsRepository,
    private val stateServiceAccrualPay: StateServiceAccrualPay,
    private val accrualsDao: AccrualsDao
) : BasePresenter<StateServicesAccrualPayView>(), StateServicesAccrualPayPresenter {

    /**
     * One instance for the whole screen: loading steps, source selection and the fee factory all
     * read and write this same object.
     */
    private val paymentData = StateServicesAccrualPayData()
    /**
     * Each onNext pushes the current payment data to FeeSubscription for a new fee request; getFee
     * and onSourceSelected are the only emitters.
     */
    private var paymentDataSubject: PublishSubject<StateServicesAccrualPayData> = PublishSubject.create()
    private var feeSubscription: Subscription? = null

    /**
     * Holds the in-flight load, prepare or execute chain, so a new stage can cancel the previous
     * one and onViewDestroy can cancel whatever is running.
     */
    private var subscription: Subscription? = null
    private var sourceBankProducts: List<BankProductInfo> = emptyList()

    /**
     * Both results are replaced with blank operations at the start of every preparePayment, so a
     * retry never shows data from an earlier attempt.
     */
    private var prepareResult = StateServicePayOperation()
    private var executeResult = StateServicePayOperation()

    override fun onViewCreate(view: StateServicesAccrualPayView) {
        super.onViewCreate(view)
        // данные, полученные от вью
        paymentData.uinValue = view.uinValue
        paymentData.accrualProviderInfo = view.accrualProviderInfo

        // The fee pipeline is set up before prepareData starts. A PublishSubject only delivers to
        // subscribers present when it emits, and the getFee step in prepareData emits.
        feeSubscription = FeeSubscription.create(paymentDataSubject, view, object :
            FeeSubscription.FeeObservableFactory<StateServicesAccrualPayData> {
            override val paymentData: StateServicesAccrualPayData
                get() = this@StateServicesAccrualPayPresenterImpl.paymentData

            override fun createFeeObservable(paymentData: StateServicesAccrualPayData): Observable<FeeValue> {
                return stateServiceAccrualPay.getFee(paymentData)
            }

            override fun onFeeReady(paymentData: BasePaymentData) {
                // A null fee amount counts as 0 and a missing source counts as 0 remains. Example:
                // amount 1000 plus fee 30 gives 1030; against remains of 1000 the error is shown,
                // while remains of 1030 clear it.
                val desiredAmount = paymentData.amount + (paymentData.fee.feeAmount ?: 0)
                if (desiredAmount > (paymentData.source?.remains ?: 0)) {
                    view.showWrongAmountError("Недостаточно средств на счёте")
                } else {
                    view.showWrongAmountError(null)
                }
            }
        })

        // While data is loading, both back and up simply leave the screen.
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        // Share and confirm stay hidden until loading finishes; showEnterDataView brings confirm
        // back.
        view.hideShareAction()
        view.hideConfirmAction()
        view.showProgress()

        // On a load failure only the close action is offered, because there is no entry panel to
        // return to yet.
        subscription = prepareData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showEnterDataView() },
                { e ->
                    Timber.e(e)
                    this.view?.showError(ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG), closeAction)
                }
            )
    }

    /**
     * Both subscriptions are cancelled before the base class tears down, so no callback reaches a
     * destroyed view.
     */
    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()
        feeSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    /**
     * Used by every error dialog here. Property initializers run at construction, so it is already
     * set when those callbacks fire.
     */
    private val closeAction = Action("Закрыть") { exitView() }

    override fun exitView() {
        view?.exit()
    }

    // === подготовка данных ===

    private fun prepareData(): Completable {
        // Order matters: the source must exist before the fee is requested, and the accrual sets
        // the amount before getFee emits. The final step switches to the main thread because it
        // touches the view.
        return prepareBankProducts()
            .andThen(loadLimits())
            .andThen(getAccrualInfo())
            .andThen(getFee())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(showPreparedData())
    }

    private fun getFee(): Completable {
        // Wrapped in fromCallable so the emission happens when the chain reaches this step, after
        // source and amount are filled, not when prepareData builds the chain.
        return Completable.fromCallable {
            paymentDataSubject.onNext(paymentData)
        }
    }

    private fun prepareBankProducts(): Completable {
        return bankProductsDataManager
            .getBankProductsInfo()
            .map { it.bankProducts }
            .subscribeOn(Schedulers.io())
            .map { bankProducts ->
                bankProducts.filter {
                    // Keeps active cards and accounts, with GIRO_KONTO as the account kind passed
                    // to the filter.
                    it.matches(
                        BankProductFilter(
                            productTypes = listOf(BankProductType.CARD, BankProductType.ACCOUNT),
                            accountTypes = listOf(AccountKind.GIRO_KONTO),
                            statusSet = EnumSet.of(BankProductStatus.ACTIVE)
                        )
                    )
                }
            }
            .doOnSuccess {
                sourceBankProducts = it
                // Throwing inside doOnSuccess turns the Single into an error, which reaches the
                // error handler in onViewCreate with the localized message.
                if (sourceBankProducts.isEmpty()) {
                    throw IllegalStateException(context.getString(R.string.bank_product_error_no_source))
                }
                // The first product that passes the filter becomes the default source until the
                // user picks another.
                paymentData.source = sourceBankProducts[0]
            }
            .toCompletable()
    }

    private fun getAccrualInfo(): Completable {
        // Single.just evaluates view?.accrualId when getAccrualInfo() is called while prepareData
        // builds the chain, not when the chain is subscribed.
        return Single.just(view?.accrualId)
            .doOnSuccess {
                if (it == null) {
                    throw IllegalArgumentException("Не указано значение идентификатора начисления")
                }
            }
            .flatMap { id ->
                val accrual = if (ObjectStorage.map.containsKey(id)) {
                    ObjectStorage.map[id].let {
                        if (it is StateServiceAccrual) it else null
                    }.also {
                        ObjectStorage.map.remove(id)
                    }
                } else null
                Single.just(accrual)
            }
            .doOnSuccess {
                if (it == null) {
                    throw IllegalArgumentException("Данные о начислении не найдены")
                }
                paymentData.accrual = it
                // The payable amount starts from the accrual's fullOrDiscountedAmount.
                paymentData.amount = it.fullOrDiscountedAmount
            }
            .toCompletable()
    }

    private fun loadLimits(): Completable {
        return operationLimitsRepository
            .loadOperationLimits("StateServices", paymentData.currency)
            .map { OperationLimitsCalc.calcLimits(it, null) }
            .doOnError { Timber.e(it) }
            .onErrorReturn { OperationLimitsData.NULL }
            .doOnSuccess {
                paymentData.operationLimitsData = it
            }
            .toCompletable()
    }

    private fun showPreparedData(): Completable {
        return Completable.fromCallable {
            // Runs on the main thread because of the observeOn placed before it in prepareData.
            view?.showSourceBankProducts(sourceBankProducts, paymentData.source)
            view?.showAccrualInfo(paymentData.accrual)
            view?.showAmount(paymentData.amount)
            view?.showLimits(paymentData.operationLimitsData)
        }
    }

    // === ввод данных ===

    internal fun showEnterDataView() {
        // Cancels the chain that led here: a finished load, or a prepare or execute attempt the
        // user is retrying.
        subscription?.unsubscribe()

        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        view?.showConfirmAction()
        view?.showDataPanel()
    }

    // === к оплате ===

    override fun onSourceSelected(bankProductInfo: BankProductInfo) {
        // Uses equality, so picking the same product again sends no fee request.
        if (bankProductInfo != paymentData.source) {
            paymentData.source = bankProductInfo
            paymentDataSubject.onNext(paymentData)
        }
    }

    override fun onConfirmed() {
        // On a validation failure the user stays on the entry panel, with the errors shown by
        // validatePaymentDate.
        if (!validatePaymentDate()) return
        preparePayment()
    }

    private fun validatePaymentDate(): Boolean {
        // Clears old errors first so fixed fields lose their messages even when the new result is
        // valid.
        view?.clearErrors()
        val result = paymentData.validate()
        if (result.hasErrors()) {
            view?.showValidationErrors(result)
        }
        return !result.hasErrors()
    }


    // === подготовка и выполнение платежа ===

    private fun preparePayment() {
        prepareResult = StateServicePayOperation()
        executeResult = StateServicePayOperation()

        // While preparing, back returns to entry and up leaves the screen.
        setOnGoBackHandler { showEnterDataView() }
        setOnUpHandler { exitView() }

        view?.hideConfirmAction()
        view?.showProgress()

        subscription?.unsubscribe()
        // A successful prepare stores the result and goes straight to confirmation; a failure
        // offers close or a retry that returns to entry.
        subscription = stateServiceAccrualPay.prepareAccrualPayment(paymentData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    prepareResult = it
                    confirmOperation()
                },
                { e ->
                    Timber.e(e, "Ошибка подготовки оплаты госуслуг: " + e.message)
                    view?.showError(
                        ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG),
                        closeAction,
                        Action("Повторить") { showEnterDataView() }
                    )
                }
            )
    }

    /**
     * Confirmation data comes from the prepare result. The preview uses complete=false, so it has
     * no timestamp, and it shows the fee returned by preparation.
     */
    private fun confirmOperation() {
        val data = ConfirmOperationData(
            prepareResult.confirmType,
            prepareResult.operationType,
            prepareResult.transactionId,
            ConfirmOperationParams(
                "Перевод в бюджет",
                "Перевести",
                sessionManager.sessionLogin(),
                buildOperationInfo(false, prepareResult)
            )
        )
        // A confirmed result goes to executePayment; the other callback returns to the entry
        // panel.
        ConfirmationHelper.confirm(
            view,
            data,
            { executePayment(it) },
            { showEnterDataView() }
        )
    }


    private fun executePayment(confirmResult: ConfirmOperationResult) {
        // Navigation is blocked with a toast while the payment runs, so the request cannot be left
        // halfway.
        setOnGoBackHandler { view?.showToast("Пожалуйста дождитесь выполнения запроса") }
        setOnUpHandler { view?.showToast("Пожалуйста дождитесь выполнения запроса") }

        view?.showProgress()
        subscription = stateServiceAccrualPay
            .executeAccrualPayment(ExecuteOperationParams(confirmResult))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { accrualsDao.deleteAll() }
            .subscribe(
                {
                    executeResult = it
                    // Product data is invalidated because the balances change after payment.
                    bankProductsDataManager.invalidateData()

                    // After success, back and up both lead to the main bank screen instead of the
                    // entry panel.
                    setOnGoBackHandler { view?.showMyBank() }
                    setOnUpHandler { view?.showMyBank() }

                    showSuccessResult()
                },
                { e ->
                    Timber.e(e, "Ошибка при выполнении оплаты начисления")

                    setOnGoBackHandler { showEnterDataView() }
                    setOnUpHandler { exitView() }

                    val text = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)

                    val additionalActions = mutableListOf<Action>()
                    // Only a wrong-confirmation-value error adds the action that opens the
                    // confirmation settings.
                    if (e.isWrongConfirmationValueError()) {
                        additionalActions.add(Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })
                    }

                    view?.showError(
                        text,
                        closeAction,
                        Action("Повторить") { showEnterDataView() },
                        additionalActions
                    )
                }
            )
    }

    /**
     * The share action is shown only here, so sharing is offered only after a successful
     * execution.
     */
    internal fun showSuccessResult() {
        view?.showShareAction()
        view?.showSuccess(buildOperationInfo(true, executeResult))
    }

    // === шаринг ===

    override fun buildOperationInfoListForShare(): List<DetailItem> {
        // Reads executeResult, which stays the blank operation from the last reset until execution
        // succeeds.
        return buildOperationInfo(true, executeResult)
    }

    private fun buildOperationInfo(
        complete: Boolean,
        operation: StateServicePayOperation
    ): List<DetailItem> {
        val list = ArrayList<DetailItem>()
        // Requires a source; prepareBankProducts always sets one or fails before the entry panel
        // appears.
        val source = paymentData.source!!
        val accrual = paymentData.accrual

        // The completed view stamps the time when the list is built, not a time returned by the
        // server.
        if (complete) {
            list.add(
                "Дата и время совершения перевода",
                DateUtils.formatDateTimeSimple(Date())
            )
        }
        list.add(
            "Дата выставления",
            DateUtils.simpleFormatter.format(accrual.billDate)
        )

        list.add(
            "Наименование организации",
            accrual.payeeName
        )

        list.add(
            "Назначение платежа",
            accrual.billFor
        )

        list.add(
            "Со счета",
            "${source.productName}\n${source.accountNumber}"
        )

        // Cards get an extra row with the masked card number; accounts do not.
        if (source.ist(BankProductType.CARD)) {
            list.add(
                DetailItem(
                    "Номер карты",
                    source.maskedCardNumber!!
                )
            )
        }

        // The builder adds the amount and fee rows and reports whether a fee is present. That flag
        // decides whether the service-cost note below is added.
        val hasFee = AmountAndFeeDetailItemBuilder.addAmountAndFee(
            list,
            "Сумма перевода",
            paymentData,
            "Плата за перевод",
            operation.feeValue
        )

        val infoIcon = ImageParams.getAccentInfoMark24(context)

        list.addIf(
            DetailItem(
                title = "",
                value = context.getString(R.string.service_cost_will_be_displayed_after_payment),
                leftImageParams = infoIcon,
                valueStyle = 2131952098
            ),
            hasFee
        )

        // This note about money being received is appended in every case, before or after
        // execution.
        list.add(
            DetailItem(
                title = "",
                value = context.getString(R.string.operations_money_received),
                leftImageParams = infoIcon,
                valueStyle = 2131952098
            )
        )
        return list
    }
}
