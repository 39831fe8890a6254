/*
 * Calls the presenter makes on the bind screen: resend button and countdown visibility, entered
 * value, errors, progress, and closing with a result.
 */
package ru.melsarel.brs2.mobbank.modules.auth.binddevice

import android.content.Intent

interface BindDeviceView {

    fun hideRequestOtpButton()
    fun showRequestOtpButton()
    fun hideTimeLeftText()
    fun showTimeLeftText(text: String)
    fun setTimeLeftText(text: String)
    fun clearEnteredValue()
    fun showError(msg: String)
    fun showIsBlockedError(msg: String)
    fun showProgress()
    fun hideProgress()
    fun close(result: Int, data: Intent?)
}
