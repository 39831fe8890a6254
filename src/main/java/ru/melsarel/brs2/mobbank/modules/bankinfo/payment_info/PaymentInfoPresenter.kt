/*
 * Runs one payment-info lookup through PaymentInfoDataManager and delivers the result or error to
 * the attached view on the main thread. It keeps the Subscription so the request can be cancelled.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info

import ru.melsarel.brs2.commons.modules.bankinfo.payment_info.PaymentInfoDataManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class PaymentInfoPresenter(
        private val dataManager: PaymentInfoDataManager
) : BasePresenter<PaymentInfoView>() {

    private var subscription: Subscription? = null

    override fun exitView() {

    }

    /**
     * Запрос информации по документу
     */
    fun loadMinPaymentInfo(surname: String, number: String, type: Int) {
        subscription = dataManager.getPaymentInfo(surname, number, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // getView() is a safe call, so a result that arrives with no view attached is
                    // dropped. Either outcome then clears the subscription.
                    getView()?.showInfo(it)
                    unsubscribe()
                }, {
                    getView()?.showError(it)
                    unsubscribe()
                })
    }

    private fun unsubscribe() {
        if (subscription != null) subscription?.unsubscribe()
        subscription = null
    }

    fun cancelRequest() = unsubscribe()

    override fun onViewDestroy(isConfigurationChanged: Boolean) {
        // On a configuration change the request is left running, so the recreated view can still
        // receive it.
        if (!isConfigurationChanged) unsubscribe()
        super.onViewDestroy(isConfigurationChanged)
    }
}
