/*
 * Connects the sort list to ItemTouchHelper for vertical dragging only. Long press and swipe are
 * switched off, so a drag begins only when ItemTouchHelper.startDrag is called for a row. Each
 * move goes to the listener as a pair of adapter positions. When a BankProductViewHolder is picked
 * up or released, the listener gets onItemSelected or onClearView.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder for the sort list: rows move up and down only, a drag starts from the row's
 * drag anchor (the activity calls startDrag), not on long press; rows are not swiped away.
 */
internal class SortBankProductsTouchHelperCallback(
    private val listener: BankProductsSortAdapterTouchListener
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    /**
     * The listener's answer is returned unchanged. True tells ItemTouchHelper the row has moved,
     * so the drag continues from the target position.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        listener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        throw IllegalStateException("rows of the sort list cannot be swiped")

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder is SortBankProductsActivity.BankProductViewHolder) {
            listener.onItemSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super resets the row's drag appearance before the listener is told that the drag has
        // ended.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is SortBankProductsActivity.BankProductViewHolder) {
            listener.onClearView(viewHolder)
        }
    }
}
