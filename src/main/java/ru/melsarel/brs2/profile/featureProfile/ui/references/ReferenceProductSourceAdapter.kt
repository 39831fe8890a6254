/*
 * Lists ReferenceInfoProductSource rows through ReferenceProductSourceViewHolder and hands every
 * holder the same listener, so switch toggles from any row reach one caller. Rows are matched
 * across list updates by instance identity, then compared with equals.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.melsarel.brs2.profile.databinding.ItemReferenceProductSourceBinding
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoProductSource

class ReferenceProductSourceAdapter(
    private val listener: Listener
) : ListAdapter<ReferenceInfoProductSource, ReferenceProductSourceViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferenceProductSourceViewHolder {
        // The row layout is inflated with attachToRoot false because RecyclerView adds the view to
        // the parent itself.
        return ReferenceProductSourceViewHolder(
            listener = listener,
            binding = ItemReferenceProductSourceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ReferenceProductSourceViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    class Callback : DiffUtil.ItemCallback<ReferenceInfoProductSource>() {
        override fun areItemsTheSame(
            oldItem: ReferenceInfoProductSource,
            newItem: ReferenceInfoProductSource
        ): Boolean {
            // An equal but new instance counts as a different item, so it is removed and inserted
            // rather than updated.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ReferenceInfoProductSource,
            newItem: ReferenceInfoProductSource
        ): Boolean {
            // DiffUtil reaches this only for pairs accepted above, which here are always the same
            // instance.
            return oldItem == newItem
        }
    }

    interface Listener : ReferenceProductSourceViewHolder.Listener
}
