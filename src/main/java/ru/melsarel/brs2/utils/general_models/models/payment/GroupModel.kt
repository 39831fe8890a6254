/*
 * Bundles a named group of payment fields with visibility and read-only flags.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class GroupModel(
    val name: GroupModelName,
    val readOnly: Boolean,
    val visible: Boolean,
    val label: String?,
    val description: String?,
    val fields : List<FieldModel>
) : Parcelable
