/*
 * Declares what a check-session screen does for its presenter: prompt for each setup step, show
 * toasts and errors, and close with a CheckSessionResult.
 */
package ru.melsarel.brs2.mobbank.modules.auth.checksession

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.auth.checksession.domain.CheckSessionResult

interface CheckSessionView : BaseView {
    fun showNewAppVersionIsAvailable(isLockingVersion: Boolean)
    fun requestChangeThePassword(lastLogin: String, password: String)
    fun showToast(text: String)
    fun requestSetOnePassword(login: String, password: String)
    fun requestSetMbCode()
    fun requestDeviceBinding()
    fun requestTurnPushOn(login: String)
    fun exit(result: CheckSessionResult)
    fun showSslErrorMessage()
    /**
     * secondaryAction defaults to null, so callers may pass only the primary action.
     */
    fun showError(message: String, action: Action, secondaryAction: Action? = null)
}
