/*
 * Shows a list of News titles in a RecyclerView, using NewsDiffCallback so ListAdapter updates
 * only the rows that changed. Each row inflates item_news into a NewsViewHolder, and
 * onBindViewHolder fills in its title.
 */
package ru.melsarel.brs2.feature_more.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_more.R
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News
import ru.melsarel.brs2.feature_news.feature_news.presentation.adapters.NewsDiffCallback

class NewsAdapter(
    private val clickListener: () -> Unit
) : ListAdapter<News, NewsViewHolder>(NewsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_news, parent, false)
        return NewsViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val item = getItem(position)
        with(holder) {
            tvNews.text = item.title
            // Every row calls the same no-argument listener, so the click does not tell the caller
            // which item was tapped.
            itemView.setOnClickListener { clickListener.invoke() }
        }
    }
}
