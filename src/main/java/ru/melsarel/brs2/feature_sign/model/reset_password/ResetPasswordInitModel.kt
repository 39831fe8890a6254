/*
 * Parcelable carrier of login, action id, uuid, client id and an optional phone, so it can pass
 * between Android screens.
 */
package ru.melsarel.brs2.feature_sign.model.reset_password

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordInitModel(
    val login: String,
    val actionId: Int,
    val uuid: String,
    val clientId: Int,
    val phone: String = ""
) : Parcelable
