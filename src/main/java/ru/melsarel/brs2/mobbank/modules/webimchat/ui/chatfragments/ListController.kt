/*
 * Connects a message stream to a RecyclerView-backed chat list. The constructor sets up the
 * adapter and layout manager, creates a message tracker with this object as its listener, installs
 * an endless-scroll listener and makes the first history request. Older history arrives in pages
 * of 25 through requestMore, which switches the progress, empty and list views. Live changes
 * arrive through the MessageListener callbacks. Adapter indexes and list positions run in opposite
 * directions (position = itemCount - index - 1), so the newest message sits at position 0.
 * onFragmentDestroyed must be called to release the tracker.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.MessageTracker
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.modules.webimchat.util.EndlessScrollListener
import timber.log.Timber

class ListController(
    messageActionListener: MessageActionListener, recyclerView: RecyclerView?,
    progressView: View?, emptyView: View?, downButton: FloatingActionButton?, layoutManager: LinearLayoutManager,
    messageStream: MessageStream, messageContext: IntentStarter?, targetType: String?
) : MessageListener {
    val recyclerView: RecyclerView?
    val layoutManager: LinearLayoutManager
    val adapter: MessagesAdapter
    private val tracker: MessageTracker
    val progressView: View?
    val emptyView: View?
    private val downButton: FloatingActionButton?
    var scrollListener: EndlessScrollListener? = null
    /**
     * True while a page request is pending; cleared on delivery or on failure.
     */
    var requestingMessages = false

    /**
     * isFirstRequesting changes how an empty result is shown: an empty first page shows the empty
     * view, while an empty later page only hides it.
     */
    private fun requestMore(isFirstRequesting: Boolean = false) {
        try {
            requestingMessages = true
            progressView?.let { show(it) }
            // The result arrives asynchronously in receive, so the view changes below happen after
            // requestMore has returned.
            tracker!!.getNextMessages(25, object : MessageTracker.GetMessagesCallback {
                override fun receive(messages: List<Message>) {
                    requestingMessages = false
                    // Clears the loading flag that init sets, which lets the scroll listener ask
                    // for the next page.
                    scrollListener!!.setLoading(false)
                    progressView?.let { gone(it) }
                    recyclerView?.let { show(it) }
                    val empty = messages.isEmpty()
                    if (isFirstRequesting && empty) {
                        emptyView?.let { show(it) }
                        return
                    }
                    if (empty) {
                        emptyView?.let { gone(it) }
                        return
                    }
                    emptyView?.let { gone(it) }
                    // Older messages go in at adapter index 0, which is the far end of the
                    // positions. With 10 shown and 25 added, they fill positions 10 to 34.
                    adapter.addAll(0, messages)
                    adapter.notifyItemRangeInserted(adapter.itemCount - messages.size, messages.size)
                    if (isFirstRequesting) {
                        // After 100 ms the list jumps to the newest message. If every item is
                        // visible (for example 25 items with last visible position 24), no
                        // scrolling can trigger the endless listener, so another page is requested
                        // here.
                        recyclerView?.postDelayed({
                            recyclerView?.let {
                                recyclerView?.smoothScrollToPosition(0)
                            }
                            if (layoutManager.itemCount == layoutManager.findLastVisibleItemPosition() + 1)
                            // если первичный набор сообщений
                            // не изменил скроллбар
                                requestMore()
                        }, 100)
                    }
                }
            })
        } catch (e: Exception) {
            // A failed request resets the same state that receive would, so later scrolls can
            // retry.
            Timber.e(e)
            requestingMessages = false
            progressView?.let { gone(it) }
            scrollListener!!.setLoading(false)
            if (isFirstRequesting) {
                emptyView?.let { show(it) }
            } else {
                emptyView?.let { gone(it) }
            }
        }
    }

    /**
     * A live message goes at position 0, and the list scrolls there.
     */
    override fun messageAdded(previousMessage: Message?, message: Message) {
        if(emptyView?.visibility != View.GONE)
            emptyView?.let { gone(it) }
        adapter.add(message)
        adapter.notifyItemInserted(0)
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun messageChanged(from: Message, to: Message) {
        // The search runs from the end. The notification turns the index into a position and
        // passes a non-null payload for a partial rebind.
        val fromIndex = adapter.lastIndexOf(from)
        if (fromIndex != -1) {
            adapter.set(fromIndex, to)
            adapter.notifyItemChanged(adapter.itemCount - fromIndex - 1, 42)
            recyclerView?.itemAnimator = null
        }
    }

    override fun messageRemoved(message: Message) {
        val index = adapter.indexOf(message)
        if (index != -1) {
            adapter.remove(index)
            // itemCount has already shrunk, so itemCount - index is the old position. For example,
            // with 5 items, index 1 was at position 3, and after removal 4 - 1 = 3.
            adapter.notifyItemRemoved(adapter.itemCount - index)
        }
    }

    override fun allMessagesRemoved() {
        adapter.clear()
        adapter.notifyDataSetChanged()
    }

    fun showReplyMessage(position: Int) {
        recyclerView?.smoothScrollToPosition(position)
    }

    /**
     * Errors from destroying the tracker are logged and swallowed.
     */
    fun onFragmentDestroyed() {
        try {
            tracker!!.destroy()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    init {
        this.recyclerView = recyclerView
        this.progressView = progressView
        this.emptyView = emptyView
        this.downButton = downButton
        this.layoutManager = layoutManager
        adapter = MessagesAdapter(messageActionListener, targetType, messageContext)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        // From here on the stream can call this object's MessageListener methods.
        tracker = messageStream!!.newMessageTracker(this)
        downButton?.setOnClickListener {
            gone(downButton)
            recyclerView?.smoothScrollToPosition(0)
        }
        // The page number is ignored; each call asks the tracker for the next 25.
        scrollListener = object : EndlessScrollListener(25) {
            override fun onLoadMore(page: Int) {
                requestMore()
            }
        }
        scrollListener!!.setLoading(true) // это запретит прогрузку в момент первой пачки сообщений
        scrollListener!!.setDownButton(downButton)
        scrollListener!!.setAdapter(adapter)
        recyclerView?.addOnScrollListener(scrollListener!!)
        // Runs last, so the views, adapter and scroll listener already exist when results arrive.
        requestMore(true)
    }

    companion object
}
