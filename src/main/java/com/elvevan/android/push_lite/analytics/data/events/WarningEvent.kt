/*
 * Event with no fields of its own, reported at Warning level.
 */
package com.elvevan.android.push_lite.analytics.data.events

class WarningEvent: AnalyticsEvent() {

    override var level: EventLevel? = EventLevel.Warning

}
