/*
 * Describes a caught error as an analytics event. It adds a type, a value and a flattened stack
 * trace to the common event fields, which are passed up to AnalyticsEvent. The secondary
 * constructors pull these three strings out of an Exception or a Throwable. Equality and hashing
 * extend the parent's with those strings and the optional mechanism.
 */
package com.elvevan.android.push_lite.analytics.data.events

import java.util.Date
import java.util.UUID

/**
 * The default eventId is a random UUID with its dashes removed, which gives 32 hex characters. The
 * default timestamp is the current time in epoch milliseconds.
 */
open class ExceptionEvent(
    val type: String = "unknown",
    val value: String = "unknown",
    val stackTrace: String = "",
    eventId: String = UUID.randomUUID().toString().replace("-", ""),
    timestamp: Long = Date().time,
    platform: String = "java",
    logger: String = "logger.push_lite",
    serverName: String = "",
    user: User? = null,
    environment: EventEnvironment = EventEnvironment.Production,
    sdk: String = "edna-sdk",
    sdkVersion: String = "1.2.0",
    level: EventLevel? = EventLevel.Warning,
    tags: MutableMap<String, String> = mutableMapOf("platform" to "ANDROID"),
    extra: MutableMap<String, String> = mutableMapOf(),
): AnalyticsEvent(
    eventId = eventId,
    timestamp = timestamp,
    platform = platform,
    logger = logger,
    serverName = serverName,
    user = user,
    environment = environment,
    sdk = sdk,
    sdkVersion = sdkVersion,
    level = level,
    tags = tags,
    extra = extra
) {
    // TODO refactor if there are more metadata fields than mechanic
    var mechanism: Mechanism? = null

    /**
     * Type prefers the exception's own message, while value prefers its cause's message. Each
     * falls back to the other one and then to "unknown". For example, Exception("a",
     * Exception("b")) gives type "a" and value "b". Stack frames are joined with " \n".
     */
    constructor(exception: Exception,
                type: String = exception.message ?: exception.cause?.message ?: "unknown",
                value: String = exception.cause?.message ?: exception.message ?: "unknown",
                stackTrace: String = exception.stackTrace.joinToString(" \n")):
            this(type = type, value = value, stackTrace = stackTrace)

    /**
     * Uses the same derivation with no overrides. Called without an argument, it describes a fresh
     * Exception whose message is "Default exception", so type and value both become that text.
     */
    constructor(exception: Exception = Exception("Default exception")):
            this(type = exception.message ?: exception.cause?.message ?: "unknown",
                value = exception.cause?.message ?: exception.message ?: "unknown",
                stackTrace = exception.stackTrace.joinToString(" \n"))


    /**
     * Throwable counterpart of the Exception overload, with the same fallback order for type and
     * value.
     */
    constructor(exception: Throwable,
                type: String = exception.message ?: exception.cause?.message ?: "unknown",
                value: String = exception.cause?.message ?: exception.message ?: "unknown",
                stackTrace: String = exception.stackTrace.joinToString(" \n")):
            this(type = type, value = value, stackTrace = stackTrace)

    constructor(throwable: Throwable = Throwable("Default throwable")):
            this(type = throwable.message ?: throwable.cause?.message ?: "unknown",
                value = throwable.cause?.message ?: throwable.message ?: "unknown",
                stackTrace = throwable.stackTrace.joinToString(" \n"))

    /**
     * Requires the same runtime class, so an ExceptionEvent never equals an
     * ImageLoadingExceptionEvent even when all fields match. The parent's fields must also compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ExceptionEvent

        if (type != other.type) return false
        if (value != other.value) return false
        if (stackTrace != other.stackTrace) return false
        if (mechanism != other.mechanism) return false

        return true
    }

    /**
     * Combines the parent hash with each field using factor 31. A null mechanism contributes 0,
     * which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + stackTrace.hashCode()
        result = 31 * result + (mechanism?.hashCode() ?: 0)
        return result
    }
}
