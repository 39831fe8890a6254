/*
 * Contract for handing pushes to display: raw bundles, batches of long push messages, and hiding
 * by action, visible only within the library group.
 */
package com.elvevan.android.push_lite.notification.dispatcher

import android.os.Bundle
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface NotificationDispatcher {

    fun processRemoteMessage(bundle: Bundle)

    fun processLongPushMessage(pushMessages: List<PushMessage>)

    fun hideByAction(pushAction: PushAction)
}
