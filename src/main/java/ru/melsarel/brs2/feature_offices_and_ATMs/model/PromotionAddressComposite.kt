/*
 * Parcelable pairing of promotion details with an id, coordinates and address text, so it can pass
 * through Android bundles.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class PromotionAddressComposite(
    val id: Int,
    val lat: Double,
    val lng: Double,
    val address: TextData,
    val promotion: PromotionAddressInfo
) : Parcelable {
}
