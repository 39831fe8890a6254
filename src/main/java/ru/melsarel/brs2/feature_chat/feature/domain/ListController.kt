/*
 * Mirrors a Webim message history in a local list and pushes copies of it to one callback. The SDK
 * calls the MessageListener methods for live additions, edits and removals, while initTracker and
 * requestMore page older history in through the tracker. Two flags guard paging: one blocks
 * overlapping requests, the other stops paging after an empty page. Entries are matched and
 * deduplicated by clientSideId.
 */
package ru.melsarel.brs2.feature_chat.feature.domain

import javax.inject.Inject
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import ru.webim.android.sdk.MessageTracker
import timber.log.Timber

class ListController @Inject constructor() : MessageListener {
    interface UpdateSessionDataCallback {
        fun updateMessageList(
            messageList: List<Message>,
            isFirst: Boolean = false,
            isInsertedToFirst: Boolean? = null
        )

        fun updateRequestingFlag(isRequesting: Boolean)
        fun updateEmptyDataFlag(isEmpty: Boolean)
    }

    companion object {
        /**
         * Page size passed to getNextMessages on each history request.
         */
        const val MESSAGES_PER_REQUEST = 50
    }

    /**
     * Receives every list snapshot and flag change; while it is null, updates are dropped.
     */
    var updateSessionDataCallback: UpdateSessionDataCallback? = null

    private var requestingMessages = false
    private var noMessagesReceived = false
    private val messageList = arrayListOf<Message>()

    //Message listener
    override fun allMessagesRemoved() {
        messageList.clear()
        noMessagesReceived = false
        updateSessionDataCallback?.updateMessageList(messageList.toList())
        // Refetches history after a reset unless a request is already running.
        if (!requestingMessages)
            requestMore()
    }

    override fun messageAdded(before: Message?, message: Message) {
        // New live messages go to the end, after the history pages that requestMore prepends.
        messageList.add(message)
        updateSessionDataCallback?.updateMessageList(distinctMessages(), isInsertedToFirst = true)
    }

    override fun messageChanged(from: Message, to: Message) {
        // The membership test uses equals, but the replacement matches on clientSideId, so every
        // entry sharing that id is swapped.
        if (from in messageList) {
            for (i in messageList.indices)
                if (messageList[i].clientSideId == from.clientSideId)
                    messageList[i] = to
            updateSessionDataCallback?.updateMessageList(distinctMessages())
        }
    }

    override fun messageRemoved(message: Message) {
        if (message in messageList) {
            messageList.removeAll { it.clientSideId == message.clientSideId }
            updateSessionDataCallback?.updateMessageList(distinctMessages())
        }
    }

    /**
     * Keeps the first entry per clientSideId; for [A(1), B(2), A'(1)] the result is [A, B].
     */
    private fun distinctMessages(): List<Message> = messageList.distinctBy { it.clientSideId }

    private var tracker: MessageTracker? = null
    fun initTracker(tracker: MessageTracker?) {
        this.tracker = tracker
        noMessagesReceived = false
        // A new tracker restarts paging, and the first flag clears the list before the first page
        // arrives.
        requestMore(true)
    }

    fun requestMore(first: Boolean = false) {
        // Once a page comes back empty, later calls only clear the requesting flag, until
        // allMessagesRemoved or a new tracker starts the history again.
        if (noMessagesReceived) {
            updateSessionDataCallback?.updateRequestingFlag(false)
            return
        }
        if (requestingMessages) {
            updateSessionDataCallback?.updateRequestingFlag(false)
            return
        }
        try {
            updateSessionDataCallback?.updateRequestingFlag(true)
            requestingMessages = true
            if (first)
                messageList.clear()
            tracker?.getNextMessages(MESSAGES_PER_REQUEST) {
                noMessagesReceived = it.isEmpty()
                requestingMessages = false
                when {
                    // Only an empty first page marks the chat as having no messages; an empty
                    // later page just means the history has run out.
                    first && noMessagesReceived -> {
                        updateSessionDataCallback?.updateEmptyDataFlag(true)
                    }
                    noMessagesReceived -> {
                        updateSessionDataCallback?.updateEmptyDataFlag(false)
                    }
                    else -> {
                        // Older messages go to the front of the list
                        messageList.addAll(0, it)
                        updateSessionDataCallback?.updateMessageList(distinctMessages(), first)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            requestingMessages = false
            // On a failure the empty flag is true only for a first load, so an existing list is
            // not reported as empty.
            updateSessionDataCallback?.updateEmptyDataFlag(first)
        }
    }
}
