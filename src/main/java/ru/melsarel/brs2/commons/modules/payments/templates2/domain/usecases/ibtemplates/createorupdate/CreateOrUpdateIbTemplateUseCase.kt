/*
 * Creates or updates an internet-banking template through a prepare, optional confirmation and
 * execute sequence, reporting each stage to the use case output. init reads the params from the
 * output and starts prepare. The confirmation type returned by prepare either ends the flow at
 * once with a simple success or opens the confirmation screen. When confirmation comes back
 * through onOperationConfirmed, execute sends the params with the confirmation result, clears the
 * repository and invalidates the personal payments menu data before showing success. The params,
 * the current subscription and the last prepare result are shared by these steps, and init must
 * run first.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.ibtemplates.createorupdate

import hu.akarnokd.rxjava.interop.RxJavaInterop
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isServerResultException
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.usecase.OperationWithConfirmationUseCase
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.ICreateOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.TemplateEditMode
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CreateOrUpdateIbTemplateUseCase(
    appProperties: AppProperties,
    private val repository: TemplatesRepository,
    private val sessionManager: SessionManager,
    private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData,
) : OperationWithConfirmationUseCase<CreateOrUpdateIbTemplateUseCaseOutput>(appProperties),
    CreateOrUpdateIbTemplateUseCaseInput {
    /**
     * Set only in init when the output supplies params; prepare, confirm, execute and
     * buildOperationInfo all read it, so using them before a successful init throws.
     */
    private lateinit var params: ICreateOrUpdateTemplateParams
    /**
     * Holds the most recently started prepare or execute chain, which destroy cancels.
     */
    private var subscription: Subscription? = null

    private val logger: Logger = LoggerFactory.templatesLogger()
    /**
     * Default error action shared by prepare, the type check and execute; it ends the use case as
     * cancelled.
     */
    private val closeAction = Action("Закрыть", action = { exitCanceled() })
    /**
     * Kept so that the retry action in execute can reopen confirmation with the earlier prepare
     * result instead of calling the server again.
     */
    private var prepareResult = BankOperationResult.NULL

    override fun init(useCaseOutput: CreateOrUpdateIbTemplateUseCaseOutput) {
        super.init(useCaseOutput)
        // With no params the use case logs, exits cancelled and returns before prepare, so no
        // request is sent.
        params = useCaseOutput.params ?: let {
            logger.w("Params is null, exit")
            useCaseOutput.exitCanceled()
            return
        }
        prepare()
    }

    override fun destroy() {
        subscription?.unsubscribe()
    }

    private fun prepare() {
        logger.d("prepare")
        getUseCaseOutput().run {
            showProgress()
        }
        // Cleared so that a failed or still running prepare leaves no result from an earlier
        // attempt.
        prepareResult = BankOperationResult.NULL
        setOnBackHandler { exitCanceled() }
        setOnUpHandler { exitCanceled() }
        // The request runs on the io scheduler. An EXECUTED result clears the repository before it
        // is passed on, and any other type passes unchanged. The result is then held for 250 ms
        // and delivered on the main thread. A failure offers a retry that reruns prepare, or
        // close.
        subscription = repository.createOrUpdateIbTemplatePrepare(params)
            .subscribeOn(Schedulers.io())
            .flatMap { result ->
                when (result.confirmType) {
                    ConfirmationOperationType.EXECUTED -> {
                        repository.clear()
                            .andThen(Single.just(result))
                    }
                    else -> Single.just(result)
                }
            }
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                handlePrepareResult(result)
            }, { exception ->
                logger.e(exception)
                onError(
                    error = exception,
                    defaultAction = closeAction,
                    action = Action.retryAction { prepare() }
                )
            })
    }

    private fun handlePrepareResult(prepareResult: BankOperationResult) {
        logger.d("handlePrepareResult")
        this.prepareResult = prepareResult
        // NONE, IBOTP and APIN all open confirmation, EXECUTED finishes without it, and any other
        // type, NULL included, is reported as an error offering only close, with no retry.
        when (prepareResult.confirmType) {
            ConfirmationOperationType.EXECUTED -> showSimpleSuccess()
            ConfirmationOperationType.NONE -> confirm(prepareResult)
            ConfirmationOperationType.IBOTP -> confirm(prepareResult)
            ConfirmationOperationType.APIN -> confirm(prepareResult)
            else -> onError(
                error = AppException("Недопустимый вид подтверждения операции (${prepareResult.confirmType})"),
                defaultAction = closeAction,
            )
        }
    }

    /**
     * Back and up cancel here. The title shows the update text only for UPDATE_TEMPLATE and the
     * create text for every other mode, and the details list the template title.
     */
    private fun confirm(result: BankOperationResult) {
        logger.d("confirm")
        getUseCaseOutput().run {
            setOnBackHandler { exitCanceled() }
            setOnUpHandler { exitCanceled() }
            confirmOperation(
                result = result,
                params = ConfirmOperationParams(
                    title = when (this@CreateOrUpdateIbTemplateUseCase.params.mode) {
                        TemplateEditMode.UPDATE_TEMPLATE -> "Изменение шаблона"
                        else -> "Создание шаблона"
                    },
                    buttonCaption = "Подтвердить",
                    login = sessionManager.sessionLogin(),
                    detailItems = buildOperationInfo()
                )
            )
        }
    }

    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        logger.d("onOperationConfirmed")
        execute(result)
    }

    /**
     * Only logs; a code request here starts no new prepare.
     */
    override fun onConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        logger.d("onConfirmationCodeRequested (ignore)")
    }

    /**
     * For IBOTP a request for a new code reruns prepare to get a fresh operation; every other
     * confirmation type is ignored.
     */
    override fun onNewConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        logger.d("onConfirmationCodeRequested")
        when (confirmationType) {
            ConfirmationOperationType.IBOTP -> prepare()
            else -> {}
        }
    }

    /**
     * While the request runs, back and up only show a please-wait message, so the user cannot
     * leave mid-execute. On success the repository is cleared and the PERSONAL menu data
     * invalidated, the RxJava 2 completable being converted to v1, before the result reaches
     * showSuccess.
     */
    private fun execute(result: ConfirmOperationResult) {
        logger.d("execute")
        getUseCaseOutput().run {
            setOnBackHandler { showPleaseWaitMessage() }
            setOnUpHandler { showPleaseWaitMessage() }
            showProgress()
        }
        subscription = repository.createOrUpdateIbTemplateExecute(params, ExecuteOperationParams(result))
            .subscribeOn(Schedulers.io())
            .flatMap { result ->
                repository.clear()
                    .andThen(RxJavaInterop.toV1Completable(invalidatePaymentsMenuData(MenuDataCategory.PERSONAL)))
                    .andThen(Single.just(result))
            }
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                showSuccess(result)
            }, { exception ->
                logger.e(exception)
                // Handlers are restored to cancel before the error is shown, so the user can leave
                // from the error state.
                setOnBackHandler { exitCanceled() }
                setOnUpHandler { exitCanceled() }
                onError(
                    error = exception,
                    defaultAction = closeAction,
                    action = Action.retryAction {
                        // Server code 3078 needs a fresh prepare; otherwise confirmation is retried with the last prepare result
                        if (exception.isServerResultException(3077)) {
                            confirm(prepareResult)
                        } else if (exception.isServerResultException(3078)) {
                            prepare()
                        } else {
                            confirm(prepareResult)
                        }
                    }
                )
            })
    } 

    /**
     * Reached when prepare already reports EXECUTED, so no confirmation or execute step runs.
     */
    private fun showSimpleSuccess() {
        logger.d("showSimpleSuccess")
        setOnBackHandler { exitCanceled() }
        setOnUpHandler { exitCanceled() }
        getUseCaseOutput().showSimpleSuccess()
    }

    /**
     * The screen shows fixed texts with details built from params.
     */
    private fun showSuccess(result: BankOperationResult) {
        logger.d("showSuccess")
        setOnBackHandler { exitCanceled() }
        setOnUpHandler { exitCanceled() }
        getUseCaseOutput().showSuccess(
            "Завершено",
            "Шаблон сохранён",
            "Закрыть",
            buildOperationInfo(),
            null
        )
    }

    /**
     * Builds one labelled item holding the template title; confirm and showSuccess both use it.
     */
    private fun buildOperationInfo(): List<DetailItem> {
        val operationInfo = arrayListOf<DetailItem>()
        operationInfo.add("Название шаблона", params.templateTitle)
        return operationInfo
    }
}
