/*
 * Binds the filter bar of the events list. It shows the chosen period as a range label and sends
 * taps on the date, status and type cards to callbacks in EventListActionHelper. The date card
 * opens a SelectPopup built from item.dateTypes, and the picked position is mapped back to a
 * RangeType.
 */
package ru.melsarel.brs2.feature_events.presentation.adapter.viewholders

import android.annotation.SuppressLint
import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.feature_events.databinding.ItemEventsFiltersBinding
import ru.melsarel.brs2.feature_events.domain.model.EventsVO
import ru.melsarel.brs2.feature_events.domain.model.RangeType
import ru.melsarel.brs2.feature_events.presentation.utils.EventListActionHelper
import ru.melsarel.brs2.uikit.selector_popup.SelectPopup
import ru.melsarel.brs2.uikit.selector_popup.SelectPopupItem
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.toTextData

class EventsFiltersViewHolder(
    binding: ItemEventsFiltersBinding,
    private val listener: EventListActionHelper
) : BaseEventViewHolder<ItemEventsFiltersBinding, EventsVO.EventsFilters>(binding) {
    @SuppressLint("SetTextI18n")
    override fun onBind(item: EventsVO.EventsFilters) {
        binding.apply {
            // The start date has no year and the end date does, so the year appears once, after
            // the range.
            tvDate.text = "${item.period.from.convertToStingDateFormat("d MMM")} - ${item.period.to.convertToStingDateFormat("d MMM yyyy")}"
            ivClear.setImageResource(R.drawable.ic_dropdown_arrow)
            cvDate.onSafeClick {
                // The first callback receives a position that indexes item.dateTypes, so the popup
                // entries must keep that list's order. The second always reports
                // RangeType.DEFAULT, whose title is also the only additional entry.
                SelectPopup(context, {
                    listener.datePeriodClick.invoke(item.dateTypes[it])
                }, {
                    listener.datePeriodClick.invoke(RangeType.DEFAULT)
                }).apply {
                    setTitle(R.string.date_of_operation.toTextData())
                    // indexOf gives -1 when selectedDateType is not among dateTypes.
                    setFilterSelected(item.dateTypes.indexOf(item.selectedDateType))
                    setFilters(item.dateTypes.map { SelectPopupItem(it.title) })
                    setAdditionalFilters(listOf(SelectPopupItem(RangeType.DEFAULT.title)))
                    withoutDefaultSelector()
                }.showPopUp(it)
            }
            cvStatus.onSafeClick {
                listener.statusesClickListener.invoke()
            }
            cvType.onSafeClick {
                // Unlike the status card, the type card passes its own view to the listener.
                listener.typesClickListener.invoke(cvType)
            }
        }
    }
}
