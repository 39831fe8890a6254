/*
 * Runs the investment-linking screen as a chain of states: it loads frame data, then shows that
 * data, shows an agreement, or leaves the screen. From the agreement it prepares a document, asks
 * the user to confirm it with a one-time code, executes it, and starts again from loading. The
 * states are inner classes that share the presenter fields investmentData and investmentAgreement,
 * and each state reads what an earlier one stored. Code requests go through a single tracked
 * subscription, separate from the state requests.
 */
package ru.melsarel.brs2.mobbank.modules.investment

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.investment.injection.InvestmentUseCase
import ru.melsarel.brs2.mobbank.modules.investment.model.InvestAgreementDocument
import ru.melsarel.brs2.mobbank.modules.investment.model.InvestLinkResult

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class InvestmentPresenter(
    private val useCase: InvestmentUseCase,
    appProperties: AppProperties,
    bankProductsDataManager: BankProductsDataManager,
    sessionManager: SessionManager
) : BaseOperationPresenter<InvestmentView>(
    appProperties,
    bankProductsDataManager,
    sessionManager
) {
    /**
     * Holds only the latest confirmation-code request, so the previous one can be cancelled before
     * a new one starts.
     */
    private var currentSubscription: Subscription? = null
    /**
     * Null until State_01_LoadFrameData succeeds; its routing and the display states read it.
     */
    internal var investmentData: InvestLinkResult? = null
    /**
     * Written by both the prepare and the execute states; State_25_Confirm needs it to be
     * non-null.
     */
    internal var investmentAgreement: InvestAgreementDocument? = null

    override fun onResume() {
        super.onResume()
        // Starts the flow only when no state is active, so coming back to the screen keeps the
        // current step instead of reloading.
        if (currentState == null) {
            setFirstState()
        }
    }

    override fun createEnterDataState(): ViewState {
        return State_15_ShowFrameData()
    }

    override fun setFirstState() {
        setState(State_01_LoadFrameData())
    }

    /**
     * Leads to the same preparation step as State_10_ShowAgreementData.onGoNext, without passing
     * through that state.
     */
    fun onAgreementAccepted() {
        setState(State_20_AgreementPrepare())
    }

    override fun exitView() {
        view?.exit()
    }

    internal fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
        // Cancelling first means repeated resend taps leave at most one request running, and only
        // its error reaches the view.
        currentSubscription?.unsubscribe()
        currentSubscription = sessionManager.requestOperationConfirmationCode(operationType, transactionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                Timber.e(it)
                view?.showRequestConfirmationCodeError()
            })
    }

    /**
     * The end of the flow: onGoNext does nothing, so the user stays on the data display.
     */
    private inner class State_15_ShowFrameData : ViewState() {

        override fun enter() {
            view?.showData(investmentData)
        }

        override fun onGoNext() {}
    }

    private inner class State_01_LoadFrameData : ViewState() {

        override fun enter() {
            addSubscription(
                useCase.getFrameData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        investmentData = it
                        goNext()
                    }, {
                        Timber.e(it)
                        // The retry action calls setFirstState, which reloads the frame data from
                        // scratch.
                        onError(it, Action.retryAction { setFirstState() })
                    })
            )
        }

        /**
         * Checks run in order: an existing agreement wins, then a non-blank agreementUrl, then
         * exit. With hasAgreement null and agreementUrl "  ", the first check fails, the URL
         * counts as blank, and the view exits. If investmentData is null, it also ends in
         * exitView.
         */
        override fun onGoNext() {
            if (investmentData?.hasAgreement == true) {
                setState(State_15_ShowFrameData())
            } else if (!investmentData?.agreementUrl.isNullOrBlank()) {
                setState(State_10_ShowAgreementData())
            } else {
                exitView()
            }
        }
    }

    private inner class State_10_ShowAgreementData : ViewState() {

        override fun enter() {
            view?.showAgreement(investmentData?.agreementUrl)
        }

        override fun onGoNext() {
            setState(State_20_AgreementPrepare())
        }
    }

    private inner class State_20_AgreementPrepare : ExecuteRequestState<InvestAgreementDocument>(view) {

        /**
         * cache() shares one prepareAgreement call among subscribers, so subscribing again replays
         * the stored result instead of sending the request twice.
         */
        override fun createRequest(): Observable<InvestAgreementDocument> {
            return useCase.prepareAgreement()
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<InvestAgreementDocument>): Subscription {
            return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    investmentAgreement = it
                    goNext()
                }, { onError(it) })
        }

        override fun onGoNext() {
            // Skips setting a second confirmation state when one is already current.
            if (currentState !is State_25_Confirm) {
                setState(State_25_Confirm())
            }
        }
    }

    private inner class State_25_Confirm : ViewStateAdapter() {
        /**
         * Built once, when the state is created. The login is read from the session at that point,
         * and the titles and consent text are fixed.
         */
        private val params = ConfirmOperationParams(
            title = "Подтверждение",
            buttonCaption = "Подтвердить",
            login = sessionManager.sessionLogin(),
            confirmationText = "Я, вводя в поле выше Код Мобильного банка, действуя своей волей и в своем интересе:\n" +
                "1. подтверждаю, что ознакомился с размещенным в предыдущей экранной форме Мобильного банка текстом согласия на обработку моих персональных данных АО «Пример» " +
                "и передачу информации, в том числе – составляющей банковскую тайну, от АО «Пример»" +
                " в АО «Тестовый Брокер» и ООО «Тестовый Депозитарий» для получения брокерского и депозитарного обслуживания, полностью его понимаю и согласен с ним;\n" +
                "2. даю АО «Пример» указанные выше согласия на обработку моих персональных данных и передачу информации"
        )

        override fun enter() {
            // Without a prepared document there is nothing to confirm, so the screen closes.
            if (investmentAgreement == null) {
                exitView()
            } else {
                view?.confirmAgreement(
                    BankOperationResult(
                        transactionId = investmentAgreement!!.transactionId ?: "",
                        operationType = investmentAgreement!!.operationType ?: "",
                        confirmType = ConfirmationOperationType.fromStringValue(investmentAgreement!!.confirmType),
                        otpLength = investmentAgreement!!.otpLength,
                        feeValue = FeeValue.NULL,
                        confirmationText = null
                    ),
                    params,
                    object : ConfirmOperationResultListener {
                        // The confirmation result, holding what the user entered, is passed into
                        // the execute state.
                        override fun onConfirmed(result: ConfirmOperationResult) {
                            setState(State_30_AgreementExecute(result))
                        }
                    },
                    object : ConfirmCodeRequestListener {
                        override fun onConfirmationCodeRequested(
                            confirmationType: ConfirmationOperationType,
                            operationType: String,
                            transactionId: String
                        ) {
                            // The first code request goes through the presenter's shared
                            // subscription, not a state subscription.
                            requestOtpConfirmationCode(operationType, transactionId)
                        }

                        override fun onNewConfirmationCodeRequested(
                            confirmationType: ConfirmationOperationType,
                            operationType: String,
                            transactionId: String
                        ) {
                            when (confirmationType) {
                                // For IBOTP, a new code means preparing the agreement again, which
                                // yields a fresh document and transaction. Every other type
                                // re-sends a code for the same transaction.
                                ConfirmationOperationType.IBOTP -> setState(State_20_AgreementPrepare())
                                else -> requestOtpConfirmationCode(operationType, transactionId)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Holds the confirmation result from State_25_Confirm, which executeAgreement needs.
     */
    private inner class State_30_AgreementExecute(private val result: ConfirmOperationResult) :
        ExecuteRequestState<InvestAgreementDocument>(view) {

        override fun createRequest(): Observable<InvestAgreementDocument> {
            // Cached for the same reason as in the prepare state: a repeated subscription must not
            // execute the agreement a second time.
            return useCase.executeAgreement(result)
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<InvestAgreementDocument>): Subscription {
            return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Overwrites the prepared document with the one returned by execution.
                    investmentAgreement = it
                    goNext()
                }, { onError(it) })
        }

        override fun onGoNext() {
            // After execution the flow reloads the frame data, so the routing in
            // State_01_LoadFrameData runs again on the new server state.
            setFirstState()
        }
    }
}
