/*
 * Shows the news list, with each row binding a News title and date and hiding an unread mark once
 * the item is read. Diffing uses NewsDiffCallback. A tap calls the listener set through
 * setNewsClickListener with the row's adapter position, and does nothing while no listener is set.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_news.R
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News

/**
 * The news list: title, date and an unread mark; a tap reports the row's position.
 */
class NewsPreviewAdapter : ListAdapter<News, NewsPreviewAdapter.NewsPreviewViewHolder>(NewsDiffCallback()) {

    /**
     * This stays null until setNewsClickListener is called. Taps made before then are ignored by
     * the safe call below.
     */
    private var newsClickListener: ((Int) -> Unit)? = null

    fun setNewsClickListener(listener: (Int) -> Unit) {
        newsClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsPreviewViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.news_item_preview, parent, false)
        return NewsPreviewViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewsPreviewViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.date.text = item.date
        // isInvisible keeps the mark's space when it is hidden, so read and unread rows keep the
        // same layout.
        holder.unread.isInvisible = item.isRead
        // The click listener is set again on every bind, replacing the one from the holder's
        // previous item.
        holder.itemView.setOnClickListener {
            // The position is read at click time, so a list changed since binding still reports
            // the row that was tapped.
            val current = holder.bindingAdapterPosition
            // The position is NO_POSITION once the holder's item has been removed or the holder is
            // no longer bound to this adapter, and in that case the tap is dropped.
            if (current != RecyclerView.NO_POSITION) newsClickListener?.invoke(current)
        }
    }

    class NewsPreviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.news_preview_title)
        val date: TextView = ViewCompat.requireViewById(view, R.id.news_preview_date)
        /**
         * The unread mark is read as a plain View, so any view type in the layout works here.
         */
        val unread: View = ViewCompat.requireViewById(view, R.id.news_preview_unread)
    }
}
