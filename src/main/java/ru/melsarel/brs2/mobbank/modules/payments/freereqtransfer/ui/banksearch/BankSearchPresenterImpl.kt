/*
 * Turns search text typed by the user into bank lookups and returns the chosen bank as an activity
 * result. Each text goes through a PublishSubject into one Rx chain, which is created in
 * onViewCreate and ended in onViewDestroy. switchMap cancels a running lookup when newer text
 * arrives. Texts of two characters or fewer only reset the screen. A failed lookup shows an error
 * and is dropped, so the chain keeps running.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch

import android.app.Activity
import android.content.Intent

import com.google.gson.Gson

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.datamanager.FreeReqDataManager
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.Bank
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.BankSearchResult

import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject

import timber.log.Timber

class BankSearchPresenterImpl(
    internal val freeReqDataManager: FreeReqDataManager,
    private val gson: Gson
) : BasePresenter<BankSearchView>(), BankSearchPresenter {

    /**
     * Feeds every text from onSearchTextChanged into the chain; a PublishSubject does not replay,
     * so texts sent while no subscription exists are lost.
     */
    private val searchSubject: PublishSubject<String> = PublishSubject.create()
    private var searchSubjectSubscription: Subscription? = null

    override fun onViewCreate(view: BankSearchView) {
        super.onViewCreate(view)
        // Ends any earlier chain so that a re-created view never has two chains writing to it.
        searchSubjectSubscription?.unsubscribe()
        searchSubjectSubscription = createSubscription()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        searchSubjectSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onSearchTextChanged(searchText: String) {
        Timber.d("... onSearchTextChanged: $searchText")
        searchSubject.onNext(searchText)
    }

    override fun onBankSelected(bank: Bank) {
        // The caller receives the bank as JSON under the "json" extra.
        val json = gson.toJson(bank)
        val intent = Intent().apply {
            putExtra("json", json)
        }
        view?.exit(Activity.RESULT_OK, intent)
    }

    private fun createSubscription(): Subscription {
        return searchSubject
            .switchMap { Observable.just(it) }
            .doOnNext { Timber.d("... searchText: $it") }
            .doOnNext {
                // Three characters is the shortest text that starts a search: "ab" resets the
                // screen, while "abc" shows loading.
                if (it.length <= 2) {
                    view?.showDefaultStatus()
                    view?.showEmptyList()
                } else {
                    view?.showLoading()
                }
            }
            .switchMap { text ->
                // Short text emits nothing, but switching to it still cancels a running search.
                if (text.length <= 2) return@switchMap Observable.empty<BankSearchResult>()
                freeReqDataManager
                    .findBank(text)
                    .toObservable()
                    .doOnError {
                        Timber.e(it, "Ошибка при поиске банка")
                        view?.showError("Ошибка при поиске банка. Попробуйте ввести другое значение или повторите запрос позднее.")
                    }
                    .onErrorReturn { BankSearchResult.NULL_RESULT }
            }
            .filter { it != BankSearchResult.NULL_RESULT }
            .doOnNext { (query, banks) ->
                if (banks.isEmpty()) {
                    view?.showEmptySearchResult()
                } else {
                    view?.showBankList(query, banks)
                }
            }
            .subscribe(
                {},
                { Timber.e(it, "searchSubject: ${it.message}") },
                { Timber.d("searchSubject: OnCompleted") }
            )
    }
}
