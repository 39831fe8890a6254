/*
 * Holds weekly opening hours as a start and end string for each day, and can be passed between
 * Android components as a Parcelable.
 */
package ru.melsarel.brs2.utils.general_models.models.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchSchedule(
    val mondayStart: String?,
    val mondayEnd: String?,
    val tuesdayStart: String?,
    val tuesdayEnd: String?,
    val wednesdayStart: String?,
    val wednesdayEnd: String?,
    val thursdayStart: String?,
    val thursdayEnd: String?,
    val fridayStart: String?,
    val fridayEnd: String?,
    val saturdayStart: String?,
    val saturdayEnd: String?,
    val sundayStart: String?,
    val sundayEnd: String?,
): Parcelable
