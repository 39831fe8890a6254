/*
 * Maps the feature's public and domain interfaces to their implementation classes, so anything
 * injecting ExternalCardDetailRepository or ExternalCardDetailStarter receives the Impl classes.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_external_card_detail.api.ExternalCardDetailStarter
import ru.melsarel.brs2.feature_external_card_detail.feature.domain.ExternalCardDetailRepository
import ru.melsarel.brs2.feature_external_card_detail.feature.repository.ExternalCardDetailRepositoryImpl
import ru.melsarel.brs2.feature_external_card_detail.feature.starter.ExternalCardDetailStarterImpl

@Module
internal abstract class ExternalCardDetailModule {

    /**
     * Scoped to ExternalCardDetailScope, so one repository instance lives as long as one
     * component; a newly built component gets a new repository.
     */
    @ExternalCardDetailScope
    @Binds
    abstract fun bindExternalCardDetailRepository(
        repository: ExternalCardDetailRepositoryImpl
    ): ExternalCardDetailRepository

    /**
     * Scoped the same way, so starter() on one component always returns the same instance.
     */
    @ExternalCardDetailScope
    @Binds
    abstract fun bindExternalCardDetailStarter(
        starter: ExternalCardDetailStarterImpl
    ): ExternalCardDetailStarter
}
