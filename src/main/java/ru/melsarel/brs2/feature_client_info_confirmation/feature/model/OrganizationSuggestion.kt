/*
 * Holds one organization suggestion as a Parcelable data class, built by
 * OrganizationInfoDTO.toData.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextDataFromNull

@Parcelize
data class OrganizationSuggestion(
    val value: String,
    val fullName: String?,
    val inn: String?,
    val kpp: String?,
    val address: String?,
    val opf: String?,
    val fullOpf: String?,
    val status: String?
) : Parcelable, Named {
    /**
     * Taken from fullName, not value, and recomputed on each access; having no backing field, it
     * is not parcelled and not part of equality.
     */
    override val name: TextData
        get() = fullName.toTextDataFromNull()
}
