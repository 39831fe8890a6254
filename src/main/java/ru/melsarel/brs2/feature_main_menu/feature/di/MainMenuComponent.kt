/*
 * Dagger component that builds the main-menu graph from its two modules plus the external
 * dependencies, and also serves as the feature's public API.
 */
package ru.melsarel.brs2.feature_main_menu.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi
import ru.melsarel.brs2.feature_main_menu.feature.ui.BottomMainMenuFragment

@MainMenuScope
@Component(
    modules = [MainMenuModule::class, MainMenuViewModelModule::class],
    dependencies = [MainMenuDependencies::class]
)
interface MainMenuComponent : MainMenuApi {
    companion object {
        /**
         * Builds a new component on every call, so any reuse depends on the caller keeping the
         * result.
         */
        fun initAndGet(dependencies: MainMenuDependencies): MainMenuComponent =
            DaggerMainMenuComponent.builder()
                .mainMenuDependencies(dependencies)
                .build()
    }

    /**
     * Fills the fragment's injected fields from this component's graph.
     */
    fun inject(fragment: BottomMainMenuFragment)
}
