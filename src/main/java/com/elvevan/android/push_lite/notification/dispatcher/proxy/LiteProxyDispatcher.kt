/*
 * Wraps the push component's NotificationDispatcher for callers that cannot inject it. Building
 * the object injects both fields from the push component created for the given context. Each
 * override runs the injected dispatcher inside guarded. Any Exception is turned into an analytics
 * ExceptionEvent and the call returns Unit as if it had succeeded.
 */
package com.elvevan.android.push_lite.notification.dispatcher.proxy

import android.content.Context
import android.os.Bundle
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import javax.inject.Inject

/**
 * NotificationDispatcher for code outside the push component (activities, other modules): the
 * real dispatcher is injected when the object is built, and a failure in any call is reported to
 * analytics instead of reaching the caller.
 */
class LiteProxyDispatcher(context: Context) : NotificationDispatcher {

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    @Inject
    lateinit var analyticsEventManager: EventManager

    init {
        // Runs before any method can be called, so the lateinit fields are set before guarded uses
        // them.
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    /**
     * Only Exception subclasses are caught; an Error still reaches the caller. The function name
     * becomes both the mechanism type and its "function" entry. For example, a failing
     * hideByAction is reported with type "hideByAction".
     */
    private fun guarded(function: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            val event = ExceptionEvent(e)
            event.mechanism = Mechanism(
                handled = true,
                type = function,
                data = mapOf("class" to "LiteProxyDispatcher", "function" to function)
            )
            analyticsEventManager.transferExceptionEvent(event)
        }
    }

    override fun processRemoteMessage(bundle: Bundle) =
        guarded("processRemoteMessage") { notificationDispatcher.processRemoteMessage(bundle) }

    override fun processLongPushMessage(pushMessages: List<PushMessage>) =
        guarded("processLongPushMessage") { notificationDispatcher.processLongPushMessage(pushMessages) }

    override fun hideByAction(pushAction: PushAction) =
        guarded("hideByAction") { notificationDispatcher.hideByAction(pushAction) }
}
