/*
 * Presenter that checks once per app session whether a newer app version exists. checkAppVersion
 * returns early once the session flag is set, and it starts at most one request per presenter. On
 * success it reports an available update along with its critical flag. An unverified SSL peer is
 * reported once per presenter, and other errors are only logged.
 */
package ru.melsarel.brs2.mobbank.modules.prelogin.presenter

import javax.net.ssl.SSLPeerUnverifiedException

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.checkappversion.datamanager.VersionCheckDataManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.prelogin.view.VersionCheckView

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class VersionCheckPresenter(
    private val appSessionData: AppSessionData,
    private val versionCheckDataManager: VersionCheckDataManager
) : BasePresenter<VersionCheckView>() {

    private var subscription: Subscription? = null
    private var sslErrorWasShown = false

    override fun onViewDestroy(keepState: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(keepState)
    }

    fun checkAppVersion() {
        if (appSessionData.isNewVersionCheckCompleted) return

        // subscription is never reset, even after onViewDestroy unsubscribes.
        if (subscription == null) {
            subscription = versionCheckDataManager.loadVersionInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { appSessionData.isNewVersionCheckCompleted = true }
                .subscribe({ result ->
                    if (result.newVersionAvailable) {
                        view?.showNewAppVersionIsAvailable(result.isCritical)
                    }
                }, { e ->
                    Timber.d(e, "Ошибка при запросе информации о наличии обновлений")
                    if (e is SSLPeerUnverifiedException && !sslErrorWasShown) {
                        sslErrorWasShown = true
                        view?.showSslErrorMessage()
                    }
                })
        }
    }

    override fun exitView() {}
}
