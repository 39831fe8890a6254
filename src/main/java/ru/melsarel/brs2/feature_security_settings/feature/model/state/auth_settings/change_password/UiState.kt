/*
 * Models the change-password screen as either loading or a form holding the login and three
 * password fields. From its fields alone, the form works out whether saving is allowed and which
 * single error to show under the new-password and confirmation fields, using shared Validator
 * checks.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_password

import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.TextData.Companion.set
import ru.melsarel.brs2.utils.help_function.Validator

sealed class UiState {
    object Loading : UiState()
    data class UI(
        val login: String,
        val oldPass: String = "",
        val newPass: String = "",
        val confirmNewPass: String = "",
        val isTemporaryPass: Boolean = false
    ) : UiState() {

        /**
         * Saving needs every rule to pass at once, including a non-empty old password that differs
         * from the new one.
         */
        private fun isValid(): Boolean = isValidSymbols() && isValidSymbolsCategories()
                    && isEqualsPassword() && isEnoughPasswordLength() && !isRepeatCharacters()
                    && isNotEmptyOldPassword() && !isEqualsOldPassword()

        private fun isEnoughPasswordLength() = Validator.isEnoughPasswordLength(newPass)
        private fun isValidSymbols() = Validator.isValidPasswordSymbols(newPass)
        private fun isEqualsPassword() = newPass == confirmNewPass
        private fun isRepeatCharacters() = Validator.isRepeatSymbolsInPassword(newPass)
        private fun isValidSymbolsCategories() = Validator.isValidPasswordSymbolsCategories(newPass)
        private fun isEqualsOldPassword() = newPass == oldPass
        private fun isNotEmptyOldPassword() = oldPass.isNotEmpty()

        val isEnableSaveButton: Boolean get() = isValid()

        /**
         * Shows only the first failed rule, in this order. For example, a short new password with
         * bad symbols reports only the symbols rule, and an empty field shows no error.
         */
        val newPassError: TextData? get() = if (newPass.isEmpty()) null
            else if (!isValidSymbols())
                set(R.string.change_pass_wrong_symbols_requirement) else if (isRepeatCharacters())
                set(R.string.change_pass_repeating_requirement) else if (!isEnoughPasswordLength())
                set(R.string.change_pass_length_requirement) else if (!isValidSymbolsCategories())
                set(R.string.change_pass_characters_requirement) else if (isEqualsOldPassword())
                set(R.string.change_pass_equals_old_requirement) else null

        /**
         * Only a mismatch is reported here. An empty confirmation gives null, yet it still blocks
         * saving through isValid.
         */
        val confirmPassError: TextData? get() = if (confirmNewPass.isEmpty()) null
            else if (!isEqualsPassword())
                set(R.string.change_pass_equals_requirement) else null

    }
}
