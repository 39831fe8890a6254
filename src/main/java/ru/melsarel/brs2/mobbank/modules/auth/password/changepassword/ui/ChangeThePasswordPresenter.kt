/*
 * Presenter contract for the change-password screen: the view forwards login, code and both
 * password entries, new-code requests and the final confirmation.
 */
package ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface ChangeThePasswordPresenter : IBasePresenter<ChangeThePasswordView> {
    fun onLoginEntered(login: String)
    fun onOtpCodeEntered(code: String)
    fun onPassword1Entered(password: String)
    fun onPassword2Entered(password: String)

    fun requestNewOtpCode()

    fun onConfirmed()
}
