/*
 * Identifies an OTP by id, number and confirmation type; @Parcelize makes it Parcelable.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType

@Parcelize
data class Otp(
    val otpId: Int,
    val otpNumber: String,
    val confirmType: ConfirmType
) : Parcelable
