/*
 * Holds one reference-book entry; every field may be null.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferenceBookValueModel (
    val id: Int?,
    val name: String?,
    val isChosen: Boolean?
) : Parcelable {
    /**
     * The empty companion lets extension functions be declared on
     * ReferenceBookValueModel.Companion.
     */
    companion object
}
