/*
 * Runs the cancellation of a recurring operation in three steps: prepare, optional confirmation by
 * code, then execute. On the first resume it asks the use case to prepare the cancellation by the
 * operation id. If the server reports the cancellation as already executed, it shows success right
 * away; otherwise it hands the prepare result to the view's confirmation UI, and the confirmed
 * result drives the execute call. Each network step runs on the io scheduler, delivers on the main
 * thread and stores its subscription in one shared field, which is unsubscribed when the view is
 * destroyed. Every failure shows a close action plus a retry that repeats either the prepare or
 * the confirmation.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isServerResultException
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CancelIBRecurringOperation
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class IBRecurringOperationCancelPresenterImpl(
    private val cancelIBRecurringOperation: CancelIBRecurringOperation,
    val appProperties: AppProperties,
    private val sessionManager: SessionManager,
    private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData
) : BaseV2Presenter<IBRecurringOperationCancelView>(), IBRecurringOperationCancelPresenter {

    /**
     * Prepare, requestOtpConfirmationCode and execute each reassign this field, so onViewDestroy
     * can only unsubscribe the request stored most recently.
     */
    private var subscription: Subscription? = null

    val logger = LoggerFactory.recurringOperationsLogger()

    /**
     * This is the default action on every error screen and leaves through exitCanceled, not
     * exitSuccess.
     */
    val closeAction = Action.closeAction {
        exitView()
    }

    override fun onViewCreate(view: IBRecurringOperationCancelView) {
        super.onViewCreate(view)
        val operation = view.getOperation()
        val description = view.getDescription()
        // If either view argument is missing, the screen closes as canceled and no request is
        // made.
        if (operation == null || description == null) {
            logger.w("operation or description is null, exit")
            exitView()
        } else {
            // The prepare call waits for resume instead of starting in onViewCreate, so the view
            // is attached and visible before progress or an error is shown.
            setOnResumeHandler {
                prepare(operation = operation, description = description)
            }
        }
    }

    override fun onViewDestroy() {
        subscription?.unsubscribe()
        super.onViewDestroy()
    }

    override fun exitView() {
        view?.exitCanceled()
    }

    private fun prepare(operation: IBRecurringOperation, description: List<DetailItemDto>) {
        logger.d("prepare")
        // Clearing the resume handler makes the automatic prepare run only on the first resume;
        // later prepares come only from retry actions or an IBOTP resend.
        setOnResumeHandler(null)
        setOnGoBackHandler(null)

        view?.showProgress()
        // The operation id is emitted after a 300 ms delay and then passed to the use case's
        // prepare call.
        subscription = Single
            .just(operation.id)
            .delay(300, TimeUnit.MILLISECONDS)
            .flatMap { id: String ->
                cancelIBRecurringOperation.prepare(id)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result.confirmType) {
                    // если подтверждение не требуется, то сразу показываем экран успешного выполнения
                    ConfirmationOperationType.EXECUTED -> {
                        // EXECUTED means no confirmation is needed, so the flow goes straight to
                        // the success screen with the same description.
                        showSuccess(description)
                    }
                    else -> {
                        // Any other confirmation type, OTP and IBOTP among them, opens the
                        // confirmation UI with this prepare result.
                        confirm(prepareResult = result, operation = operation, description = description)
                    }
                }
            },
                { e: Throwable ->
                    logger.e(e)
                    // A failed prepare offers close or a retry that reruns prepare with the same
                    // operation and description.
                    view?.showError(
                        ErrorData(
                            message = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG),
                            defaultAction = closeAction,
                            secondaryAction = Action.retryAction { prepare(operation, description) }
                        )
                    )
                })
    }

    private fun confirm(prepareResult: BankOperationResult, operation: IBRecurringOperation,
                        description: List<DetailItemDto>) {
        setOnGoBackHandler(null)

        // The session login is passed to the confirmation UI as its login value.
        val phone = sessionManager.sessionLogin()
        val confirmParams = ConfirmOperationParams(
            title = "Подтверждение",
            buttonCaption = "Отменить перевод",
            login = phone,
            detailItems = description.map { it.toDetailItem() }
        )
        val codeListener = object : ConfirmCodeRequestListener {
            override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType,
                                                     operationType: String, transactionId: String) {
                // On the first code request only OTP triggers a server request; any other type
                // sends nothing from here.
                if (confirmationType == ConfirmationOperationType.OTP) {
                    requestOtpConfirmationCode(operationType, transactionId)
                }
            }

            override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType,
                                                        operationType: String, transactionId: String) {
                when (confirmationType) {
                    // A new IBOTP code is not requested directly: the whole prepare runs again,
                    // which yields a new prepare result and reopens confirmation.
                    ConfirmationOperationType.IBOTP -> {
                        prepare(operation, description)
                    }
                    else -> {
                        requestOtpConfirmationCode(operationType, transactionId)
                    }
                }
            }
        }
        val resultListener = object : ConfirmOperationResultListener {
            override fun onConfirmed(result: ConfirmOperationResult) {
                // Execution receives the confirmation result, and the original prepare result is
                // kept so a failed execute can reopen confirmation.
                execute(prepareResult, operation, description, result)
            }
        }
        view?.confirmOperation(prepareResult, confirmParams, resultListener, codeListener)
    }

    private fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
        // The previous request is dropped first, so repeated resend taps leave only the latest
        // code request running.
        subscription?.unsubscribe()
        subscription = sessionManager
            .requestOperationConfirmationCode(operationType, transactionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }) { e: Throwable ->
                logger.e(e)
                // Success needs no UI here; only a failed code request is reported, through a
                // dedicated view method.
                view?.showRequestConfirmationCodeError()
            }
    }

    private fun execute(prepareResult: BankOperationResult, operation: IBRecurringOperation,
                        description: List<DetailItemDto>, confirmResult: ConfirmOperationResult) {
        logger.d("execute")
        setOnGoBackHandler(null)

        view?.showProgress()
        // The execute call uses only the confirmation result; prepareResult, operation and
        // description are kept only for the retry actions and the success screen.
        subscription = cancelIBRecurringOperation.execute(confirmResult)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // After a successful cancellation the personal menu data is invalidated on the io
                // thread; this subscription is not stored, so view destruction does not cancel it.
                invalidatePaymentsMenuData(MenuDataCategory.PERSONAL).subscribe()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showSuccess(description)
            }, { e: Throwable ->
                logger.e(e)
                // for server result 3078 the operation is prepared again instead of re-confirming
                val retry = if (e.isServerResultException(3078)) {
                    Action.retryAction { prepare(operation, description) }
                } else {
                    // Every other error reopens confirmation with the same prepare result instead
                    // of preparing again.
                    Action.retryAction { confirm(prepareResult, operation, description) }
                }
                // After a failed execute, going back does what the retry button does instead of
                // leaving the screen.
                setOnGoBackHandler {
                    retry.action()
                }
                view?.showError(
                    ErrorData(
                        message = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG),
                        defaultAction = closeAction,
                        secondaryAction = retry
                    )
                )
            })
    }

    /**
     * Both the EXECUTED prepare path and a successful execute end here; its close action exits
     * with exitSuccess(null), unlike the canceled exit on errors.
     */
    private fun showSuccess(description: List<DetailItemDto>) {
        logger.d("showSuccess")
        view?.showSuccess(
            ShowSuccessParams(
                title = "Выполнено",
                description = "Перевод отменён",
                closeAction = Action.closeAction {
                    view?.exitSuccess(null)
                },
                detailItems = description.map { it.toDetailItem() }
            )
        )
    }
}
