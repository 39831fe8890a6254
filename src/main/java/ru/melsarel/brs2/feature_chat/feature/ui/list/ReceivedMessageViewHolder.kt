/*
 * Binds one received chat message into a recycled row: body text, time, optional date header,
 * quote, sender name and avatar, attachment and, for keyboard-type messages, a two-span grid of
 * bot buttons in place of the body. Because the holder is reused, every bind sets the visibility
 * of its optional views in both directions. Bot button taps toggle the button locally, resubmit
 * the list and then report the button id to the action listener, but only while the keyboard is
 * still pending.
 */
package ru.melsarel.brs2.feature_chat.feature.ui.list

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.load.engine.DiskCacheStrategy

import ru.melsarel.brs2.feature_chat.R
import ru.melsarel.brs2.feature_chat.databinding.ItemReceivedMessageBinding
import ru.melsarel.brs2.feature_chat.feature.model.ItemChatButton
import ru.melsarel.brs2.feature_chat.feature.model.UiMessageElement
import ru.melsarel.brs2.feature_chat.feature.utils.handleMessageAttachment
import ru.melsarel.brs2.feature_chat.feature.utils.handleTextMessage
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.webim.android.sdk.Message

/**
 * [BaseViewHolder] for displaying received messages
 *
 * @property actionListener listener for adapter actions see [MessagesAdapter.MessageActionListener]
 * @property binding view binding see [ItemReceivedMessageBinding]
 */
internal class ReceivedMessageViewHolder(
    private val actionListener: MessagesAdapter.MessageActionListener,
    binding: ItemReceivedMessageBinding,
) : BaseViewHolder<ItemReceivedMessageBinding, UiMessageElement>(binding) {
    override fun onBind(item: UiMessageElement) {
        with(binding) {
            textMessageBody.handleTextMessage(item.message, actionListener)
            textMessageTime.showInstant()
            // The 24-hour pattern yields values like 14:05, while the date line below uses a
            // pattern such as 03 March 2024.
            textMessageTime.text = item.message.time.convertToStingDateFormat("HH:mm")
            // The date text is always filled, but the header is visible only when the element is
            // flagged to start a new day.
            textMessageDate.showIf(item.showDate)
            textMessageDate.text =
                item.message.time.convertToStingDateFormat("dd MMMM yyyy")

            // The quote title falls back to a generic string when the sender is null. If the quote
            // has an attachment, its file name is formatted into the file_sent string; otherwise
            // the quoted text is shown.
            with(item.message.quote) {
                if (this != null) {
                    quotePanel.showInstant()
                    quoteName.text =
                        this.senderName ?: context.getString(R.string.quoted_message)
                    quoteMessage.text = this.messageAttachment?.let {
                        String.format(context.getString(R.string.file_sent), it.fileName)
                    } ?: this.messageText
                } else {
                    quotePanel.goneInstant()
                }
            }

            textSenderName.showInstant()
            textSenderName.text = item.message.senderName
            imageSenderPhoto.showInstant()
            // A null or blank URL skips loading and shows the default user icon.
            val senderAvatarUrl = item.message.senderAvatarUrl
            if (!senderAvatarUrl.isNullOrBlank()) {
                // Reload the avatar only when the URL differs from the one already shown
                if (senderAvatarUrl != imageSenderPhoto.getTag(R.id.avatarUrl)) {
                    imageSenderPhoto.loadImageWithParams(
                        senderAvatarUrl,
                        R.drawable.ic_user_chat,
                        null,
                        placeholder = R.drawable.ic_user_chat,
                        cacheStrategy = DiskCacheStrategy.NONE,
                    )
                    // The view tag stores the last URL loaded into this recycled ImageView, which
                    // lets the check above skip reloading the same avatar.
                    imageSenderPhoto.setTag(R.id.avatarUrl, senderAvatarUrl)
                }
            } else {
                imageSenderPhoto.setImageResource(R.drawable.ic_user_chat)
            }

            // Attachments are handled twice: once for the image container and once for the message
            // body text.
            imageAttachment.handleMessageAttachment(
                item.message.attachment,
                actionListener,
                attachmentContainer
            )

            textMessageBody.handleMessageAttachment(item.message, actionListener)
            // Keyboard messages reuse the row and hide the normal message chrome, so the else
            // branch must restore it for ordinary messages.
            if (item.message.type == Message.Type.KEYBOARD) {
                // Hide the message body, time, sender name and photo, show the bot buttons
                messageBodyPanel.goneInstant()
                imageSenderPhoto.goneInstant()
                textSenderName.goneInstant()
                textMessageTime.goneInstant()
                rvBotButtons.showInstant()
                // The keyboard's rows are flattened into a single list, and the grid below
                // arranges them again.
                var buttons = mutableListOf<ItemChatButton>()
                val messageButtons: List<List<Message.KeyboardButton>>? =
                    item.message.keyboard?.buttons

                buttons.clear()

                messageButtons?.forEach {
                    it.forEach { b ->
                        with(ItemChatButton()) {
                            id = b.id
                            name = b.text
                            // Names of up to 10 characters get 1 column and longer ones get 2. For
                            // example, "Yes" gets 1 and "Talk to operator" (16 characters) gets 2.
                            columns = if (name.length in 0..10) {
                                1
                            } else {
                                2
                            }
                            // The padding is applied after the column count is computed, so it
                            // does not affect it. For example, "Yes" becomes "  Yes  ".
                            if (name.length < 5) {
                                name = "  $name  "
                            }
                            // A button shows as clicked only when the keyboard is completed and
                            // the stored response points to this button's id.
                            if (item.message.keyboard?.state === Message.Keyboard.State.COMPLETED &&
                                item.message.keyboard?.keyboardResponse?.buttonId == id
                            ) {
                                isBtnClicked = true
                            }
                            buttons.add(this)
                        }
                    }
                }

                // With no item animator, resubmitting the list after a tap causes no change
                // animations.
                rvBotButtons.itemAnimator = null
                val gridLayoutManager = GridLayoutManager(binding.root.context, 2)
                rvBotButtons.layoutManager = gridLayoutManager
                // The adapter is declared first as a nullable var so that its own click lambda can
                // refer to it and submit the updated list.
                var adapter: ChatBotButtonsAdapter? = null

                // Taps are ignored unless the keyboard is pending. The clicked button is matched
                // by equality, its isBtnClicked flag is flipped on a copy, and every other button
                // is kept unchanged.
                adapter = ChatBotButtonsAdapter { clickedButton ->
                    if (item.message.keyboard?.state == Message.Keyboard.State.PENDING) {
                        val updatedButtons = buttons.map { button ->
                            if (button == clickedButton) {
                                button.copy(isBtnClicked = !button.isBtnClicked)
                            } else button
                        }
                        buttons.clear()
                        buttons = updatedButtons.toMutableList()

                        // A fresh copy of the list is submitted so that the adapter receives a new
                        // list instance rather than the one it already holds.
                        adapter?.submitList(buttons.toList())
                        actionListener.onBotButtonClick(item.message, clickedButton.id)
                    }
                }

                rvBotButtons.adapter = adapter
                // The grid's span sizes come from the adapter, which must already exist at this
                // point.
                gridLayoutManager.spanSizeLookup = adapter.spanSizeLookup
                adapter.submitList(buttons.toList())
            } else {
                messageBodyPanel.showInstant()
                rvBotButtons.goneInstant()
            }
            root.setOnLongClickListener {
                // Returning true consumes the long press, so no normal click follows it.
                actionListener.onLongClickAction(item.message, isVisitorMessage = false)
                true
            }
        }
    }
}
