package com.elvevan.android.push_lite.event

import android.content.Context
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.di.DaggerInjector
import javax.inject.Inject

/**
 * Exposes the event handler supplied by the push component, filled by field injection.
 */
@RestrictTo(value = [RestrictTo.Scope.LIBRARY_GROUP])
class PushSettingsManager(context: Context) : SettingsManager {

    init {
        // Injection runs in init, so eventHandler is set before libEventHandler can be read.
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    @Inject
    lateinit var eventHandler: EventHandler

    override val libEventHandler: EventHandler
        get() = eventHandler
}
