/*
 * Runs an online credit card application as a chain of steps. It validates the offer description,
 * checks on the server that the offer is available, loads the client's phones and builds a
 * CardOnlineRequestData. The user then enters data and takes a photo, and the code prepares the
 * request, downloads the blank PDF, requests a confirmation code, signs the PDF locally and
 * executes the request. It then waits and loads the blank to show a result screen. The request
 * data is mutated in place as it moves through the steps, and init can resume from its saved
 * useCaseState. Failures become ErrorActionsData whose retry ActionData carries an ActionCode,
 * which comes back through onAction and restarts the failed step.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.usecase

import android.content.Context

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.SimpleAction
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.usecase.BaseUseCase
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.FormatCurrencyParams
import ru.melsarel.brs2.commons.utils.FileChecksum
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.pdfSigner.CardOnlineAgreementPdfSignParams
import ru.melsarel.brs2.commons.utils.pdfSigner.CardOnlineSignedAgreementPdfCreator
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferResultState
import ru.melsarel.brs2.mobbank.modules.offers2.OfferSaveActionStateUseCase
import ru.melsarel.brs2.mobbank.modules.offers2.SaveActionType
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.interactors.CleanBlanks
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.interactors.LoadCardOnlineOfferBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankStatus
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.CardOnlineRequestRepository
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.ApproveResultScreenData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestPrepareResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardPdfDownloadResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params.CardOnlineRequestDataToExecuteParamsConverter
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params.CardOnlineRequestDataToPrepareParamsConverter
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.model.CardOnlineRequestParams

import timber.log.Timber

/**
 * Юзкейс полного оформления онлайн заявки на кредитную карту
 */
