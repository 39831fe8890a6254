/*
 * Screen operations the activation presenter drives: data, progress, errors, code-request
 * countdown and exit.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface ActivateTokenView : BaseView {
    /**
     * A null or empty value makes the presenter log an error and close the screen.
     */
    fun getOperationType(): String?

    fun showDataPanel()

    fun hideTheKeyboard()

    fun showProgress()

    fun showError(msg: String, closeAction: Action?, retryAction: Action?)

    fun showOtpRequestTimeLeft(text: String)

    fun showOtpCodeError(text: String)

    fun showOtpRequestButton()

    fun showToast(text: String)
}
