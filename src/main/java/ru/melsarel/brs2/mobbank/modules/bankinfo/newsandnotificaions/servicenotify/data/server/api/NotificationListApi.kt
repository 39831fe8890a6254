/*
 * Retrofit endpoint that fetches the notification list with a GET to index.php, passing the action
 * as a query parameter that defaults to NotificationsList.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.api

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.model.NotificationListDto

interface NotificationListApi {

    @GET("index.php")
    fun load(
        @Query("action") action: String = "NotificationsList"
    ): Single<NotificationListDto>
    
}
