/*
 * Shows merchant categories in a RecyclerView. Each row is inflated from list_item_category and
 * bound by CategoryHolder, which also gets the optional click callback. setData swaps in the
 * caller's list and redraws every row.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MerchantCategory
import ru.melsarel.brs2.mobbank.R

class StatementCategoryAdapter(private val onItemClick: ((View) -> Unit)? = null) : RecyclerView.Adapter<CategoryHolder>() {
    /**
     * Starts empty, so the item count is 0 until setData is called.
     */
    private var categories: List<MerchantCategory> = ArrayList()

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val context = parent.context
        val v = LayoutInflater.from(context).inflate(R.layout.list_item_category, parent, false)
        return CategoryHolder(v, onItemClick)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category = categories[position]
        holder.bind(category)
    }

    fun setData(categories: List<MerchantCategory>) {
        // Holds the caller's list reference, so later changes to that list are seen on the next
        // bind.
        this.categories = categories
        notifyDataSetChanged()
    }
}
