package com.elvevan.android.push_lite.repo.location.model

/**
 * A device position in degrees, sent with sync requests.
 */
data class Location(val latitude: Double, val longitude: Double)
