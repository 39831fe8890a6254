/*
 * A Realm-persisted news entry that also serves as an app search result. Realm stores the id,
 * date, text, read flag and load time. The @Ignore fields hold search presentation state in memory
 * only. The search title is built from the date, and the group label is fixed.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.news.domain

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.util.Date

import ru.melsarel.brs2.commons.R
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

/**
 * Kept open because Realm subclasses model classes.
 */
open class NewsItem : RealmObject(), AppSearchResultDataItem {

    /**
     * Realm primary key; saving an entry with an existing id replaces that row.
     */
    @PrimaryKey
    private var id: String? = null
    var date: Date? = null
        private set
    var text: String? = null
        private set
    private var isRead: Boolean = false
    private var loadedAt: Long? = null

    // Search result presentation state, not persisted
    @Ignore
    private var iconBackgroundColor = 0

    @Ignore
    override var searchItemOrder: Int = 0

    /**
     * The title is the news date formatted by the shared date-time formatter.
     */
    override fun title(): String = DateUtils.simpleDateTimeFormatter.format(date)

    fun iconId(): Int? = R.drawable.ic_news

    override fun setIconBackgroundColor(color: Int) {
        iconBackgroundColor = color
    }

    /**
     * Each news item falls into this one fixed search group.
     */
    override fun groupCode() = "Новости банка"

    /**
     * Always false, so the search list does not recolour the news icon.
     */
    override fun hasDynamicBackgroundIconColor() = false


}
