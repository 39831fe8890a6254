/*
 * Declares the callbacks a check-session presenter receives as each sign-in step succeeds or
 * fails: version check, one-password setup, code setup, password change, device binding and push
 * activation.
 */
package ru.melsarel.brs2.mobbank.modules.auth.checksession

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.mobbank.modules.auth.setnewpassword.ui.model.ChangeLoginPasswordData

interface CheckSessionPresenter : IBasePresenter<CheckSessionView> {
    fun onVersionCheckCompleted()
    fun onSetOnePasswordSuccess(data: ChangeLoginPasswordData)
    /**
     * errorMessage defaults to null, so a failure can be reported without any text.
     */
    fun onSetOnePasswordFailed(errorMessage: String? = null)
    fun onSetMbCodeSuccess()
    fun onSetMbCodeFailed()
    fun onChangeThePasswordSuccess(login: String)
    fun onChangeThePasswordFailed()
    fun onDeviceBindingFailed()
    fun onDeviceBindingCompleted()
    fun onPushActivateFailed()
    fun onPushActivateSuccess()
}
