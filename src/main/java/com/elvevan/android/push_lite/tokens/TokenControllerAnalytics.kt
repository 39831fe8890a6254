/*
 * Reports an exception event during registration through the analytics event manager. Along with
 * the event it passes the configured provider id, the device UUID from the push repository's local
 * preferences, the app package name and system info built from the context and configuration.
 */
package com.elvevan.android.push_lite.tokens

import android.content.Context

import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.getSystemInfo
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.utils.CommonUtils

internal object TokenControllerAnalytics {

  fun prepAnalyticsAndSend(
      analyticsEventManager: EventManager,
      event: ExceptionEvent,
      configuration: Configuration,
      pushRepo: PushRepo,
      context: Context
  ) {
    // The package name is plain concatenation, so "a.b" with postfix ".dev" gives "a.b.dev".
    analyticsEventManager.transferExceptionEventUnderRegistration(
        event,
        configuration.providerUid,
        pushRepo.localPreferences.deviceUuid,
        CommonUtils.getPackageName(context) + configuration.appPackagePostfix,
        getSystemInfo(context, configuration))
  }
}
