/*
 * Binds the public starter to its implementation, and the scope keeps a single starter instance
 * for each component.
 */
package ru.melsarel.brs2.feature_main_menu.feature.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_main_menu.api.MainMenuStarter
import ru.melsarel.brs2.feature_main_menu.feature.starter.MainMenuStarterImpl

@Module
internal abstract class MainMenuModule {
    @MainMenuScope
    @Binds
    abstract fun bindStarter(starterImpl: MainMenuStarterImpl): MainMenuStarter
}
