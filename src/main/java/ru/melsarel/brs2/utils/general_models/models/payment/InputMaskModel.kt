/*
 * Pairs a mask string with a byStep flag, made parcelable through Parcelize.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputMaskModel(
    val value: String,
    val byStep: Boolean,
) : Parcelable
