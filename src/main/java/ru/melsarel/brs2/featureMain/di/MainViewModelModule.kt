/*
 * Registers each main-feature `ViewModel` in a Dagger multibound map, using `@IntoMap` with
 * `@ViewModelKey` so each entry is keyed by its class. It also binds `ViewModelFactory` as the
 * `ViewModelProvider.Factory` the component supplies.
 */
package ru.melsarel.brs2.featureMain.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.featureMain.presenter.AppTourViewModel
import ru.melsarel.brs2.featureMain.presenter.ApplicationOnCreditViewModel
import ru.melsarel.brs2.featureMain.presenter.MyBankNewViewModel
import ru.melsarel.brs2.featureMain.presenter.SlideViewModel
import ru.melsarel.brs2.featureMain.presenter.StoriesViewModel
import ru.melsarel.brs2.featureMain.presenter.quick_actions.QuickActionsForProductViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class MainViewModelModule {

    /**
     * Unscoped like the others, so a main screen whose view models were cleared gets a new
     * MyBankNewViewModel instead of the cleared one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyBankNewViewModel::class)
    internal abstract fun bindMyBankNewViewModel(viewModel: MyBankNewViewModel): ViewModel

    /**
     * Adding a `ViewModel` takes one more entry shaped like these; two entries with the same class
     * key fail at Dagger compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SlideViewModel::class)
    internal abstract fun bindSlideViewModel(viewModel: SlideViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppTourViewModel::class)
    internal abstract fun bindAppTourViewModel(viewModel: AppTourViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApplicationOnCreditViewModel::class)
    internal abstract fun bindApplicationOnCreditViewModel(viewModel: ApplicationOnCreditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuickActionsForProductViewModel::class)
    internal abstract fun bindQuickViewModel(viewModel: QuickActionsForProductViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StoriesViewModel::class)
    internal abstract fun bindStoriesViewModel(viewModel: StoriesViewModel): ViewModel

    /**
     * Scoped, so all fragments injected by one `MainComponent` share a single factory instance
     * while the view models themselves stay unscoped.
     */
    @Binds
    @MainScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
