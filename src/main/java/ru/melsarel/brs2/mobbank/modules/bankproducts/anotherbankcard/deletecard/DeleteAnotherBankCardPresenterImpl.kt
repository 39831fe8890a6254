/*
 * Deletes another bank's card through AnotherBankCardDataManager and tells the view how it went.
 * deleteCard shows progress, subscribes to the delete call, waits 300 ms and switches to the main
 * thread. On success it invalidates bank product data and reports success. On failure it shows an
 * error with close and retry actions. The stored subscription is cancelled by exitView, which
 * back, up and the close action all go through.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.AnotherBankCardDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class DeleteAnotherBankCardPresenterImpl @Inject constructor(
    private val anotherBankCardDataManager: AnotherBankCardDataManager,
    private val bankProductsDataManager: BankProductsDataManager,
    private val appProperties: AppProperties
) : BasePresenter<DeleteAnotherBankCardView>(), DeleteAnotherBankCardPresenter {

    /**
     * Holds only the latest request; a retry overwrites it, so exitView cancels the newest one.
     */
    private var subscription: Subscription? = null

    override fun exitView() {
        subscription?.unsubscribe()
        view?.exit()
    }

    override fun onBack() {
        exitView()
    }

    override fun onUp() {
        exitView()
    }

    private val CLOSE_ACTION = Action("Закрыть") { exitView() }

    override fun deleteCard(idBlank: String) {
        view?.showProgress()

        subscription = anotherBankCardDataManager.deleteCard(idBlank)
            .delay(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Bank product data is marked invalid before the view is told to close.
                bankProductsDataManager.invalidateData()
                view?.showSuccess()
            }, {
                Timber.e(it, "DeleteAnotherBankCardPresenterImpl/deleteCard $idBlank ${it.message}")
                // Retry calls deleteCard again with the same id, which shows progress and starts a
                // new request.
                val reBuildAction = Action("Повторить") {
                    deleteCard(idBlank)
                }
                val errorMessage = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                view?.showError(errorMessage, CLOSE_ACTION, reBuildAction)
            })
    }
}
