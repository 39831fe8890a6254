/*
 * Loads the payment schedule for the contract named by the view's two ids and sends the result to
 * the view. onViewCreate reads both ids and exits the view if either is missing; otherwise it
 * starts loadSchedule. The result arrives on the main thread after a 250 ms delay and chooses the
 * empty, list or error state. The subscription field holds the current load and is unsubscribed on
 * result, on error and when the view is destroyed, and the retry action reloads with the stored
 * ids.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPaymentScheduleItem
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class InstallmentPaymentSchedulePresenterImpl(
        private val appProperties: AppProperties,
        private val installmentDataManager: InstallmentDataManager
) : BasePresenter<InstallmentPaymentScheduleView>(), InstallmentPaymentSchedulePresenter {

    /**
     * The current load; each loadSchedule call replaces it.
     */
    private var subscription: Subscription? = null
    /**
     * Empty until onViewCreate; an empty value means the id was missing.
     */
    private var idBlank: String = ""
    private var tranId: String = ""

    override fun onViewCreate(view: InstallmentPaymentScheduleView) {
        super.onViewCreate(view)
        idBlank = view.getIdBlank() ?: ""
        tranId = view.getTranId() ?: ""
        // Null extras have already become empty strings, so both null and empty ids end the screen
        // without a request.
        if (idBlank.isEmpty() || tranId.isEmpty()) {
            Timber.e("idBlank or tranId is empty, exit: $idBlank/$tranId")
            exitView()
            return
        }
        loadSchedule(idBlank, tranId)
    }

    override fun onViewDestroy(finishing: Boolean) {
        // Cancels a load still in flight, so its callbacks cannot reach a destroyed view.
        subscription?.unsubscribe()
        super.onViewDestroy(finishing)
    }

    override fun exitView() {
        view?.exit()
    }

    private fun loadSchedule(idBlank: String, tranId: String) {
        view?.showProgress()
        subscription = installmentDataManager.loadPaymentSchedule(idBlank, tranId)
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { this.onScheduleLoadCompleted(it) },
                        { this.onScheduleLoadError(it) }
                )
    }

    private fun onScheduleLoadCompleted(schedule: List<InstallmentPaymentScheduleItem>) {
        subscription?.unsubscribe()
        // An empty list shows the empty message rather than an empty data panel.
        if (schedule.isEmpty()) {
            view?.showEmpty()
        } else {
            view?.showSchedule(schedule)
        }
    }

    private fun onScheduleLoadError(e: Throwable) {
        subscription?.unsubscribe()
        Timber.e(e)
        // The IS_DEBUG flag is passed so the description can vary by build.
        val message: String = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
        val onClose = Action("Закрыть", action = { exitView() })
        // Retry calls loadSchedule again, which shows progress and replaces the subscription.
        val onRetry = Action("Повторить", action = { loadSchedule(idBlank, tranId) })
        view?.showError(message, onClose, onRetry)
    }

}
