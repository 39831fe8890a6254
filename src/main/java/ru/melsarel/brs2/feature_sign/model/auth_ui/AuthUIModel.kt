/*
 * Immutable state that combines the chosen authentication method, both method sub-models, a
 * loading flag and an optional error text. Every change returns a new copy. The continue check
 * reads only the sub-model that matches authMethod, so the other one keeps its values across
 * switches.
 */
package ru.melsarel.brs2.feature_sign.model.auth_ui

import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.deleteWhiteSpaces
import ru.melsarel.brs2.utils.help_data.TextData

data class AuthUIModel(
    val isLoading: Boolean = false,
    val authMethod: AuthMethods,
    val phoneUIModel: AuthByPhoneUIModel,
    val loginUIModel: AuthByLoginUIModel,
    val infoError: TextData? = null
) {

    fun changeAuthMethod(newAuthMethod: AuthMethods) =
        copy(authMethod = newAuthMethod)

    fun isEnableContinueButton(): Boolean =
        when (authMethod) {
            AuthMethods.PHONE -> {
                // Strip the country prefix ("8" or "7") before validating the number body
                val phoneNumberBody = if (phoneUIModel.phoneNumber.startsWith("8")) {
                    phoneUIModel.phoneNumber.removePrefix("8")
                } else if (phoneUIModel.phoneNumber.startsWith("7")) {
                    phoneUIModel.phoneNumber.removePrefix("7")
                } else phoneUIModel.phoneNumber
                // For example, "79991234567" becomes "9991234567". Only one leading digit is
                // removed, and "8" is tested before "7".
                PhoneNumberHelper.isPhoneNumberBodyValid(
                    phoneNumberBody
                )
            }
            // The login must be longer than one character after deleteWhiteSpaces. The password
            // must not be blank and must be at least two characters long.
            AuthMethods.LOGIN ->
                loginUIModel.login.deleteWhiteSpaces().length > 1 && !loginUIModel.password.isBlank() && loginUIModel.password.length > 1
        }

    fun startLoading() =
        copy(isLoading = true)

    fun stopLoading() =
        copy(isLoading = false)

    companion object {

        // Starts on PHONE, with the phone number "7" and no error.
        fun getDefault() =
            AuthUIModel(
                false,
                AuthMethods.PHONE,
                AuthByPhoneUIModel.getDefault(),
                AuthByLoginUIModel.getDefault(),
                null
            )
    }
}
