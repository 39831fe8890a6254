/*
 * Parcelable snapshot of a phone-change request, defaulting to inactive with empty text; details
 * and services may be null.
 */
package ru.melsarel.brs2.feature_personal_information.model.personal_phone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangePhoneRequestInfoModel(
    val requestActive: Boolean = false,
    val requestInfo: RequestInfoModel?,
    val services: PhoneServicesModel?,
    val infoText: String = ""
) : Parcelable {
}
