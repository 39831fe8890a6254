/*
 * Renders the events screen, a mixed list of filter bar, date headers, event cards and an
 * empty-list message, through a ListAdapter. The item's EventsVO subtype picks an integer view
 * type; onCreateViewHolder turns that integer back into an Itemtype to inflate the matching
 * binding. The filters and event holders share the click helper from the constructor. Changes
 * reach the screen through submitList, diffed by EventsDataDiffCallback.
 */
package ru.melsarel.brs2.feature_events.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.feature_events.databinding.ItemEventBinding
import ru.melsarel.brs2.feature_events.databinding.ItemEventsFiltersBinding
import ru.melsarel.brs2.feature_events.domain.model.EventsVO
import ru.melsarel.brs2.feature_events.presentation.adapter.viewholders.DateEventViewHolder
import ru.melsarel.brs2.feature_events.presentation.adapter.viewholders.EventsDataViewHolder
import ru.melsarel.brs2.feature_events.presentation.adapter.viewholders.EventsFiltersViewHolder
import ru.melsarel.brs2.feature_events.presentation.utils.EventListActionHelper
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder

class EventsAdapter(
    private val clickListenerHelper: EventListActionHelper,
) :
    ListAdapter<EventsVO, RecyclerView.ViewHolder>(EventsDataDiffCallback()) {

    /**
     * Integer view type codes handed to RecyclerView; each subtype of EventsVO maps to exactly one
     * code.
     */
    enum class Itemtype(val value: Int) {
        VIEW_TYPE_EVENT_DATA(1),
        VIEW_TYPE_FILTERS(2),
        VIEW_TYPE_EVENT(3),
        EMPTY_LIST(4);

        companion object {
            /**
             * A value matching no entry falls back to EMPTY_LIST, so for example getByValue(7)
             * yields the empty-list holder instead of throwing.
             */
            fun getByValue(value: Int): Itemtype {
                for (item in values()) {
                    if (item.value == value) {
                        return item
                    }
                }
                return EMPTY_LIST
            }
        }
    }

    /**
     * The when is exhaustive over the EventsVO subtypes listed here, so it needs no else branch.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is EventsVO.EventsFilters -> Itemtype.VIEW_TYPE_FILTERS.value
            is EventsVO.EventsData -> Itemtype.VIEW_TYPE_EVENT_DATA.value
            is EventsVO.Event -> Itemtype.VIEW_TYPE_EVENT.value
            is EventsVO.EmptyList -> Itemtype.EMPTY_LIST.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (Itemtype.getByValue(viewType)) {
            Itemtype.VIEW_TYPE_EVENT_DATA -> EventsDataViewHolder(
                ItemDateHeader18Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            Itemtype.VIEW_TYPE_FILTERS -> EventsFiltersViewHolder(
                ItemEventsFiltersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clickListenerHelper
            )
            Itemtype.VIEW_TYPE_EVENT -> DateEventViewHolder(
                clickListenerHelper,
                ItemEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // The empty-list row reuses the date header binding; only its text differs.
            Itemtype.EMPTY_LIST -> EmptyListTextViewHolder(
                ItemDateHeader18Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch binds only when the holder has the type expected for that item; on a
        // mismatch the holder is left as it was.
        when (val item = currentList[position]) {
            is EventsVO.EventsFilters -> {
                if (holder is EventsFiltersViewHolder)
                    holder.onBind(item)
            }
            is EventsVO.EventsData -> {
                if (holder is EventsDataViewHolder)
                    holder.onBind(item)
            }
            is EventsVO.Event -> {
                if (holder is DateEventViewHolder)
                    holder.onBind(item)
            }
            is EventsVO.EmptyList ->{
                if(holder is EmptyListTextViewHolder){
                    // The empty-list holder takes only the item's text, not the whole item.
                    holder.onBind(item.text)
                }
            }

        }
    }
}
