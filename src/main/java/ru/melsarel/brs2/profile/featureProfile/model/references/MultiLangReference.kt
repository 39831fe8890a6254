/*
 * Parcelable pair of reference lists, Russian and English, passable through Android bundles.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiLangReference(
    val rus: List<ReferenceModel>,
    val eng: List<ReferenceModel>,
): Parcelable
