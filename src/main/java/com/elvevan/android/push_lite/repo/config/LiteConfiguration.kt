/*
 * Configuration whose server prefix is "pushserver", so its permissions prefix meta key is
 * com.pushserver.android.permissions.prefix.
 */
package com.elvevan.android.push_lite.repo.config

import android.content.Context
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.analytics.manager.EventManager

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class LiteConfiguration(context: Context, eventManager: EventManager, ednaAppId: String?): Configuration(context, eventManager, ednaAppId) {
    override fun getServerPrefix() = "pushserver"
}
