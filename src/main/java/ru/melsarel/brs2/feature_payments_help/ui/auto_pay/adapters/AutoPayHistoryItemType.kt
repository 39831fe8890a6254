/*
 * Gives each history row kind its view-type id, using 0 for IMAGE and non-zero layout resource ids
 * for the others, and maps an id back to its kind.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay.adapters

import ru.melsarel.brs2.feature_payments_help.R

enum class AutoPayHistoryItemType(val id: Int) {
    IMAGE(0),
    OPERATION(R.layout.item_auto_pay_operation),
    DATE_HEADER(R.layout.item_date_header_18),
    EMPTY(R.layout.item_text_13)
    ;

    companion object {
        fun getById(id: Int): AutoPayHistoryItemType {
            return values().firstOrNull { it.id == id }
                ?: throw IllegalArgumentException("Unknown AutoPayHistoryItemType")
        }
    }
}
