/*
 * Dagger scope that ties bindings to the lifetime of one MainMenuComponent instance.
 */
package ru.melsarel.brs2.feature_main_menu.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MainMenuScope
