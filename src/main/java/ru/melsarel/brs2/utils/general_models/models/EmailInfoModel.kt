/*
 * Parcelable email address with a verified flag and a nullable signed flag.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailInfoModel(
    val email: String = "",
    val isVerified: Boolean,
    val isSigned: Boolean?
) : Parcelable {
}
