/*
 * Holds a named group of limit values, with a hint and an optional toggle; the value list may be
 * null.
 */
package ru.melsarel.brs2.utils.general_models.models.limits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitGroupModel (
   val groupValue: List<GroupValueModel>?,
   val groupName: String,
   val hint: String,
   val toggle: ToggleModel?
) : Parcelable
