/*
 * Binds an informational chat message row showing the text, its HH:mm time and an optional date
 * header.
 */
package ru.melsarel.brs2.feature_chat.feature.ui.list

import ru.melsarel.brs2.feature_chat.databinding.ItemInfoMessageBinding
import ru.melsarel.brs2.feature_chat.feature.model.UiMessageElement
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.webim.android.sdk.Message

class InfoMessageViewHolder(
    binding: ItemInfoMessageBinding
) : BaseViewHolder<ItemInfoMessageBinding, UiMessageElement>(binding) {

    override fun onBind(item: UiMessageElement) {
        with(binding) {
            // Row visibility depends on the message not being a keyboard response and having
            // non-empty text. The fields below are filled either way.
            root.showIf(item.message.type != Message.Type.KEYBOARD_RESPONSE && item.message.text.isNotEmpty())

            textMessageBody.show()
            textMessageBody.text = item.message.text

            textMessageTime.show()
            textMessageTime.text = item.message.time.convertToStingDateFormat("HH:mm")

            // The date text is set even when showDate is false, so only showDate decides whether
            // it appears.
            textMessageDate.showIf(item.showDate)
            textMessageDate.text = item.message.time.convertToStingDateFormat("dd MMMM yyyy")
        }
    }
}
