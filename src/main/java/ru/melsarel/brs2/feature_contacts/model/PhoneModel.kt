/*
 * Parcelable phone number; its server form is optional and defaults to null.
 */
package ru.melsarel.brs2.feature_contacts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneModel(val displayValue: String, val serverValue: String? = null) : Parcelable
