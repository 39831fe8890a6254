/*
 * Generic base for events-list holders. It hands the binding's root to RecyclerView.ViewHolder,
 * caches that root and its Context, and leaves onBind to subclasses typed by EventsVO.
 */
package ru.melsarel.brs2.feature_events.presentation.adapter.viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_events.domain.model.EventsVO

abstract class BaseEventViewHolder<V : ViewBinding, I : EventsVO> (
    val binding: V
): RecyclerView.ViewHolder(binding.root) {
    protected val context: Context = binding.root.context
    protected val view: View = binding.root

    abstract fun onBind(item: I)
}
