/*
 * Holds counts for the first and last items, each zero by default.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.custom

data class BottomSheetSelectorDivider(
    val countFirstWithoutDivider: Int = 0,
    val countLastWithoutDivider: Int = 0,
)
