/*
 * Holds category cells in a plain list and redraws them all whenever updateDataSet replaces the
 * contents. Each created cell shares the one click listener passed in.
 */
package ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_spend_operations.databinding.ItemCategoryGridBinding
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategoryModel

class GridAdapter(
    private val listener: GridCellViewHolder.Listener
) : RecyclerView.Adapter<GridCellViewHolder>() {

    /**
     * The list is public and mutable, and edits made to it directly are not shown until a notify
     * call follows.
     */
    val list: MutableList<SpendCategoryModel> = mutableListOf()

    override fun getItemCount(): Int = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataSet(spendOperations: List<SpendCategoryModel>) {
        this.list.clear()
        this.list.addAll(spendOperations)
        // A full refresh rebinds every cell, which keeps position-based cell colors in step with
        // the new order.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GridCellViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridCellViewHolder {
        val binding =
            ItemCategoryGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // All cells report clicks to this same listener.
        return GridCellViewHolder(binding, listener)
    }
}
