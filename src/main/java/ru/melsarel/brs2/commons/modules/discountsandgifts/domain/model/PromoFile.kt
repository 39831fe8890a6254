/*
 * Parcelable pair of a file name and its URL.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromoFile(
    val name: String,
    val url: String
) : Parcelable
