package com.elvevan.android.push_lite.analytics.data.events

/**
 * Describes how an error was captured; only handled has no default.
 */
data class Mechanism (

    // Required
//    A flag determining whether a mechanism handled the error
//    or if it was left unhandled.
//
//    Example: true
    val handled: Boolean,

//    Mechanism type
//
//    Example: promise, window, instrument, debug
    val type: String = "generic",
    val description: String? = null,
    val synthetic: Boolean  = false,
    val data: Map<String, String> = mutableMapOf()
    ) {
    companion object {
        // copies the given hash map into a mutable map
        fun dataMap(map: HashMap<String, String>): Map<String, String> {
            return map.toMutableMap()
        }
    }
}
