/*
 * Builds the app-links Dagger graph once per process and hands it out as AppLinksApi, with outside
 * services from AppLinksDependencies and bindings from AppLinksModule.
 */
package ru.melsarel.brs2.core_app_links.di

import dagger.Component
import javax.inject.Singleton
import ru.melsarel.brs2.core_app_links_api.AppLinksApi

@Component(
    dependencies = [AppLinksDependencies::class],
    modules = [AppLinksModule::class]
)
@Singleton
abstract class AppLinksComponent : AppLinksApi {
    companion object {
        @Volatile
        private var appLinksComponent: AppLinksComponent? = null

        fun get(appLinksDependencies: AppLinksDependencies): AppLinksApi {
            return getComponent(appLinksDependencies)
        }

        /**
         * Double-checked locking: the outer null check skips the lock once the graph exists, and
         * the inner one keeps two racing threads from both building it. Dependencies passed after
         * the first build are ignored.
         */
        internal fun getComponent(appLinksDependencies: AppLinksDependencies): AppLinksComponent {
            if (appLinksComponent == null) {
                synchronized(AppLinksComponent::class.java) {
                    if (appLinksComponent == null) {
                        appLinksComponent = DaggerAppLinksComponent.builder()
                            .appLinksDependencies(appLinksDependencies)
                            .build()
                    }
                }
            }
            return appLinksComponent!!
        }
    }
}
