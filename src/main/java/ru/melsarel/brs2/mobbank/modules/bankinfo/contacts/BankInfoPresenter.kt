/*
 * Loads bank contact info for the view by subscribing to the data manager's subject, receiving
 * events on the main thread and sending a loaded value or an error to the view. After delivering
 * either one it unsubscribes and sets isSubscriptionActive to false. loadedAt and
 * isSubscriptionActive decide whether a later onResume subscribes again. onViewCreate must run
 * before onResume so that the first resume always subscribes.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.contacts

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoDataManager
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Presenter для [ContactsActivity].
 */
@Suppress("FunctionName")
class BankInfoPresenter(
    private val dataManager: BankInfoDataManager,
    private val appProperties: AppProperties
) : BasePresenter<BankInfoView>() {

    /**
     * Moment of the value last shown, taken from the event. It is 0 when nothing was shown or
     * after an error, and shouldRestoreSubscription checks it for expiry.
     */
    private var loadedAt = 0L
    /**
     * Starts true, so the first onResume subscribes without an expiry check.
     */
    private var isSubscriptionActive = true

    override fun exitView() {
        /* NOP */
    }

    override fun onViewCreate(view: BankInfoView) {
        super.onViewCreate(view)
        // Resets both fields so that a newly attached view always subscribes on its first resume.
        isSubscriptionActive = true
        loadedAt = 0L
    }

    override fun onResume() {
        Timber.d("onResume")
        Timber.d("... isSubscription active: $isSubscriptionActive")
        super.onResume()

        if (shouldRestoreSubscription()) {
            doSubscribe()
        }
    }

    override fun onPause() {
        // Drops the subscriptions but leaves the flag true, so the next onResume subscribes again.
        if (isSubscriptionActive) {
            unsubscribeAll()
        }
    }

    /**
     * Нужно ли восстанавливать подписку.
     * Да, если она должна быть активной или если она была отключена, но данные устарели.
     */
    private fun shouldRestoreSubscription(): Boolean {
        // With the flag true this returns true. Once data was shown (flag false), it resubscribes
        // only if the data manager reports loadedAt as expired.
        return isSubscriptionActive
                || (!isSubscriptionActive && dataManager.isCachedDataExpired(loadedAt))
    }

    private fun doSubscribe() {
        Timber.d("doSubscribe")
        if (isSubscriptionActive) {
            Timber.d("... already subscribed, do nothing")
        }

        isSubscriptionActive = true
        // The error callback has no event moment, so it uses now(). That is never earlier than
        // viewResumeMoment, so the view gets showError instead of a reload.
        val subscription = dataManager.subject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event -> onDataEvent(event) },
                { error -> onDataLoadedError(error, now()) },
                { /* ignore */ })
        // Registering the subscription lets unsubscribeAll cancel it on pause or after delivery.
        addSubscription(subscription)
    }

    private fun doUnsubscribe() {
        Timber.d("doUnsubscribe")
        // Clearing the flag first means later resumes go through the expiry check.
        isSubscriptionActive = false
        unsubscribeAll()
    }

    private fun onDataEvent(event: DataEvent<out BankInfo>) {
        Timber.d("*** on event: ${event.dataState}")
        if (!isSubscriptionActive) {
            Timber.d("... isUnsubscribed, ignore event")
        }

        when (event.dataState) {
            // LOADED and ERROR events are expected to carry data or error. The !! throws if they
            // are null.
            DataState.LOADED -> onDataLoadedEvent(event.data!!, event.moment)
            DataState.ERROR -> onDataLoadedError(event.error!!, event.moment)
            DataState.LOADING -> onDataLoadingEvent()
            else -> onUnknownOrModified()
        }
    }

    /**
     * Обработка нового загруженного значения.
     * Если значение устарело (старое, согласно настройкам), то делаем запрос перезагрузки кеша данных.
     */
    private fun onDataLoadedEvent(info: BankInfo, loadedAt: Long) {
        Timber.d("onDataLoadedEvent")

        // Checks the event's own moment, not the field. On expiry it requests a reload and stays
        // subscribed, so the reloaded value arrives through the same subject.
        if (dataManager.isCachedDataExpired(loadedAt)) {
            Timber.d("... cached data is expired, request new")
            dataManager.reloadInfo()
            return
        }

        this.loadedAt = loadedAt
        view?.showInfo(info)
        doUnsubscribe()
    }

    private fun onDataLoadingEvent() {
        Timber.d("onDataLoadingEvent")
    }

    /**
     * Обработчик ошибки данных.
     * Если ошибка не была дана новым запросом (по времени), то делаем аналогично: запрос перезагрузки кеша данных.
     * Если ошибка была дана новым запросом, то просим на экране показать заглушку.
     */
    private fun onDataLoadedError(e: Throwable, l: Long) {
        Timber.d("onDataLoadedError: ${e::class.java} ${e.message}")
        // An error stamped before the view resumed is treated as stale. For example, resumed at
        // 1000 with an error at 900 reloads, while an error at 1000 reaches the view.
        if (l < viewResumeMoment) {
            Timber.d("... error is old, reload data")
            dataManager.reloadInfo()
            return
        }

        view?.showError()
        loadedAt = 0L
        doUnsubscribe()
    }

    private fun onUnknownOrModified() {
        Timber.d("onUnknownOrModified")
        // Any other state asks the manager to return cached info or load it.
        dataManager.getOrLoadBankInfo()
    }
}
