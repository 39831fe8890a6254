/*
 * Holds the rename form's state and checks whether the entered name is acceptable.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import java.util.regex.Pattern

data class RenameRegularPayUiModel(
    val isLoading: Boolean = false,
    val name: String = ""
) {

    companion object {
        private const val MAX_LENGTH = 40
        private const val MIN_LENGTH = 1
    }


    /**
     * True for 1 to 40 characters, each a printable ASCII character, a Cyrillic letter including ё
     * and Ё, or №. For example, "Rent №2" passes, but an empty name fails.
     */
    fun isCorrectAlias(): Boolean = name.isNotEmpty() && name.length >= MIN_LENGTH
            && name.length <= MAX_LENGTH
            && Pattern
        .compile(
            "^[\\x20-\\x7E,А-яёЁ№]*$"
        )
        .matcher(name).matches()
}
