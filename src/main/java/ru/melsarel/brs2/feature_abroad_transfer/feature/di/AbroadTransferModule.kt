/*
 * Binds the public starter interface to its internal implementation.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferStarter
import ru.melsarel.brs2.feature_abroad_transfer.feature.starter.AbroadTransferStarterImpl

@Module
internal abstract class AbroadTransferModule {

    /**
     * Scoped to the component, so one starter instance is made for each component instance.
     */
    @AbroadTransferScope
    @Binds
    abstract fun bindStarter(starter: AbroadTransferStarterImpl): AbroadTransferStarter
}
