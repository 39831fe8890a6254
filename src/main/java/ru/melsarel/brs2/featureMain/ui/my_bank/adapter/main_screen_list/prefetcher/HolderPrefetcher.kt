/*
 * Declares one operation taking a view type, a count and a factory that builds ViewHolders for a
 * parent.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.prefetcher

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface HolderPrefetcher {
    fun setViewsCount(
        viewType: Int,
        count: Int,
        holderCreator: (parent: ViewGroup, itemViewType: Int) -> RecyclerView.ViewHolder
    )
}
