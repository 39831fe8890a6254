/*
 * Drives the cashback bonus screen as a chain of ViewState objects that switch by assigning
 * currentState. State_01 checks the selected product: an empty account number leads to the
 * terminal join-in-progress message, otherwise to State_03, which loads the detail. State_03 shows
 * progress, fetches on the IO scheduler and delivers on the main thread. A successful load is
 * stored in rsCashbackBonus and leads to State_04, which displays it. After invalidateView, the
 * next resume in State_04 deletes the stored detail and restarts from State_01.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback

import android.text.TextUtils

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackDataManager
import ru.melsarel.brs2.commons.modules.rscashback.domain.RSCashbackBonus

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RsCashbackInfoPresenter(private val rsCashbackDataManager: RsCashbackDataManager)
    : BasePresenter<RsCashbackInfoView>() {

    /**
     * State_03 writes the last loaded bonus here and State_04 reads it; a null value sends
     * State_04 back to State_01.
     */
    var rsCashbackBonus: RSCashbackBonus? = null

    /**
     * Only State_04.onResume consumes this flag, so in any other state it stays set until data is
     * shown and the screen resumes.
     */
    private var isViewInvalidated = false


    override fun onViewCreate(view: RsCashbackInfoView) {
        super.onViewCreate(view)

        // A recreated view keeps the current state, so only the first creation starts at State_01.
        if (this.currentState == null) {
            currentState = State_01_CheckJoinInProgress()
        }
    }

    override fun exitView() {
    }


    fun invalidateView() {
        isViewInvalidated = true
    }


    inner class State_01_CheckJoinInProgress: ViewState() {
        override fun enter() {
            goNext()
        }

        override fun onGoNext() {
            val selectedBankProduct = view?.selectedBankProduct
            // With no selected product nothing changes and the presenter stays in State_01.
            if (selectedBankProduct != null) {
                // A null or empty account number counts as joining still in progress.
                currentState = if (TextUtils.isEmpty(selectedBankProduct.accountNumber)) {
                    State_02_ShowJoinInProgress() } else {
                    State_03_LoadDetail() }
            }
        }
    }


    inner class State_02_ShowJoinInProgress: ViewState() {
        override fun enter() {
            view?.showJoinToProgramInProgress()
        }

        override fun onGoNext() {
            // terminal state
        }
    }


    inner class State_03_LoadDetail : ViewState() {
        /**
         * Reading this before enter assigns it throws, because of the notNull delegate.
         */
        private var request: Observable<RSCashbackBonus> by Delegates.notNull()
        private var subscription: Subscription? = null

        override fun enter() {
            view?.showProgress()

            request = createRequest()

            subscribe()
        }

        /**
         * Because of cache(), later subscriptions share one underlying load and replay its result.
         * An empty id is sent when no product is selected.
         */
        private fun createRequest(): Observable<RSCashbackBonus> =
                rsCashbackDataManager
                        .getRsCashbackBonusDetail(view?.selectedBankProduct?.idBlank ?: "")
                        .subscribeOn(Schedulers.io())
                        .toObservable()
                        .cache()

        override fun onResume() {
            super.onResume()
            // здесь используется нехитрый трюк, который позволяет повторно подписываться
            // на результаты загрузки при возврате пользователя на экран, если во время прошлого
            // пребывания на этом экране процесс загрузки был отменен во onPause()
            if (subscription == null) {
                subscribe()
            }
        }

        override fun onPause() {
            subscription?.unsubscribe()
            subscription = null
            super.onPause()
        }

        private fun subscribe() {
            // Every delivery, including a replayed cached result, waits 250 ms before reaching the
            // main thread.
            subscription = request.delay(250, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        rsCashbackBonus = it
                        goNext()
                    }, {
                        // The cached observable would replay this same error, so a fresh request
                        // replaces it. It is only subscribed after onPause clears subscription and
                        // onResume runs.
                        request = createRequest()
                        view?.showError(it)
                    })
        }

        override fun onGoNext() {
            currentState = State_04_ShowData()
        }

        /**
         * Unsubscribing here keeps a late result from calling goNext after the state has changed.
         */
        override fun onExit() {
            subscription?.unsubscribe()
            subscription = null
            super.onExit()
        }
    }


    inner class State_04_ShowData : ViewState() {
        override fun enter() {
            if (rsCashbackBonus != null) {
                view?.showRsCashbackBonusInfo(rsCashbackBonus!!)
            } else {
                currentState = State_01_CheckJoinInProgress()
            }
        }

        override fun onGoNext() {
        }

        /**
         * With the flag set, the stored detail for the bonus id is removed and the flow restarts
         * at State_01, which leads back to loading.
         */
        override fun onResume() {
            super.onResume()
            if (isViewInvalidated) {
                isViewInvalidated = false
                rsCashbackBonus?.getIdBlank()?.let {
                    rsCashbackDataManager.deleteRsCashbackBonusDetail(it)
                }
                currentState = State_01_CheckJoinInProgress()
            }
        }
    }
}
