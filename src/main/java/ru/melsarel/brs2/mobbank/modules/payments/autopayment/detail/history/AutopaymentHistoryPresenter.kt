/*
 * Loads one autopayment and then its transaction history on an IO thread, and delivers the results
 * to an AutopaymentHistoryView on the main thread. onViewCreate reads the id from the view and
 * exits the view when it is null or empty. Otherwise loadAutopayment runs and, on success, chains
 * into loadAutopaymentHistory. A single subscription field holds whichever load is current, so
 * onViewDestroy can cancel it.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class AutopaymentHistoryPresenter(
    private val dataManager: AutopaymentsDataManager,
    private val appProperties: AppProperties
) : BasePresenter<AutopaymentHistoryView>() {

    private var subscription: Subscription? = null
    private var autoPaymentId = ""

    override fun onViewCreate(view: AutopaymentHistoryView) {
        super.onViewCreate(view)

        // Null maps to "", so one isEmpty check covers both cases.
        autoPaymentId = view.autoPaymentId ?: ""

        if (autoPaymentId.isEmpty()) {
            Timber.d("... autoPaymentId is null/empty, exit")
            view.exit()
            return
        }

        loadAutopayment()
    }

    override fun onViewDestroy(isOnDestroy: Boolean) {
        // Cancels an in-flight load so that no callback reaches a destroyed view.
        subscription?.unsubscribe()
        super.onViewDestroy(isOnDestroy)
    }

    override fun exitView() {
        view?.exit()
    }

    private fun loadAutopayment() {
        subscription = dataManager.getById(autoPaymentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The autopayment is delivered before the history is requested, because the
                    // view needs it to bind the rows.
                    view?.showAutopaymentInfo(it)
                    loadAutopaymentHistory()
                },
                {
                    Timber.e(it)
                    val errorText = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    // No retry action is offered here; only the history step has one.
                    view?.showError(errorText)
                }
            )
    }

    private fun loadAutopaymentHistory() {
        view?.showProgress()
        // Drops the previous request, either the finished getById or an earlier history attempt,
        // before starting a new one.
        subscription?.unsubscribe()
        subscription = dataManager.getAutopaymentHistory(autoPaymentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view?.showHistory(it) },
                {
                    Timber.e(it)
                    val errorText = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    // The action re-runs only the history load, not the autopayment lookup.
                    view?.showError(errorText, Action("Повторить") { loadAutopaymentHistory() })
                }
            )
    }
}
