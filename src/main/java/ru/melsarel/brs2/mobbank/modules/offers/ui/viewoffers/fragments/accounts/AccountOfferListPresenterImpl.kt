/*
 * Loads account offers for the list screen and passes the outcome to the attached view. When the
 * view is created, it either starts a load or shows a not-logged-in message, depending on the
 * session. onLoggedIn and onRefresh start later loads, and a refresh first clears the data
 * manager's stored account offers. Each load replaces the previous subscription, runs on the IO
 * scheduler and delivers its result on the main thread as offers, an empty message or an error.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts

import android.content.Context

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isAuthError
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersInfoDataManager

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class AccountOfferListPresenterImpl(
        private val context: Context,
        private val sessionManager: SessionManager,
        private val bankProductOffersInfoDataManager: BankProductOffersInfoDataManager,
        private val appProperties: AppProperties)
    : BasePresenter<AccountOfferListView>(), AccountOfferListPresenter {
    /**
     * Holds the current load so that a new load or view destruction can cancel it before its
     * callbacks reach the view.
     */
    private var loadDataSubscription: Subscription? = null

    override fun onViewCreate(view: AccountOfferListView) {
        super.onViewCreate(view)
        setOnResumeHandler(null)
        if (sessionManager.isLoggedIn()) {
            loadData()
        } else {
            showLoginMessage()
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancels any pending load first, so its callbacks do not run once the view is being
        // destroyed.
        loadDataSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onRefresh() {
        reloadData()
    }

    override fun onLoggedIn() {
        loadData()
    }

    private fun showLoginMessage() {
        view?.showNotLoggedInMessage()
    }

    private fun reloadData() {
        // Drops the data manager's stored account offers before loading again.
        bankProductOffersInfoDataManager.clearAccountOffers()
        loadData()
    }

    private fun loadData() {
        setOnResumeHandler(null)
        view?.showProgress()
        // Cancelling the previous subscription stops two overlapping loads from both writing to
        // the view, for example a refresh started during the first load.
        loadDataSubscription?.unsubscribe()
        loadDataSubscription =
                bankProductOffersInfoDataManager.getAccountOffers()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ data ->
                            if (data.isEmpty()) {
                                val message = context.getString(R.string.noAccountOffersMessage)
                                view?.showEmptyMessage("Предложения отсутствуют", message)
                            } else {
                                view?.showData(data)
                            }
                        }, { error ->
                            Timber.e(error)
                            val message = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                            view?.showError(message)
                            // An auth error gets both the error message and the view's auth-error
                            // handling.
                            if (error.isAuthError()) {
                                view?.onAuthError(error)
                            }
                        })
    }
}
