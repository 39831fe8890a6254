/*
 * Pairs a filialId and address text with courier parameters, all parcelled together through the
 * Parcelize-generated implementation.
 */
package ru.melsarel.brs2.utils.general_models.models.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourierAddressModel(
    val filialId: Long,
    val address: String,
    val addressParams: CourierAddressParamsModel
) : Parcelable
