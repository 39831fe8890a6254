package com.elvevan.android.push_lite.notification.entity

import android.os.Parcelable
import com.elvevan.android.push_lite.deeplink.DeepLinkData
import kotlinx.parcelize.Parcelize

/**
 * What a tap on a notification or on one of its buttons asks for; travels as the "action" extra
 * to NotificationHandlingActivity and to the launcher activity.
 */
sealed class PushAction : Parcelable {
    abstract val messageId: String

    /** A notification button: its action name and title come from the push "actions" JSON. */
    @Parcelize
    data class ButtonAction(
        override val messageId: String,
        val action: String,
        val title: String
    ) : PushAction()

    /** A tap on the notification itself; deepLink is null when the push had none. */
    @Parcelize
    data class DeepLinkAction(
        override val messageId: String,
        val deepLink: String?
    ) : PushAction()

    @Parcelize
    data class ExternalDeepLinkAction(
        override val messageId: String,
        val deepLinkData: DeepLinkData.ExternalDeeplink
    ) : PushAction()
}
