/*
 * Binds the More feature's starter implementation to its public interface and exposes the router
 * from the navigation dependencies, both scoped so one component reuses a single instance.
 */
package ru.melsarel.brs2.feature_more.di

import com.github.terrakok.cicerone.Router
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_more.api_impl.FeatureMoreStarterImpl
import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies
import ru.melsarel.brs2.feature_more_api.FeatureMoreStarter

@Module
abstract class FeatureMoreModule {

    @FeatureMoreScope
    @Binds
    abstract fun provideFeatureMoreStarter(featureMoreStarter: FeatureMoreStarterImpl): FeatureMoreStarter

    companion object {

        @FeatureMoreScope
        @Provides
        fun provideRouter(navigation: MoreNavigationDependencies): Router {
            // Returns the router the navigation dependencies already hold rather than creating
            // one, so this feature uses that same Router object.
            return navigation.globalRouter
        }
    }

}
