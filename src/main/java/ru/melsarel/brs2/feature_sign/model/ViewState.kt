/*
 * Login screen states: loading, success, an error with a message, or empty with a login and
 * password.
 */
package ru.melsarel.brs2.feature_sign.model

sealed class ViewState {
    sealed class LoginState : ViewState() {
        object Loading : LoginState()
        object Success : LoginState()
        data class Error(val msg: String) : LoginState()
        data class Empty(val login: String, val password: String) : LoginState()
    }
}
