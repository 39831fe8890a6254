/*
 * Gives library code the event handler that receives push events.
 */
package com.elvevan.android.push_lite.event

import androidx.annotation.RestrictTo

@RestrictTo(value = [RestrictTo.Scope.LIBRARY_GROUP])
interface SettingsManager {

    val libEventHandler: EventHandler
}
