/*
 * Tells Dagger which implementations to supply when the external card feature asks for its
 * repository or its starter interface.
 */
package ru.melsarel.brs2.featureAddExternalCard.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.featureAddExternalCard.data.ExternalCardRepository
import ru.melsarel.brs2.featureAddExternalCard.data.ExternalCardRepositoryImpl
import ru.melsarel.brs2.featureAddExternalCard.starter.ExternalCardStarterImpl
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardStarter

@Module
internal abstract class ExternalCardBindModule {

    /**
     * Being scoped to ExternalCardScope, this binding yields one repository per component, which
     * every injection point in that component shares.
     */
    @ExternalCardScope
    @Binds
    abstract fun bindNewCardRepository(newCardRepository: ExternalCardRepositoryImpl): ExternalCardRepository

    @ExternalCardScope
    @Binds
    abstract fun bindNewCardStarter(newCardStarterImpl: ExternalCardStarterImpl): ExternalCardStarter
}
