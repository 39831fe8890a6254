/*
 * Parcelable argument variants for the personal information screen.
 */
package ru.melsarel.brs2.feature_personal_information.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ParamsForPersonalInformationScreen: Parcelable {
    @Parcelize
    data class EmailConfirmation(
        val hash: String
    ): ParamsForPersonalInformationScreen()
}
