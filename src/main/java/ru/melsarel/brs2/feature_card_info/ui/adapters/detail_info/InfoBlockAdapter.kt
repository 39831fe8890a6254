/*
 * Shows a fixed list of detail lines without diffing, so the lines stay as given when the adapter
 * is built.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_card_info.databinding.ItemDetailInfoLineBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfo
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder.InfoBlockViewHolder

/**
 * The lines of one information block; the block hands over its fixed list of lines.
 */
class InfoBlockAdapter(private val items: List<ItemDetailInfo>) : RecyclerView.Adapter<InfoBlockViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InfoBlockViewHolder(
        ItemDetailInfoLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Indexes the list directly; the list is never replaced, so positions match getItemCount.
     */
    override fun onBindViewHolder(holder: InfoBlockViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size
}
