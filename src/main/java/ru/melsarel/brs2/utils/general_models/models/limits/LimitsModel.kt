/*
 * Describes one limit by its type and caption, with funds that may be absent.
 */
package ru.melsarel.brs2.utils.general_models.models.limits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitsModel (
    val type: String,
    val caption: String,
    val limitFunds: LimitFunds?
) : Parcelable
