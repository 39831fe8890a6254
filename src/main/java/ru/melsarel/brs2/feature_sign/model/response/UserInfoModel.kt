/*
 * Holds a user's full name and avatar string, both non-null.
 */
package ru.melsarel.brs2.feature_sign.model.response

data class UserInfoModel(
    val fullName: String,
    val avatar: String,
)
