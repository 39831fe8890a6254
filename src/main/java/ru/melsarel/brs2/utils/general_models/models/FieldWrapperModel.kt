package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * value is Any?, so whatever is stored must itself be parcelable for this to parcel.
 */
@Parcelize
data class FieldWrapperModel (val value : Any?, val requires : Boolean) : Parcelable
