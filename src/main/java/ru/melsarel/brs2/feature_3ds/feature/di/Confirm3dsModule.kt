/*
 * Binds Confirm3dsStarterImpl as Confirm3dsStarter, scoped so that each component instance keeps a
 * single starter.
 */
package ru.melsarel.brs2.feature_3ds.feature.di

import dagger.Binds
import dagger.Module

import ru.melsarel.brs2.feature_3ds.api.Confirm3dsStarter
import ru.melsarel.brs2.feature_3ds.feature.starter.Confirm3dsStarterImpl

@Module
internal abstract class Confirm3dsModule {
    @Binds
    @Confirm3dsScope
    abstract fun bindStarter(starter: Confirm3dsStarterImpl): Confirm3dsStarter
}
