/*
 * Domain contract for loading notification history one page at a time by offset and count, with
 * the outcome wrapped in a request result.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.domain

import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.response.NotificationMessage
import ru.melsarel.brs2.rest_api.RequestResult

interface MainScreenNotificationsRepository{

    suspend fun getHistory(offset:Int,count:Int):RequestResult<List<NotificationMessage>>
}
