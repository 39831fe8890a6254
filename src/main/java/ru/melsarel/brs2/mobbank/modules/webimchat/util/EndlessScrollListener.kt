/*
 * Detects scroll positions in a RecyclerView with a LinearLayoutManager: it shows or hides an
 * optional down button and asks the subclass for more items through onLoadMore. The adapter must
 * be set before any of this runs. After each load request, the caller must call setLoading(false)
 * to allow the next one.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import ru.melsarel.brs2.utils.gone

abstract class EndlessScrollListener(
    private val visibleThreshold: Int = 25
) : RecyclerView.OnScrollListener() {

    private var loading = false
    private var adapter: RecyclerView.Adapter<*>? = null
    private var downButton: FloatingActionButton? = null

    fun setDownButton(downButton: FloatingActionButton?) {
        this.downButton = downButton
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int){
        if (adapter == null)
            return
        // The nullable cast returns early only when no layout manager is attached, as does the
        // null adapter check above.
        val lm = recyclerView.layoutManager as LinearLayoutManager? ?: return

        // show or hide the down button
        if (lm.findFirstVisibleItemPosition() >= visibleThreshold) {
            downButton?.show()
        } else {
            downButton?.gone()
        }

        // load more messages when scroll to up
        if (!loading &&
            lm.findLastVisibleItemPosition() >= adapter!!.itemCount - visibleThreshold && dy < 0) {
            // The flag is raised before the callback, so later scroll events are ignored until
            // setLoading(false). For example, with 100 items and a threshold of 25, an upward
            // scroll (dy < 0) fires onLoadMore(100) once the last visible position reaches 75.
            loading = true
            onLoadMore(adapter!!.itemCount)
        }
    }

    abstract fun onLoadMore(itemCount: Int)
}
