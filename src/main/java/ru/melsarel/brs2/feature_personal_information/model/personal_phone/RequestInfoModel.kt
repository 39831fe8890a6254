/*
 * Describes one phone-change request: the old and new numbers, its PhoneChangeStatus, an SMS flag,
 * a creation date and a nullable processing date.
 */
package ru.melsarel.brs2.feature_personal_information.model.personal_phone

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Parcelize can only write TextData fields if TextData is itself Parcelable or otherwise
 * Parcel-supported.
 */
@Parcelize
data class RequestInfoModel(
    val phoneOld: TextData,
    val phoneNew: TextData,
    val status: PhoneChangeStatus,
    val phoneSmsChange: Boolean,
    val createDate: TextData,
    val processDate: TextData?
) : Parcelable
