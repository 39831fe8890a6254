/*
 * Contract for map setup that needs an Android Context passed in.
 */
package ru.melsarel.brs2.mobbank.mapInitializer

import android.content.Context

interface MapInitializer {
    /**
     * Implementations receive the context per call rather than holding one.
     */
    fun initMap(context: Context)
}
