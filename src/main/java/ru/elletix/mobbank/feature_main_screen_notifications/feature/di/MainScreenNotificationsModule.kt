/*
 * Binds the feature's interfaces to their concrete classes, so Dagger hands out the
 * implementations wherever the repository or starter interfaces are requested.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.di

import dagger.Binds
import dagger.Module
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsStarter
import ru.elletix.mobbank.feature_main_screen_notifications.feature.domain.MainScreenNotificationsRepository
import ru.elletix.mobbank.feature_main_screen_notifications.feature.repository.MainScreenNotificationsRepositoryImpl
import ru.elletix.mobbank.feature_main_screen_notifications.feature.starter.MainScreenNotificationsStarterImpl

@Module
internal abstract class MainScreenNotificationsModule {

    /**
     * Scoped to the component, so one repository instance is shared for as long as that component
     * lives.
     */
    @Binds
    @MainScreenNotificationsScope
    abstract fun bindMainScreenNotificationsRepository(rep: MainScreenNotificationsRepositoryImpl): MainScreenNotificationsRepository

    /**
     * Also scoped, so repeated starter() calls on one component return the same instance.
     */
    @Binds
    @MainScreenNotificationsScope
    abstract fun bindMainScreenNotificationsStarter(starter: MainScreenNotificationsStarterImpl):MainScreenNotificationsStarter



}
