/*
 * Holds the title TextView of one news row; requireViewById throws when the holder is created if
 * the layout has no tv_news.
 */
package ru.melsarel.brs2.feature_more.presentation.adapter

import android.view.View
import androidx.core.view.ViewCompat
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_more.R

class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvNews: TextView = ViewCompat.requireViewById(view, R.id.tv_news)
}
