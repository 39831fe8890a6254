/*
 * Dagger scope for bindings that live as long as one notifications component.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.di

import javax.inject.Scope

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
internal annotation class MainScreenNotificationsScope
