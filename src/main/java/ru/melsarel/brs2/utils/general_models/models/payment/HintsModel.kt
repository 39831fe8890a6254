/*
 * Carries three parcelable hint strings, none of which may be null.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize derives the parceling code from the three constructor properties.
 */
@Parcelize
data class HintsModel(
    val questionMarkHint: String,
    val underLineHint: String,
    val cursorHint: String
) : Parcelable
