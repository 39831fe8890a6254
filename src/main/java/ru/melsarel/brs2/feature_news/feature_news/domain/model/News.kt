/*
 * One news item; isRead is a var, so it can change in place.
 */
package ru.melsarel.brs2.feature_news.feature_news.domain.model

data class News(
    val title: String,
    val description: String,
    val date: String,
    var isRead: Boolean
)
