/*
 * Loads deposit offers and drives the deposit list view through states. State_01_LoadOffers shows
 * progress and fetches offers on the io scheduler after a 250 ms delay. It then shows either an
 * empty message or the offers split into RUR and other-currency lists, and moves to
 * State_05_EnterData, which does nothing. Errors switch to an ErrorState that offers close and
 * retry actions, and auth errors are also passed to the view. The login state from SessionManager
 * picks the empty-screen texts.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits

import android.content.Context

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isAuthError
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersInfoDataManager

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import timber.log.Timber

class DepositOfferListPresenter(private val offersInfoDataManager: BankProductOffersInfoDataManager,
                                private val appProperties: AppProperties,
                                private val sessionManager: SessionManager,
                                var context: Context) : BasePresenter<DepositOfferListView>() {

    override fun onResume() {
        super.onResume()
        if (currentState == null) {
            currentState = State_01_LoadOffers()
        }
    }

    /**
     * Used as the error screen's close action; it asks the view to exit.
     */
    override fun exitView() {
        view?.exit()
    }

    /**
     * Also the error screen's retry action. It clears the data manager's deposit offers and sets a
     * new load state.
     */
    fun onRefresh() {
        offersInfoDataManager.clearDepositOffers()
        currentState = State_01_LoadOffers()
    }

    private fun onError(t: Throwable) {
        val errorDescription = ErrorsHelper.buildErrorDescription(t, appProperties.IS_DEBUG)
        currentState = object : ErrorState(errorDescription) {
            override fun enter() {
                view?.showError(errorDescription, Action.closeAction { exitView() }, Action.retryAction { onRefresh() })
            }
        }
        if (t.isAuthError()) {
            view?.onAuthError(t)
        }
    }

    private inner class State_01_LoadOffers: ViewState() {

        private var subscription: Subscription? = null

        override fun enter() {
            view?.showProgress()
            subscription = offersInfoDataManager.getDepositOffers()
                    .delay(250, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            Action1{
                                if (it.isEmpty()) {
                                    // When logged in, the title is empty and the logged-in reason
                                    // text is used. Otherwise a fixed title and the general reason
                                    // text are shown.
                                    val emptyMessage = if (sessionManager.isLoggedIn()) context.getString(R.string.empty_reason_deposits_logged_in)
                                    else context.getString(R.string.empty_reason_deposits)
                                    view?.showEmptyMessage(if (sessionManager.isLoggedIn()) "" else "Предложения по вкладам отсутствуют", emptyMessage)
                                } else {
                                    // A stable sort moves offers whose currenciesList contains
                                    // "RUR" ahead of the rest and keeps the original order within
                                    // each group. For example, [USD A, RUR B, EUR C] becomes [RUR
                                    // B, USD A, EUR C].
                                    val sortedOffers = it.sortedWith(Comparator {
                                        a, b ->
                                        when {
                                            a.currenciesList.contains("RUR") && b.currenciesList.contains("RUR") -> 0
                                            a.currenciesList.contains("RUR") -> -1
                                            b.currenciesList.contains("RUR") -> 1
                                            else -> 0
                                        }
                                    })
                                    // Splits on the same test. For the example, the first list
                                    // gets [RUR B] and the second gets [USD A, EUR C]. An offer
                                    // listing both RUR and another currency goes only to the first
                                    // list.
                                    view?.showData(sortedOffers.filter { it.currenciesList.contains("RUR") }, sortedOffers.filterNot { it.currenciesList.contains("RUR") })
                                }
                                goNext()
                            },
                            Action1{
                                Timber.e(it)
                                onError(it)
                            })
        }

        override fun onGoNext() {
            currentState = State_05_EnterData()
        }

        /**
         * Unsubscribing when the state is left stops a late result from updating the view.
         */
        override fun onExit() {
            subscription?.unsubscribe()
        }

    }

    private inner class State_05_EnterData : ViewState() {

        override fun enter() {

        }

        override fun onGoNext() {

        }

    }
}
