/*
 * Holds a title and three plural word forms, each defaulting to an empty string.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

data class PluralMeasure(
    val title: String? = "",
    val one: String? = "",
    val few: String? = "",
    val many: String? = ""
) {
    companion object {
        val NULL = PluralMeasure()
    }
}
