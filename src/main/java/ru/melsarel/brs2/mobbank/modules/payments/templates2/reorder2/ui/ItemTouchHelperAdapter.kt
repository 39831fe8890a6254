/*
 * Callback for a dragged list item moving from one position to another.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
