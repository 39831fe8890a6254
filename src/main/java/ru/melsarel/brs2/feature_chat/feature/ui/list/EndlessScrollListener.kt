/*
 * Scroll listener for the chat list. It asks for more items near the end of the data and shows or
 * hides a down button. setAdapter must be called first, or every scroll is ignored. After
 * onLoadMore, loading stays true until setLoading(false), which blocks repeated requests.
 */
package ru.melsarel.brs2.feature_chat.feature.ui.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.melsarel.brs2.utils.gone

public abstract class EndlessScrollListener
@JvmOverloads
constructor(
    private val visibleThreshold: Int =
        50
) : RecyclerView.OnScrollListener() {

    private var loading = false
    private var adapter: RecyclerView.Adapter<*>? = null
    private var downButton: FloatingActionButton? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (adapter == null) {
            return
        }
        // A layout manager that is not a LinearLayoutManager makes this cast throw.
        val lm = recyclerView.layoutManager as LinearLayoutManager?
        if (lm != null) {
            // With the default threshold of 50, the button shows once the first visible position
            // reaches 25.
            if (lm.findFirstVisibleItemPosition() >= visibleThreshold / 2) {
                downButton?.show()
            } else {
                downButton?.gone()
            }

            if (!loading) {
                val lastVisible: Int = lm.findLastVisibleItemPosition()
                // With 200 items and threshold 50, this fires when the last visible position is at
                // least 150 and the scroll delta is negative.
                if (lastVisible >= adapter!!.itemCount - visibleThreshold && dy < 0) {
                    loading = true
                    onLoadMore(adapter!!.itemCount)
                }
            }
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
    }

    fun setDownButton(downButton: FloatingActionButton?) {
        this.downButton = downButton
    }

    public abstract fun onLoadMore(totalItemsCount: Int)

    public fun setLoading(loading: Boolean) {
        this.loading = loading
    }
}
