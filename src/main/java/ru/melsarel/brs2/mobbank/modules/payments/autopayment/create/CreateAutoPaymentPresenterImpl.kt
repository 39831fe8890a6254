/*
 * Drives the screen that sets up an autopayment: it loads the payment source and the recipient,
 * lets the user name the payment and pick a threshold amount, then runs prepare, confirmation and
 * execute against the autopayments data manager. Data flows into one mutable CreateAutoPaymentData
 * that each stage reads and fills in. A single subscription field holds the current request, and
 * every stage unsubscribes it before starting its own, so only the latest stage can deliver a
 * callback. Each stage also resets the resume, back and up handlers to match what the user may do
 * at that moment.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.create

import android.app.Activity
import android.content.Context

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.create.model.CreateAutoPaymentData

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class CreateAutoPaymentPresenterImpl(private val context: Context, private val appProperties: AppProperties, private val sessionManager: SessionManager, private val bankProductsDataManager: BankProductsDataManager, private val contractorsDataManager: ContractorsDataManager, private val autoPaymentsDataManager: AutopaymentsDataManager) : BasePresenter<CreateAutoPaymentView>(), CreateAutoPaymentPresenter {


    /**
     * The one in-flight request. Replacing it without unsubscribing would let a stale load or
     * prepare call back into the view after the user has moved on.
     */
    private var subscription: Subscription? = null

    /**
     * Holds the user's input plus the loaded source, contractor and thresholds. It is replaced in
     * onViewCreate so that it carries the view's params.
     */
    private var data = CreateAutoPaymentData()

    /**
     * Supplies the confirm type, operation type, transaction id and fee for the confirmation
     * screen. It is reset to NULL at the start of every prepare.
     */
    private var prepareResult: BankOperation = BankOperation.NULL

    /**
     * Supplies the fee shown on the success screen once execute succeeds.
     */
    private var executeResult: BankOperation = BankOperation.NULL


    override fun onViewCreate(view: CreateAutoPaymentView) {
        super.onViewCreate(view)

        val params = view.params
        // Without params there is nothing to load, so the screen closes and no resume handler is
        // installed.
        if (params == null) {
            Timber.e("params is null, exit")
            exitView()
            return
        }

        data = CreateAutoPaymentData().apply { this.params = params }

        // Loading waits for resume. loadData clears this handler, so later resumes do not reload;
        // only the retry action starts loading again.
        setOnResumeHandler { loadData() }
    }


    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }


    override fun exitView() {
        view?.exit()
    }


    override fun onPaymentNameChanged(value: String) {
        data.name = value
    }


    override fun onAmountSelected(amount: Long) {
        data.limitAmount = amount
    }


    override fun onConfirmed() {
        // Local validation runs before any network call, so invalid input never reaches prepare.
        val validateResult = data.validate()

        if (validateResult.hasErrors()) {
            view?.showValidationErrors(validateResult)
            return
        }

        prepare()
    }


    private fun loadData() {
        view?.showProgress()

        // Clears the resume handler so loading runs once, and resets back and up so nothing custom
        // runs while loading is in progress.
        setOnResumeHandler(null)
        setOnGoBackHandler(null)
        setOnUpHandler(null)

        subscription?.unsubscribe()
        // Both lookups must finish before the combined result is handled. A failure in either goes
        // to onDataLoadError.
        subscription = Single
                .zip(bankProductsDataManager.loadStoredBankProduct(data.params.sourceId).map { it.createBankProductInfo() },
                    contractorsDataManager.getContractorById(data.params.contractorId),
                    {bankProductInfo, contractor -> LoadDataResult(bankProductInfo, contractor)})
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { (bankProductInfo, contractor) ->
                            if (bankProductInfo == null) {
                                // A missing source, missing contractor or unsupported contractor
                                // is shown with only a close action and no retry.
                                view?.showError("Не найден источник оплаты", closeAction)
                                return@subscribe
                            }
                            if (contractor == null) {
                                view?.showError("Не найдены данные о получателе платежа", closeAction)
                                return@subscribe
                            }

                            if (!contractor.supportsAutoPayments()) {
                                view?.showError("Автоплатежи не поддерживаются", closeAction)
                                return@subscribe
                            }

                            data.thresholdValues = contractor.getThresholdValues()
                            // An empty threshold list cannot fill the amount picker, so it is
                            // treated as bad recipient data.
                            if (data.thresholdValues.isEmpty()) {
                                view?.showError("Ошибка данных получателя платежа", closeAction)
                                return@subscribe
                            }

                            // The limit defaults to the first threshold until onAmountSelected
                            // changes it. For example, thresholds [100, 500] give limitAmount 100.
                            // Source and contractor are stored only after every check has passed.
                            data.limitAmount = data.thresholdValues.first().toLong()
                            data.source = bankProductInfo
                            data.contractor = contractor
                            showLoadedData()
                        },
                        {
                            Timber.e(it)
                            onDataLoadError(it)
                        }
                )
    }


    private fun showLoadedData() {
        view?.showAmounts(data.thresholdValues)
        showDataPanel()
    }


    private fun showDataPanel() {
        // This is the common return point after a prepare failure, a cancelled confirmation or
        // back during prepare. Unsubscribing here drops any pending prepare result.
        setOnResumeHandler(null)
        setOnUpHandler(null)

        subscription?.unsubscribe()

        view?.showDataPanel()
    }


    private fun onDataLoadError(e: Throwable) {
        // Retry repeats the whole parallel load of source and contractor.
        val retryAction = Action("Повторить") { loadData() }

        onError(e, closeAction, retryAction)
    }


    private fun onError(e: Throwable, action: Action, retryAction: Action) {
        setOnResumeHandler(null)
        setOnUpHandler(null)

        subscription?.unsubscribe()

        val additionActions = ArrayList<Action>()
        // When the entered confirmation value was wrong, an extra action opens the confirmation
        // settings.
        if (isWrongConfirmationValueError(e)) {
            additionActions.add(Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })
        }

        // The debug flag is passed in when the error description is built.
        val errorDescription = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
        view?.showError(errorDescription, action, retryAction, additionActions)
    }


    private val closeAction = Action("Закрыть") { exitView() }


    private fun prepare() {
        view?.showProgress()

        // Back during prepare returns to the data panel, and showDataPanel also cancels the
        // request.
        setOnGoBackHandler { showDataPanel() }
        setOnUpHandler(null)

        subscription?.unsubscribe()

        // Both results are cleared so that values from an earlier attempt cannot reach the
        // confirmation or success details.
        prepareResult = BankOperation.NULL
        executeResult = BankOperation.NULL

        // The currency is fixed to "RUR" for both the payment amount and the threshold.
        subscription = autoPaymentsDataManager.prepareAddAutopayment(data.contractor, data.params.serverParamValues, data.source, data.name,
                data.params.amount, data.limitAmount, "RUR")
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            prepareResult = it
                            // A successful prepare goes straight to the confirmation step with no
                            // extra user action.
                            confirm()
                        },
                        {
                            Timber.e(it)

                            val retryAction = Action("Повторить") { showDataPanel() }
                            onError(it, closeAction, retryAction)
                        }
                )
    }


    private fun confirm() {
        setOnGoBackHandler(null)
        setOnUpHandler(null)

        val confirmParams = ConfirmOperationParams("Подключение автоплатежа", "Подключить", sessionManager.sessionLogin(), buildOperationInfo(false))
        // The confirmation identifies the operation by the type and transaction id that prepare
        // returned.
        val confirmData = ConfirmOperationData(prepareResult.confirmType, prepareResult.operationType, prepareResult.transactionId, confirmParams)

        // A successful confirmation passes its result to execute, and cancelling returns to the
        // data panel.
        ConfirmationHelper.confirm(view, confirmData, { execute(it) }, { showDataPanel() })
    }


    private fun execute(result: ConfirmOperationResult) {
        view?.showProgress()
        val pleaseWaitMessage = context.getString(R.string.please_wait)

        // While execute is running, back and up only show a please-wait toast and do not leave the
        // screen.
        setOnGoBackHandler { view?.showToast(pleaseWaitMessage) }
        setOnUpHandler { view?.showToast(pleaseWaitMessage) }

        subscription?.unsubscribe()

        executeResult = BankOperation.NULL

        val executeParams = ExecuteOperationParams(result)

        subscription = autoPaymentsDataManager.executeAddAutopayment(executeParams)
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // Runs on every notification, success or error, before the subscribe
                    // callbacks, which then install their own handlers.
                    setOnGoBackHandler(null)
                    setOnUpHandler(null)
                }
                .subscribe(
                        {
                            executeResult = it

                            // After success, both back and up close the screen with RESULT_OK.
                            setOnGoBackHandler { view?.exit(Activity.RESULT_OK) }
                            setOnUpHandler { view?.exit(Activity.RESULT_OK) }
                            view?.showSuccess(buildOperationInfo(true))
                        },
                        {
                            Timber.e(it)

                            // Retry after a failed execute goes back to the data panel instead of
                            // executing again, so a new attempt has to go through prepare and
                            // confirmation once more.
                            val retryAction = Action("Повторить") { showDataPanel() }
                            onError(it, closeAction, retryAction)
                        }
                )
    }


    private fun buildOperationInfo(isExecuted: Boolean): MutableList<DetailItem> {
        val result = ArrayList<DetailItem>()

        // The preview before execution reads the prepare fee, and the success screen reads the fee
        // returned by execute.
        val operation = if (isExecuted) executeResult else prepareResult

        result.add("Название автоплатежа", data.name)

        val imageSize = context.dip(24)
        // The recipient image uses the logo and falls back to the group icon when the logo is
        // null.
        result.add(DetailItem("Получатель перевода", data.contractor.name, leftImageParams = ImageParams(width = imageSize, height = imageSize, alpha = 0.84f), serverImageUrl = data.contractor.logo ?: data.contractor.groupIcon))

        data.params.displayParamValues.forEach { (name, value) ->
            result.add(name, value)
        }

        // A null account number leaves only the product name followed by an empty second line.
        result.add("Со счета", data.source.productName + "\n" + (data.source.accountNumber ?: ""))

        if (data.source.ist(BankProductType.CARD)) {
            // The masked card number is shown only for card products, and only when it is non-null
            // and non-empty.
            data.source.maskedCardNumber?.takeIf { it.isNotEmpty() }?.let { result.add("Номер карты", it) }
        }

        result.add("Пороговая сумма", CurrencyAndNumbers.formatCurrencyAmountBold(data.limitAmount, "RUR"))

        // The value returned by the builder decides whether the concession note is added below.
        val addedAmount = AmountAndFeeDetailItemBuilder.addAmountAndFee(result, "Сумма перевода", data.params.amount, "RUR",
                "Плата за перевод", operation.feeValue)

        result.add("Дата и время подключения автоплатежа", DateUtils.simpleDateTimeFormatter.format(now()), isExecuted)

        val accentInfoMark = ImageParams.getAccentInfoMark24(context)
        result.addIf(DetailItem("", context.getString(R.string.mobbank_payment_concession), leftImageParams = accentInfoMark, valueStyle = R.style.DetailsTextPriceStyle), addedAmount)

        return result
    }


    /**
     * Pairs the two lookup results from zip so that the success callback can destructure them and
     * null-check each one.
     */
    private data class LoadDataResult(val bankProductInfo: BankProductInfo?, val contractor: Contractor?)

}
