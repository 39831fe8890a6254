/*
 * Binds the feature's interfaces to their implementations so Dagger can supply them; both bindings
 * are scoped, so one component reuses a single starter and a single repository.
 */
package com.example.feature_document_list.feature.di

import com.example.feature_document_list.api.DocumentListStarter
import com.example.feature_document_list.feature.domain.DocumentListRepository
import com.example.feature_document_list.feature.repository.DocumentListRepositoryImpl
import com.example.feature_document_list.feature.starter.DocumentListStarterImpl
import dagger.Binds
import dagger.Module

@Module
abstract class DocumentListModule {

    @Binds
    @DocumentListScope
    abstract fun bindStarter(
        starterImpl: DocumentListStarterImpl
    ): DocumentListStarter

    @Binds
    @DocumentListScope
    abstract fun bindRepository(repositoryImpl: DocumentListRepositoryImpl): DocumentListRepository
}
