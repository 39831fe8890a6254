/*
 * Holds the input for changing a letter call-center code and recomputes the error messages and
 * save-button availability on every read. Changes go through copy.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.access_codes_to_call_center.change_letter_code

import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.utils.help_data.TextData

data class ChangeLetterCodeState(
    val newCode: String = "",
    val repeatCode: String = "",
    val isChangingLetterCode: Boolean = false
){
    val confirmCodeError: TextData?
        get() = if (isEqualsCodes() || repeatCode.isEmpty()) null
        else TextData.set(R.string.change_code_equals_requirement)

    val newCodeError: TextData?
        get() {
            if (newCode.isEmpty()) return null
            if (!isValidRulesForCode()) return TextData.set(R.string.change_code_length_requirement)
            return null
        }

    val isEnableSaveButton
        get() = isValid()


    /**
     * Ignores case, so a confirmation typed in a different case still matches and can enable
     * saving.
     */
    private fun isEqualsCodes() = newCode.equals(repeatCode, true)
    private fun isValid() = isValidRulesForCode() && isEqualsCodes()
    /**
     * Requires 5 to 30 characters from the regex's Cyrillic ranges, with case ignored. Any other
     * character gives the length message.
     */
    private fun isValidRulesForCode(): Boolean
        = newCode.matches(REGEX_PATTERN.toRegex(RegexOption.IGNORE_CASE)) and
            (newCode.length in 5..30)

    fun startChangingLetterCode() = copy(isChangingLetterCode = true)
    fun stopChangingLetterCode() = copy(isChangingLetterCode = false)

    companion object{
        private const val REGEX_PATTERN = "[А-Яа-я]{5,30}"

        val default: ChangeLetterCodeState
            get() = ChangeLetterCodeState()
    }
}
