/*
 * Immutable parcelable pair of login and password strings.
 */
package ru.melsarel.brs2.feature_sign.model.auth_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthByLoginUIModel(
    val login: String,
    val password: String
) : Parcelable {

    companion object {

        /**
         * Both fields start empty.
         */
        fun getDefault() =
            AuthByLoginUIModel("", "")
    }
}
