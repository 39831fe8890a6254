package ru.melsarel.brs2.utils.ui_base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holder built on a view binding; adapters hand it one item of type [I] at a time.
 */
abstract class BaseViewHolder<V : ViewBinding, I>(val binding: V) :
    RecyclerView.ViewHolder(binding.root) {

    protected val context: Context = binding.root.context

    abstract fun onBind(item: I)

    /**
     * Partial rebind from the adapter's payloads; by default every payload list binds the item
     * in full.
     */
    open fun onBind(item: I, payloads: MutableList<Any>) {
        onBind(item)
    }
}
