/*
 * Binds a detail row that pairs a checkbox with text. Web URLs in the text are made tappable, and
 * the text is either HTML or a format pattern filled with an extra value.
 */
package ru.melsarel.brs2.feature_events.presentation.adapter.viewholders

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import ru.melsarel.brs2.feature_events.databinding.ItemEventInfoCheckboxBinding
import ru.melsarel.brs2.feature_events.domain.model.DetailItem
import ru.melsarel.brs2.utils.fromHtml

class EventInfoItemWithCheckBoxViewHolder(
    binding: ItemEventInfoCheckboxBinding
) : BaseEventDetailViewHolder<ItemEventInfoCheckboxBinding, DetailItem>(binding) {
    override fun onBind(item: DetailItem) {
        binding.apply {
            // A missing checkBox or a null isChecked both show as unchecked.
            checkBox.isChecked = item.checkBox?.isChecked == true
            Linkify.addLinks(tvValue, Linkify.WEB_URLS)
            tvValue.movementMethod = LinkMovementMethod.getInstance()
            // Without additionalValue, the resolved string is parsed as HTML. Otherwise it is used
            // as a String.format pattern with additionalValue in its placeholder, and no HTML
            // parsing is done.
            if (item.additionalValue == null) {
                tvValue.text = item.value.getString(context).fromHtml()
            } else {
                tvValue.text = String.format(item.value.getString(context), item.additionalValue)
            }
        }
    }
}
