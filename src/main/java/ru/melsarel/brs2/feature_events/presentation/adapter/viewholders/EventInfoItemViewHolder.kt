/*
 * Binds one title–value row of an event's details. The title is shown only when present, and the
 * value's alignment depends on the title. A value with a non-empty link becomes tappable and
 * reports that link to the pdfClickListener supplied at construction.
 */
package ru.melsarel.brs2.feature_events.presentation.adapter.viewholders

import android.view.Gravity
import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.feature_events.databinding.ItemEventInfoBinding
import ru.melsarel.brs2.feature_events.domain.model.DetailItem
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant

class EventInfoItemViewHolder(
    binding: ItemEventInfoBinding,
    private val pdfClickListener: (String) -> Unit
) : BaseEventDetailViewHolder<ItemEventInfoBinding, DetailItem>(binding) {
    override fun onBind(item: DetailItem) {
        binding.apply {
            if (item.title != null) {
                tvTitle.setText(item.title)
                tvTitle.showInstant()
            } else {
                // The title is hidden here and shown again when a later bind has a title.
                tvTitle.goneInstant()
            }
            tvValue.setText(item.value)
            // With no title, the value is the only text and sits at the start edge. Beside a
            // title, it is pushed to the end edge.
            tvValue.gravity = if (item.title == null) Gravity.START else Gravity.END
            // A null or empty link gives non-clickable text in the OnSurface style. Any other link
            // makes the value clickable in the Accent style.
            if (item.link.isNullOrEmpty()) {
                tvValue.isClickable = false
                tvValue.setTextAppearance(R.style.Text_15_OnSurface)
            } else {
                tvValue.isClickable = true
                tvValue.setOnClickListener {
                    // The tap passes the raw link string, not the displayed value.
                    pdfClickListener.invoke(item.link)
                }
                tvValue.setTextAppearance(R.style.Text_15_Accent)
            }
        }
    }
}
