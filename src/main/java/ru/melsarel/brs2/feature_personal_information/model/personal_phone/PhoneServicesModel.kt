/*
 * Holds three enabled flags, each paired with its change-phone hint text, as one Parcelable value
 * that can be passed between Android components.
 */
package ru.melsarel.brs2.feature_personal_information.model.personal_phone

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code, so every property must stay a
 * Parcel-supported type.
 */
@Parcelize
data class PhoneServicesModel(
    val ksInfoEnabled: Boolean,
    val changePhoneKsInfoHintText: String,

    val frontInfoEnabled: Boolean,
    val changePhoneFrontInfoHintText: String,

    val prmInfoEnabled: Boolean,
    val changePhonePrmInfoHintText: String
) : Parcelable
