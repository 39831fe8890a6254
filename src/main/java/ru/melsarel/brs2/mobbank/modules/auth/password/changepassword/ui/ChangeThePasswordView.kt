/*
 * View contract driven by the change-password presenter. The view hands over its launch parameters
 * through getPasswordParams. Otherwise it only receives commands: show titles, messages, errors
 * and the confirmation-code panel, toggle the second password field and the confirm button, and
 * clear entered data.
 */
package ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseShowDataView
import ru.melsarel.brs2.mobbank.components.enterconfirmationcode.EnterConfirmationCodeView
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.model.ChangeThePasswordParams

interface ChangeThePasswordView : BaseShowDataView {
    /**
     * Supplied by the screen's caller and read by the presenter to decide the flow.
     * (Not named getParams: Context.getParams() exists since API 31.)
     */
    fun getPasswordParams(): ChangeThePasswordParams

    fun showConfirmationView(params: EnterConfirmationCodeView.Params)
    fun showChangeLoginPanel(serverLogin: String)
    fun showServerLogin(serverLogin: String)
    fun enablePassword2()
    fun disableAndClearPassword2()
    fun showTitle(titleText: String)
    fun enableConfirmButton()
    fun disableConfirmButton()
    fun clearEnteredOtpValue()
    fun showMessage(message: String)
    fun showPassword1Error(errorMessage: String)
    /**
     * The customer login and minimum password length come with the message, so the view has those
     * values when it shows the login error.
     */
    fun showLoginValueError(
        message: String,
        customerLogin: String,
        passwordMinLength: Int
    )

    fun clearEnteredData()
}
