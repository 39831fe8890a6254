/*
 * Holds the nine optional parts of a delivery address, from region down to flat, as one Parcelable
 * value.
 */
package ru.melsarel.brs2.utils.general_models.models.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, and every property may be
 * null.
 */
@Parcelize
data class CourierAddressParamsModel(
    val deliveryRegion: String?,
    val deliveryDistrict: String?,
    val deliveryCity: String?,
    val deliverySettlement: String?,
    val deliveryStreet: String?,
    val deliveryStreetExt: String?,
    val deliveryHouse: String?,
    val deliveryBuilding: String?,
    val deliveryFlat: String?
) : Parcelable
