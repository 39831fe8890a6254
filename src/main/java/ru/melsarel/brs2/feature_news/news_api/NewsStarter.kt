/*
 * Creates navigation screens for the news list or one selected item.
 */
package ru.melsarel.brs2.feature_news.news_api

import com.github.terrakok.cicerone.Screen

interface NewsStarter {
    fun NewsScreen(): Screen
    fun NewsDetailScreen(selectedNews: Int): Screen
}
