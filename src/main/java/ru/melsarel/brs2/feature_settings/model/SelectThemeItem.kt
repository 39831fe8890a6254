/*
 * Immutable value tying a popup entry to an integer theme mode, unselected unless the caller says
 * otherwise.
 */
package ru.melsarel.brs2.feature_settings.model

import ru.melsarel.brs2.uikit.selector_popup.SelectPopupItem

data class SelectThemeItem(
    val item: SelectPopupItem,
    val themeMode: Int,
    val isSelected: Boolean = false
)
