/*
 * Binds the Vanta repository and starter interfaces to their implementations, each scoped to the
 * Vanta component.
 */
package ru.melsarel.brs2.feature_vanta.feature.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_vanta.api.VantaStarter
import ru.melsarel.brs2.feature_vanta.feature.domain.VantaRepository
import ru.melsarel.brs2.feature_vanta.feature.repository.VantaRepositoryImpl
import ru.melsarel.brs2.feature_vanta.feature.starter.VantaStarterImpl

@Module
internal abstract class VantaModule {
    /**
     * Scoped, so one repository instance is shared within a component.
     */
    @VantaScope
    @Binds
    abstract fun bindRepository(repository: VantaRepositoryImpl): VantaRepository

    @VantaScope
    @Binds
    abstract fun bindStarter(starter: VantaStarterImpl): VantaStarter
}
