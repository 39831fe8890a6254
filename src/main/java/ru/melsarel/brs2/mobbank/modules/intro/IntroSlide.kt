/*
 * Parcelable slide holding the asset path of its image.
 */
package ru.melsarel.brs2.mobbank.modules.intro

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IntroSlide(
        val image: String
) : Parcelable
