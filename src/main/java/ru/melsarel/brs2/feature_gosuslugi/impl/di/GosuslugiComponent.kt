/*
 * Dagger component for the gosuslugi feature. It takes GosuslugiDependencies from outside and
 * builds objects from its two modules within GosuslugiScope. It also implements GosuslugiApi, so
 * the built component itself is handed out as the feature's API.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.di

import dagger.Component
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiDependencies
import ru.melsarel.brs2.feature_gosuslugi.impl.di.module.GosuslugiModule
import ru.melsarel.brs2.feature_gosuslugi.impl.di.module.GosuslugiViewModelModule
import ru.melsarel.brs2.feature_gosuslugi.impl.di.scope.GosuslugiScope
import ru.melsarel.brs2.feature_gosuslugi.impl.ui.GosuslugiFragment

@GosuslugiScope
@Component(
    dependencies = [GosuslugiDependencies::class],
    modules = [
        GosuslugiModule::class,
        GosuslugiViewModelModule::class,
    ]
)
interface GosuslugiComponent : GosuslugiApi {

    companion object {
        /**
         * Builds a new component on each call from the given dependencies.
         */
        fun initAndGet(gosuslugiDependencies: GosuslugiDependencies): GosuslugiComponent {
            return DaggerGosuslugiComponent.builder()
                .gosuslugiDependencies(gosuslugiDependencies)
                .build()
        }
    }

    /**
     * Fills GosuslugiFragment's injected fields; it must run before the fragment uses them.
     */
    fun inject(fragment: GosuslugiFragment)
}
