/*
 * Domain notification holding its send time as a Calendar and its text.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.model.response

import java.util.Calendar

data class NotificationMessage(

    val messageDate: Calendar,

    val text: String

)
