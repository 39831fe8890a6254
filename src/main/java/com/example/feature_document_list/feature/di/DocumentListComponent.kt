/*
 * Dagger component for the document-list feature: it takes the external dependencies, combines the
 * starter and repository bindings with the view-model bindings, and injects the fragment.
 */
package com.example.feature_document_list.feature.di

import com.example.feature_document_list.api.DocumentListApi
import com.example.feature_document_list.feature.ui.DocumentListFragment
import dagger.Component

@DocumentListScope
@Component(dependencies = [DocumentListDependencies::class], modules = [DocumentListModule::class, DocumentListViewModelModule::class])
interface DocumentListComponent : DocumentListApi {

    companion object {
        /**
         * Each call builds a new component from the given dependencies.
         */
        fun initAndGet(dependencies: DocumentListDependencies): DocumentListComponent =
            DaggerDocumentListComponent.builder()
                .documentListDependencies(dependencies)
                .build()
    }

    fun inject(fragment: DocumentListFragment)
}
