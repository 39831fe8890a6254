/*
 * Holds a client's first name, last name and patronymic, each nullable and paired with its own
 * nullable pattern string.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientNameModel(
    val firstName: String?,
    val firstNameRegularExpression: String?,
    val lastName: String?,
    val lastNameRegularExpression: String?,
    val patronymic: String?,
    val patronymicRegularExpression: String?
) : Parcelable
