package com.elvevan.android.push_lite

import android.content.Context
import androidx.annotation.RestrictTo

/**
 * One push notification service (FCM, HMS, RuStore). Implementations are named in the manifest
 * meta-data and built by reflection with a single Context argument, so they need that constructor.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class PushClient {

    /** Short service name used as the token key, e.g. "gcm". */
    abstract val pns: String

    abstract val senderId: String?

    abstract val libVersion: String

    abstract suspend fun getToken(context: Context): String?

    abstract suspend fun deleteToken(context: Context)

    /** Confirms delivery of the push to the service. */
    abstract fun sendAck(context: Context, pushId: String?)
}
