/*
 * Runs the Info M@il enable, disable or change-email flow as a chain of view states on top of the
 * base presenter. onResume enters the init state, which reads the current mail info from the view
 * and picks the kind of request. The flow then moves through optional email entry, a prepare
 * request, confirmation through ConfirmationHelper, an execute request and a success screen, with
 * each state setting the next through currentState or setState. All states share editEmail,
 * isTurnOnRequest and eMailAddress, which pick titles, detail texts and back or retry targets. A
 * failed request replaces the current state with an error state that offers close and retry.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail

import android.app.Activity
import android.text.TextUtils
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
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
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.NoBackState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class InfoMailPresenter(
    private val appProperties: AppProperties,
    val bankProductsDataManager: BankProductsDataManager,
    val clientMetaDataManager: ClientMetaDataManager,
    val sessionManager: SessionManager
) : BasePresenter<InfoMailView>() {

    /**
     * Set in the init state and read by every later branch: true when the email is being edited or
     * the service is currently off.
     */
    var isTurnOnRequest: Boolean = false
    var editEmail: Boolean = false

    /**
     * Starts as the stored email, is replaced by the typed value in the entry state, and is sent
     * to prepareMailInfoChange.
     */
    private var eMailAddress: String = ""

    /**
     * Filled by the prepare request; State_05_Confirm reads it while it is being constructed, so
     * it must be set before that state is created.
     */
    var prepareResult: BankOperation = BankOperation.NULL
    var executeResult: BankOperation = BankOperation.NULL

    /**
     * Terminal state: entering it and going next both close the view with RESULT_OK.
     */
    val finishState: ViewState = object : ViewState() {
        override fun enter() {
            view?.exit(Activity.RESULT_OK)
        }

        override fun onGoNext() {
            view?.exit(Activity.RESULT_OK)
        }
    }

    inner class State_00_Init : ViewState() {

        override fun enter() {
            val mailInfo = view?.getMailInfoData()
            // Without mail info or its enabled status the kind of request cannot be chosen, so the
            // flow finishes at once.
            if (mailInfo == null || mailInfo.enabledStatus == null) {
                currentState = finishState
                return
            }

            eMailAddress = mailInfo.email ?: ""
            editEmail = view?.isEditingEmail() ?: false
            // Example: service enabled and not editing gives false, a disable request with no
            // email entry; service disabled gives true.
            isTurnOnRequest = editEmail || mailInfo.enabledStatus!!.not()
            // goNext is called from inside enter, so this state moves on without user input.
            goNext()
        }

        override fun onGoNext() {
            setState(
                when {
                    // Editing and turning on both need an email address; a disable goes straight
                    // to prepare.
                    editEmail -> State_01_EnterData()
                    isTurnOnRequest -> State_01_EnterData()
                    else -> State_02_Prepare()
                }
            )
        }

    }

    inner class State_01_EnterData : ViewState() {

        override fun enter() {
            val view = view
            view?.showEmailDataInput()
        }

        /**
         * Reads the field before validation, so validate checks the fresh input rather than the
         * stored address.
         */
        override fun beforeGoNext() {
            eMailAddress = view?.getEnteredEMailValue() ?: ""
        }

        override fun validate() {
            // Only emptiness is checked here; the address format is not validated.
            if (TextUtils.isEmpty(eMailAddress)) {
                validationResult.addError("Укажите email для получения уведомлений")
            }
        }

        override fun showValidationErrors() {
            // Only the first message is shown; validate adds at most one.
            view?.showErrorInField(validationResult.errorMessages[0])
        }

        override fun onGoNext() {
            currentState = State_02_Prepare()
        }
    }

    inner class State_02_Prepare : ViewState() {

        private var subscription: Subscription? = null

        override fun enter() {
            view?.showProgress()

            // The result is delayed by 250 ms and delivered on the main thread; on success it is
            // stored and the flow moves to confirmation, on failure it goes to onErrorWithRetry.
            subscription = bankProductsDataManager
                .prepareMailInfoChange(eMailAddress, isTurnOnRequest)
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { operation ->
                        prepareResult = operation
                        goNext()
                    },
                    { e ->
                        Timber.e(e)
                        onErrorWithRetry(e)
                    }
                )
        }

        override fun onExit() {
            // Unsubscribing on exit keeps a late response from calling goNext on a state that is
            // no longer current.
            subscription?.unsubscribe()
            super.onExit()
        }

        /**
         * Back returns to email input when an email was entered, and otherwise finishes the flow.
         */
        override fun goBack(): Boolean {
            when {
                editEmail -> setState(State_01_EnterData())
                isTurnOnRequest -> setState(State_01_EnterData())
                else -> setState(finishState)
            }
            return true
        }

        override fun onGoNext() {
            currentState = State_05_Confirm()
        }
    }

    inner class State_05_Confirm : ViewStateAdapter() {
        /**
         * params and data are built when the state object is created, so they capture the flags
         * and prepareResult at that moment.
         */
        private val params: ConfirmOperationParams = ConfirmOperationParams(
            when {
                editEmail -> "Изменение Инфо M@il"
                isTurnOnRequest -> "Подключение Инфо M@il"
                else -> "Отключение Инфо M@il"
            },
            "Подтвердить",
            sessionManager.sessionLogin(),
            buildDetail()
        )

        private val data: ConfirmOperationData = ConfirmOperationData(
            prepareResult.confirmType,
            prepareResult.operationType,
            prepareResult.transactionId,
            params
        )

        override fun enter() {
            // The first callback hands the confirmation result to the execute state; the second
            // returns to email input, or closes the view for a disable.
            ConfirmationHelper.confirm(
                view,
                data,
                { result ->
                    setState(State_10_Execute(result))
                },
                {
                    when {
                        editEmail -> setState(State_01_EnterData())
                        isTurnOnRequest -> setState(State_01_EnterData())
                        else -> view?.exit()
                    }
                }
            )
        }
    }

    /**
     * As a NoBackState, this state answers back presses with a message instead of leaving while
     * the request runs.
     */
    inner class State_10_Execute(private val confirmationResult: ConfirmOperationResult) : NoBackState() {

        private var subscription: Subscription? = null

        override fun enter() {
            view?.showProgress()

            subscription = bankProductsDataManager
                .executeMailInfoChange(ExecuteOperationParams(confirmationResult))
                .delay(250, TimeUnit.MILLISECONDS)
                .doOnSuccess { clientMetaDataManager.clear() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { operation ->
                        executeResult = operation
                        goNext()
                    },
                    { e ->
                        Timber.e(e)
                        onErrorWithRetry(e)
                    }
                )
        }

        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }

        override fun showNoBackMessage(noBackMessage: String) {
            // The passed message is ignored and a fixed wait notice is shown instead.
            view?.showToast("Пожалуйста, дождитесь окончания выполнения запроса")
        }

        override fun onGoNext() {
            currentState = State_15_ShowSuccess()
        }
    }

    inner class State_15_ShowSuccess : ViewState() {

        override fun enter() {
            // The success details come from the same flags, so they match the operation that was
            // confirmed.
            view?.showSuccess(buildDetailResult())
        }

        override fun onGoNext() {
            currentState = finishState
        }
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onResume() {
        super.onResume()

        // Only the first resume starts the flow; later resumes keep the current state, so coming
        // back from another screen does not restart it.
        if (currentState == null) {
            currentState = State_00_Init()
        }
    }

    /**
     * Lets the view advance whatever state is current, for example from success to finishState.
     */
    fun onConfirmed() {
        currentState?.goNext()
    }

    /**
     * Builds the single detail line shown on the confirmation screen; the branch order matches the
     * title choice in State_05_Confirm.
     */
    private fun buildDetail(): List<DetailItem> {
        val details: MutableList<DetailItem> = ArrayList()
        details.add(DetailItem("Операция",
            when {
                editEmail -> "Прошу изменить почтовый ящик для услуги Инфо M@il"
                isTurnOnRequest -> "Прошу подключить услугу Инфо M@il"
                else -> "Прошу отключить услугу Инфо M@il"
            }
        ))

        return details
    }

    /**
     * Builds the detail line for the success screen, chosen by the same flag order.
     */
    private fun buildDetailResult(): MutableList<DetailItem> {
        val details: MutableList<DetailItem> = ArrayList()
        details.add(DetailItem("Операция",
            when {
                editEmail -> "Изменение Инфо M@il"
                isTurnOnRequest -> "Подключение услуги Инфо M@il"
                else -> "Отключение услуги Инфо M@il"
            }
        ))

        return details
    }

    /**
     * Adds an action that opens confirmation settings only for a wrong-confirmation-value error;
     * the error text depends on the debug flag, and a retry button is always offered.
     */
    fun onErrorWithRetry(e: Throwable) {
        val extraActions: MutableList<Action> = ArrayList()

        if (isWrongConfirmationValueError(e)) {
            extraActions.add(Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })
        }

        onError(ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG), true, extraActions)
    }

    private fun onError(errorDescription: String, withRepeatButton: Boolean, extraActions: List<Action>) {
        val _errorDescription = errorDescription
        val _extraActions = extraActions

        currentState = object : ErrorState(
            _errorDescription,
            Action("Закрыть") { view?.exit() },
            if (withRepeatButton) Action("Повторить") {
                // Retry restarts from email input or prepare, not from the failed step, so a
                // failed execute is retried by preparing a new operation.
                currentState = when {
                    editEmail -> State_01_EnterData()
                    isTurnOnRequest -> State_01_EnterData()
                    else -> State_02_Prepare()
                }
            } else null
        ) {

            override fun enter() {
                view?.showError(_errorDescription, closeAction, retryAction, _extraActions)
            }

            // Back from the error restarts at init, which reads the view's mail info again.
            override fun goBack(): Boolean {
                currentState = State_00_Init()
                return true
            }
        }
    }
}
