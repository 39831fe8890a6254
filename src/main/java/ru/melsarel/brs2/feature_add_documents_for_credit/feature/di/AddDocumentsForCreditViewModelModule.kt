/*
 * Registers the feature's three view models in a Dagger multibound map keyed by their class. It
 * also binds the shared ViewModelFactory as the ViewModelProvider.Factory for this component.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.AddDocumentsForCreditViewModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.SelfPhotoInfoViewModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.SelfPhotoViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class AddDocumentsForCreditViewModelModule {
    /**
     * Scoped, so every fragment in this component receives the same factory instance.
     */
    @AddDocumentsForCreditScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * IntoMap with ViewModelKey adds an entry under AddDocumentsForCreditViewModel::class, and a
     * duplicate key within the component would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddDocumentsForCreditViewModel::class)
    internal abstract fun bindAddDocumentsForCreditViewModel(addDocumentsForCreditViewModel: AddDocumentsForCreditViewModel): ViewModel

    @IntoMap
    @Binds
    @ViewModelKey(SelfPhotoViewModel::class)
    internal abstract fun bindSelfPhotoViewModel(selfPhotoViewModel: SelfPhotoViewModel): ViewModel

    @IntoMap
    @Binds
    @ViewModelKey(SelfPhotoInfoViewModel::class)
    internal abstract fun bindSelfPhotoInfoViewModel(selfPhotoInfoViewModel: SelfPhotoInfoViewModel): ViewModel
}
