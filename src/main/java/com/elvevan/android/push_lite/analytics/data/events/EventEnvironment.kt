/*
 * Deployment environments, each carrying the lowercase string sent with events.
 */
package com.elvevan.android.push_lite.analytics.data.events

enum class EventEnvironment(val string: String) {
    Production("production"),
    Staging("staging")
}
