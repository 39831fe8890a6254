/*
 * Builds the utils Dagger component from UtilsDependencies and UtilsModule and exposes it as
 * UtilsApi. The companion keeps one lazily built instance, so the first get(dependencies) call
 * fixes its dependencies. get() without arguments works only after that first call.
 */
package ru.melsarel.brs2.utils.di

import dagger.Component
import javax.inject.Singleton
import ru.melsarel.brs2.utils.api.UtilsApi

@Singleton
@Component(dependencies = [UtilsDependencies::class], modules = [UtilsModule::class])
abstract class UtilsComponent : UtilsApi {

    /**
     * One general component instance is stored in a static field and reused.
     */

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully built component.
         */
        @Volatile
        private var utilsComponent: UtilsComponent? = null

        fun get(dependencies: UtilsDependencies): UtilsApi =
            getComponent(dependencies)

        internal fun getComponent(utilsDependencies: UtilsDependencies): UtilsComponent {
            if (utilsComponent == null) {
                synchronized(UtilsComponent::class.java) {
                    // Checked again under the lock so two racing threads build only one component;
                    // later dependencies passed in are ignored.
                    if (utilsComponent == null) {
                        utilsComponent = DaggerUtilsComponent.builder()
                            .utilsDependencies(utilsDependencies)
                            .build()
                    }
                }
            }
            return utilsComponent!!
        }

        @Throws(Exception::class)
        fun get(): UtilsComponent =
            utilsComponent ?: throw Exception("UtilsComponent is not initialized")
    }
}
