/*
 * Registers DocumentListViewModel in a Dagger map keyed by its class, and binds ViewModelFactory
 * as the ViewModelProvider.Factory for this feature.
 */
package com.example.feature_document_list.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.feature_document_list.feature.presenter.DocumentListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class DocumentListViewModelModule {

    /**
     * Scoped, so one factory instance serves the whole component.
     */
    @DocumentListScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * This binding is unscoped and adds the view model to the map under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DocumentListViewModel::class)
    internal abstract fun bindDocumentListViewModel(documentListViewModel: DocumentListViewModel): ViewModel

}
