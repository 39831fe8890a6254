/*
 * Holds the input for changing a five-digit call-center code and recomputes error messages and
 * save-button availability from it on every read. Nothing is cached, so callers replace the state
 * through copy when input changes.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.access_codes_to_call_center.change_digital_code

import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.Validator

data class ChangeDigitalCodeState(
    val newCode: String = "",
    val repeatCode: String = "",
    val isChangingDigitalCode: Boolean = false
){
    /**
     * Stays null while repeatCode is empty, so the mismatch message only appears once confirmation
     * typing starts.
     */
    val confirmCodeError: TextData?
        get() = if (isEqualsCodes() || repeatCode.isEmpty()) null
                else TextData.set(R.string.change_code_equals_requirement)

    /**
     * Reports at most one message, checked in this order: repeated characters, then exactly five
     * digits, then a consecutive run. For example, "12345" passes the first two checks but fails
     * the last.
     */
    val newCodeError: TextData?
        get() {
            if (newCode.isEmpty()) return null
            if (isRepeatCharacters()) return TextData.set(R.string.change_code_repeating_requirement)
            if (!isValidDigitalCode()) return TextData.set(R.string.change_code_length_requirement)
            if (!isValidDigitalCodeForRotation()) return TextData.set(R.string.change_code_secure_requirement)
            return null
        }

    val isEnableSaveButton: Boolean
        get() = isValid()


    private fun isValid(): Boolean{
        // Combines newCodeError's rules with equality, so a state that enables saving never shows
        // either error message.
        return isEqualsCodes() && isValidDigitalCode() && isValidDigitalCodeForRotation() && !isRepeatCharacters()
    }
    private fun isEqualsCodes() = newCode == repeatCode
    private fun isRepeatCharacters() = Validator.isRepeatSymbolsInPassword(newCode)
    private fun isValidDigitalCode() = newCode.matches(REGEX_PATTERN.toRegex()) and (newCode.length == 5)
    // Rejects ascending or descending runs of consecutive digits
    private fun isValidDigitalCodeForRotation(): Boolean
        = !(RULE_FOR_DIGITAL_CODE_ROTATION.contains(newCode) or RULE_FOR_DIGITAL_CODE_ROTATION_REVERSE.contains(newCode))

    fun startChangingDigitalCode() = copy(isChangingDigitalCode = true)
    fun stopChangingDigitalCode() = copy(isChangingDigitalCode = false)

    companion object{
        private const val REGEX_PATTERN = "[0-9]{5}"
        // Both strings start or end with 0, so runs touching zero such as "67890" and "43210" are
        // also rejected, while "13579" passes.
        private const val RULE_FOR_DIGITAL_CODE_ROTATION = "01234567890"
        private const val RULE_FOR_DIGITAL_CODE_ROTATION_REVERSE = "09876543210"

        val default: ChangeDigitalCodeState
            get() = ChangeDigitalCodeState()
    }
}
