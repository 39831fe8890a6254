/*
 * Shows an event's detail rows in a RecyclerView, picking a plain or checkbox layout per row.
 * Callers assign the list property, whose setter diffs the new rows against the old ones and sends
 * the changes to the RecyclerView. Plain rows get the PDF click callback from the constructor;
 * checkbox rows get no listener. Binding is left to the view holders' onBind, which receive the
 * raw DetailItem.
 */
package ru.melsarel.brs2.feature_events.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_events.databinding.ItemEventInfoBinding
import ru.melsarel.brs2.feature_events.databinding.ItemEventInfoCheckboxBinding
import ru.melsarel.brs2.feature_events.domain.model.DetailItem
import ru.melsarel.brs2.feature_events.presentation.adapter.viewholders.BaseEventDetailViewHolder
import ru.melsarel.brs2.feature_events.presentation.adapter.viewholders.EventInfoItemViewHolder
import ru.melsarel.brs2.feature_events.presentation.adapter.viewholders.EventInfoItemWithCheckBoxViewHolder

class EventDetailInfoAdapter(private val pdfClickListener: (String) -> Unit) :
    RecyclerView.Adapter<BaseEventDetailViewHolder<ViewBinding, DetailItem>>() {

    override fun onBindViewHolder(
        holder: BaseEventDetailViewHolder<ViewBinding, DetailItem>,
        position: Int
    ) {
        holder.onBind(list[position])
    }


    override fun getItemViewType(position: Int): Int {
        // A row whose checkBox is null uses the plain layout; any non-null value, even false,
        // selects the checkbox layout.
        return if (list[position].checkBox == null) INFO_ITEM
        else CHECK_BOX_ITEM
    }

    /**
     * Both holders are cast to the shared generic base so RecyclerView sees a single holder type.
     * Each view type can only be one that getItemViewType returned, so the else branch is reached
     * only by an unexpected type value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseEventDetailViewHolder<ViewBinding, DetailItem> {
        when (viewType) {
            INFO_ITEM -> {
                val binding = ItemEventInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                return EventInfoItemViewHolder(binding, pdfClickListener)
                        as BaseEventDetailViewHolder<ViewBinding, DetailItem>
            }
            CHECK_BOX_ITEM -> {
                val binding = ItemEventInfoCheckboxBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                return EventInfoItemWithCheckBoxViewHolder(binding)
                        as BaseEventDetailViewHolder<ViewBinding, DetailItem>
            }
            else -> throw RuntimeException("Unknown view type in EventDetailInfoAdapter")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    companion object {
        private const val INFO_ITEM = 1
        private const val CHECK_BOX_ITEM = 2
    }

    /**
     * Takes the new list first and the old list second, the reverse of how the setter's arguments
     * might read.
     */
    class Callback(private val newList: List<DetailItem>, private val oldList: List<DetailItem>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Because this and areContentsTheSame return false for every pair, DiffUtil reports every
         * old row as removed and every new row as inserted, so each assignment rebinds all rows.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return false
        }
    }

    var list: List<DetailItem> = listOf()
        set(value) {
            // The getter still returns the old rows here, since field is replaced only after the
            // updates are dispatched.
            val result = DiffUtil.calculateDiff(Callback(value, list))
            result.dispatchUpdatesTo(this)
            field = value
        }
}
