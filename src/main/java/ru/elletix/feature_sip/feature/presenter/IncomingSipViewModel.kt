/*
 * Drives the incoming call screen: it checks the current call through the manager's audio call
 * manager, answers or declines it, and reports outcomes to the view through eventState.
 * viewCreated must run first, because it closes the screen when no call exists and attaches the
 * handler that replaces the root with the call screen once the call is answered. Any disconnect
 * reported to the handler set in init also closes the screen.
 */
package ru.elletix.feature_sip.feature.presenter

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.elletix.feature_sip.feature.di.SipRouter
import ru.elletix.feature_sip.feature.domain.MelbevexManager
import ru.elletix.feature_sip.feature.model.CallManagerException
import ru.elletix.feature_sip.feature.model.ui.UiEvents
import ru.elletix.feature_sip.feature.navigation.Screens
import ru.elletix.feature_sip.utils.SipNotificationHelper
import ru.melsarel.brs2.utils.help_data.EventData

import timber.log.Timber

class IncomingSipViewModel @Inject constructor(
    private val melbevexManager: MelbevexManager,
    private val sipNotificationHelper: SipNotificationHelper,
    @SipRouter private val router: Router
) : ViewModel() {
    private val _eventsState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    private val audioCallManager = melbevexManager.audioCallManager

    init {
        audioCallManager.onCallDisconnect = { _, _ -> sendEvent(UiEvents.FinishActivity) }
    }

    /**
     * Отправить событие в [eventState]
     */
    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * Ответить на входящий вызов
     */
    @Throws(CallManagerException::class)
    fun answer() {
        // Errors propagate to the caller, unlike in decline; navigation to the call screen does
        // not happen here but in the onCallAnswer handler set by viewCreated.
        audioCallManager.answerIncomingCall()
    }

    /**
     * Отказаться от входящего вызова
     */
    fun decline() {
        try {
            audioCallManager.declineIncomingCall()
        } catch (e: CallManagerException) {
            // A failed decline is only logged, and the screen is still closed below.
            Timber.e(e.message.toString())
        }
        sendEvent(UiEvents.FinishActivity)
    }

    /**
     * Проверяет существует ли вызов и подключает обработчик перехода на экран вызова.
     */
    fun viewCreated(extras: Bundle) {
        if (!audioCallManager.isCallExists()) {
            Timber.w("IncomingCallViewModel::checkCallExistence The call no longer exists")
            sipNotificationHelper.cancelIncomingCallNotification()
            sendEvent(UiEvents.FinishActivity)
        }
        audioCallManager.onCallAnswer = {
            router.newRootScreen(Screens.SipScreen(extras))
        }
    }
}
