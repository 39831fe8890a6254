/*
 * One security setting with its endpoint; @Parcelize generates Parcelable code so it fits into
 * Bundles.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingModel(
    val value: String?,
    val editable: Boolean?,
    val endpoint: String,
    val lastUpdate: String?
) : Parcelable
