/*
 * Holds the new-password form state for a password reset and works out, on every read, the error
 * texts and whether continuing is allowed. Each rule goes to Validator, and the getters recompute
 * from password and repeatPassword, so the state changes only through a new instance made with
 * copy. startLoading and stopLoading return copies with only isLoading changed.
 */
package ru.melsarel.brs2.feature_sign.model.reset_password

import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.Validator

data class ResetPasswordChangePwdUIModel(
    val password: String,
    val repeatPassword: String,
    val isLoading: Boolean = false,
    val isLoadingCancel: Boolean = false
) {

    val confirmPassError: TextData?
        get() {
            // No mismatch error while the repeat field is empty, so the message appears only once
            // the confirmation is being typed; for example, password "abc1" with repeat "ab"
            // yields it.
            return if (repeatPassword.isNotEmpty() && !isEqualsPassword())
                TextData.set(R.string.change_pass_equals_requirement) else null
        }

    val newPassError: TextData?
        get() {
            // Checks run in this order and only the first failing one is reported: an empty
            // password shows nothing, then wrong symbols, repeats, length, and finally symbol
            // categories.
            return when {
                password.isEmpty() -> null
                !isValidSymbols() -> TextData.set(R.string.change_pass_wrong_symbols_requirement)
                isRepeatCharacters() -> TextData.set(R.string.change_pass_repeating_requirement)
                !isEnoughPasswordLength() -> TextData.set(R.string.change_pass_length_requirement)
                !isValidSymbolsCategories() -> TextData.set(R.string.change_pass_characters_requirement)
                else -> null
            }
        }

    val isEnableContinueButton: Boolean
        get() = isValid

    private fun isEnoughPasswordLength() = Validator.isEnoughPasswordLength(password)

    fun isEqualsPassword() = password == repeatPassword

    private fun isRepeatCharacters() = Validator.isRepeatSymbolsInPassword(password)

    private fun isValidPassword() =
        isValidSymbols() && isValidSymbolsCategories() && isEqualsPassword()
                && isEnoughPasswordLength() && !isRepeatCharacters()

    private fun isValidSymbols(): Boolean {
        return Validator.isValidPasswordSymbols(password)
    }

    private fun isValidSymbolsCategories(): Boolean {
        return Validator.isValidPasswordSymbolsCategories(password)
    }

    /**
     * True only when every rule in isValidPassword holds, including equality with repeatPassword,
     * which also drives isEnableContinueButton.
     */
    val isValid get() = isValidPassword() and isEqualsPassword()

    /**
     * isLoadingCancel is left unchanged by both loading helpers.
     */
    fun startLoading() = copy(isLoading = true)

    fun stopLoading() = copy(isLoading = false)

    companion object {
        val default = ResetPasswordChangePwdUIModel(password = "", repeatPassword = "")
    }
}
