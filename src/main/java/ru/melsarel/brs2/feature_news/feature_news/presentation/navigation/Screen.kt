/*
 * Builds the Cicerone fragment screens for the news list and for a single news item. Each screen
 * uses a fixed key.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_news.feature_news.presentation.NewsDetailFragment
import ru.melsarel.brs2.feature_news.feature_news.presentation.NewsFragment

object Screen {

    fun NewsScreen() = FragmentScreen(key = "NewsScreen") {
        NewsFragment()
    }

    /**
     * selectedNews is passed to the fragment unchanged. The list view model uses it as a position
     * in its list.
     */
    fun NewsDetailScreen(selectedNews: Int) = FragmentScreen(key = "NewsDetailScreen") {
        NewsDetailFragment.getInstance(selectedNews = selectedNews)
    }

}
