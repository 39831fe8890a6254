/*
 * Holder for one event row of the events list. It unwraps EventsVO.Event and draws the inner event
 * together with the shared action helper.
 */
package ru.melsarel.brs2.feature_events.presentation.adapter.viewholders

import ru.melsarel.brs2.feature_events.databinding.ItemEventBinding
import ru.melsarel.brs2.feature_events.domain.model.EventsVO
import ru.melsarel.brs2.feature_events.presentation.utils.EventListActionHelper
import ru.melsarel.brs2.feature_events.presentation.utils.bind

class DateEventViewHolder(
    private val clickListenerHelper: EventListActionHelper,
    binding: ItemEventBinding
) : BaseEventViewHolder<ItemEventBinding, EventsVO.Event>(binding) {

    override fun onBind(item: EventsVO.Event) {
        // The work is delegated to the bind extension on ItemEventBinding from presentation.utils.
        binding.bind(item.event, clickListenerHelper)
    }
}
