/*
 * Parcelable title-and-URL pair, so a link can be passed inside Android Bundles.
 */
package ru.melsarel.brs2.commons.modules.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Link(
    val title: String,
    val url: String,
) : Parcelable
