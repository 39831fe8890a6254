/*
 * Loads card offers and drives the card list view through two states. State_01_LoadOffers shows
 * progress, fetches the offers and shows either the list or an empty message. It then moves to
 * State_05_EnterData, which does nothing further. A failure replaces the state with an ErrorState
 * that shows the error text, and auth errors are also passed to the view. onRefresh starts the
 * load again.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards

import android.content.Context

import java.util.concurrent.TimeUnit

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

class CardOfferListPresenter(private val offersInfoDataManager: BankProductOffersInfoDataManager,
                             private val appProperties: AppProperties,
                             var context: Context) : BasePresenter<CardOfferListView>() {

    override fun onResume() {
        super.onResume()
        // A load starts only when no state exists yet, so resuming after a load or an error keeps
        // the current state instead of fetching again.
        if (currentState == null) {
            currentState = State_01_LoadOffers()
        }
    }

    override fun exitView() {
        // do nothing
    }

    fun onRefresh() {
        // The data manager's card offers are cleared before the new load state is set.
        offersInfoDataManager.clearCardOffers()
        currentState = State_01_LoadOffers()
    }

    /**
     * The message is built by ErrorsHelper with the debug flag. Unlike the deposit screen, this
     * error state offers no close or retry action.
     */
    private fun onError(t: Throwable) {
        val errorMessage = ErrorsHelper.buildErrorDescription(t, appProperties.IS_DEBUG)
        currentState = object : ErrorState(errorMessage) {
            override fun enter() {
                view?.showError(errorMessage)
            }
        }
        if (t.isAuthError()) {
            view?.onAuthError(t)
        }
    }

    inner class State_01_LoadOffers : ViewState() {

        private var subscription: Subscription? = null

        override fun enter() {
            view?.showProgress()

            // Falls back to false when no view is attached. Each result is held 250 ms, fetched on
            // the io scheduler and delivered on the main thread.
            subscription = offersInfoDataManager.getCardOffers(view?.isIndividualDesignOnly() ?: false)
                    .delay(250, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1{
                        if (it.isEmpty()) {
                            val emptyMessage = context.getString(R.string.noCardOffersMessage)
                            view?.showEmptyMessage("Предложения по картам отсутствуют", emptyMessage)
                        } else {
                            view?.showData(it)
                        }
                        goNext()
                    }, Action1{
                        Timber.e(it)
                        onError(it)
                    })
        }

        override fun onGoNext() {
            currentState = State_05_EnterData()
        }

        /**
         * Unsubscribing when the state is left stops a late result or error from updating the view
         * or replacing a newer state.
         */
        override fun onExit() {
            subscription?.unsubscribe()
        }

    }

    inner class State_05_EnterData : ViewState() {

        override fun enter() {

        }

        override fun onGoNext() {

        }

    }
}
