/*
 * Feeds ArrestModel items into RecyclerView rows through ListAdapter's diffing. Every created view
 * holder receives the same click lambda given to the constructor.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_product_detail.databinding.ItemArrestListInfoBinding
import ru.melsarel.brs2.utils.general_models.models.product.ArrestModel

class ArrestAdapter(private val onClickListener: (ArrestModel) -> Unit) :
    ListAdapter<ArrestModel, ArrestViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: ArrestViewHolder, position: Int) {
        // currentList is the list most recently committed by submitList.
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArrestViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ArrestViewHolder(ItemArrestListInfoBinding.inflate(inflater, parent, false), onClickListener)
    }

    class Callback : DiffUtil.ItemCallback<ArrestModel>() {
        override fun areItemsTheSame(oldItem: ArrestModel, newItem: ArrestModel): Boolean {
            // Matching is by reference, not equality. If a new list holds equal but newly created
            // models, each row is treated as removed and re-inserted rather than kept in place.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: ArrestModel, newItem: ArrestModel): Boolean {
            // Only asked for pairs already matched by areItemsTheSame, so here it compares an
            // instance with itself through equals.
            return oldItem == newItem
        }
    }
}
