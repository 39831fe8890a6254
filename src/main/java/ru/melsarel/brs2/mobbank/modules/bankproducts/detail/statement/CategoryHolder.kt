/*
 * Shows one merchant category in a list row and tags the row view with that category, so the
 * shared click listener can tell which category was tapped.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MerchantCategory
import ru.melsarel.brs2.mobbank.R

class CategoryHolder(
    itemView: View,
    onClick: ((View) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    private val view = itemView

    // Поля ViewHolder'а.
    private val tvCategory: TextView = itemView.findViewById(R.id.tv_category)

    init {
        // A null onClick leaves the row without a click listener.
        itemView.setOnClickListener(onClick)
    }

    fun bind(cat: MerchantCategory) {
        // The tag is replaced on every bind, so it always matches the category shown in a recycled
        // row.
        view.setTag(cat)
        tvCategory.text = cat.name
    }
}
