/*
 * Event severities from Fatal down to Debug, each with lowercase string.
 */
package com.elvevan.android.push_lite.analytics.data.events

enum class EventLevel(val string: String) {
    Fatal("fatal"),
    Error("error"),
    Warning("warning"),
    Info("info"),
    Debug("debug")
}
