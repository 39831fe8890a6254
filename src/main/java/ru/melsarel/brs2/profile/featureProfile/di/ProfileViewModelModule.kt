/*
 * Adds the five reference and appeal view models to a Dagger map of ViewModel, keyed by each class
 * through ViewModelKey. It also binds ViewModelFactory as the component's
 * ViewModelProvider.Factory, so fragments depend only on the factory interface.
 */
package ru.melsarel.brs2.profile.featureProfile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.profile.featureProfile.viewModel.references.AppealDetailViewModel
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.AppealsListViewModel
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferenceInfoViewModel
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferencesGroupViewModel
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferencesListViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ProfileViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ReferencesGroupViewModel::class)
    abstract fun bindReferencesGroupViewModel(referencesGroupViewModel: ReferencesGroupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReferencesListViewModel::class)
    abstract fun bindReferencesListViewModel(transferByPhoneViewModel: ReferencesListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReferenceInfoViewModel::class)
    abstract fun bindReferenceInfoViewModel(referenceInfoViewModel: ReferenceInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppealsListViewModel::class)
    abstract fun bindAppealsListViewModel(appealsListViewModel: AppealsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppealDetailViewModel::class)
    abstract fun bindAppealDetailViewModel(appealDetailViewModel: AppealDetailViewModel): ViewModel

    /**
     * This binding is scoped, so all fragments injected from one component share the same factory
     * instance.
     */
    @Binds
    @ProfileScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
