/*
 * Shows News items one per page, binding each item's date, title and description to the
 * news_item_detail layout. The ListAdapter compares lists with NewsDiffCallback, so a new
 * submitList rebinds only pages whose news changed.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_news.R
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News

/**
 * Pages of the news pager, one whole news item (date, title, text) per page.
 */
class NewsDetailAdapter : ListAdapter<News, NewsDetailAdapter.NewsDetailViewHolder>(NewsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsDetailViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.news_item_detail, parent, false)
        return NewsDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewsDetailViewHolder, position: Int) {
        // getItem reads from the list last submitted to the ListAdapter, so position must be
        // within that list.
        val item = getItem(position)
        holder.date.text = item.date
        holder.title.text = item.title
        holder.description.text = item.description
    }

    class NewsDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws IllegalArgumentException when an id is missing, so a layout that
         * does not match fails when the holder is created rather than at bind time.
         */
        val date: TextView = ViewCompat.requireViewById(view, R.id.news_detail_date)
        val title: TextView = ViewCompat.requireViewById(view, R.id.news_detail_title)
        val description: TextView = ViewCompat.requireViewById(view, R.id.news_detail_description)
    }
}
