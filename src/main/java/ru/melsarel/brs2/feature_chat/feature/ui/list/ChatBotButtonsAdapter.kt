/*
 * Shows bot reply buttons in a grid. Each item's columns value sets how many spans its button
 * takes, through spanSizeLookup, which the grid's GridLayoutManager has to be given. A tap
 * forwards the item to the callback, and an item marked as clicked is shown disabled.
 */
package ru.melsarel.brs2.feature_chat.feature.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_chat.databinding.BotButtonItemBinding
import ru.melsarel.brs2.feature_chat.feature.model.ItemChatButton

class ChatBotButtonsAdapter(
    private val onButtonClicked: (ItemChatButton) -> Unit
) : ListAdapter<ItemChatButton, ChatBotButtonsAdapter.ButtonViewHolder>(Callback()) {
    /**
     * Lazy, so the same lookup instance is reused. It reads the current list at each call, so
     * columns must lie between 1 and the grid's span count. With 2 spans, for example, columns 2
     * fills a row and columns 1 takes half of it.
     */
    val spanSizeLookup by lazy {
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return getItem(position).columns
            }
        }
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ButtonViewHolder {
        return ButtonViewHolder(
            BotButtonItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onButtonClicked
        )
    }

    inner class ButtonViewHolder(
        private val binding: BotButtonItemBinding,
        private val onButtonClicked: (ItemChatButton) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ItemChatButton) {
            with(binding) {
                button.setOnClickListener { onButtonClicked(item) }
                button.text = item.name
                // Both states are set explicitly because holders are recycled. A holder that last
                // showed a clicked button must be re-enabled for an unclicked item.
                when {
                    !item.isBtnClicked -> {
                        button.isEnabled = true
                        button.isClickable = true
                    }
                    item.isBtnClicked -> {
                        button.isEnabled = false
                        button.isClickable = false
                    }
                }
            }
        }
    }

    class Callback : DiffUtil.ItemCallback<ItemChatButton>() {
        override fun areItemsTheSame(oldItem: ItemChatButton, newItem: ItemChatButton): Boolean {
            // Identity is full equality, so a change to any field, such as isBtnClicked flipping,
            // removes the old row and inserts a new one. areContentsTheSame is then reached only
            // for equal items.
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: ItemChatButton, newItem: ItemChatButton): Boolean {
            return newItem == oldItem
        }

    }
}
