package com.elvevan.android.push_lite.analytics.data.events

/**
 * The device an analytics event comes from, identified by its deviceUid.
 */
data class User(val id: String)
