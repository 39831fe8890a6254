/*
 * Immutable parcelable state holding a phone, a password and a loading flag, where every change
 * returns a new instance through copy().
 */
package ru.melsarel.brs2.feature_sign.model.auth_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthByPhoneWithPasswordUIModel(
    val phone: String,
    val password: String,
    val isLoading: Boolean = false
) : Parcelable {

    /**
     * True only for a non-blank password of six or more characters, e.g. "abcdef" passes while six
     * spaces or "abc" fail.
     */
    fun isEnableContinueButton(): Boolean {
        return !password.isBlank() && password.length >= PASSWORD_LENGTH
    }

    fun startLoading() =
        copy(isLoading = true)

    fun stopLoading() =
        copy(isLoading = false)

    companion object {

        private const val PASSWORD_LENGTH = 6

        // isLoading keeps its false default here.
        fun create(phone: String, password: String) =
            AuthByPhoneWithPasswordUIModel(phone, password)

        fun getDefault() =
            AuthByPhoneWithPasswordUIModel("", "", false)
    }
}
