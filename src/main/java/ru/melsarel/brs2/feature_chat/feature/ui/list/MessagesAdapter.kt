/*
 * Shows a chat's messages in a RecyclerView, drawing each message with one of three row layouts.
 * getItemViewType sorts each UiMessageElement into a ViewType by send status, message type and
 * attachment, and returns that enum's ordinal. onCreateViewHolder turns the ordinal back into a
 * ViewType and inflates the matching binding and holder, and onBindViewHolder passes the element
 * to the holder. Callback lets ListAdapter compare a new list with the old one, so only changed
 * rows are rebound. The MessageActionListener given to the constructor is shared by the sent and
 * received holders to report user actions back.
 */
package ru.melsarel.brs2.feature_chat.feature.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_chat.databinding.ItemInfoMessageBinding
import ru.melsarel.brs2.feature_chat.databinding.ItemReceivedMessageBinding
import ru.melsarel.brs2.feature_chat.databinding.ItemSentMessageBinding
import ru.melsarel.brs2.feature_chat.feature.model.UiMessageElement
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.Message.SendStatus
import ru.webim.android.sdk.Message.Type

/**
 * The listener is stored once and passed to every sent and received holder this adapter creates;
 * info holders do not get it.
 */
class MessagesAdapter constructor(
    private val actionListener: MessageActionListener
) : ListAdapter<UiMessageElement, BaseViewHolder<ViewBinding, UiMessageElement>>(Callback()) {

    /**
     * ListAdapter uses this to match rows between the old and new list and decide which rows to
     * move, insert, remove or rebind.
     */
    class Callback : DiffUtil.ItemCallback<UiMessageElement>() {
        override fun areItemsTheSame(
            oldItem: UiMessageElement,
            newItem: UiMessageElement
        ): Boolean {
            // Rows are matched only by clientSideId, so a message whose status or text changes
            // keeps its row while its clientSideId stays the same.
            return oldItem.message.clientSideId == newItem.message.clientSideId
        }

        /**
         * A field-by-field check of what a row may show, including avatar, date flag, status,
         * text, attachment, quote, keyboard, sticker and reaction; a change to any field not
         * listed here does not rebind the row. Safe calls make two missing attachments, quotes or
         * keyboards compare equal as null on both sides.
         */
        override fun areContentsTheSame(oldItem: UiMessageElement, newItem: UiMessageElement) =
            oldItem.avatarImage == newItem.avatarImage
                && oldItem.showDate == newItem.showDate
                && oldItem.message.senderAvatarUrl == newItem.message.senderAvatarUrl
                && oldItem.message.sendStatus == newItem.message.sendStatus
                && oldItem.message.sessionId == newItem.message.sessionId
                && oldItem.message.senderName == newItem.message.senderName
                && oldItem.message.type == newItem.message.type
                && oldItem.message.time == newItem.message.time
                && oldItem.message.serverSideId == newItem.message.serverSideId
                && oldItem.message.text == newItem.message.text
                && oldItem.message.data == newItem.message.data
                && oldItem.message.attachment?.state == newItem.message.attachment?.state
                && oldItem.message.attachment?.errorMessage == newItem.message.attachment?.errorMessage
                && oldItem.message.attachment?.downloadProgress == newItem.message.attachment?.downloadProgress
                && oldItem.message.attachment?.errorType == newItem.message.attachment?.errorType
                && oldItem.message.attachment?.fileInfo?.fileName == newItem.message.attachment?.fileInfo?.fileName
                && oldItem.message.attachment?.fileInfo?.contentType == newItem.message.attachment?.fileInfo?.contentType
                && oldItem.message.attachment?.fileInfo?.size == newItem.message.attachment?.fileInfo?.size
                && oldItem.message.isReadByOperator == newItem.message.isReadByOperator
                && oldItem.message.canBeEdited() == newItem.message.canBeEdited()
                && oldItem.message.canBeReplied() == newItem.message.canBeReplied()
                && oldItem.message.isEdited == newItem.message.isEdited
                && oldItem.message.quote?.messageId == newItem.message.quote?.messageId
                && oldItem.message.quote?.messageText == newItem.message.quote?.messageText
                && oldItem.message.quote?.senderName == newItem.message.quote?.senderName
                && oldItem.message.quote?.messageTimestamp == newItem.message.quote?.messageTimestamp
                && oldItem.message.quote?.messageType == newItem.message.quote?.messageType
                && oldItem.message.quote?.state == newItem.message.quote?.state
                && oldItem.message.quote?.messageAttachment?.fileName == newItem.message.quote?.messageAttachment?.fileName
                && oldItem.message.quote?.messageAttachment?.contentType == newItem.message.quote?.messageAttachment?.contentType
                && oldItem.message.quote?.messageAttachment?.size == newItem.message.quote?.messageAttachment?.size
                && oldItem.message.keyboard?.state == newItem.message.keyboard?.state
                && oldItem.message.keyboard?.keyboardResponse?.messageId == newItem.message.keyboard?.keyboardResponse?.messageId
                && oldItem.message.keyboard?.keyboardResponse?.buttonId == newItem.message.keyboard?.keyboardResponse?.buttonId
                && oldItem.message.keyboardRequest?.messageId == newItem.message.keyboardRequest?.messageId
                && oldItem.message.keyboardRequest?.buttons?.id == newItem.message.keyboardRequest?.buttons?.id
                && oldItem.message.keyboardRequest?.buttons?.text == newItem.message.keyboardRequest?.buttons?.text
                && oldItem.message.keyboardRequest?.buttons?.configuration?.state == newItem.message.keyboardRequest?.buttons?.configuration?.state
                && oldItem.message.keyboardRequest?.buttons?.configuration?.data == newItem.message.keyboardRequest?.buttons?.configuration?.data
                && oldItem.message.keyboardRequest?.buttons?.configuration?.buttonType == newItem.message.keyboardRequest?.buttons?.configuration?.buttonType
                && oldItem.message.sticker?.stickerId == newItem.message.sticker?.stickerId
                && oldItem.message.reaction == newItem.message.reaction
                && oldItem.message.canVisitorReact() == newItem.message.canVisitorReact()
                && oldItem.message.canVisitorChangeReaction() == newItem.message.canVisitorChangeReaction()
    }

    /**
     * Callbacks the row holders use to pass clicks, long clicks, file links and image opening back
     * to the screen that owns the adapter.
     */
    interface MessageActionListener {
        fun onBotButtonClick(message: Message, buttonId: String)

        fun onLongClickAction(message: Message, isVisitorMessage: Boolean)

        fun openFileLink(url: String)

        fun openImage(image: String, title: TextData)
    }

    /**
     * The declaration order matters: getItemViewType returns ordinal and onCreateViewHolder
     * indexes values() with it, so reordering or inserting entries changes which layout each
     * number selects.
     */
    enum class ViewType {
        OPERATOR,
        VISITOR,
        INFO,
        INFO_OPERATOR_BUSY,
        FILE_FROM_VISITOR,
        FILE_FROM_OPERATOR
    }

    /**
     * The send status is checked before the type, so a message still sending never reaches the
     * type switch. For example, a FILE_FROM_OPERATOR message with an attachment whose fileInfo has
     * no imageInfo gives FILE_FROM_OPERATOR, and the same message with imageInfo gives OPERATOR.
     */
    override fun getItemViewType(position: Int): Int {
        val uiMessageElement = getItem(position)
        val message = uiMessageElement.message
        // Messages still being sent are always shown as the visitor's own
        if (message.sendStatus == SendStatus.SENDING) {
            return ViewType.VISITOR.ordinal
        }
        else
        {
            when (message.type) {
                // Contact requests and keyboard messages share the operator view type and
                // therefore the received-message layout.
                Type.CONTACT_REQUEST, Type.OPERATOR, Type.KEYBOARD -> {
                    return ViewType.OPERATOR.ordinal
                }

                Type.VISITOR -> {
                    return  ViewType.VISITOR.ordinal
                }

                Type.INFO -> {
                    return  ViewType.INFO.ordinal
                }

                Type.OPERATOR_BUSY -> {
                    return  ViewType.INFO_OPERATOR_BUSY.ordinal
                }

                // Attachments without image info are shown as files, images as regular messages
                Type.FILE_FROM_VISITOR -> {
                    // The first test alone sends a message with no attachment to VISITOR; a
                    // present attachment with a null fileInfo also has a null imageInfo and gives
                    // FILE_FROM_VISITOR.
                    return if (message.attachment != null && message.attachment?.fileInfo?.imageInfo == null) {
                        ViewType.FILE_FROM_VISITOR.ordinal
                    } else ViewType.VISITOR.ordinal
                }

                Type.FILE_FROM_OPERATOR -> {
                    // Same rule as the visitor branch, producing FILE_FROM_OPERATOR or OPERATOR.
                    // Any type not listed above falls to the last branch and is drawn as an info
                    // row.
                    return if (message.attachment != null && message.attachment?.fileInfo?.imageInfo == null) {
                        ViewType.FILE_FROM_OPERATOR.ordinal
                    } else ViewType.OPERATOR.ordinal
                }
                else -> return ViewType.INFO.ordinal
            }
        }
    }

    /**
     * The holder does all the drawing; the adapter only looks up the element at this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding, UiMessageElement>, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding, UiMessageElement> {
        // This lookup relies on viewType being a ViewType ordinal from getItemViewType; any other
        // number would be out of range for values().
        when (ViewType.values()[viewType]) {
            ViewType.OPERATOR, ViewType.FILE_FROM_OPERATOR -> {
                val binding = ItemReceivedMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // OPERATOR and FILE_FROM_OPERATOR share this holder class, but as distinct view
                // types RecyclerView does not reuse a view made for one to show the other. The
                // cast widens the holder to the adapter's holder type.
                return ReceivedMessageViewHolder(actionListener, binding) as BaseViewHolder<ViewBinding, UiMessageElement>
            }

            ViewType.VISITOR, ViewType.FILE_FROM_VISITOR -> {
                val binding = ItemSentMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // VISITOR and FILE_FROM_VISITOR are both drawn with the sent-message layout and
                // holder, mirroring the received branch.
                return  SentMessageViewHolder(actionListener, binding) as BaseViewHolder<ViewBinding, UiMessageElement>
            }
            else -> {
                val binding = ItemInfoMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // INFO and INFO_OPERATOR_BUSY both land here; this holder gets no listener, so
                // info rows cannot report clicks back.
                return  InfoMessageViewHolder(binding) as BaseViewHolder<ViewBinding, UiMessageElement>
            }
        }
    }
}
