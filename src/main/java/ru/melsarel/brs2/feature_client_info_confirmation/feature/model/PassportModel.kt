/*
 * Carries passport details as non-null strings, parcelable for passing between Android components.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No format of dates or codes is checked here.
 */
@Parcelize
data class PassportModel(
    val series: String,
    val number: String,
    val enrollDate: String,
    val divCode: String,
    val issuer: String
) : Parcelable
