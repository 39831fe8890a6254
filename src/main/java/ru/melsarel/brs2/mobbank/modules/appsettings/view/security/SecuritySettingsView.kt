/*
 * Defines what the security settings presenter shows and asks of its screen: progress, results and
 * errors for the last-login, push and confirmation sections, and user actions such as resolving
 * Play services, supplying a token or setting an initial code. The two nullable data managers come
 * from the view; when either is missing, the presenter skips push work.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.security

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.lastlogininfo.domain.LastLoginInfo
import ru.melsarel.brs2.commons.modules.push.domain.model.ConfirmationSettingsData
import ru.melsarel.brs2.commons.modules.push.domain.model.PushStateData
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager

interface SecuritySettingsView : BaseView {
    val pushDataManager: PushDataManager?

    fun resolveGooglePlayServicesError(code: Int)

    fun showConfirmationSettings(settings: ConfirmationSettingsData)

    fun showPushProgress()

    fun showPushSettings(pdata: PushStateData)

    /**
     * Used for push-state load failures and a missing device address, while showError covers
     * failed content changes and device activation.
     */
    fun showPushError(ex: Throwable)

    fun showProgress()

    fun requestActivatedToken()

    fun showError(err: Throwable)

    fun setInitialMbCode()
    fun showLastLoginProgress()
    fun showLastLoginInfo(value: LastLoginInfo?)

    val clientMetaDataManager: ClientMetaDataManager?
}
