/*
 * Runs the two-step request that joins a cashback promotion and then shows a success screen.
 * onViewCreate takes the blank id and promotion from the view and only then starts the state flow.
 * The preparing state sends the prepare request, stores its result and moves to the executing
 * state. The executing state sends the execute request with the transaction id from the prepare
 * result, stores the reply and shows a success screen with the promotion's name and validity
 * period. Prepare errors go to onError, and execute errors go to onErrorWithRetry.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion

import android.content.Context

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackDataManager
import ru.melsarel.brs2.commons.modules.rscashback.domain.Promotion

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class RsCashbackJoinPromotionPresenter(
        appProperties: AppProperties,
        bankProductsDataManager: BankProductsDataManager,
        sessionManager: SessionManager,
        private val context: Context,
        private val rsCashbackDataManager: RsCashbackDataManager
) : BaseOperationPresenter<RsCashbackJoinPromotionView>(appProperties, bankProductsDataManager, sessionManager) {
    /**
     * blankId and promotion are assigned only in onViewCreate, before super.onViewCreate, so
     * reading them earlier throws.
     */
    private lateinit var blankId: String
    lateinit var promotion: Promotion
    /**
     * Both results are reset to null each time the preparing state is entered.
     */
    private var prepareResult: BankOperation? = null
    private var executeResult: BankOperation? = null
    /**
     * Kept so that exitView can cancel a prepare request that is still running.
     */
    private var prepareSubscription: Subscription? = null

    override fun onViewCreate(view: RsCashbackJoinPromotionView) {
        val blankId = view.getBlankId()
        val promotion = view.getPromotion()
        // If either value is missing, the view exits and super.onViewCreate is never called, so no
        // state is entered.
        if (blankId != null && promotion != null) {
            this.blankId = blankId
            this.promotion = promotion
            super.onViewCreate(view)
        } else {
            exitView()
        }
    }

    /**
     * The enter-data state is the preparing state, so going back to it sends the prepare request
     * again.
     */
    override fun createEnterDataState(): ViewState = State_01_Preparing()

    override fun setFirstState() {
        // Posting to the handler starts the first state on a later pass of the handler's queue,
        // not inside this call.
        handler.post {
            setCurrentState(State_01_Preparing())
        }
    }

    override fun exitView() {
        prepareSubscription?.unsubscribe()
        view?.exit()
    }

    private fun buildOperationInfoList(): List<DetailItem> {
        val res = ArrayList<DetailItem>()
        res.add("Наименование акции", promotion.name)
        val startDate = DateUtils.formatDateSimple(promotion.startDate)
        val finishDate = DateUtils.formatDateSimple(promotion.finishDate)
        // The period line is built from the two dates after DateUtils.formatDateSimple has
        // formatted them.
        res.add("Срок действия акции", "C $startDate по $finishDate")
        return res
    }

    private inner class State_01_Preparing : ViewState() {
        override fun enter() {
            prepareResult = null
            executeResult = null
            view?.showProgress()
            // A null promotion id is sent as an empty string.
            prepareSubscription = rsCashbackDataManager.joinRsPromotionPrepare(blankId, promotion.id ?: "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        prepareResult = it
                        goNext()
                    }, {
                        onError(it)
                    })
        }

        override fun goBack(): Boolean {
            exitView()
            return true
        }

        override fun onGoNext() {
            setCurrentState(State_03_Executing())
        }
    }

    private inner class State_03_Executing : ExecuteRequestState<BankOperation>(view) {
        /**
         * The transaction id comes from the prepare step and becomes an empty string if there is
         * no prepare result.
         */
        override fun createRequest(): Observable<BankOperation> = rsCashbackDataManager.joinRsPromotionExecute(prepareResult?.transactionId
                ?: "")
                .toObservable()
                .cache()

        override fun createSubscription(request: Observable<BankOperation>): Subscription = request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    executeResult = it
                    goNext()
                }, {
                    // Unlike prepare failures, execute failures go through the retry-aware
                    // handler.
                    onErrorWithRetry(it)
                })

        override fun onGoNext() {
            // The success screen shows details taken from the promotion, not from executeResult.
            setState(ShowSuccessResultState(view, buildOperationInfoList()))
        }
    }
}
