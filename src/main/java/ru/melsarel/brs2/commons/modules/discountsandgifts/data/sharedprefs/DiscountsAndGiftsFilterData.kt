/*
 * Storable form of a filter; DEFAULT has empty category and region lists.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs

internal data class DiscountsAndGiftsFilterData(
    val categories: List<String>,
    val regions: List<String>
) {
    companion object {
        val DEFAULT = DiscountsAndGiftsFilterData(emptyList(), emptyList())
    }
}
