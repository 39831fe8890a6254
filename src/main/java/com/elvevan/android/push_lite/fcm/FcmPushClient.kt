/*
 * Adapts Firebase Cloud Messaging to the library's PushClient contract. It names itself as the
 * "gcm" service, reads its sender id from a string resource, fetches and deletes the FCM token,
 * and sends upstream acks. Both token calls turn Firebase task callbacks into suspending functions
 * through suspendCancellableCoroutine. The token is cached in FcmPushService.newToken, which
 * FcmPushService and TokenCompletedListener also use. getToken reuses that cached value when one
 * is set, and deleteToken clears it.
 */
package com.elvevan.android.push_lite.fcm

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.exception.InvalidTokenException
import com.elvevan.android.push_lite.exception.NonCriticalTokenException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.utils.getStringResourceByName
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@RestrictTo(value = [RestrictTo.Scope.LIBRARY_GROUP])
class FcmPushClient(context: Context) : PushClient() {

    companion object {
        const val GOOGLE_PUSH_NOTIFICATION_SERVICE = "gcm"
    }

    /**
     * Read once at construction; sendAck also uses it to build the upstream address.
     */
    private val fcmSenderId =
        context.getStringResourceByName(
            "gcm_defaultSenderId"
        )

    private suspend fun requestTokenSuspend(): String {
        // Failures thrown at once by getInstance or the token request resume with
        // InvalidTokenException. Failures reported later by the task are mapped by
        // TokenCompletedListener.
        return suspendCancellableCoroutine { cont ->
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    TokenCompletedListener(
                        cont
                    )
                )
            } catch (t: Throwable) {
                cont.resumeWithException(InvalidTokenException(t))
            }
        }
    }

    override val pns: String
        get() = GOOGLE_PUSH_NOTIFICATION_SERVICE

    override val senderId: String
        get() = fcmSenderId

    override val libVersion: String
        get() = "3.19.0"

    @Throws(InvalidTokenException::class, NonCriticalTokenException::class)
    override suspend fun getToken(context: Context): String? {
        // A non-empty cached token skips the Firebase round trip. That token is set by onNewToken
        // or by an earlier successful request, and an empty string counts as missing.
        return if (TextUtils.isEmpty(FcmPushService.newToken)) {
            requestTokenSuspend()
        } else {
            FcmPushService.newToken
        }
    }

    override suspend fun deleteToken(context: Context) {
        return suspendCancellableCoroutine { cont ->
            try {
                Logger.d("Start fcm token deleting")
                FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { deleteTokenTask ->
                    if (deleteTokenTask.isSuccessful) {
                        // Clearing the cache makes the next getToken call request a fresh token
                        // instead of returning the deleted one.
                        FcmPushService.newToken = ""
                        Logger.d("fcm token deleted successfully")
                        cont.resume(Unit)
                    } else {
                        // A failed task with no exception must still resume the continuation;
                        // otherwise the caller stays suspended until cancelled.
                        val exception =
                            deleteTokenTask.exception ?: UnknownError("deleteTokenTask exception == null")
                        cont.resumeWithException(exception)
                    }
                }
            } catch (t: Throwable) {
                cont.resumeWithException(t)
            }
        }
    }

    override fun sendAck(context: Context, messageId: String?) {
        val payloadData = Bundle()
        payloadData.putString("processed", "true")
        Logger.d("Send ack to FCM for messageId = %s", messageId)
        // The ack id is the message id with "ack" in front, so "42" becomes "ack42". A null id
        // falls back to a random UUID, so each ack still gets an id.
        FirebaseMessaging.getInstance().send(
            RemoteMessage
                .Builder("$fcmSenderId@gcm.googleapis.com")
                .setMessageId(if (messageId != null) "ack$messageId" else UUID.randomUUID().toString())
                .build()
        )
        Logger.d("Ack to FCM for messageId = %s is sent", messageId)
    }
}
