/*
 * Immutable screen state that holds the loading flag and the alias text, and checks whether the
 * alias is valid.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.model

import java.util.regex.Pattern

data class RenameProductAliasUiModel(
    val isLoading: Boolean = false,
    val alias: String = ""
) {

    /**
     * Accepts 3 to 50 characters, each printable ASCII, Cyrillic а–я/А–Я, ё/Ё or №. For example,
     * the default empty alias and "ab" both fail on length.
     */
    fun isCorrectAlias(): Boolean {
        return alias.length in MIN_LENGTH..MAX_LENGTH &&
            Pattern.compile("^[\\x20-\\x7E,\u0410-\u044f\u0451\u0401\u2116]*$").matcher(alias).matches()
    }

    companion object {
        private const val MIN_LENGTH = 3
        private const val MAX_LENGTH = 50
    }
}
