package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureMainApi.MainApi
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_gosuslugi.impl.di.GosuslugiComponentHolder
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiDependencies
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiNavDependencies
import ru.melsarel.brs2.mobbank.di.AppScope
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

/**
 * Даггер модуль для фичи Gosuslugi (Госуслуги).
 * Предоставляет API, зависимости фичи (сеть/БД/навигация) и зависимости навигации (глобальный роутер,
 * переход на главный экран с обновлением через [MainApi.mainScreenUpdater]).
 */
@Module
class GosuslugiModule {

    /** Предоставляет [GosuslugiApi] фичи. */
    @Provides
    @AppScope
    fun provideGosuslugiApi(dependencies: GosuslugiDependencies): GosuslugiApi {
        // Dependencies are handed to the holder before get(), so the component it builds can read
        // them; the helper name suggests an already set value is left untouched.
        GosuslugiComponentHolder.setDependenciesIsNull(dependencies)
        // Under @AppScope this provider runs once per app component, so every consumer shares the
        // same GosuslugiApi instance.
        return GosuslugiComponentHolder.get()
    }

    /** Предоставляет зависимости фичи: сеть (BankApi), prefs и зависимости навигации. */
    @Provides
    fun provideGosuslugiDependencies(
        networkApi: NetworkApi,
        db: DatabaseApi,
        navDependencies: GosuslugiNavDependencies,
    ): GosuslugiDependencies = object : GosuslugiDependencies {
        override val navigation: GosuslugiNavDependencies = navDependencies
        // bankRestApi() is asked of NetworkApi on each call instead of being captured once when
        // the object is built.
        override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()
        override fun sharePrefManager(): PrefsManager = db.prefsManager()
    }

    /**
     * Предоставляет зависимости навигации: глобальный [Router] и переход на главный экран
     * через [MainNavCommandProvider] с предварительным обновлением через [MainApi.mainScreenUpdater].
     */
    @Provides
    fun provideGosuslugiNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider,
        mainApi: Provider<MainApi>,
    ): GosuslugiNavDependencies = object : GosuslugiNavDependencies {
        override val globalRouter: Router = router
        // Unlike the Installments variant, this MainScreen() refreshes the main screen as a side
        // effect, so every call triggers an update even if the screen is never shown.
        override fun MainScreen(): Screen {
            //обновляем главный экран перед переходом на него
            mainApi.get().mainScreenUpdater().updateAll()
            return mainNavCommandProvider.MainScreen()
        }
    }
}
