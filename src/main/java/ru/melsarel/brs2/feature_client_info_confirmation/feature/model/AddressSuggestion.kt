/*
 * Holds one address suggestion: the full address string plus optional parts such as city, street,
 * house, flat and zip, any of which may be null.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Parcelize builds the Parcelable code from the constructor properties, so the object can be
 * passed through Android Bundles.
 */
@Parcelize
data class AddressSuggestion(
    val value: String,
    val building: String?,
    val buildingType: String?,
    val city: String?,
    val country: String?,
    val district: String?,
    val fiasCode: String?,
    val flat: String?,
    val house: String?,
    val region: String?,
    val settlement: String?,
    val street: String?,
    val streetType: String?,
    val zip: String?
) : Parcelable, Named {
    /**
     * Recomputed from value on each read and not stored, so it is not written to the Parcel.
     */
    override val name: TextData
        get() = value.toTextData()
}
