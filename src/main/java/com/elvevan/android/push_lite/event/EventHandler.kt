/*
 * Passes library push events to a notifier taken from the push component when the handler is
 * built. Hiding a message by action cancels its notification by id, and a new message is shown.
 * Subclasses may override either call.
 */
package com.elvevan.android.push_lite.event

import android.content.Context
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.entity.PushNotification

open class EventHandler(context: Context) {

    private var messageNotifier: NewPushMessageNotifier =
        DaggerInjector.getOrCreatePushComponent(context).newPushMessageNotifier()

    open fun onHidePushMessageByAction(messageId: String) {
        messageNotifier.cancel(messageId)
    }

    open fun onNewPushMessage(message: PushNotification) {
        messageNotifier.notify(message)
    }

}
