/*
 * Runs a card reissue flow as numbered steps: load the card and its reissue info, show the form,
 * prepare the operation on the server, ask the user to confirm, execute it, then show the result.
 * Each step first sets the back and up handlers, then calls the output contract. The user's
 * answers come back through onConfirmed, onOperationConfirmed and the confirmation-code callbacks,
 * which move the flow to the next step. Async work runs on the io scheduler and delivers results
 * on the Android main thread. The data field is filled in step 1 and replaced by onConfirmed, and
 * buildOperationInfo reads it in steps 4 and 6.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.usecase

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.IBankProductShortInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isRetryEnterConfirmationCodeError
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.core.usecase.BaseUseCase
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.CardReissueOperationResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.ReissueCardData
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.repository.ReissueCardRepository
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.repository.params.PrepareParams
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ReissueCardUseCase(
    private val bankProductsDataManager: BankProductsDataManager,
    private val reissueCardRepository: ReissueCardRepository,
    private val appProperties: AppProperties,
    private val sessionManager: SessionManager,
    private val operationHistoryDataManager: OperationHistoryDataManager
) : BaseUseCase<ReissueCardUseCaseContract.Output>(), ReissueCardUseCaseContract.Input {
    /**
     * Every async step overwrites this field, so destroy cancels only the most recently started
     * request.
     */
    private var subscription: Subscription? = null
    private var logger: Logger = LoggerFactory.reissueCardLogger()
    /**
     * One close action is shared by every error screen, and it always ends the flow through
     * exitCanceled.
     */
    private val closeAction = Action("Закрыть", action = ::exitCanceled)
    /**
     * Holds the NULL placeholder until step 1 succeeds; later steps read the card, the reissue
     * info and the user's choices from here.
     */
    private var data: ReissueCardData = ReissueCardData.NULL
    /**
     * Reset to NULL at the start of each prepare and set only when prepare succeeds; confirm and
     * the execute retry reuse it.
     */
    private var prepareResult: CardReissueOperationResult = CardReissueOperationResult.NULL

    /**
     * The output must supply a card id; if it returns null, the flow is cancelled at once and no
     * request is made.
     */
    override fun init(useCaseOutput: ReissueCardUseCaseContract.Output) {
        super.init(useCaseOutput)
        val cardId = useCaseOutput.getCardId()
        if (cardId == null) {
            logger.w("cardId is null, exit")
            useCaseOutput.exitCanceled()
            return
        }

        step_01_loadData(cardId)
    }

    /**
     * Cancels only the request currently held in subscription.
     */
    override fun destroy() {
        subscription?.unsubscribe()
    }

    /**
     * On a validation error the form stays open and the stored data is not replaced; only valid
     * input is stored before prepare starts.
     */
    override fun onConfirmed(data: ReissueCardData) {
        logger.d("onConfirmed")
        val result = data.validate()
        if (result.hasErrors()) {
            useCaseOutput.showValidationError(result)
            return
        }

        this.data = data
        state_03_prepare()
    }

    /**
     * Back target during steps 3 and 4, and the retry target for execute errors that are not code
     * errors. Unsubscribing stops a pending prepare result from still opening the confirmation.
     */
    private fun showEnterDataView() {
        logger.d("showEnterDataView")
        subscription?.unsubscribe()
        setOnBackHandler(::exitCanceled)
        setOnUpHandler(::exitCanceled)
        useCaseOutput.showEnterDataView()
    }

    //1. подгружаем данные, по которым строится форма.
    private fun step_01_loadData(cardId: String) {
        logger.d("step_01_loadData")
        setOnBackHandler(::exitCanceled)
        setOnUpHandler(::exitCanceled)

        useCaseOutput.showProgress()
        // zip waits for both the product list and the reissue info. If either fails, the error
        // branch offers a retry that reruns the whole step with the same cardId.
        subscription = Single.zip(
            bankProductsDataManager.getBankProductsInfo()
                .map { it.bankProducts }
                .map { products -> products.firstOrNull { it.idBlank == cardId } ?: IBankProductShortInfo.NULL },
            reissueCardRepository.loadReissueCardInfo(cardId),
            { card, result -> ReissueCardData(card, result) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { cardReissueData ->
                    val result = cardReissueData.cardReissueInfo.validateInputState()
                    // Checks run in order: the server's input state, then whether the card was
                    // found, then the delivery methods. For the input state only the first error
                    // message is shown.
                    if (result.hasErrors()) {
                        val message = result.errorMessages[0]
                        useCaseOutput.showError(ErrorData(message, closeAction))
                        return@subscribe
                    }

                    // A card id that is missing from the product list maps to the NULL
                    // placeholder, not to an exception, so it is caught here.
                    if (cardReissueData.card == IBankProductShortInfo.NULL) {
                        useCaseOutput.showError(ErrorData("Карта не найдена", closeAction))
                        return@subscribe
                    }

                    val reissueMethods = cardReissueData.cardReissueInfo.deliveryMethods
                    // Exactly one delivery method is required, and its key becomes the chosen
                    // code. A map with one entry yields that key; an empty map or two entries stop
                    // the flow with an error.
                    if (reissueMethods.size != 1) {
                        useCaseOutput.showError(ErrorData("Ошибка в данных (deliveryMethods.size)", closeAction))
                        return@subscribe
                    }
                    val methodCode = reissueMethods.entries.first().key
                    cardReissueData.deliveryMethodCode = methodCode

                    data = cardReissueData
                    state_02_showData()
                },
                {
                    logger.e(it)
                    val retryAction = Action.retryAction { step_01_loadData(cardId) }
                    val message = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    useCaseOutput.showError(ErrorData(message, closeAction, retryAction))
                }
            )
    }

    //2. показываем данные
    private fun state_02_showData() {
        logger.d("state_02_showData")
        setOnBackHandler(::exitCanceled)
        setOnUpHandler(::exitCanceled)
        useCaseOutput.showData(data)
    }

    //3. подготавливаем перевыпуск
    private fun state_03_prepare() {
        logger.d("state_03_prepare")
        // From prepare onward, back returns to the form with the data kept, while up leaves the
        // flow.
        setOnBackHandler(::showEnterDataView)
        setOnUpHandler(::exitCanceled)
        // Cleared so that a result left over from an earlier attempt is never shown for
        // confirmation.
        prepareResult = CardReissueOperationResult.NULL
        useCaseOutput.showProgress()
        // Prepare is called after a 300 ms delay, using the data stored by onConfirmed. Retry
        // reruns this step with the same data.
        subscription = Single.just(PrepareParams(data))
            .delay(300, TimeUnit.MILLISECONDS)
            .flatMap { reissueCardRepository.prepare(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    prepareResult = it
                    state_04_confirm()
                },
                {
                    logger.e(it)
                    useCaseOutput.showError(
                        ErrorData(
                            ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG),
                            closeAction,
                            Action.retryAction { state_03_prepare() }
                        )
                    )
                }
            )
    }

    //4. подтверждаем
    private fun state_04_confirm() {
        logger.d("state_04_confirm")
        setOnBackHandler(::showEnterDataView)
        setOnUpHandler(::exitCanceled)
        val params = ConfirmOperationParams(
            title = "Подтверждение",
            buttonCaption = "Подтвердить",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfo(prepareResult, false),
        )
        // The output shows the confirmation screen; the user's answer returns through
        // onOperationConfirmed or the code-request callbacks.
        useCaseOutput.confirmOperation(prepareResult, params)
    }

    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        state_05_execute(result)
    }

    override fun onConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        logger.d("onConfirmationCodeRequested, confirmationType: ${confirmationType.name}")
        // Only OTP asks for a code here; other confirmation types are ignored on the first
        // request.
        if (confirmationType == ConfirmationOperationType.OTP) {
            requestOtpConfirmationCode(operationType, transactionId)
        }
    }

    override fun onNewConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        logger.d("onNewCodeRequested")

        when (confirmationType) {
            ConfirmationOperationType.OTP -> {
                requestOtpConfirmationCode(operationType, transactionId)
            }
            // For IBOTP a new code means a fresh prepare, which replaces prepareResult and opens
            // the confirmation again.
            ConfirmationOperationType.IBOTP -> {
                state_03_prepare()
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Success is only logged. On failure the output shows a code-request error and the flow stays
     * on the confirmation screen.
     */
    private fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
        logger.d("requestOtpConfirmationCode")
        subscription = sessionManager.requestOperationConfirmationCode(operationType, transactionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.d("... new OTP code requested")
                }, { exception ->
                    logger.e(exception)
                    useCaseOutput.showRequestConfirmationCodeError()
                }
            )
    }

    /**
     * Builds the rows for both the confirmation and success screens. Card, reason and office come
     * from data; the date and fee come from result. The reason text is looked up in reissueReasons
     * by blockReasonCode, and a missing key or a null office shows fallback text.
     */
    private fun buildOperationInfo(result: CardReissueOperationResult, useSuccessStatuses: Boolean): List<DetailItem> {
        val list: MutableList<DetailItem> = mutableListOf()
        // True only on the success screen, which puts a date and time row first; confirmation
        // passes false.
        if (useSuccessStatuses) {
            list.add("Дата и время", DateUtils.formatDateTimeSimple(result.createdAt))
        }
        list.add("Карта", data.card.productName + "\n" + data.card.maskedCardNumber)
        list.add("Номер счёта", data.card.accountNumber)
        list.add("Причина перевыпуска", data.cardReissueInfo.reissueReasons[data.blockReasonCode] ?: "Неверное значение")
        list.add("Место получения карты", data.office?.let { it.name + "\n" + it.address } ?: "Адрес не указан")
        // addNotEmpty is used for the fee row, unlike the add calls for the other rows.
        list.addNotEmpty("Плата за перевыпуск", result.feeValue.getViewData().feeText())
        return list
    }

    //5. исполняем перевыпуск
    private fun state_05_execute(confirmOperationResult: ConfirmOperationResult) {
        logger.d("state_05_execute")
        // While execute runs, back and up only show a please-wait message, so the user cannot
        // leave in the middle of the request.
        setOnUpHandler { useCaseOutput.showPleaseWaitMessage() }
        setOnBackHandler { useCaseOutput.showPleaseWaitMessage() }

        useCaseOutput.showProgress()
        subscription = Single.just(ExecuteOperationParams(confirmOperationResult))
            .delay(300, TimeUnit.MILLISECONDS)
            .flatMap { reissueCardRepository.execute(params = it) }
            .doOnSuccess { operationHistoryDataManager.clear() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    state_06_showSuccess(it)
                }, { exception ->
                    logger.e(exception)
                    // After a failure, back and up exit the flow again instead of showing the wait
                    // message.
                    setOnBackHandler(::exitCanceled)
                    setOnUpHandler(::exitCanceled)

                    val retry = Action.retryAction(
                        action = {
                            if (exception.isRetryEnterConfirmationCodeError()) {
                                state_04_confirm()
                            } else {
                                showEnterDataView()
                            }
                        }
                    )

                    useCaseOutput.showError(
                        ErrorData(
                            ErrorsHelper.buildErrorDescription(
                                exception,
                                appProperties.IS_DEBUG
                            ),
                            closeAction, retry
                        )
                    )
                }
            )
    }

    //6. показываем результат
    private fun state_06_showSuccess(result: CardReissueOperationResult) {
        logger.d("state_06_showSuccess")
        // Once the reissue succeeds, back and up both exit through exitSuccess.
        setOnUpHandler(::exitSuccess)
        setOnBackHandler(::exitSuccess)
        val isBlockingNeeded = data.blockReasonCode == "LOSS"
        useCaseOutput.showSuccess(
            "Завершено",
            result.statusText,
            "Вернуться в банк",
            buildOperationInfo(result, true),
            null
        )
    }
}
