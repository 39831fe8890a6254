/*
 * Supplies view-model creation for the feature. The shared factory is exposed as
 * ViewModelProvider.Factory, and the notifications view model goes into a multibound map keyed by
 * its class.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.elletix.mobbank.feature_main_screen_notifications.feature.presenter.NotificationsViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class ViewModelModule {

    @Binds
    @MainScreenNotificationsScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds a map entry under NotificationsViewModel's class; being unscoped, each request builds a
     * new instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    internal abstract fun bindNotificationsViewModel(viewModel: NotificationsViewModel):ViewModel

}
