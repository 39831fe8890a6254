/*
 * Handles call actions sent as broadcasts: on each broadcast it takes MelbevexManager from the SIP
 * component, then hangs up the ongoing call or declines the incoming one according to the intent
 * action.
 */
package ru.elletix.feature_sip.feature.domain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.elletix.feature_sip.feature.di.SipComponent

class AudioCallBroadcastReceiver : BroadcastReceiver() {
    @set:Inject
    var melbevexManager: MelbevexManager? = null

    override fun onReceive(context: Context, intent: Intent) {
        // If the component has not been built yet, nothing is injected, melbevexManager stays null
        // and the broadcast is dropped.
        SipComponent.getSipComponent()?.inject(this)
        val audioCallManager = melbevexManager?.audioCallManager ?: return
        // Any action other than these two does nothing.
        when(intent.action) {
            "action_hangup_ongoing_call" -> audioCallManager.hangupOngoingCall()
            "action_decline_incoming_call" -> audioCallManager.declineIncomingCall()
        }
    }
}
