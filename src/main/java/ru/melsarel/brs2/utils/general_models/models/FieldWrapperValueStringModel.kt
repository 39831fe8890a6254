/*
 * A parcelable wrapper that pairs an optional string value with a requires flag.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldWrapperValueStringModel(val value : String?, val requires : Boolean) : Parcelable
