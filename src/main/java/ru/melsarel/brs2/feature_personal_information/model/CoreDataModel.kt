/*
 * Serializable holder for one editable personal-data value and its metadata.
 */
package ru.melsarel.brs2.feature_personal_information.model

import java.io.Serializable

data class CoreDataModel(
    val value: String,
    val editable: Boolean,
    val endpoint: String?,
    val lastUpdate: String?
) : Serializable
