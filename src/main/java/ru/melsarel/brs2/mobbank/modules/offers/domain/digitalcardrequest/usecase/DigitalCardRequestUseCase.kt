/*
 * Runs the digital card request flow as a chain of states. init shows the offer, the input
 * callbacks fill the request data, and onConfirmed validates that data. The flow then moves
 * through prepare, offer acceptance, confirmation, execution and success. Each step replaces the
 * back and up handlers and the one shared subscription, so a superseded server call cannot call
 * back into a later step. The prepare result feeds the confirmation screen and the one-time-code
 * requests. Execution sends the confirmation result and an optional screenshot file, which is
 * deleted once the call reports back.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.usecase

import java.io.File

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isServerResultException
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.usecase.OperationWithConfirmationUseCase
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferResultState
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcard.IssuedCardInfo
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.model.DigitalCardRequestData
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.model.DigitalCardRequestViewStateModel

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class DigitalCardRequestUseCase(
    appProperties: AppProperties,
    private val sessionManager: SessionManager,
    private val offersDataManager: BankProductOffersDataManager
) : OperationWithConfirmationUseCase<DigitalCardUseCaseOutput>(appProperties), DigitalCardUseCaseInput {

    /**
     * Assigned only in init, after the offer passes the payment-system check. Every other method
     * reads it, so none may run before a successful init.
     */
    private lateinit var data: DigitalCardRequestData

    /**
     * Screenshot taken from the confirmation result in state_04_execute. It is held so
     * deleteScreenshotFile can remove it after execution reports back, or on destroy.
     */
    private var screenshotFile: File? = null

    /**
     * Handle for whichever server request is in flight. Each step unsubscribes it before starting
     * another, so a stale prepare, code request or execute cannot move the flow on.
     */
    private var subscription: Subscription? = null
    /**
     * The NULL sentinel means there is no prepare result yet. The code-request callbacks compare
     * against it by identity to detect a reset or pending prepare.
     */
    private var prepareResult: CardOfferResult = CardOfferResult.NULL
    /**
     * Reset to NULL before each prepare and each execute, so the success screen only ever shows
     * the result of the latest execution.
     */
    private var executeResult: IssuedCardInfo = IssuedCardInfo.NULL

    override fun init(output: DigitalCardUseCaseOutput, cardOffer: CardOffer) {
        super.init(output)

        // initData takes the first payment system, so an offer with none is rejected here before
        // data is created and before any handler is set.
        if (cardOffer.paymentSystems.isEmpty()) {
            output.showWrongOfferMessage("Пустой список платёжных систем", exitAction)
            return
        }
        setOnUpHandler(this::exitCanceled)
        setOnBackHandler(this::exitCanceled)

        data = DigitalCardRequestData(cardOffer)
        // Defaults the selection to the first payment system. For example, an offer listing two
        // systems starts with the first chosen until onPaymentSystemSelected changes it.
        initData()

        // Must follow initData, because the view state includes data.paymentSystem.
        showCardOfferData()
        showEnterDataView()
    }

    /**
     * Cancels any pending request so no callback reaches a torn-down output. Also removes a
     * screenshot left behind if execution never reported back.
     */
    override fun destroy() {
        subscription?.unsubscribe()
        deleteScreenshotFile()
    }

    private fun initData() {
        data.paymentSystem = data.cardOffer.paymentSystems.first()
    }

    private fun showCardOfferData() {
        with(data.cardOffer) {
            // Combines the fixed offer fields with the current selection and agreement flag held
            // in data.
            val model = DigitalCardRequestViewStateModel(
                getOfferIcon(false),
                title,
                description,
                data.paymentSystem,
                paymentSystems,
                isLatinNameRequired,
                link1,
                link2,
                links,
                data.isAgreementAccepted
            )
            useCaseOutput.showViewState(model)
        }
    }

    /**
     * These input callbacks only record values. Nothing is checked until onConfirmed runs
     * data.validate().
     */
    override fun onPaymentSystemSelected(paymentSystem: PaymentSystem) {
        Timber.d("... onPaymentSystemSelected: $paymentSystem")
        data.paymentSystem = paymentSystem
    }

    override fun onCardHolderNameChanged(value: String) {
        Timber.d("... onCardHolderNameChanged: $value")
        data.cardHolderName = value
    }

    override fun onCardHolderSurnameChanged(value: String) {
        Timber.d("... onCardHolderSurnameChanged: $value")
        data.cardHolderSurname = value
    }

    override fun onAgreementChanged(accepted: Boolean) {
        Timber.d("... onAgreementChanged: $accepted")
        data.isAgreementAccepted = accepted
    }

    override fun onConfirmed() {
        // Earlier errors are cleared first so that only the current validation result is shown.
        // Prepare starts only when there are no errors.
        useCaseOutput.clearValidationErrors()

        val validationResult = data.validate()
        if (validationResult.hasErrors()) {
            useCaseOutput.showValidationError(validationResult)
            return
        }

        state_01_prepare()
    }

    /**
     * Returns to the input form from any later step. Unsubscribing drops a pending prepare or code
     * request, so its result cannot push the flow forward after the user went back.
     */
    private fun showEnterDataView() {
        Timber.d("... enter showEnterDataView")
        setOnBackHandler(this::exitCanceled)
        setOnUpHandler(this::exitCanceled)
        subscription?.unsubscribe()
        useCaseOutput.showEnterDataView()
    }

    private fun state_01_prepare() {
        Timber.d("... enter state_01_prepare")
        // Both results are cleared so that confirmation and the code requests never see values
        // from an earlier attempt.
        prepareResult = CardOfferResult.NULL
        executeResult = IssuedCardInfo.NULL
        // Back during prepare returns to the form instead of exiting.
        setOnBackHandler(this::showEnterDataView)
        useCaseOutput.showProgress()
        subscription?.unsubscribe()
        subscription = offersDataManager.digitalCardRequestPrepare(data.createRequestParams())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    prepareResult = result

                    // Only APPROVED moves on to the offer. Any other state ends at a message built
                    // from the server's title and description.
                    when (result.state) {
                        CardOfferResultState.APPROVED -> state_02_acceptOffer()
                        else -> showNotApprovedMessage(result)
                    }
                },
                { error ->
                    Timber.e(error)
                    // On failure the user can close the flow or retry from the input form.
                    onError(error, exitAction, showEnterDataViewAction)
                }
            )
    }

    private fun showNotApprovedMessage(result: CardOfferResult) {
        // A null title or description is replaced with placeholder text. The only action offered
        // closes the flow.
        useCaseOutput.showNotApprovedMessage(
            title = result.title ?: "Отсутствует (ошибка)",
            error = result.description ?: "Отсутствует (ошибка)",
            action = exitAction
        )
    }

    private fun state_02_acceptOffer() {
        // Without an offer link the terms cannot be shown, so the flow reports an error with only
        // the close action. Otherwise the output answers through onOfferAccepted or
        // onOfferDeclined.
        val url = data.cardOffer.offerLink
        if (url.isEmpty()) {
            onError(AppException("Ошибка сервера: отсутствует ссылка на соглашение"), exitAction)
            return
        }
        useCaseOutput.showOffer(url)
    }

    override fun onOfferAccepted() {
        state_03_confirm()
    }

    override fun onOfferDeclined() {
        showEnterDataView()
    }

    /**
     * Shared actions for error and message screens. Retry returns to the form rather than
     * repeating the failed request directly.
     */
    private val exitAction: Action = Action("Закрыть", action = { useCaseOutput.exitCanceled() })
    private val showEnterDataViewAction: Action = Action("Повторить", action = { showEnterDataView() })

    /**
     * Back returns to the form while up exits. The confirmation screen lists the agreement and
     * product rows, and its operation data comes from the stored prepare result.
     */
    internal fun state_03_confirm() {
        Timber.d("... enter state_03_confirm")
        setOnBackHandler(this::showEnterDataView)
        setOnUpHandler(this::exitCanceled)
        val confirmParams = ConfirmOperationParams(
            title = "Подтверждение",
            buttonCaption = "Подтвердить",
            login = sessionManager.sessionLogin(),
            detailItems = buildPrepareOperationInfo(prepareResult)
        )
        useCaseOutput.confirmOperation(prepareResult.toBankOperationResult(), confirmParams)
    }

    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        state_04_execute(result)
    }

    /**
     * Only OTP confirmations need a code sent from here, and other types are ignored. The
     * operationType and transactionId arguments go unused, because both values come from the
     * stored prepare result.
     */
    override fun onConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        Timber.d("... onConfirmationCodeRequested")
        // A request that arrives while prepare is reset or still pending ends the flow.
        if (prepareResult === CardOfferResult.NULL) {
            Timber.d("ERROR: prepareResult is null, exit")
            useCaseOutput.exitCanceled()
            return
        }
        if (confirmationType != ConfirmationOperationType.OTP) {
            Timber.d("... ... not OTP confirmation, do nothing")
            return
        }
        with(prepareResult.toBankOperationResult()) {
            requestOTPConfirmationCode(this.operationType, this.transactionId)
        }
    }

    /**
     * For OTP a fresh code is requested for the same prepared operation. For IBOTP the whole
     * prepare step runs again, which yields a new prepare result and, when approved, shows the
     * offer again.
     */
    override fun onNewConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        Timber.d("... onNewConfirmationCodeRequested")
        if (prepareResult === CardOfferResult.NULL) {
            Timber.d("ERROR: prepareResult is null, exit")
            useCaseOutput.exitCanceled()
            return
        }
        when (confirmationType) {
            ConfirmationOperationType.OTP -> {
                with(prepareResult.toBankOperationResult()) {
                    requestOTPConfirmationCode(this.operationType, this.transactionId)
                }
            }

            ConfirmationOperationType.IBOTP -> {
                state_01_prepare()
            }

            else -> Unit
        }
    }

    /**
     * Success only logs, since the code is delivered outside this class. Failure lets the output
     * show a code-request error without leaving the confirmation step. It shares the subscription,
     * so any request still in flight is cancelled.
     */
    private fun requestOTPConfirmationCode(operationType: String, transactionId: String) {
        Timber.d("... requestOTPConfirmationCode")
        subscription?.unsubscribe()
        subscription = sessionManager.requestOperationConfirmationCode(operationType, transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("... ... request OTP code completed")
                },
                { error ->
                    Timber.e(error)
                    useCaseOutput.showRequestConfirmationCodeError()
                }
            )
    }

    private fun state_04_execute(confirmationResult: ConfirmOperationResult) {
        Timber.d("... enter state_04_execute")
        // The screenshot is read from the confirmation data under the key SCREENSHOT. A missing or
        // non-File value leaves it null, and execution then sends no file.
        screenshotFile = confirmationResult.dataMap["SCREENSHOT"] as? File

        // While execution runs, back and up only show a wait message, so the user cannot leave
        // mid-request.
        setOnBackHandler(useCaseOutput::showPleaseWaitMessage)
        setOnUpHandler(useCaseOutput::showPleaseWaitMessage)
        useCaseOutput.showProgress()
        executeResult = IssuedCardInfo.NULL
        subscription?.unsubscribe()
        subscription = offersDataManager.digitalCardRequestExecute(
            ExecuteOperationParams(confirmationResult),
            screenshotFile
        )
            .doOnEach {
                // doOnEach runs on every notification before the switch to the main thread, so the
                // file is removed after success, error or completion. The field is cleared on the
                // first call, so later calls do nothing.
                deleteScreenshotFile()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    executeResult = result
                    state_05_showSuccess()
                },
                { error ->
                    Timber.e(error)

                    // If the error is a server result exception with code 21835, retry goes back
                    // to confirmation with the same prepare result. Any other error retries from
                    // the input form.
                    val action = if (error.isServerResultException(21835))
                        Action("Повторить", action = { state_03_confirm() })
                    else
                        showEnterDataViewAction

                    // Replaces the wait-message handlers so that back runs the same action as the
                    // error screen's retry button.
                    setOnBackHandler { action.action.invoke() }
                    setOnUpHandler(this::exitCanceled)

                    onError(error, exitAction, action)
                }
            )
    }

    private fun deleteScreenshotFile() {
        // Exceptions from deleting are only logged. The field is cleared either way, so the same
        // file is never handled twice.
        Timber.d("... deleteScreenshot ${screenshotFile?.name}")
        screenshotFile?.let {
            try {
                it.delete()
                Timber.d("... ... DONE")
            } catch (e: Exception) {
                Timber.d("... ... FAIL")
                Timber.e(e)
            }
        }
        screenshotFile = null
    }

    private fun state_05_showSuccess() {
        Timber.d("... enter state_05_showSuccess")
        // The detail rows come from the latest execute result. The final argument is passed as
        // null.
        useCaseOutput.showSuccess(
            "Информация",
            "Договор заключен и Карта выпущена\n\n" +
                    "Регистрация карты для добавления в Google Pay может занять до 30 минут, в нерабочее время – дольшe.",
            "Вернуться в банк",
            buildExecuteOperationInfo(executeResult),
            null
        )
    }

    private fun buildPrepareOperationInfo(prepareResult: CardOfferResult): List<DetailItem> {
        val operationInfo = arrayListOf<DetailItem>()
        // agreement text item with its own resource id
        operationInfo.add(DetailItem("", prepareResult.agreement, valueStyle = 2131952063))
        operationInfo.add(title = "Наименование продукта", value = data.cardOffer.title)
        operationInfo.add(title = "Тарифный план", value = data.cardOffer.tariffPlan)
        return operationInfo
    }

    private fun buildExecuteOperationInfo(executeResult: IssuedCardInfo): List<DetailItem> {
        // Every row is read from the execute result, and the payment system row uses that system's
        // title.
        val operationInfo = arrayListOf<DetailItem>()
        operationInfo.add(title = "Название продукта", value = executeResult.name)
        operationInfo.add(title = "Тарифный план", value = executeResult.tariffPlan)
        operationInfo.add(title = "Номер договора", value = executeResult.contractNumber)
        operationInfo.add(title = "Номер счёта", value = executeResult.accountNumber)
        operationInfo.add(title = "Валюта счёта", value = executeResult.currency)
        operationInfo.add(title = "Вид платежной (банковской) карты", value = executeResult.cardType)
        operationInfo.add(title = "Платёжная система", value = executeResult.paySystem.title)
        operationInfo.add(title = "Маскированный номер карты", value = executeResult.maskedCardNumber)
        return operationInfo
    }
}
