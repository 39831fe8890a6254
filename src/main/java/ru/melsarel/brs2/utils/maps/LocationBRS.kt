/*
 * Parcelable latitude and longitude pair that can travel inside Android Bundles and Intents.
 */
package ru.melsarel.brs2.utils.maps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationBRS(val lat : Double, val lng : Double): Parcelable
