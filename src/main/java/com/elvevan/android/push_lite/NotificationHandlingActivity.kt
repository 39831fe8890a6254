package com.elvevan.android.push_lite

import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.Bundle
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.deeplink.createExternalDeepLink
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.preventer.CrashPreventer
import com.elvevan.android.push_lite.repo.config.Configuration
import javax.inject.Inject

/**
 * Target of notification taps and notification buttons (the "action" extra, a [PushAction]). It
 * shows nothing: it hides the notification, opens a caught external deep link and finishes, leaving
 * the launcher activity below it, which gets the same "action" and "action_params" extras.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class NotificationHandlingActivity : Activity() {

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var crashPreventer: CrashPreventer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerInjector.getOrCreateLibComponent(this).inject(this)
        crashPreventer.wrap {
            @Suppress("DEPRECATION")
            val action: PushAction? = intent.getParcelableExtra(EXTRA_ACTION)
            Logger.d("Notification action: %s", action)
            if (action != null) handleAction(action)
        }
        finish()
    }

    private fun handleAction(action: PushAction) {
        // A tap on the notification body cancels it by itself (auto-cancel); a button does not.
        LiteProxyDispatcher(this).hideByAction(action)
        if (action is PushAction.ExternalDeepLinkAction) {
            try {
                startActivity(action.deepLinkData.createExternalDeepLink())
            } catch (e: ActivityNotFoundException) {
                Logger.e(e, "No activity for deep link %s", action.deepLinkData.deepLink)
            }
        }
    }

    companion object {
        const val EXTRA_ACTION = "action"
    }
}
