/*
 * Holds a limit group's toggle state, made Parcelable through @Parcelize.
 */
package ru.melsarel.brs2.utils.general_models.models.limits

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ToggleModel(
    val active: Boolean,
    val title: String,
    val editable: Boolean
):Parcelable
