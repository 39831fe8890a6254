/*
 * A parcelable wrapper that pairs an optional balance value with a requires flag.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldWrapperBalanceModel(val value : FieldWrapperValueBalanceModel?, val requires : Boolean) : Parcelable
