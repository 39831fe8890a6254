package ru.melsarel.brs2.commons.modules.webimchat.domain.model.push

import android.os.Bundle
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimPushNotification

object WebimPushUtils {

    /**
     * The chat server sends its notification as the "message" value of the FCM data; null when the
     * data has none or it is not a chat notification.
     */
    fun convertToWebimPushNotification(data: Bundle): WebimPushNotification? {
        val message = data.getString("message") ?: return null
        return Webim.parseFcmPushNotification(message)
    }
}
