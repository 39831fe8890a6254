/*
 * Common base for showcase list holders: it keeps the view binding, whose root serves as the item
 * view, and that root's context for subclasses.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_product_showcase.domain.model.ProductItem

abstract class BaseViewHolder<V : ViewBinding, in I: ProductItem>(val binding: V) :
    RecyclerView.ViewHolder(binding.root) {

    protected val context: Context = binding.root.context

    abstract fun onBind(item: I)
}
