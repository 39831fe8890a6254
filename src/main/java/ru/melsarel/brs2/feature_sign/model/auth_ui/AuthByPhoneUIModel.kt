/*
 * Immutable parcelable holder for a single phone number string.
 */
package ru.melsarel.brs2.feature_sign.model.auth_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthByPhoneUIModel(
    val phoneNumber: String
) : Parcelable {

    companion object {

        /**
         * Starts with "7", the prefix AuthUIModel strips before validating.
         */
        fun getDefault() =
            AuthByPhoneUIModel("7")
    }
}
