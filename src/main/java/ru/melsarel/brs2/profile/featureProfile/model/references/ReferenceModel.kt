/*
 * Parcelable number-and-name pair for one reference, built from ReferenceDTO by toData.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferenceModel(
    val number: Int,
    val name: String
) : Parcelable
