package com.elvevan.android.push_lite.notification.creator

import android.app.NotificationManager
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP
import androidx.core.app.NotificationCompat
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.entity.PushNotification
import com.elvevan.android.push_lite.notification.entity.PushNotificationFormed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handling notification generation process for every new push message producing [Notification] object using [NotificationGenerator]
 * and keeping it shown using [NotificationManager].
 * It also loads images from URLs to use in notification content.
 *
 * @param context Context
 * @param notifyGenerator NotificationGenerator
 * @param imageDownloaderRepo ImageDownloaderRepo
 */
@RestrictTo(LIBRARY_GROUP)
class NewPushMessageNotifier(
    private val context: Context,
    internal val notifyGenerator: NotificationGenerator,
    private val imageDownloaderRepo: ImageDownloaderRepo
) {
    /**
     * SupervisorJob keeps one failed notification job from cancelling the scope, so later pushes
     * still get launched.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    internal val notificationManager =
        context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    /**
     * PushMessage notification cancellation by its [PushNotification.id].
     *
     * @param messageId PushMessage id
     */
    fun cancel(messageId: String) {
        val manager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(
            try {
                // The numeric id is reduced with toModInt so that it fits the Int id that
                // NotificationManager.cancel takes.
                messageId.toLong().toModInt()
            } catch (e: NumberFormatException) {
                // Ids of the form "prefix:number" use their last segment
                messageId.split(":").last().toLong().toModInt()
            }
        )
    }

    /**
     * Generates notification from received data to show to user.
     *
     * @param message Push
     */
    fun notify(message: PushNotification) {
        val builder = NotificationCompat.Builder(context, message.channelId)
        // An empty push is dropped before any image loading or notification work starts.
        if (message == PushNotification.emptyPush()) return
        ioScope.launch {
            // The three images load one after another, so a slow URL delays the whole
            // notification.
            val image = imageDownloaderRepo.loadThumbnailIcon(message.thumbnailIconUrl)
            val logo = imageDownloaderRepo.loadBitmap(message.logoUrl)
            val img = imageDownloaderRepo.loadBitmap(message.bigPictureUrl)

            // The downloaded images replace the thumbnail, logo and bigPicture fields of the
            // mapped notification.
            val pushFormed = PushNotificationFormed.mapFromPushNotification(message).copy(
                thumbnailIcon = image,
                logoUrl = logo,
                bigPictureUrl = img,
            )
            // The notification is posted from the main dispatcher, while the image loads stay on
            // the IO scope.
            withContext(Dispatchers.Main) {
                notificationManager.notify(
                    message.id,
                    notifyGenerator.generate(
                        pushFormed, builder,
                    )
                )
            }
        }
    }
}
