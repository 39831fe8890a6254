/*
 * Binds one message sent by the visitor: body text, time, optional date header, delivery ticks,
 * quote, send progress and attachment. Every optional view has its visibility set on each bind,
 * because the holder is recycled. Long press reports the message to the listener as a visitor
 * message.
 */
package ru.melsarel.brs2.feature_chat.feature.ui.list

import android.view.View

import ru.melsarel.brs2.feature_chat.R
import ru.melsarel.brs2.feature_chat.databinding.ItemSentMessageBinding
import ru.melsarel.brs2.feature_chat.feature.model.UiMessageElement
import ru.melsarel.brs2.feature_chat.feature.utils.handleMessageAttachment
import ru.melsarel.brs2.feature_chat.feature.utils.handleTextMessage
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.webim.android.sdk.Message

/**
 * [BaseViewHolder] for displaying sent messages
 *
 * @property actionListener listener for adapter actions see [MessagesAdapter.MessageActionListener]
 * @property binding view binding see [ItemSentMessageBinding]
 */
internal class SentMessageViewHolder(
    private val actionListener: MessagesAdapter.MessageActionListener,
    binding: ItemSentMessageBinding
) : BaseViewHolder<ItemSentMessageBinding, UiMessageElement>(binding) {
    override fun onBind(item: UiMessageElement) {
        with(binding) {
            textMessageBody.handleTextMessage(item.message, actionListener)
            textMessageTime.showInstant()
            textMessageTime.text = item.message.time.convertToStingDateFormat("HH:mm")
            textMessageDate.showIf(item.showDate)
            textMessageDate.text =
                item.message.time.convertToStingDateFormat("dd MMMM yyyy")

            // A double tick means the operator has read the message; otherwise a single tick is
            // shown.
            if (item.message.isReadByOperator) {
                tick.setImageResource(R.drawable.ic_tick_double)
            } else {
                tick.setImageResource(R.drawable.ic_tick)
            }

            // The tick is shown only for the SENT status, so any other status hides it even when
            // the message has been read.
            tick.visibility =
                when (item.message.sendStatus) {
                    Message.SendStatus.SENT -> View.VISIBLE
                    else -> View.GONE
                }

            with(item.message.quote) {
                if (this != null) {
                    layoutQuote.showInstant()
                    quoteName.text =
                        this.senderName ?: context.getString(R.string.quoted_message)
                    // When the quote has an attachment, its file name replaces the quoted text.
                    textQuoteMessageBody.text = this.messageAttachment?.let {
                        String.format(context.getString(R.string.file_sent), it.fileName)
                    } ?: this.messageText
                } else {
                    layoutQuote.goneInstant()
                }
            }

            // While the message is sending, the progress bar takes the place of the time. This
            // overrides the earlier showInstant call on the time view.
            if (item.message.sendStatus == Message.SendStatus.SENDING) {
                sendingMsgProgressBar.showInstant()
                textMessageTime.goneInstant()
            } else {
                sendingMsgProgressBar.goneInstant()
                textMessageTime.showInstant()
            }

            imageAttachment.handleMessageAttachment(
                item.message.attachment,
                actionListener,
                attachmentContainer
            )

            textMessageBody.handleMessageAttachment(item.message, actionListener)

            root.setOnLongClickListener {
                // Here true is the visitor-message flag, in contrast to false in the received
                // holder.
                actionListener.onLongClickAction(item.message, true)
                true
            }
        }
    }
}
