/*
 * Runs an online cash credit request from its prerequisite check to the final result screen. init
 * checks whether the credit can be requested, loads the offer, stretches its limits to fit any
 * requested amount and period, shows the data and records a CREDIT_ONLINE action. After the user
 * confirms, the flow goes through validation, a photo, a prepare request, operation confirmation
 * and an execute request that uploads the photo. Each step stores its subscription in disposable
 * and sets onBackHandler/onUpHandler for that stage. The entered values live in
 * useCaseOutput.data, which the later steps read and write.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit

import android.content.Context
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isRetryEnterConfirmationCodeError
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.usecase.BaseUseCase
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers2.OfferSaveActionStateUseCase
import ru.melsarel.brs2.mobbank.modules.offers2.SaveActionType
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnline
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditParams
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.repository.CashCreditOnlineRepository
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.model.CreditRequestData

/**
 * The output must be set through init before any other call, because every step reports through
 * useCaseOutput.
 */
class CashCreditOnlineRequestUseCase(
    private val context: Context,
    private val repository: CashCreditOnlineRepository,
    private val offerBlanksRepository: OfferBlanksRepository,
    private val offerSaveActionStateUseCase: OfferSaveActionStateUseCase,
    private val bankProductsDataManger: BankProductsDataManager,
    appProperties: AppProperties,
    private val sessionManager: SessionManager
) : BaseUseCase<CashCreditOnlineRequestUseCaseContract.Output>(),
    CashCreditOnlineRequestUseCaseContract.Input {

    /**
     * Set by init and may be null; a null value loads the offer with a null targetedOfferId and
     * skips the amount and period adjustments.
     */
    private var cashCreditParams: CashCreditParams? = null

    /**
     * Subscription of the step in progress; each step overwrites it, so destroy disposes only the
     * latest one.
     */
    private var disposable: Disposable? = null

    /**
     * Kept apart from disposable so the save-action request is not dropped from disposal when
     * later steps reassign disposable.
     */
    private var disposableSaveAction: Disposable? = null

    /**
     * Прикладной логгер
     */
    private val logger: Logger = LoggerFactory.cashCreditLogger()

    /**
     * Настройки приложения
     */
    private val appProperties: AppProperties = appProperties


    override fun init(useCaseOutput: CashCreditOnlineRequestUseCaseContract.Output, cashCreditParams: CashCreditParams?) {
        logger.d("init, cashCreditParams: $cashCreditParams")
        super.init(useCaseOutput)
        this.cashCreditParams = cashCreditParams
        // Runs after super.init because checkPrerequisites reports through useCaseOutput right
        // away.
        checkPrerequisites()
    }

    override fun destroy() {
        logger.d("destroy")
        disposable?.dispose()
        disposableSaveAction?.dispose()
        // Removes the repository's stored files on the io scheduler without keeping the
        // subscription.
        repository.deleteFiles().subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * Проверить предусловия перед загрузкой предложения.
     */
    private fun checkPrerequisites() {
        logger.d("checkPrerequisites")
        useCaseOutput.showProgress()
        disposable = repository.checkCashCreditOnline().subscribe({
            // A result that is not a success only shows the check error, while a thrown error
            // offers a retry that reruns the whole check.
            if (it.isSuccess) {
                loadOffer()
            } else {
                useCaseOutput.showCheckError(it)
            }
        }, {
            logger.e(it)
            val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
            useCaseOutput.showError(ErrorData(errorDescription, getDefaultCloseAction(), Action.retryAction { checkPrerequisites() }))
        })
    }

    /**
     * Попытаться загрузить предложение (метод для повторного выполнения загрузки).
     */
    private fun loadOffer() {
        logger.d("loadOffer")
        useCaseOutput.showProgress()
        // Replaces the check subscription; retrying from the error calls loadOffer again without
        // rerunning the check.
        disposable = repository.getCashCreditOnlineOffer(cashCreditParams?.targetedOfferId)
            .subscribe({
                val data = createCreditRequestData(it, cashCreditParams)
                onDataLoaded(data)
            }, {
                logger.e(it)
                val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                useCaseOutput.showError(ErrorData(errorDescription, getDefaultCloseAction(), Action.retryAction { loadOffer() }))
            })
    }

    private fun onDataLoaded(data: CreditRequestData) {
        useCaseOutput.showCreditRequestData(data)
        // Saving the action state starts only after the data is shown, and a failure there is only
        // logged.
        saveActionState(data.cashCreditOnline.targetProductInfo.productName)
    }

    private fun saveActionState(name: String) {
        val actionData = HashMap<String, String>().apply {
            put("name", name)
        }

        disposableSaveAction =
            offerSaveActionStateUseCase.saveAction("", SaveActionType.CREDIT_ONLINE, actionData)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    logger.d("SaveActionState SUCCESS for $name")
                }, {
                    logger.e(it, "SaveActionState ERROR for $name")
                })
    }

    private fun createCreditRequestData(
        online: CashCreditOnline,
        params: CashCreditParams?
    ): CreditRequestData {
        // Builds the request data and may change the loaded offer so the requested values stay
        // inside its limits.
        val data = CreditRequestData(online, params?.targetedOfferId)
        params?.amount?.let {
            // Example: with limits 50000..3000000 and a requested 30000, minAmount becomes 30000
            // and 30000 is preselected.
            if (it < online.minAmount) {
                online.minAmount = it
            }
            if (it > online.maxAmount) {
                online.maxAmount = it
            }
            data.requestedAmount = it
        }
        params?.period?.let {
            if (it < online.minPeriod) {
                online.minPeriod = it
            }
            if (it > online.maxPeriod) {
                online.maxPeriod = it
            }
            // Example: a requested period of 18 with variants [12, 24, 36] is appended and the
            // list is sorted to [12, 18, 24, 36].
            if (!data.cashCreditOnline.periodVariants.contains(it)) {
                data.cashCreditOnline.periodVariants.add(it)
                data.cashCreditOnline.periodVariants.sort()
            }
            data.requestedPeriod = it
        }
        return data
    }

    /**
     * Показать представление на ввод данных о заявке. Этот метод используется для повтора действий
     * после ошибок.
     */
    private fun showEnterDataView() {
        logger.d("showEnterDataView")
        disposable?.dispose()
        // From data entry, both back and up fall back to the default close action.
        onBackHandler = getDefaultCloseAction().action
        onUpHandler = getDefaultCloseAction().action
        useCaseOutput.showEnterDataView()
    }

    override fun onConfirmed() {
        logger.d("onConfirmed")
        val data = useCaseOutput.data
        val validationResult = data.validate(context)
        // Validation errors and the contact-the-bank case both stop the flow before the photo
        // step.
        if (validationResult.hasErrors()) {
            useCaseOutput.showValidationError(validationResult)
            return
        }
        if (data.shouldContactToBank()) {
            useCaseOutput.showContactToBankMessage()
            return
        }

        makePhoto()
    }

    private fun makePhoto() {
        // While the photo is being taken, back returns to data entry and up cancels the whole
        // flow.
        onBackHandler = ::showEnterDataView
        onUpHandler = ::exitCanceled
        useCaseOutput.data.photoDirPath = getPhotoDirPath()
        useCaseOutput.makePhoto()
    }

    private fun getPhotoDirPath(): String {
        // mkdir's result is ignored, so a folder that already exists is reused as it is.
        val file = File(context.filesDir, "/cashcreditdata")
        file.mkdir()
        return file.absolutePath
    }

    override fun onPhotoConfirmed() {
        logger.d("onPhotoConfirmed")
        prepare()
    }

    private fun prepare() {
        logger.d("prepare")
        useCaseOutput.showProgress()
        onBackHandler = ::showEnterDataView
        onUpHandler = ::exitCanceled
        val data = useCaseOutput.data
        // Cleared before the request so a failed prepare does not leave an older result in place;
        // a later retry of execute reconfirms with this field.
        data.prepareResult = BankOperationResult.NULL
        disposable = repository.prepare(data.createPrepareParams())
            .subscribe({
                data.prepareResult = it
                confirm(it)
            }, {
                logger.e(it)
                val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                useCaseOutput.showError(ErrorData(errorDescription, getDefaultCloseAction(), Action.retryAction { prepare() }))
            })
    }

    private fun confirm(prepareResult: BankOperationResult) {
        logger.d("confirm")
        val params = ConfirmOperationParams(
            "Подтверждение",
            "Получить кредит",
            sessionManager.sessionLogin(),
            buildOperationInfo(prepareResult, false),
            prepareResult.confirmationText
        )
        // The output shows the confirmation screen, and its outcome comes back through
        // onOperationConfirmed or the confirmation-code callbacks.
        useCaseOutput.confirmOperation(prepareResult, params)
    }

    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        logger.d("onOperationConfirmed")
        execute(result)
    }

    override fun onConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        logger.d("onConfirmationCodeRequested")
        // Only OTP asks for a code here; any other confirmation type is ignored.
        if (confirmationType == ConfirmationOperationType.OTP) {
            requestOtpConfirmationCode(operationType, transactionId)
        }
    }

    override fun onNewConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        logger.d("onNewConfirmationCodeRequested")
        when (confirmationType) {
            ConfirmationOperationType.OTP -> requestOtpConfirmationCode(operationType, transactionId)
            // For IBOTP, a new code means running prepare again, which then leads back to confirm.
            ConfirmationOperationType.IBOTP -> prepare()
            else -> {
                // ничего не делаем
            }
        }
    }

    private fun requestOtpConfirmationCode(operationType: String, operationId: String) {
        logger.d("requestOtpConfirmationCode")
        // Overwrites disposable, so any other step still in progress is no longer held for
        // disposal.
        disposable = sessionManager.requestOperationConfirmationCode2(operationType, operationId).subscribe({
               logger.d("... new OTP code requested")
          }, {
               logger.e(it)
               useCaseOutput.showRequestConfirmationCodeError()
          })
    }

    private fun execute(data: ConfirmOperationResult) {
        logger.d("execute")
        val fileName = useCaseOutput.data.userPhotoPath
        // A missing path or file ends here with only a warning log, and the confirmation screen
        // gets no further update.
        if (fileName.isNullOrEmpty()) {
            logger.w("execute: fileName is null/empty, return")
            return
        }
        val file = File(fileName)
        if (!file.exists()) {
            logger.w("execute: photoFile does not exits, return")
            return
        }
        // While execute is running, back and up only show a please-wait message instead of
        // leaving.
        onBackHandler = { useCaseOutput.showPleaseWaitMessage() }
        onUpHandler = { useCaseOutput.showPleaseWaitMessage() }
        useCaseOutput.showProgress()
        disposable = repository.execute(ExecuteOperationParams(data), file)
            .flatMap {
                bankProductsDataManger.invalidateData()
                offerBlanksRepository.cleanBlanks().onErrorComplete().andThen(Single.just(it))
            }
            .subscribe({
                showSuccess(it)
            }, {
                logger.e(it)
                val retryAction = Action.retryAction {
                    // A wrong confirmation code goes back to confirm with the stored prepare
                    // result; any other error returns to data entry.
                    if (it.isRetryEnterConfirmationCodeError()) {
                        confirm(useCaseOutput.data.prepareResult)
                    } else {
                        showEnterDataView()
                    }
                }

                // After a failure, back runs the same retry as the error's action, while up uses
                // the base default handler.
                onUpHandler = onBackUpDefaultHandler
                onBackHandler = { retryAction.action() }
                val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                useCaseOutput.showError(ErrorData(errorDescription, getDefaultCloseAction(), retryAction))
            })
    }

    private fun showSuccess(result: BankOperationResult) {
        // Once the credit is issued, back and up both leave with a successful result.
        onBackHandler = ::exitSuccess
        onUpHandler = ::exitSuccess
        val message = context.getString(R.string.cash_credit_online_result_message)
        useCaseOutput.showSuccess(
            "Завершено",
            message,
            "Вернуться в банк",
            buildOperationInfo(result, true),
            null
        )
    }

    /**
     * Shared by the confirmation screen (isSuccess false) and the success screen (isSuccess true);
     * the additional info line is added only for the first.
     */
    private fun buildOperationInfo(
        result: BankOperationResult,
        isSuccess: Boolean
    ): List<DetailItem> {
        val details = ArrayList<DetailItem>()
        val data = useCaseOutput.data
        details.add("Процентная ставка", data.getPercentsText())
        details.add(
            "Желаемый лимит",
            CurrencyAndNumbers.formatCurrencyAmount(data.requestedAmount, "RUR")
        )
        details.add("Срок кредита, месяцев", data.requestedPeriod.toString())
        details.add(
            "Кредит для перевода на счёт карты",
            "${data.cashCreditOnline.targetProductInfo.productName}\n${data.cashCreditOnline.targetProductInfo.maskedCardNumber}"
        )
        details.add("Email", data.email)

        // услуги-галочки
        details.add(
            DetailItem(
                "",
                "Услуга по уведомлению заёмщиков",
                leftImageParams = ImageParams.getAccentCheckBox24(context)
            )
        )
        details.add(
            DetailItem(
                "",
                "Страхование жизни и здоровья физических лиц",
                leftImageParams = ImageParams.getAccentCheckBox24(context)
            )
        )

        // дополнительная информация
        if (!isSuccess) {
            details.add(DetailItem("Дополнительная информация", context.getString(R.string.cash_credit_online_additional_info)))
        }

        return details
    }
}
