/*
 * Defines what the SIP call screen offers. It supplies the application context and the session
 * client id (null without a session), shows the connecting, calling, disconnecting and failed
 * states and error text, runs the call duration timer, and shows the mute and speakerphone states.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.contacts

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface SipDialogView: BaseView {
    fun getAppContext(): Context

    fun getClientId(): String?

    /**
     * Показать, что идёт соединение с SIP-сервером
     */
    fun setStateConnecting()

    fun setStateDisconnecting()

    fun setStateFailed()

    fun setStateCalling()

    fun showErrorMessage(message: String)

    /**
     * Запустить таймер и показывать продолжительность соединения
     */
    fun startTimer()

    fun stopTimer()

    fun showMuteIsOn()

    fun showMuteIsOff()

    fun showSpeakerphoneIsOn()

    fun showSpeakerphoneIsOff()
}
