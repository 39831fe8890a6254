package ru.melsarel.brs2.feature_news.feature_news.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News

/**
 * News carry no id: an item is the same news when its title and date match, and unchanged when
 * every field (read mark included) matches.
 */
class NewsDiffCallback : DiffUtil.ItemCallback<News>() {
    override fun areItemsTheSame(oldItem: News, newItem: News): Boolean =
        oldItem.title == newItem.title && oldItem.date == newItem.date

    override fun areContentsTheSame(oldItem: News, newItem: News): Boolean = oldItem == newItem
}
