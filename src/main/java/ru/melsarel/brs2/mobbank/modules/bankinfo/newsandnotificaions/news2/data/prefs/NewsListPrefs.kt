/*
 * Contract for storing which news item ids are read, with both loading and marking exposed as Rx
 * streams.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.prefs

import io.reactivex.Completable
import io.reactivex.Single

interface NewsListPrefs {

    fun loadReadList(): Single<List<String>>

    fun markAsRead(id: String): Completable

    fun markAsRead(idList: List<String>): Completable
}
