/*
 * Gives each adapter row kind a view-type id, reusing its layout resource id as a distinct int.
 * byId maps an id back to its kind and returns BASE for unknown ids.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.custom

import ru.melsarel.brs2.uiKit.R

enum class BottomSheetItemType(val id: Int) {
    BASE(R.layout.item_selection_with_checkbox),
    HEADER(R.layout.item_header_18),
    WITH_ICON(R.layout.item_selection_icon_with_checkbox),
    EMPTY_LIST(R.layout.item_date_header_18);

    companion object {
        fun byId(id: Int): BottomSheetItemType =
            values().find { it.id == id } ?: BASE
    }
}
