/*
 * Broadcast receiver that ignores the intent and hands itself to the callback, so the caller
 * decides what to do and knows which receiver fired.
 */
package ru.elletix.feature_sip.feature.domain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class AudioCallActionReceiver(
    private val onReceive: (AudioCallActionReceiver) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        onReceive(this)
    }
}
