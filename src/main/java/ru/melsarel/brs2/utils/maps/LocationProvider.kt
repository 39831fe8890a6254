/*
 * Abstract base type whose constructor takes an Android Context; it declares no members.
 */
package ru.melsarel.brs2.utils.maps

import android.content.Context

abstract class LocationProvider(context: Context)
