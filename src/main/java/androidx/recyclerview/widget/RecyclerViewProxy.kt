/*
 * Exposes RecyclerView internals to code outside this package: a settable view type, the gap-work
 * flag, pool attachment, and the pool's create-time accounting.
 */
package androidx.recyclerview.widget

import kotlinx.coroutines.ExperimentalCoroutinesApi
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.prefetcher.PrefetchRecycledViewPool

// Declared in this package to reach RecyclerView's package-private members.
var RecyclerView.ViewHolder.viewType: Int
    get() = itemViewType
    set(value) {
        mItemViewType = value
    }

val ALLOW_THREAD_GAP_WORK = RecyclerView.ALLOW_THREAD_GAP_WORK

fun RecyclerView.RecycledViewPool.attachToPreventViewPoolFromClearing() {
    attach()
}

@ExperimentalCoroutinesApi
fun PrefetchRecycledViewPool.factorInCreateTime(viewType: Int, createTimeNs: Long) {
    // Inside the extension, the member function of the same name wins over the extension, so this
    // forwards rather than recursing.
    factorInCreateTime(viewType, createTimeNs)
}
