/*
 * Wraps any value with a requires flag; @RawValue defers parceling that value to runtime.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class FieldWrapperModel (val value : @RawValue Any?, val requires : Boolean) : Parcelable
