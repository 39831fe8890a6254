/*
 * Runs the flow that turns off the fast payments agreement as a chain of view states: init clears
 * stored results, prepare loads agreement data, confirm hands it to the view with confirmation
 * callbacks, and executing sends the confirmed operation before a success screen is shown. Results
 * of the prepare and execute requests live in presenter fields that later states and
 * buildOperationInfoList read. A separate subscription covers only confirmation code requests, and
 * it is cancelled when the view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class QPSDisablePresenter(
        appProperties: AppProperties,
        bankProductsDataManager: BankProductsDataManager,
        sessionManager: SessionManager,
        val useCase: QPSDisableUseCase
) : BaseOperationPresenter<QPSDisableView>(
        appProperties,
        bankProductsDataManager,
        sessionManager) {

    /**
     * Written by State_10_Prepare and read by State_15_Confirm and by the pre-execution detail
     * list; reset to null in State_00_Init.
     */
    private var prepareResult: FastPaymentAgreementResult? = null
    /**
     * Written after a successful execute request and used only for the phone number on the success
     * screen.
     */
    private var executeResult: FastPaymentAgreementResult? = null
    /**
     * Holds only the confirmation code request, so a newer request can cancel the older one and
     * onViewDestroy can cancel whichever is still running.
     */
    private var currentSubscription: Subscription? = null

    override fun exitView() {
        view?.exit()
    }

    override fun onViewCreate(view: QPSDisableView) {
        super.onViewCreate(view)
        // The first state is set only when none exists, so a view attached while a flow is already
        // in progress keeps its current state instead of restarting from the beginning.
        if (currentState == null) {
            setFirstState()
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        currentSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun setFirstState() {
        setState(State_00_Init())
    }

    override fun createEnterDataState(): ViewState {
        return State_00_Init()
    }

    private inner class State_00_Init : ViewState() {
        override fun enter() {
            // Clearing both results first means a restarted flow cannot show phone data left over
            // from an earlier run.
            prepareResult = null
            executeResult = null
            goNext()
        }

        override fun onGoNext() {
            setState(State_10_Prepare())
        }
    }

    inner class State_10_Prepare : ExecuteRequestState<FastPaymentAgreementResult>(view) {
        override fun createRequest(): Observable<FastPaymentAgreementResult> {
            // cache() lets every subscriber share one prepare call and replay its result instead
            // of sending the request again.
            return useCase.prepare()
                    .toObservable()
                    .cache()
        }

        override fun createSubscription(request: Observable<FastPaymentAgreementResult>): Subscription {
            return request
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        prepareResult = result
                        goNext()
                    }, { onError(it) })
        }

        override fun onGoNext() {
            // Prevents a second confirm state from being created while one is already current.
            if (currentState !is State_15_Confirm) {
                setState(State_15_Confirm())
            }
        }

        /**
         * Back during loading leaves the screen completely rather than stepping to an earlier
         * state.
         */
        override fun goBack(): Boolean {
            exitView()
            return true
        }
    }

    inner class State_15_Confirm : ViewStateAdapter() {
        /**
         * Built when the state object is constructed, so the detail list uses the prepareResult
         * stored at that moment: the warning text plus the masked phone number.
         */
        private val params = ConfirmOperationParams(
                title = "Подтверждение",
                buttonCaption = "Отключить",
                login = sessionManager.sessionLogin(),
                detailItems = buildOperationInfoList(false))

        override fun enter() {
            if (prepareResult == null) {
                exitView()
            }
            val confirmationListener = object : ConfirmOperationResultListener {
                override fun onConfirmed(result: ConfirmOperationResult) {
                    // The confirmation result is carried into the executing state, which wraps it
                    // in the execute request.
                    setState(State_20_Executing(result))
                }
            }

            val confirmCodeRequestListener = object : ConfirmCodeRequestListener {
                override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                    // A first code request goes straight to the session manager with the ids that
                    // the view supplies.
                    requestOtpConfirmationCode(operationType, transactionId)
                }

                override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                    // IBOTP needs a fresh prepare request to obtain a new code
                    when (confirmationType) {
                        ConfirmationOperationType.IBOTP -> setState(State_10_Prepare())
                        else -> requestOtpConfirmationCode(operationType, transactionId)
                    }
                }
            }
            // The view receives the domain form of the prepare result; confirming through the
            // first listener moves the flow to State_20_Executing.
            view?.confirm(prepareResult!!.toDomain(), params, confirmationListener, confirmCodeRequestListener)
        }
    }

    internal fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
        // Cancelling the earlier request means only the latest one can report an error to the
        // view.
        currentSubscription?.unsubscribe()

        currentSubscription = sessionManager.requestOperationConfirmationCode(operationType, transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    // Success needs no action here; only a failure is logged and then shown to the
                    // user.
                    Timber.e(it)
                    view?.showRequestConfirmationCodeError()
                })
    }

    inner class State_20_Executing(private val confirmationResult: ConfirmOperationResult) : ExecuteRequestState<FastPaymentAgreementResult>(view) {
        override fun createRequest(): Observable<FastPaymentAgreementResult> {
            // Cached in the same way as the prepare request, so re-subscribing does not send the
            // operation a second time.
            return useCase.execute(ExecuteOperationParams(confirmationResult)).toObservable().cache()
        }

        override fun createSubscription(request: Observable<FastPaymentAgreementResult>): Subscription {
            return request
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ executeResult ->
                        bankProductsDataManager.invalidateData()
                        // The qualifier is needed because the lambda parameter has the same name
                        // as the presenter field.
                        this@QPSDisablePresenter.executeResult = executeResult
                        goNext()
                    }, { onErrorWithRetry(it) })
        }

        override fun onGoNext() {
            // The success screen is built only after executeResult has been stored, so it shows
            // the phone number returned by the execute request.
            setState(ShowSuccessResultState(view, buildOperationInfoList(true)))
        }
    }

    /**
     * With isExecuted false, the list holds two items, the warning and the masked phone from
     * prepareResult; with true, it holds only the masked phone from executeResult.
     */
    private fun buildOperationInfoList(isExecuted: Boolean): List<DetailItem> {
        val operationInfoList = mutableListOf<DetailItem>()
        if (!isExecuted) {
            operationInfoList.add("Внимание! Переводы через \"Систему быстрых платежей\" по номеру телефона от клиентов других Банков будут отключены")
            operationInfoList.add("Номер телефона", PhoneNumberHelper.maskPhoneNumber(prepareResult?.phone))
        } else {
            operationInfoList.add("Номер телефона", PhoneNumberHelper.maskPhoneNumber(executeResult?.phone))
        }
        return operationInfoList
    }
}
