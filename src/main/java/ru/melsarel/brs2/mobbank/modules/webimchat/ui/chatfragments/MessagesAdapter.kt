package ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.webim.android.sdk.Message
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.ImageActivity

/**
 * Chat rows for ListController. The messages are kept oldest first, while the list shows the
 * newest at position 0, so a position p stands for index itemCount - p - 1.
 */
class MessagesAdapter(
    private val messageActionListener: MessageActionListener,
    private val targetType: String?,
    private val messageContext: IntentStarter?
) : RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>() {

    private val messages = ArrayList<Message>()
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    fun add(message: Message) = messages.add(message)

    fun addAll(index: Int, list: List<Message>) = messages.addAll(index, list)

    fun set(index: Int, message: Message): Message = messages.set(index, message)

    fun remove(index: Int): Message = messages.removeAt(index)

    fun clear() = messages.clear()

    fun indexOf(message: Message) = messages.indexOf(message)

    fun lastIndexOf(message: Message) = messages.lastIndexOf(message)

    private fun messageAt(position: Int) = messages[messages.size - position - 1]

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int = when (messageAt(position).type) {
        Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR -> R.layout.item_sent_message
        Message.Type.OPERATOR, Message.Type.FILE_FROM_OPERATOR -> R.layout.item_received_message
        else -> R.layout.item_info_message
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(messageAt(position))
    }

    inner class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val body: TextView = view.findViewById(R.id.textMessageBody)
        private val time: TextView = view.findViewById(R.id.textMessageTime)
        private val senderName: TextView? = view.findViewById(R.id.textSenderName)

        fun bind(message: Message) {
            val attachment = message.attachment
            body.text = attachment?.fileInfo?.fileName ?: message.text
            time.text = timeFormat.format(Date(message.time))
            senderName?.text = message.senderName
            // A file opens in the image screen, titled with its file name.
            itemView.setOnClickListener(attachment?.fileInfo?.url?.let { url ->
                View.OnClickListener {
                    messageContext?.let { starter ->
                        val intent = starter.createIntent(ImageActivity::class.java)
                        intent.data = Uri.parse(url)
                        intent.putExtra("title", attachment?.fileInfo?.fileName)
                        starter.start(intent)
                    }
                }
            })
            // Only the visitor's own messages that the chat still lets change can be edited or deleted.
            itemView.setOnLongClickListener(if (message.canBeEdited()) {
                View.OnLongClickListener { anchor ->
                    PopupMenu(anchor.context, anchor).apply {
                        menu.add("Изменить").setOnMenuItemClickListener {
                            messageActionListener.onEditAction(message)
                            true
                        }
                        menu.add("Удалить").setOnMenuItemClickListener {
                            messageActionListener.onDeleteMessageAction(message)
                            true
                        }
                    }.show()
                    true
                }
            } else null)
        }
    }
}