class CardOnlineRequestUseCase(
    private val app: BaseApplication,
    private val context: Context,
    internal val appProperties: AppProperties,
    private val offerSaveActionStateUseCase: OfferSaveActionStateUseCase,
    private val repository: CardOnlineRequestRepository,
    private val cleanBlanks: CleanBlanks,
    private val loadCardOnlineOfferBlank: LoadCardOnlineOfferBlank,
    private val clientMetaDataManager: ClientMetaDataManager,
    private val bankProductsDataManager: BankProductsDataManager,
    private val sessionManager: SessionManager
) : BaseUseCase<CardOnlineRequestUseCaseContract.Output>(),
    CardOnlineRequestUseCaseContract.Input {

    internal val logger = Logger(5, "OFFER_UC")
    /**
     * Holds the subscription of whichever step ran last; each step assigns to it, and destroy
     * disposes only the one it holds at that moment.
     */
    private var disposable: Disposable? = null
    /**
     * Kept apart from disposable so the background save call started in initData is not replaced
     * by the next step's subscription.
     */
    private var disposableSaveAction: Disposable? = null

    /**
     * Starts the use case fresh, or resumes it from the stage stored in the request data that the
     * output kept across recreation.
     */
    override fun init(useCaseOutput: CardOnlineRequestUseCaseContract.Output) {
        super.init(useCaseOutput)
        logger.d("init")

        //Проверим данные состояния. Если данных нет - начинаем с нуля
        val previousState = useCaseOutput.requestData
        if (previousState != null) {
            //Если есть данные - то по стадии продолжаем вести пользователя.
            //Код стадии выполняется с задержкой 250 мс в главном потоке

            val actionStateCaller = when (previousState.useCaseState) {
                UseCaseState.NOT_INITIALIZED -> {
                    SimpleAction { startUseCase() }
                }
                UseCaseState.ENTER_DATA -> {
                    SimpleAction { showEnterDataView(previousState) }
                }
                UseCaseState.MAKE_PHOTO -> {
                    SimpleAction { makePhoto(previousState) }
                }
                UseCaseState.SHOW_PHOTO -> {
                    SimpleAction { showPhoto(previousState) }
                }
                UseCaseState.PREPARE -> {
                    SimpleAction { prepare(previousState) }
                }
                UseCaseState.CONFIRM -> {
                    SimpleAction { confirm(previousState, true) }
                }
                UseCaseState.ERROR -> {
                    SimpleAction { showRestoredStateError(previousState) }
                }
                UseCaseState.CHECK_STATUS -> {
                    SimpleAction { checkStatus(previousState) }
                }
                UseCaseState.SHOW_RESULT -> {
                    SimpleAction { showResult(previousState) }
                }
            }

            logger.d("useCaseState: ${previousState.useCaseState}")
            // The emitted value is not used; the Single only supplies the 250 ms delay and the hop
            // to the main thread before the chosen step runs. A failure leaves the flow through
            // exitCanceled.
            disposable = Single.just(previousState)
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ actionStateCaller.action() }, {
                    exitCanceled()
                })

        } else {
            //Инициализируем данные по инициализационным данным
            logger.d("... requestData is null, startUseCase")
            startUseCase()
        }
    }

    /**
     * При восстановлении состояния повторим диалог ошибки
     */
    private fun showRestoredStateError(previousState: CardOnlineRequestData) {
        // Without a saved error there is nothing to show again, so the flow ends instead of
        // showing an empty dialog.
        val lastErrorActionsData = previousState.lastErrorData
        if (lastErrorActionsData == null) {
            exitCanceled()
            return
        }

        val lastErrorSecondaryAction = lastErrorActionsData.secondaryAction
        // Back replays the saved secondary action, usually a retry, through onAction; if the error
        // had none, back returns to the data entry form.
        setOnBackHandler {
            if (lastErrorSecondaryAction == null) {
                showEnterDataView(previousState)
            } else {
                onAction(lastErrorSecondaryAction)
            }
        }
        setOnUpHandler {
            exitCanceled()
        }

        useCaseOutput.showError(lastErrorActionsData)
    }

    override fun destroy() {
        // Only the most recent step subscription and the save-action subscription are disposed
        // here.
        disposable?.dispose()
        disposableSaveAction?.dispose()
    }

    /**
     * Для кодов повтора
     */
    override fun onAction(actionData: ActionData) {
        // Entry point for buttons in error dialogs; retry buttons carry an ActionCode name as
        // their code.
        logger.d("onAction: ${actionData.name} ${actionData.code}")
        //если это кнопка выхода без повтора
        if (actionData.isCloseAction) {
            exitCanceled()
            return
        }

        //разбираем код действия
        val actionCode = try {
            // valueOf throws for any code that is not an ActionCode name; the exception is logged
            // and the null leads to the warning at the end.
            ActionCode.valueOf(actionData.code)
        } catch (ex: java.lang.Exception) {
            logger.e(ex)
            null
        }

        if (actionCode != null) {
            when (actionCode) {
                ActionCode.CHECK_OFFER_AVAILABLE -> {
                    // The retry actions for CHECK_OFFER_AVAILABLE and LOAD_PHONES are built with
                    // the start params as data, so the cast matches those two codes.
                    checkOfferAvailable(actionData.data as CardOnlineRequestParams)
                    return
                }
                ActionCode.LOAD_PHONES -> {
                    loadPhones(actionData.data as CardOnlineRequestParams)
                    return
                }
                ActionCode.PREPARE -> {
                    // PREPARE, LOAD_BLANK_PDF, EXECUTE and CHECK_STATUS retries carry no data and
                    // read the current request data from the output; if it is gone, the flow is
                    // canceled.
                    useCaseOutput.requestData?.let { prepare(it) } ?: exitCanceled()
                    return
                }
                ActionCode.LOAD_BLANK_PDF -> {
                    useCaseOutput.requestData?.let { downloadDocument(it) } ?: exitCanceled()
                    return
                }
                ActionCode.EXECUTE -> {
                    // EXECUTE retries go back to the code entry screen without requesting a new
                    // code, so the user enters the code again.
                    useCaseOutput.requestData?.let { confirm(it, false) } ?: exitCanceled()
                    return
                }
                ActionCode.CHECK_STATUS -> {
                    useCaseOutput.requestData?.let { checkStatus(it) } ?: exitCanceled()
                    return
                }
            }
        }
        // Reached only when the code could not be parsed.
        logger.w("Нет обработки кода повтора ${actionData.code}")
    }

    /**
     * Шаг 1. Стартует инициализация юзкейса
     */
    private fun startUseCase() {
        logger.d("initData")

        //Очистка старых темповых данных / бложанковых данных
        app.clearTempData().subscribeOn(Schedulers.io()).subscribe()
        app.clearUseCaseDataDir().subscribeOn(Schedulers.io()).subscribe()

        useCaseOutput.showProgress()
        checkCardOfferIsValid(useCaseOutput.cardOfferParams)
    }

    /**
     * Шаг 2. Теперь надо сделать первичную проверку условий заявки:
     * - правильно ли заполнена модель описания кредита?
     */
    private fun checkCardOfferIsValid(params: CardOnlineRequestParams) {
        logger.d("checkCardOfferIsValid")

        val cardOffer = params.offer
        val validateOfferDataResult = cardOffer.validateOfferData()
        if (validateOfferDataResult.hasErrors()) {
            var errorMessage: String? = null
            // In debug builds the detail text carries the offer id and every validation message;
            // in release builds it is null and only the generic message is shown.
            val errorText = if (appProperties.IS_DEBUG) {
                errorMessage = "CardOffer: ${cardOffer.id}"
                "\n(Видно только при отладке)\n" +
                        errorMessage +
                        "\n" +
                        validateOfferDataResult.errorMessages.joinToString("\n")
            } else {
                null
            }
            val error = AppException("Ошибка в данных описания заявки на карту", errorText)
            if (errorText != null) {
                logger.w(errorText)
            }
            // Only a close action is offered, because a retry would validate the same offer data
            // again.
            useCaseOutput.showError(
                ErrorActionsData(
                    error,
                    appProperties.IS_DEBUG,
                    ActionData.CLOSE
                )
            )
            return
        }

        checkOfferAvailable(params)
    }

    private fun checkOfferAvailable(params: CardOnlineRequestParams) {
        logger.d("checkOfferAvailable")
        useCaseOutput.showProgress()
        // A response with success false is a server decision and gets its own error screen without
        // retry. A thrown error gets a retry that goes back through onAction with the same params.
        disposable = repository.checkOffer(params.offer.id).subscribe({ result ->
            if (result.success) {
                loadPhones(params)
            } else {
                useCaseOutput.showOfferCheckResultError(result)
            }
        }, { error ->
            logger.e(error)
            val secondaryAction = ActionData.retry(ActionCode.CHECK_OFFER_AVAILABLE, params)
            useCaseOutput.showError(
                ErrorActionsData(
                    ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                    ActionData.CLOSE,
                    secondaryAction
                )
            )
        })
    }

    /**
     * Шаг 3.  После проверки что правильно заполнена модель описания заявки на кредитную карту,
     * переходим к следующему: надо загрузить телефоны клиента
     */
    private fun loadPhones(params: CardOnlineRequestParams) {
        logger.d("loadPhones")
        useCaseOutput.showProgress()
        // Client metadata comes from an RxJava 1 source, converted here to an RxJava 2 Single; the
        // result is delivered on the main thread before initData builds the request data.
        disposable = RxJavaInterop.toV2Single(clientMetaDataManager.getActualClientMetaData())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ clientMetaData ->
                initData(params, clientMetaData.phone, clientMetaData.smsPhone)
            }, { error ->
                logger.e(error)
                val secondaryAction = ActionData.retry(ActionCode.LOAD_PHONES, params)
                useCaseOutput.showError(
                    ErrorActionsData(
                        ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                        ActionData.CLOSE,
                        secondaryAction
                    )
                )
            })
    }

    /**
     * Шаг 4. Инициализируем данные
     */
    private fun initData(params: CardOnlineRequestParams, phone: String?, smsPhone: String?) {
        logger.d("initData")

        // A missing phone becomes an empty string, while smsPhone stays nullable.
        val requestData = CardOnlineRequestData(
            //Описание заявки на кредитную карту
            params.offer,
            //Номер телефона клиента
            phone ?: "",
            //номер телефона на который можно отправить СМС клиенту
            smsPhone,
            //Параметр, идентифицирующий таргет-оффер
            params.targetedOfferId
        )

        // If building the default state throws, the error is logged and shown with a close action
        // only.
        try {
            requestData.initDefaultState()
        } catch (throwable: Exception) {
            logger.e(throwable)
            val errorData = ErrorActionsData(
                "Ошибка в данных (инициализация состояния)",
                ActionData.CLOSE
            )
            useCaseOutput.showError(errorData)
        }

        // Records the start of this application for the offer; it runs on the io scheduler in the
        // background and does not block the form.
        saveActionState(params.offer.id, params.offer.title)
        useCaseOutput.showCardRequestData(requestData)
    }

    private fun saveActionState(offerId: String, name: String) {
        val actionData = HashMap<String, String>()
        actionData["offerId"] = offerId
        actionData["name"] = name
        // Failures are only logged; the user is never shown an error for this call.
        disposableSaveAction = offerSaveActionStateUseCase.saveAction(
            "", SaveActionType.CARD_ONLINE, actionData
        ).subscribeOn(Schedulers.io())
            .subscribe({
                logger.d("SaveActionState SUCCESS for $name")
            }, { error ->
                logger.e(error, "SaveActionState ERROR for $name")
            })
    }

    private fun showEnterDataView(requestData: CardOnlineRequestData) {
        // On the entry form, both back and up leave the use case.
        setOnBackHandler { exitCanceled() }
        setOnUpHandler { exitCanceled() }

        // Disposes the running step, so a pending delayed restore or an in-flight request cannot
        // replace the form after the user has come back to it.
        disposable?.dispose()
        useCaseOutput.showEnterDataView()
    }

    override fun onConfirmed(requestData: CardOnlineRequestData) {
        logger.d("onConfirmed")
        // A request that already has a photo path skips the camera and goes to the preview, which
        // checks that the file still exists.
        if (requestData.userPhotoPath == null) {
            makePhoto(requestData)
        } else {
            showPhoto(requestData)
        }
    }

    private fun makePhoto(requestData: CardOnlineRequestData) {
        logger.d("makePhoto")

        // Back from the camera returns to the entry form; up cancels the whole flow.
        setOnBackHandler { showEnterDataView(requestData) }
        setOnUpHandler { exitCanceled() }
        useCaseOutput.makePhoto()
    }

    override fun onPhotoReady(requestData: CardOnlineRequestData, file: File) {
        logger.d("onPhotoReady")

        // The canonical path is stored so showPhoto and a restored state can find the file again.
        requestData.userPhotoPath = file.canonicalPath
        showPhoto(requestData)
    }

    private fun showPhoto(requestData: CardOnlineRequestData) {
        logger.d("showPhoto")

        setOnBackHandler { showEnterDataView(requestData) }
        setOnUpHandler { exitCanceled() }

        val filePath = requestData.userPhotoPath
        // A null path means there is nothing to preview, so the camera is opened instead.
        if (filePath == null) {
            makePhoto(requestData)
            return
        }

        val photoFile = File(filePath)
        // The path is cleared when the file no longer exists, so the stale path is not kept and
        // the user takes a new photo.
        if (!photoFile.exists()) {
            requestData.userPhotoPath = null
            makePhoto(requestData)
            return
        }

        useCaseOutput.showPhoto()
    }

    override fun prepare(requestData: CardOnlineRequestData) {
        logger.d("prepare")

        setOnBackHandler { showEnterDataView(requestData) }
        setOnUpHandler { exitCanceled() }

        useCaseOutput.showProgress()
        // Cleared first, so a failed prepare leaves no earlier result in the request data.
        requestData.prepareResult = null

        val converter = CardOnlineRequestDataToPrepareParamsConverter()
        // Conversion runs inside the chain, so an exception while building the params reaches the
        // same error handler and offers the PREPARE retry.
        disposable = Single.just(requestData)
            .map { converter.convert(it) }
            .flatMap { repository.prepareCardRequest(it) }
            .subscribe({ prepareResult ->
                handlePrepareResult(requestData, prepareResult)
            }, { error ->
                logger.e(error)
                val actionsData = ErrorActionsData(
                    ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                    ActionData.CLOSE,
                    ActionData.retry(ActionCode.PREPARE)
                )
                useCaseOutput.showError(actionsData)
            })

    }

    /**
     * Этим методом рассматриваем среагировано ли на заявку
     */
    private fun handlePrepareResult(
        requestData: CardOnlineRequestData,
        prepareResult: CardOnlineRequestPrepareResult
    ) {
        logger.d("handlePrepareResult")

        // The prepare state decides the branch. Only APPROVED goes on to the document; CHECKING
        // and REJECTED end the flow with a message; NULL is reported as an unknown status.
        when (prepareResult.state) {
            //Надо продолжить оформление и скачать документ
            CardOfferResultState.APPROVED -> {
                // Later steps need this result: downloadDocument reads idBlank, requestCode reads
                // bankOperationResult, addAgreementSignature reads fullName and sessionId, and
                // checkStatus reads idBlank.
                requestData.prepareResult = prepareResult
                downloadDocument(requestData)
            }
            //В непонятном состоянии сообщим, что произошло что-то неправильное
            CardOfferResultState.NULL -> {
                val actionsData = ErrorActionsData(
                    "Неизвестный статус подготовки заявки",
                    ActionData.CLOSE
                )
                useCaseOutput.showError(actionsData)
            }
            //Раз это конец цепочки, то нам нужно
            //просто показать, что заявка
            // либо на рассмотрении, либо отклонена
            CardOfferResultState.CHECKING, CardOfferResultState.REJECTED -> {
                // This ends the chain: the dialog offers only close, with no retry.
                showPrepareNotApprovedMessage(prepareResult)
            }
        }
    }

    private fun showPrepareNotApprovedMessage(prepareResult: CardOnlineRequestPrepareResult) {
        logger.d("showPrepareNotApprovedMessage")

        // Title and description from the server are used when present; otherwise fixed fallback
        // texts are shown.
        val message = prepareResult.description ?: "Заявка не одобрена"
        val title = prepareResult.title ?: "Не одобрено"

        val actionsData = ErrorActionsData(
            message = message,
            defaultAction = ActionData.CLOSE,
            title = title
        )
        useCaseOutput.showError(actionsData)
    }

    private fun downloadDocument(requestData: CardOnlineRequestData) {
        logger.d("downloadDocument")

        //Кнопка назад ведет назад, кнопка журнала прерывает работу юзкейса
        setOnBackHandler { showEnterDataView(requestData) }
        setOnUpHandler { exitCanceled() }

        useCaseOutput.showProgress()
        //очищаем данные
        requestData.blankPdfFileName = null
        requestData.blankPdfId = null

        //кнопка повтора для ошибки
        val secondaryAction = ActionData.retry(ActionCode.LOAD_BLANK_PDF)

        // The blank id comes from the stored prepare result; without one, an empty id is passed to
        // the repository.
        disposable = repository
            .loadBlankPDF(requestData.prepareResult?.idBlank ?: "")
            .subscribe({ result ->
                //в случае успеха
                if (result is CardPdfDownloadResult.Success) {
                    requestData.blankPdfFileName = result.fileName
                    requestData.blankPdfId = result.documentId
                    confirm(requestData, true)
                } else {
                    //в случае ошибки
                    val errorText = if (result is CardPdfDownloadResult.Error) {
                        ErrorsHelper.buildErrorDescription(result.error, appProperties.IS_DEBUG)
                    } else {
                        "Ошибка загрузки документа"
                    }
                    val actionsData = ErrorActionsData(
                        errorText,
                        ActionData.CLOSE,
                        secondaryAction
                    )
                    useCaseOutput.showError(actionsData)
                }
            }, { error ->
                logger.e(error)
                // A thrown error uses the constructor that takes the Throwable and the debug flag,
                // unlike the result-error branch above.
                val actionsData = ErrorActionsData(
                    error,
                    appProperties.IS_DEBUG,
                    ActionData.CLOSE,
                    secondaryAction
                )
                useCaseOutput.showError(actionsData)
            })

    }


    /**
     * Shows the code entry screen. needCode is false when the user comes back after an execute
     * error, so no new code is sent then.
     */
    internal fun confirm(requestData: CardOnlineRequestData, needCode: Boolean) {
        logger.d("confirm")

        setOnBackHandler { showEnterDataView(requestData) }
        setOnUpHandler { exitCanceled() }

        if (needCode) {
            requestCode(requestData)
        }
        // The confirmation screen is shown at once; it does not wait for the code request to
        // finish.
        useCaseOutput.confirmOperation()
    }

    private fun requestCode(requestData: CardOnlineRequestData) {
        logger.d("requestCode")

        // The operation type and transaction id from the prepare step are needed to request a
        // code; without them the flow is canceled.
        val bankOperationResult = requestData.prepareResult?.bankOperationResult
        if (bankOperationResult == null) {
            logger.w("bankOperationResult is null, exit")
            exitCanceled()
            return
        }

        // Success needs no handling: the view collects the code and calls
        // onConfirmationCodeEntered. A failure shows the code-specific error, not a retry dialog.
        disposable = sessionManager.requestOperationConfirmationCode2(
            bankOperationResult.operationType,
            bankOperationResult.transactionId
        )
            .subscribe({
                //Ничего не делаем, ожидаем ввода кода (его поймает View и отправит
                //в метод onConfirmationCodeEntered)
            }) { e: Throwable? ->
                Timber.e(e)
                useCaseOutput.showRequestConfirmationCodeError()
            }
    }

    /**
     * Called when the user asks for the code again; it sends a new request for the same operation.
     */
    override fun onRequeryConfirmationCode(requestData: CardOnlineRequestData) {
        logger.d("onRequeryConfirmationCode")
        requestCode(requestData)
    }

    override fun onConfirmationCodeEntered(requestData: CardOnlineRequestData, code: String) {
        execute(requestData, code)
    }

    /**
     * Signs the blank with the entered code, sends the execute request, cleans up local data on
     * success and then starts checking the status.
     */
    private fun execute(requestData: CardOnlineRequestData, code: String) {
        logger.d("execute")

        //Кнопка назад и кнопка журнала не работают
        setOnBackHandler { useCaseOutput.showPleaseWaitMessage() }
        setOnUpHandler { useCaseOutput.showPleaseWaitMessage() }

        // Cleared first, so a failed attempt leaves no earlier execute result in the request data.
        requestData.executeResult = null
        useCaseOutput.showProgress()
        val converter = CardOnlineRequestDataToExecuteParamsConverter()
        // Order matters: the signature step stores blankPdfSha256 and signedPdfFileName in the
        // request data before the converter builds the execute params.
        disposable = addAgreementSignature(requestData, code)
            .map { converter.convert(code, requestData) }
            .flatMap {
                repository.executeCardRequest(it)
            }
            .doOnSuccess {
                // локально очищаем данные о клиенте
                clientMetaDataManager.clear()
                // чистим данные заявок по кредитам и подобному
                cleanBlanks.invoke().subscribe()

                //очищаем темповые данные после оформления заявки
                app.clearTempData().subscribeOn(Schedulers.io()).subscribe()
                //удаляем файлы бланков
                app.clearUseCaseDataDir().subscribeOn(Schedulers.io()).subscribe()

                // инвалидируем данные о карточках после регистрации онлайн-карты
                bankProductsDataManager.invalidateData()
            }
            .subscribe({ executeResult ->
                requestData.executeResult = executeResult
                // The view is told first, then checkStatus starts the delayed status load.
                useCaseOutput.onExecuteSuccess()
                checkStatus(requestData)
            }, { error ->
                logger.e(error)
                val actionsData = ErrorActionsData(
                    ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                    ActionData.CLOSE,
                    ActionData.retry(ActionCode.EXECUTE)
                )

                // After a failure, back returns to code entry without a new code, the same as the
                // EXECUTE retry.
                setOnBackHandler { confirm(requestData, false) }
                setOnUpHandler { exitCanceled() }

                useCaseOutput.showError(actionsData)
            })
    }

    /**
     * Добавляет в файл PDF текстовую подпись после подтверждения либо совершения подтверждающей
     * операции в сессии
     *
     * @param requestData Данные запроса на подключение услуги
     * @param code Код подтверждения (код, введенный пользователем)
     *
     */
    private fun addAgreementSignature(
        requestData: CardOnlineRequestData,
        code: String,
    ): Single<CardOnlineRequestData> =
        Single.fromCallable {
            // fromCallable turns every exception thrown here into an error of the Single, so it
            // reaches execute's error handler with the EXECUTE retry. This includes a missing
            // prepare result, which throws at the non-null assertion, and the error calls below.
            val prepareResult = requestData.prepareResult!!
            val requestFileName = requestData.blankPdfFileName
            if (requestFileName.isNullOrEmpty()) {
                error("Ошибка: отсутствует имя файла заявки")
            }

            val requestFile = File(requestFileName)
            if (!requestFile.exists()) {
                error("Ошибка: отсутствует файл заявки")
            }//Хеш пдф файла с заявкой, используется в подписи.
            // The hash is taken from the unsigned blank and is written into the signature
            // parameters and stored in the request data.
            val requestPdfSha256 = FileChecksum.calculateSha256(requestFile)

            // Текст подписи в PDF.
            // Параметры подписи - это сам текст, а также логин сессии, ФИО, данные операции и хеш файла
            val signText = listOf(
                "Заявление подписано простой электронной подписью Клиента с использованием системы дистанционного",
                "обслуживания АО \"Примерный Кредит\". Реквизиты простой электронной подписи:",
            )

            // The session login goes into the signature parameters alongside the prepare data.
            val sessCode = sessionManager.sessionLogin()

            // A missing full name or session id is replaced by placeholder text, so the signature
            // is still produced. The date comes from the current time.
            val signParams = CardOnlineAgreementPdfSignParams(
                login = sessCode,
                fio = prepareResult.fullName ?: "ФИО отсутствует",
                sessionId = prepareResult.sessionId ?: "значение отсутствует",
                hash = requestPdfSha256,
                confirmationCode = code,
                dateText = DateUtils.formatDateSimple(Date()),
                headerLines = signText,
            )

            val requestFileNameWithoutExt = requestFile.nameWithoutExtension
            val requestFileExt = requestFile.extension
            // For example, a blank at /dir/blank.pdf gives the name blank_signed.pdf, which is
            // passed to the PDF creator.
            val requestFileNameSigned = "${requestFileNameWithoutExt}_signed.$requestFileExt"

            val requestFileNameSignedFile =
                CardOnlineSignedAgreementPdfCreator.addSignature(
                    context,
                    requestFile,
                    signParams,
                    requestFileNameSigned
                )

            //Сохраним в данные
            requestData.blankPdfSha256 = requestPdfSha256
            // The canonical path of the signed file is stored, and the same request data object is
            // returned downstream.
            requestData.signedPdfFileName = requestFileNameSignedFile.canonicalPath

            requestData
        }

    /**
     * Шаг 7. Производим проверку ответа
     */
    private fun checkStatus(requestData: CardOnlineRequestData) {
        logger.d("showResult")

        //При показе результата и при ошибке одинаковый функционал
        setOnBackHandler { exitCanceled() }
        setOnUpHandler { exitCanceled() }

        useCaseOutput.showProgress("Проверка статуса заявки...")
        // Cleared first, so a failed check leaves no earlier blank for showResult.
        requestData.cardOfferOnlineBlank = null

        // The blank id comes from the prepare result; the 10 second delay comes before the blank
        // is loaded.
        disposable = Single.just(requestData.prepareResult!!.idBlank)
            //Перед загрузкой сделаем паузу 10 секунд
            .delay(10, TimeUnit.SECONDS)
            .flatMap {
                // The blank loader is called as a function with the blank id. A failure offers the
                // CHECK_STATUS retry, which runs this method again, including the delay.
                loadCardOnlineOfferBlank(requestData.prepareResult!!.idBlank)
            }
            .subscribe({ blank ->
                requestData.cardOfferOnlineBlank = blank
                showResult(requestData)
            }, { error ->
                logger.e(error)
                val errorActionsData = ErrorActionsData(
                    ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                    ActionData.CLOSE,
                    ActionData.retry(ActionCode.CHECK_STATUS)
                )
                useCaseOutput.showError(errorActionsData)
            })

    }

    private fun showResult(requestData: CardOnlineRequestData) {
        logger.d("showResult")

        //При показе результата и при ошибке одинаковый функционал
        setOnBackHandler { exitCanceled() }
        setOnUpHandler { exitCanceled() }

        // Any exception while building the screen data, such as a missing blank, is logged and
        // turned into a null, which leads to the generic error below.
        val resultScreenData: ApproveResultScreenData? = try {
            createApprovedResultScreenData(requestData)
        } catch (ex: Exception) {
            logger.e(ex)
            null
        }

        if (resultScreenData == null) {
            val errorData = ErrorActionsData(
                "Ошибка обработки результата",
                ActionData.CLOSE
            )
            useCaseOutput.showError(errorData)
            return
        }

        useCaseOutput.showResult(resultScreenData)

    }

    /**
     * Maps the loaded blank status to flags. For example, APPROVED_OFFICE gives isSignAvailable
     * true, isApproved false, the map button visible, no non-approved text and the office pickup
     * text.
     */
    private fun createApprovedResultScreenData(requestData: CardOnlineRequestData): ApproveResultScreenData {
        val blank = requestData.cardOfferOnlineBlank!!
        val blankStatus = blank.status

        val limitNumber = blank.creditLimit
        // isSignAvailable is true for all three approved statuses; isApproved is true only for the
        // plain APPROVED status.
        val isFullApproved = when (blankStatus) {
            BlankStatus.APPROVED, BlankStatus.APPROVED_COURIER, BlankStatus.APPROVED_OFFICE -> true
            else -> false
        }
        val nonApprovedText = createNonApprovedText(blankStatus)
        val approvedDeliveryKindText = createDeliveryKindText(requestData)

        return ApproveResultScreenData(
            isSignAvailable = isFullApproved,
            nonApprovedText = nonApprovedText,
            deliveryAddressText = approvedDeliveryKindText,
            isApproved = when (blankStatus) {
                BlankStatus.APPROVED -> true
                else -> false
            },
            isShowOnMapButtonVisible = when (blankStatus) {
                BlankStatus.APPROVED_OFFICE -> true
                else -> false
            },
            office = requestData.selectedOffice,
            creditLimitText = if (limitNumber == null) "" else "" + CurrencyAndNumbers.formatCurrency(
                limitNumber.toLong(),
                "RUR",
                FormatCurrencyParams.PLAIN_NO_ZERO_CENT
            ),
            blank = blank
        )
    }

    private fun createNonApprovedText(blankStatus: BlankStatus): String? {
        // ON_REVIEW and DENIED use string resources and WRONG_VALUE uses a fixed text; every other
        // status, including the approved ones, gives null.
        return when (blankStatus) {
            //Нет решения
            BlankStatus.ON_REVIEW -> context.getString(R.string.offers_cardonline_request_on_review)
            //отказ
            BlankStatus.DENIED -> context.getString(R.string.offers_cardonline_request_denied)
            //неизвестный статус
            BlankStatus.WRONG_VALUE -> "Неизвестное значение статуса результата"
            else -> null
        }

    }

    private fun createDeliveryKindText(requestData: CardOnlineRequestData): String? {
        val blank = requestData.cardOfferOnlineBlank

        // Only courier and office approvals get a delivery text. A missing courier address or
        // office name shows ???, and a missing office address shows an empty string.
        return when (blank?.status) {
            //ок + Банк доставит (значит Банк доставит)
            BlankStatus.APPROVED_COURIER -> context.getString(
                R.string.card_online_request_approved_sent_to_other_address,
                requestData.courierDeliveryAddress?.addressString ?: "???"
            )
            //ок + жду самовывоза (значит заберет в офисе)
            BlankStatus.APPROVED_OFFICE -> context.getString(
                R.string.card_online_request_approved_wait_pick_up,
                requestData.selectedOffice?.name ?: "???",
                requestData.selectedOffice?.address ?: ""
            )
            else -> null
        }

    }

    /**
     * The names are the retry codes parsed by onAction with valueOf, so renaming a constant stops
     * any retry action built with the old name from being recognized.
     */
    enum class ActionCode {
        CHECK_OFFER_AVAILABLE,
        LOAD_PHONES,
        PREPARE,
        LOAD_BLANK_PDF,
        EXECUTE,
        CHECK_STATUS
    }
}
