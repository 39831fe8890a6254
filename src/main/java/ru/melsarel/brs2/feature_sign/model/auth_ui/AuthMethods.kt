/*
 * The two authentication methods AuthUIModel switches between.
 */
package ru.melsarel.brs2.feature_sign.model.auth_ui

enum class AuthMethods {
    PHONE, LOGIN
}
