/*
 * Converts an AnalyticsEvent to a String and back. Both directions return nullable results that
 * callers must handle.
 */
package com.elvevan.android.push_lite.analytics.local

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent

internal interface EventLocalMapper {

    fun toSerializedString(analyticsEvent: AnalyticsEvent): String?

    fun fromSerializedString(string: String): AnalyticsEvent?
}
