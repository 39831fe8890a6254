package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.prefetcher

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.attachToPreventViewPoolFromClearing
import androidx.recyclerview.widget.factorInCreateTime
import androidx.recyclerview.widget.viewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A view pool that builds holders ahead of time. setViewsCount queues how many holders of a view
 * type are wanted; after prepare, each queued holder is created on the given scope (off the main
 * thread), labelled with its view type and put into the pool on the main thread. The time a holder
 * took to build is reported to the pool, so RecyclerView's own prefetch knows what a new holder of
 * that type costs.
 */
@ExperimentalCoroutinesApi
class PrefetchRecycledViewPool(
    private val activity: Activity,
    private val coroutineScope: CoroutineScope
) : RecyclerView.RecycledViewPool(), HolderPrefetcher {

    private class Request(
        val viewType: Int,
        val holderCreator: (parent: ViewGroup, itemViewType: Int) -> RecyclerView.ViewHolder
    )

    private val requests = Channel<Request>(Channel.UNLIMITED)

    // Holders are inflated against a parent that is never attached, so layout params resolve as
    // they would in the list.
    private val fakeParent: ViewGroup by lazy { FrameLayout(activity) }

    /**
     * Starts building the queued holders. The pool is attached first, so an adapter change does
     * not clear the holders built so far.
     */
    fun prepare() {
        attachToPreventViewPoolFromClearing()
        coroutineScope.launch {
            for (request in requests) {
                val start = System.nanoTime()
                val holder = request.holderCreator(fakeParent, request.viewType)
                holder.viewType = request.viewType
                val createTime = System.nanoTime() - start
                withContext(Dispatchers.Main) {
                    putRecycledView(holder)
                    factorInCreateTime(request.viewType, createTime)
                }
            }
        }
    }

    override fun setViewsCount(
        viewType: Int,
        count: Int,
        holderCreator: (parent: ViewGroup, itemViewType: Int) -> RecyclerView.ViewHolder
    ) {
        require(count > 0) { "count must be positive, was $count" }
        // The pool must be allowed to keep as many holders as are built for this type.
        setMaxRecycledViews(viewType, count)
        repeat(count) { requests.trySend(Request(viewType, holderCreator)) }
    }
}
