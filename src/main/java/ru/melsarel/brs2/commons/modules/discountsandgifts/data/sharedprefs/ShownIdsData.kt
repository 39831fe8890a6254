/*
 * Two ID lists kept together: all IDs, and those excluded from counting.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs

internal data class ShownIdsData(
    val ids: List<String>,
    val excludedFromCounterIds: List<String>
)
