/*
 * Binds ReferencesRepository to ReferencesRepositoryImpl, with one instance per profile component;
 * ProfileBindModule includes this module.
 */
package ru.melsarel.brs2.profile.featureProfile.di

import dagger.Binds
import dagger.Module

import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository
import ru.melsarel.brs2.profile.featureProfile.repository.ReferencesRepositoryImpl

@Module
abstract class ReferencesBindModule {

    @Binds
    @ProfileScope
    abstract fun bindReferencesRepository(referencesRepositoryImpl: ReferencesRepositoryImpl): ReferencesRepository
}
