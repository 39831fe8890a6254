/*
 * Dagger component for the notifications feature, assembled from the repository and starter
 * bindings, the view-model bindings and an external dependencies interface. Through inheritance it
 * is the feature's public API, and it also injects the notifications fragment.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.di

import dagger.Component
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi
import ru.elletix.mobbank.feature_main_screen_notifications.feature.ui.NotificationsFragment

@MainScreenNotificationsScope
@Component(
    modules = [
        MainScreenNotificationsModule::class,
        ViewModelModule::class
    ], dependencies = [
        MainScreenNotificationsDependencies::class
    ]
)
interface MainScreenNotificationsComponent:MainScreenNotificationsApi {

    fun inject(fragment: NotificationsFragment)

    companion object{

        // Each call builds a separate component from the given dependencies, and nothing here
        // caches it.
        fun initAndGet(dependencies: MainScreenNotificationsDependencies):MainScreenNotificationsComponent{

            return DaggerMainScreenNotificationsComponent
                .builder()
                .mainScreenNotificationsDependencies(dependencies)
                .build()
        }
    }

}
