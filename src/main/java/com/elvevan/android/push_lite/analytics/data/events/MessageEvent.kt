/*
 * Free-text event with optional parameter strings, reported at Info level.
 */
package com.elvevan.android.push_lite.analytics.data.events

class MessageEvent(val message: String, val params: Array<String> = arrayOf()): AnalyticsEvent() {

    override var level: EventLevel? = EventLevel.Info

}
