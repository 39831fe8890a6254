/*
 * Loads the account details for the id that the view supplies and passes the result to the view,
 * keeping the last loaded account for getAccountDetail. onViewCreate reads the id and closes the
 * view when it is missing; otherwise it hands loadAccountDetail to setOnResumeHandler, and reload
 * calls the same method. Each load cancels the previous subscription, fetches on the io scheduler
 * after a 250 ms delay, and reports the account or the error on the main thread. onViewDestroy
 * unsubscribes before calling the base class.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Account
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class AccountInfoPresenterImpl(private val bankProductsDataManager: BankProductsDataManager) : BasePresenter<AccountInfoView>(), AccountInfoPresenter {
    private var idBlank: String = ""
    private var subscription: Subscription? = null
    private var account: Account? = null

    override fun onViewCreate(view: AccountInfoView) {
        super.onViewCreate(view)
        // A null id becomes an empty string, so a null id and an empty id both end in exit().
        idBlank = view.idBlank ?: ""
        if (idBlank.isEmpty()) {
            view.exit()
            return
        }

        setOnResumeHandler(::loadAccountDetail)
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        if (subscription != null) subscription!!.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
    }

    override fun reload() {
        loadAccountDetail()
    }


    private fun loadAccountDetail() {
        // Replaces the handler set in onViewCreate with null; after this, new loads come only
        // through reload().
        setOnResumeHandler(null)
        // Cleared first, so getAccountDetail returns null while a load is running and after a
        // failed load.
        account = null
        view?.showAccountProgress()
        // Cancels an earlier request so its late result cannot overwrite this one.
        subscription?.unsubscribe()
        subscription = bankProductsDataManager.getAccountDetail(idBlank)
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    account = it
                    view?.showAccount(it)
                }, {
                    Timber.e(it, "Ошибка загрузка информации о счёте ${it.message}")
                    view?.showAccountError()
                })
    }

    override fun getAccountDetail(): Account? {
        return account
    }
}
