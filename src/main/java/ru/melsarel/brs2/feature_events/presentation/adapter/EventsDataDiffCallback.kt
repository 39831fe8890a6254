/*
 * Tells the events ListAdapter which rows are the same item and whether their contents changed.
 * Date headers match on date, events on actionId, and the single filter bar always matches itself.
 */
package ru.melsarel.brs2.feature_events.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.melsarel.brs2.feature_events.domain.model.EventsVO

class EventsDataDiffCallback : DiffUtil.ItemCallback<EventsVO>() {
    override fun areItemsTheSame(oldItem: EventsVO, newItem: EventsVO): Boolean {
        if(oldItem is EventsVO.EventsData && newItem is EventsVO.EventsData){
            // The date is the header's only compared field, so a matching header never counts as
            // changed.
            return oldItem.date == newItem.date
        }else if(oldItem is EventsVO.Event && newItem is EventsVO.Event){
            return oldItem.event.actionId == newItem.event.actionId
        }else if(oldItem is EventsVO.EventsFilters && newItem is EventsVO.EventsFilters){
            return true
        }
        // Rows of different subtypes, and EmptyList rows even against each other, never match, so
        // an empty-list row is always replaced.
        return false
    }

    override fun areContentsTheSame(oldItem: EventsVO, newItem: EventsVO): Boolean {
        if(oldItem is EventsVO.EventsData && newItem is EventsVO.EventsData){
            return oldItem.date == newItem.date
        }else if(oldItem is EventsVO.Event && newItem is EventsVO.Event){
            // Matched by actionId above, but any difference in the event object's equality marks
            // the row changed and rebinds it.
            return oldItem.event == newItem.event
        }else if(oldItem is EventsVO.EventsFilters && newItem is EventsVO.EventsFilters){
            return oldItem == newItem
        }
        return false
    }
}
