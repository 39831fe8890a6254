/*
 * Supplies a location, or null when it has none to give.
 */
package com.elvevan.android.push_lite.repo.location

import com.elvevan.android.push_lite.repo.location.model.Location

interface LocationProvider {
    fun getLocation(): Location?
}
