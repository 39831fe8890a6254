/*
 * Drives the credit payment schedule screen. On view creation it reads the product and an optional
 * schedule from the view and exits when the product is missing. It shows a passed-in schedule at
 * once, and otherwise loads the credit through the data manager. The load maps the credit to a
 * schedule model and delivers the result on the main thread. A retry action restarts the same
 * load. The load's subscription is kept so that onViewDestroy can cancel it.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Credit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditPaymentScheduleModel
import ru.melsarel.brs2.commons.modules.bankproducts.domain.toPaymentScheduleModel
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class CreditPaymentSchedulePresenterImpl(private val dataManager: BankProductsDataManager,
                                   private val appProperties: AppProperties
) : BaseV2Presenter<CreditPaymentScheduleView>(),
        CreditPaymentSchedulePresenter {

    /**
     * Set by loadCreditInfo and cancelled in onViewDestroy. It is null until a load starts.
     */
    private var subscription: Subscription? = null

    override fun onViewCreate(view: CreditPaymentScheduleView) {
        super.onViewCreate(view)
        val bankProductInfo = view.getBankProduct()
        if (bankProductInfo == null) {
            Timber.d("... bankProductInfo is null, exit")
            view.exit()
            return
        }
        val creditInfo = view.getCreditInfo()
        if (creditInfo == null) {
            loadCreditInfo(bankProductInfo)
        } else {
            showCreditInfo(bankProductInfo, creditInfo)
        }
    }

    override fun onViewDestroy() {
        // Cancelling the load first keeps a late result or error from reaching the view after it
        // is destroyed.
        subscription?.unsubscribe()
        super.onViewDestroy()
    }

    override fun exitView() {
        view?.exit()
    }

    private fun showCreditInfo(info: BankProductShortInfo, model: CreditPaymentScheduleModel) {
        view?.showData(info, model)
    }

    private fun loadCreditInfo(bankProductInfo: BankProductShortInfo) {
        view?.showProgress()
        // Progress is shown before subscribing, and showData or showError follows. The work is
        // subscribed on the io scheduler, and delay shifts the result by 500 ms before mapping.
        subscription = dataManager
                .getIdBlankObject(bankProductInfo.idBlank ?: "", Credit::class.java)
                .subscribeOn(Schedulers.io())
                .delay(500L, TimeUnit.MILLISECONDS)
                .map { it.toPaymentScheduleModel() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    view?.showData(bankProductInfo, model)
                }, { e ->
                    Timber.e(e)
                    // Close simply exits. Retry calls loadCreditInfo again with the same product,
                    // which shows progress again and replaces subscription.
                    val closeAction = Action(
                            name = "Закрыть",
                            action = { exitView() })
                    val retryAction = Action(
                            name = "Повторить",
                            action = { loadCreditInfo(bankProductInfo) }
                    )
                    // The debug flag lets the error description differ between debug and release
                    // builds.
                    val description = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
                    view?.showError(
                            errorDescription = description,
                            closeAction = closeAction,
                            retryAction = retryAction,
                            additionalActions = listOf())
                })
    }

}
