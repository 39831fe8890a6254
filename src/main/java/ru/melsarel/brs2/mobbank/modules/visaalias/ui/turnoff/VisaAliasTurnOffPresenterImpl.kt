/*
 * Runs the flow that turns off a Visa alias for the view's idBlank, in four steps. init loads
 * state through the use case, then prepare fetches confirmation data, then the view collects
 * confirmation, and execute submits the confirmed result. One subscription field holds the request
 * of the current step, and each step cancels the previous one before it starts. Each step also
 * resets the Back and Up handlers, so what navigation does always matches the step the user is in.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff

import android.content.Context
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.data.ConfirmationViewModelData
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.visaalias.domain.usecase.VisaAliasTurnOffUseCase
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * SessionManager is used only to request confirmation codes, and AppProperties only to pass its
 * debug flag when error messages are built.
 */
class VisaAliasTurnOffPresenterImpl(
    private val context: Context,
    private val useCase: VisaAliasTurnOffUseCase,
    private val appProperties: AppProperties,
    private val sessionManager: SessionManager
) : BasePresenter<VisaAliasTurnOffView>(), VisaAliasTurnOffPresenter {

    /**
     * Shared by every error dialog as its close button, so closing any failure leaves the screen.
     */
    private val closeAction = Action("Закрыть") { exitView() }
    /**
     * Holds the request of whichever step is running: init, prepare or execute. Replacing it after
     * an unsubscribe keeps at most one such request tracked.
     */
    private var subscription: Subscription? = null

    override fun onViewCreate(view: VisaAliasTurnOffView) {
        super.onViewCreate(view)
        // The flow starts on the first resume rather than at creation. init then clears this
        // handler, so later resumes do not restart it.
        setOnResumeHandler { init() }
    }

    override fun onViewDestroy(finishing: Boolean) {
        // Cancels the running step so its callbacks do not reach a destroyed view.
        subscription?.unsubscribe()
        super.onViewDestroy(finishing)
    }

    override fun exitView() {
        getView()?.exit()
    }

    private fun init() {
        // Clearing the handler makes init run once per screen. After that it is reached again only
        // through the error dialog's retry.
        setOnResumeHandler(null)
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        getView()?.showProgress()

        // A missing view and a missing id both give an empty string. Either way the screen exits
        // before any request is made.
        val idBlank = getView()?.idBlank ?: ""
        if (idBlank.isEmpty()) {
            Timber.d("!!! idBlank is null or empty, exit")
            exitView()
            return
        }

        // Cancelling first means a retry replaces the earlier request instead of running next to
        // it.
        subscription?.unsubscribe()
        // On success, prepare is called no sooner than 250 ms after the use case reports
        // completion.
        subscription = useCase
            .init(idBlank)
            .delay(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { prepare() },
                { e ->
                    Timber.e(e)
                    // Retry reruns init from the start, including the idBlank check.
                    val dialogAction = Action("Повторить") { init() }
                    val errorMessage = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
                    getView()?.showError(errorMessage, closeAction, dialogAction)
                })
    }

    /**
     * Reached only after init succeeds. Its result is passed straight to confirm, which hands it
     * to the view.
     */
    private fun prepare() {
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        getView()?.showProgress()

        subscription?.unsubscribe()
        subscription = useCase
            .prepare()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    confirm(data)
                },
                { e ->
                    Timber.e(e)
                    val dialogAction = Action("Повторить") { prepare() }
                    val errorMessage = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
                    getView()?.showError(errorMessage, closeAction, dialogAction)
                })
    }

    private fun confirm(data: ConfirmationViewModelData) {
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        // When the view reports a confirmed result, the flow moves on to execute with it.
        val confirmListener = object: ConfirmOperationResultListener {
            override fun onConfirmed(result: ConfirmOperationResult) {
                execute(result)
            }
        }

        // A first request and a resend both go through the same call. The confirmation type is
        // ignored.
        val codeRequestListener = object: ConfirmCodeRequestListener {
            override fun onConfirmationCodeRequested(
                confirmationType: ConfirmationOperationType,
                operationType: String,
                transactionId: String
            ) {
                requestConfirmationCode(operationType, transactionId)
            }

            override fun onNewConfirmationCodeRequested(
                confirmationType: ConfirmationOperationType,
                operationType: String,
                transactionId: String
            ) {
                requestConfirmationCode(operationType, transactionId)
            }
        }

        getView()?.confirm(
            data.bankOperationResult,
            data.confirmationParams,
            confirmListener,
            codeRequestListener
        )
    }

    /**
     * This request is not stored in the subscription field. Success is ignored, and only a failure
     * reaches the view, as a code-request error.
     */
    private fun requestConfirmationCode(operationType: String, transactionId: String) {
        sessionManager
            .requestOperationConfirmationCode(operationType, transactionId)
            .subscribe(
                {},
                { e ->
                    Timber.e(e)
                    getView()?.showConfirmationCodeRequestError()
                })
    }

    private fun execute(confirmOperationResult: ConfirmOperationResult) {
        // While execute runs, Back and Up only show a toast, so the user cannot leave in the
        // middle of the operation.
        setOnGoBackHandler { getView()?.showToast("Пожалуйста дождитесь выполнения запроса") }
        setOnUpHandler { getView()?.showToast("Пожалуйста дождитесь выполнения запроса") }

        getView()?.showProgress()

        subscription?.unsubscribe()
        subscription = useCase
            .execute(confirmOperationResult)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { operationDetails ->
                    setOnGoBackHandler { exitView() }
                    setOnUpHandler { exitView() }
                    getView()?.showSuccess(operationDetails)
                },
                { e ->
                    Timber.e(e)
                    // After a failure, Back goes to prepare and restarts confirmation with fresh
                    // data, while Up leaves the screen.
                    setOnGoBackHandler { prepare() }
                    setOnUpHandler { exitView() }
                    val dialogAction = Action("Повторить") { prepare() }
                    val errorMessage = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
                    val actions = mutableListOf<Action>()

                    // If the entered confirmation value was wrong, an action that opens the
                    // confirmation settings is added alongside Close and Retry.
                    if (isWrongConfirmationValueError(e)) {
                        actions.add(Action.showOperationConfirmationAction {
                            getView()?.showOperationConfirmSettings()
                        })
                    }
                    getView()?.showError(errorMessage, closeAction, dialogAction, actions)
                })
    }
}
