/*
 * Pairs an action type string with link text; @Parcelize generates the Parcelable code.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickOperationModel(
    val actionType: String,
    val linkText: String
) : Parcelable
