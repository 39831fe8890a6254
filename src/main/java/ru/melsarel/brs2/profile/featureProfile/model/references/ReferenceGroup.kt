/*
 * A named group of references keyed by an integer id; both reference fields may be null, and
 * @Parcelize generates its Parcel code.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferenceGroup(
    val groupId: Int,
    val name: String,
    val references: List<ReferenceModel>?,
    val multilangReferences: MultiLangReference?
) : Parcelable
