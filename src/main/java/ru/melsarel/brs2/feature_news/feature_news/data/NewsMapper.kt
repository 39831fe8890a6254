/*
 * Converts news between API, database and domain shapes. API items become unread database rows,
 * with HTML reduced to plain text and dates reformatted. Database rows map field for field to
 * domain news, and domain news maps back to rows so read flags can be updated.
 */
package ru.melsarel.brs2.feature_news.feature_news.data

import android.text.Html
import javax.inject.Inject
import ru.melsarel.brs2.core_db.model.news.NewsDbo
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News
import ru.melsarel.brs2.rest_api.model.news.NewsDto
import ru.melsarel.brs2.utils.convertDateFormat1

class NewsMapper @Inject constructor(){

    fun dtoListToDboList(dtoList: List<NewsDto>): List<NewsDbo>
        = dtoList.map { newsDto -> dtoToDbo(newsDto) }

    fun dboListToNewsList(dboList: List<NewsDbo>): List<News>
        = dboList.map { newsDbo -> dboToNews(newsDbo) }

    /**
     * Change date format and html tags
     * @param newsDto news from api
     * @return news for db
     */
    private fun dtoToDbo(newsDto: NewsDto): NewsDbo{
        return NewsDbo(
            title = fromHtml(newsDto.title),
            description = fromHtml(newsDto.description),
            date = newsDto.date.convertDateFormat1(),
            isRead = false
        )
    }

    private fun dboToNews(newsDbo: NewsDbo): News {
        return News(
            title = newsDbo.title,
            description = newsDbo.description,
            date = newsDbo.date,
            isRead = newsDbo.isRead
        )
    }

    /**
     * FROM_HTML_MODE_COMPACT separates block elements with single newlines, and toString drops all
     * styling spans, keeping only text.
     */
    private fun fromHtml(string: String): String {
        return Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT).toString()
    }

    /**
     * Rebuilds the row from the domain object, so a changed isRead flag reaches the database
     * update.
     */
    fun newsToDbo(news: News): NewsDbo {
        return NewsDbo(
            date = news.date,
            title = news.title,
            description = news.description,
            isRead = news.isRead
        )
    }

}
