/*
 * Provides the 3DS confirmation API through Dagger. A router-only nav dependencies object feeds
 * the dependencies, which are passed to Confirm3dsComponentHolder before its get() result is
 * returned.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi
import ru.melsarel.brs2.feature_3ds.feature.di.Confirm3dsComponentHolder
import ru.melsarel.brs2.feature_3ds.feature.di.Confirm3dsDependencies
import ru.melsarel.brs2.feature_3ds.feature.navigaion.Confirm3dsNavDependencies
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class Confirm3dsModule {

    /**
     * No scope annotation, so Dagger runs this on every injection of Confirm3dsApi. The
     * dependencies are handed to the holder each time before get().
     */
    @Provides
    fun api(
        dependencies: Confirm3dsDependencies
    ): Confirm3dsApi {
        Confirm3dsComponentHolder.setDependenciesIsNull(dependencies)
        return Confirm3dsComponentHolder.get()
    }

    @Provides
    fun provideDependencies(
        confirm3dsNavDependencies: Confirm3dsNavDependencies
    ): Confirm3dsDependencies = object : Confirm3dsDependencies {
        override val navigation: Confirm3dsNavDependencies = confirm3dsNavDependencies
    }

    /**
     * Only the global router is exposed for navigation from this feature.
     */
    @Provides
    fun provideNavDependencies(
        router: Router
    ): Confirm3dsNavDependencies = object : Confirm3dsNavDependencies {
        override val globalRouter: Router = router
    }

}
