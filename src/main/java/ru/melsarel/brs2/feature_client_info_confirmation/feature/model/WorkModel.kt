/*
 * Holds a client's workplace details, all nullable, as a Parcelable so Android components can pass
 * it.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkModel(
    val address: AddressModel?,
    val name: String?,
    val opf: String?,
    val inn: String?,
    val phone: String?
) : Parcelable
