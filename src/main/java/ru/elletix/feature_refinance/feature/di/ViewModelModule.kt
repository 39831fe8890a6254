/*
 * Registers the view-model factory and puts each refinance view model into a Dagger multibound map
 * keyed through ViewModelKey by its class. Dagger builds that map only from the IntoMap methods it
 * sees, so a view model left out of this module gets no entry in the map.
 */
package ru.elletix.feature_refinance.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.elletix.feature_refinance.feature.presenter.ReferenceInfoViewModel
import ru.elletix.feature_refinance.feature.presenter.RefinanceInfoDetailViewModel
import ru.elletix.feature_refinance.feature.presenter.RefinanceInfoViewModel
import ru.elletix.feature_refinance.feature.presenter.create_reference.CreateRefinanceInfoSecondViewModel
import ru.elletix.feature_refinance.feature.presenter.create_reference.CreateRefinanceViewModel
import ru.elletix.feature_refinance.feature.presenter.send_reference.SendReferenceFromCameraViewModel
import ru.elletix.feature_refinance.feature.presenter.send_reference.SendReferenceFromDiskViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

/**
 * Дагер модуль для ViewModel.
 * Нужно привязать все используемые ViewModel в фрагментах в модуле.
 */
@Module
abstract class ViewModelModule {
    /**
     * Scoped, so one ViewModelFactory instance serves every fragment injected from the same
     * component.
     */
    @RefinanceScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The view model bindings carry no scope annotation, so Dagger does not cache these instances
     * in the component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RefinanceInfoViewModel::class)
    internal abstract fun bindRefinanceInfoViewModel(viewModel: RefinanceInfoViewModel): ViewModel

    /**
     * The key and the bound class must match; a ViewModelKey that names another class would file
     * this instance under that other key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReferenceInfoViewModel::class)
    internal abstract fun bindReferenceInfoViewModel(viewModel: ReferenceInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RefinanceInfoDetailViewModel::class)
    internal abstract fun bindRefinanceInfoDetailViewModel(viewModel: RefinanceInfoDetailViewModel): ViewModel

    /**
     * Each view model class gets its own key; if two IntoMap methods used the same key, Dagger
     * would fail when generating the component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateRefinanceViewModel::class)
    internal abstract fun bindCreateRefinanceViewModel(viewModel: CreateRefinanceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateRefinanceInfoSecondViewModel::class)
    internal abstract fun bindCreateRefinanceInfoSecondViewModel(viewModel: CreateRefinanceInfoSecondViewModel): ViewModel

    /**
     * The camera and disk variants are separate classes and therefore have separate map entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SendReferenceFromCameraViewModel::class)
    internal abstract fun bindSendReferenceFromCameraViewModel(viewModel: SendReferenceFromCameraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendReferenceFromDiskViewModel::class)
    internal abstract fun bindSendReferenceFromDiskViewModel(viewModel: SendReferenceFromDiskViewModel): ViewModel
}
