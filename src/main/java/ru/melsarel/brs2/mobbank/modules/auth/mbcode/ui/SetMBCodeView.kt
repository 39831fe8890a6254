/*
 * Declares what the code-setting screen must show: the entry page and its validation error,
 * progress, success with a countdown close caption, and errors with exit and retry actions.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface SetMBCodeView : BaseView {

    fun showMbCodeEnterPage(buttonText: String)
    fun showMbCodeError(error: String)

    fun showProgress()
    fun setCloseButtonCaption(text: String)
    fun showSuccess()
    /**
     * Both actions are nullable; the presenter passes a close action and a retry action that
     * reopens the entry page.
     */
    fun showError(errorDescription: String, exitAction: Action?, retryAction: Action?)

    /**
     * Сообщение о необходимости получения нового действующего токена.
     * Дальнейшие действия определяются слушателем
     */
    fun requestNewActivatedToken()


    fun hideTheKeyboard()
    fun confirmAndExit()
    fun showToast(message: String)

}
