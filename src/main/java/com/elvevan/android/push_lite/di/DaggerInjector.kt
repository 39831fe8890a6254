/*
 * Lazily builds and caches the library's two Dagger components: the application-wide one and the
 * push one that depends on it. The push component reuses the cached library component and builds
 * it first if needed, so both graphs share one library graph.
 */
package com.elvevan.android.push_lite.di

import android.content.Context
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.di.component.DaggerLibComponent
import com.elvevan.android.push_lite.di.component.DaggerPushComponent
import com.elvevan.android.push_lite.di.component.LibComponent
import com.elvevan.android.push_lite.di.component.PushComponent
import com.elvevan.android.push_lite.di.module.ConfigModule
import com.elvevan.android.push_lite.di.module.DataModule
import com.elvevan.android.push_lite.di.module.HandlerModule
import com.elvevan.android.push_lite.di.module.LibModule
import com.elvevan.android.push_lite.di.module.NetworkModule
import com.elvevan.android.push_lite.di.module.NotificationModule

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DaggerInjector {

    var ednaAppId: String? = null
        private set
    var libComponent: LibComponent? = null
        private set
    var pushComponent: PushComponent? = null
        private set

    /**
     * Returns the cached component when there is one, so ednaAppId takes effect only on the call
     * that builds it; values passed later are ignored.
     */
    fun getOrCreateLibComponent(context: Context, ednaAppId: String? = null): LibComponent {
        return libComponent ?: kotlin.run {
            // Gets the application context rather than the caller's, so the cached graph does not
            // keep an Activity or Service alive.
            DaggerLibComponent
                .builder()
                .configModule(
                    ConfigModule(ednaAppId)
                )
                .libModule(LibModule(context.applicationContext))
                .dataModule(DataModule())
                .networkModule(NetworkModule())
                .build()
                .also { this@DaggerInjector.libComponent = it }
        }
    }

    fun getOrCreatePushComponent(context: Context): PushComponent {
        // When no library component exists yet, it is built here with a null ednaAppId, because
        // none is passed along.
        return pushComponent ?: kotlin.run {
            DaggerPushComponent.builder()
                .libComponent(
                    getOrCreateLibComponent(context)
                )
                .handlerModule(HandlerModule())
                .notificationModule(NotificationModule())
                .build()
                .also { this@DaggerInjector.pushComponent = it }
        }
    }
}
