package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.model

import io.realm.RealmObject
import java.util.Date

/**
 * Новость в БД
 */
open class NewsListItemData(
    val id: String = "",
    val date: Date = Date(0),
    val text: String = "",
    val isNotification: Boolean = false,
    var isRead: Boolean = false,
    val serverOrder: Int = 0,
    private val login: String = ""
) : RealmObject()
