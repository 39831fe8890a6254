/*
 * Base type for analytics events. Each event gets a fresh id and creation time by default, SDK
 * identity from EventParams, and mutable tags and extra maps. Subclasses may override logger,
 * level, tags and extra. equals and hashCode compare the same twelve properties, so equal events
 * hash alike.
 */
package com.elvevan.android.push_lite.analytics.data.events

import com.elvevan.android.push_lite.analytics.data.events.EventParams.LOGGER
import com.elvevan.android.push_lite.analytics.data.events.EventParams.PLATFORM
import com.elvevan.android.push_lite.analytics.data.events.EventParams.SDK_NAME
import com.elvevan.android.push_lite.analytics.data.events.EventParams.SDK_VERSION
import java.util.Date
import java.util.UUID

/**
 * eventId defaults to a random UUID with its four dashes removed, giving 32 hex characters.
 * timestamp defaults to epoch milliseconds at construction. The default tags already map platform
 * to ANDROID, separate from the platform property.
 */
abstract class AnalyticsEvent(
    val eventId: String = UUID.randomUUID().toString().replace("-", ""),
    val timestamp: Long = Date().time,
    val platform: String = PLATFORM,
    open val logger: String = LOGGER,
    var serverName: String = "",
    var user: User? = null,
    var environment: EventEnvironment = EventEnvironment.Production,
    val sdk: String = SDK_NAME,
    val sdkVersion: String = SDK_VERSION,
    open var level: EventLevel? = null,
    open val tags: MutableMap<String, String> = mutableMapOf("platform" to "ANDROID"),
    open val extra: MutableMap<String, String> = mutableMapOf()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match means events of two different subclasses are never equal, even with
        // identical fields.
        if (javaClass != other?.javaClass) return false

        other as AnalyticsEvent

        if (eventId != other.eventId) return false
        if (timestamp != other.timestamp) return false
        if (platform != other.platform) return false
        if (logger != other.logger) return false
        if (serverName != other.serverName) return false
        if (user != other.user) return false
        if (environment != other.environment) return false
        if (sdk != other.sdk) return false
        if (sdkVersion != other.sdkVersion) return false
        if (level != other.level) return false
        if (tags != other.tags) return false
        if (extra != other.extra) return false

        return true
    }

    /**
     * serverName, user, environment, level, tags and extra can change after construction, and the
     * hash changes with them. A null user or level adds 0.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + logger.hashCode()
        result = 31 * result + serverName.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + environment.hashCode()
        result = 31 * result + sdk.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + tags.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }
}
