/*
 * Declares asynchronous Rx operations for reading and saving the ids of notifications already
 * marked read.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.prefs

import io.reactivex.Completable
import io.reactivex.Single

interface NotificationListPrefs {

    fun loadReadIdList(): Single<List<String>>

    fun markAsRead(idList: List<String>): Completable

}
