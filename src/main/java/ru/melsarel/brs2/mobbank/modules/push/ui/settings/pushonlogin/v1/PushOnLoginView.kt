/*
 * View contract for the push-on-login screen: gives the device address, asks for a token, and
 * shows progress, errors, toasts and Play services fixes.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface PushOnLoginView : BaseView {
    fun getDeviceAddress(): String
    fun requestToken()   //- запрос токена
    fun showError(message: String, action: Action?, secondAction: Action? = null)
    fun showToast(message: String)
    fun resolveGooglePlayServicesError(error: Int)
    fun showProgress()
}
