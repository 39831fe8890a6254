/*
 * Holder for a date header in the events list. It writes the EventsData date into the header's
 * tvDate.
 */
package ru.melsarel.brs2.feature_events.presentation.adapter.viewholders

import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.feature_events.domain.model.EventsVO

class EventsDataViewHolder(
    binding: ItemDateHeader18Binding
) : BaseEventViewHolder<ItemDateHeader18Binding, EventsVO.EventsData>(binding) {

    override fun onBind(item: EventsVO.EventsData) {
        binding.tvDate.setText(item.date)
    }
}
