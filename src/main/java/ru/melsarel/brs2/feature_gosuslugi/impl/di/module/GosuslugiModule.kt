/*
 * Dagger module that binds the feature's repository and starter interfaces to their
 * implementations and exposes the host's router, all under GosuslugiScope. Each scoped component
 * therefore holds one instance of each binding.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.di.module

import com.github.terrakok.cicerone.Router
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiStarter
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiNavDependencies
import ru.melsarel.brs2.feature_gosuslugi.impl.di.scope.GosuslugiScope
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosuslugiRepository
import ru.melsarel.brs2.feature_gosuslugi.impl.repository.GosuslugiRepositoryImpl
import ru.melsarel.brs2.feature_gosuslugi.impl.starter.GosuslugiStarterImpl

@Module
abstract class GosuslugiModule{

    @Binds
    @GosuslugiScope
    abstract fun bindGosuslugiRepository(repository: GosuslugiRepositoryImpl): GosuslugiRepository

    @Binds
    @GosuslugiScope
    abstract fun bindGosuslugiStarter(gosuslugiStarter: GosuslugiStarterImpl): GosuslugiStarter

    companion object {
        /**
         * The Router is taken from GosuslugiNavDependencies rather than built here, so navigation
         * in this feature goes through the same global router the host supplies.
         */
        @Provides
        @GosuslugiScope
        fun provideRouter(navigation: GosuslugiNavDependencies): Router {
            return navigation.globalRouter
        }
    }
}
