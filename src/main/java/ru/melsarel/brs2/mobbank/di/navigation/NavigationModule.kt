/*
 * Owns the app's single Cicerone instance and exposes its router and navigator holder as
 * app-scoped bindings. It includes BottomNavigationModule, which supplies the flows that
 * GlobalBottomNavigation receives.
 */
package ru.melsarel.brs2.mobbank.di.navigation

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.elletix.core_navigation.RsbRouter
import ru.melsarel.brs2.mobbank.di.AppScope
import ru.melsarel.brs2.mobbank.navigation.GlobalBottomNavigation
import ru.melsarel.brs2.mobbank.navigation.main.MainBottomNavigation
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginBottomNavigation

@Module(includes = [BottomNavigationModule::class])
class NavigationModule {

    /**
     * Created once per module instance, so the Router and RsbRouter bindings return the same
     * router object, and both share this instance's navigator holder.
     */
    private val cicerone = Cicerone.create(RsbRouter())

    @Provides
    @AppScope
    fun provideRouter(): Router = cicerone.router

    @Provides
    @AppScope
    fun provideRsbRouter(): RsbRouter = cicerone.router

    @Provides
    @AppScope
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    @AppScope
    internal fun provideGlobalBottomNavigation(
        preloginBottomNavigation: Provider<PreloginBottomNavigation>,
        mainBottomNavigation: Provider<MainBottomNavigation>
    ): GlobalBottomNavigation {
        return GlobalBottomNavigation(preloginBottomNavigation, mainBottomNavigation)
    }
}
