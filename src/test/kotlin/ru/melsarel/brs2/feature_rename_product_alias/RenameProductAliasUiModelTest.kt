/*
 * Checks isCorrectAlias on five aliases: two letters and fifty-one letters are rejected, fifty
 * letters and an alias mixing Cyrillic, digits, spaces and № pass, and an emoji makes an alias
 * invalid.
 */
package ru.melsarel.brs2.feature_rename_product_alias

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.feature_rename_product_alias.feature.model.RenameProductAliasUiModel

class RenameProductAliasUiModelTest {

    private fun valid(alias: String) = RenameProductAliasUiModel(alias = alias).isCorrectAlias()

    @Test
    fun aliasNeedsThreeToFiftyLettersDigitsOrSigns() {
        assertEquals(
            listOf(false, true, true, false, false),
            listOf(valid("ab"), valid("Моя карта №1"), valid("a".repeat(50)), valid("a".repeat(51)), valid("Карта \uD83D\uDE00"))
        )
    }
}
