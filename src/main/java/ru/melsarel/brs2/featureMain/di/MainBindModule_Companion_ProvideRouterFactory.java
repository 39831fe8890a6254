/*
 * Supplies the Cicerone Router for the main feature by reading MainNavDependencies from its
 * provider and passing them to MainBindModule.Companion.provideRouter. The class is marked with
 * MainScope, but get keeps no state, so any sharing of one Router must come from outside this
 * class.
 */
package ru.melsarel.brs2.featureMain.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;

@ScopeMetadata("ru.melsarel.brs2.featureMain.di.MainScope")
@QualifierMetadata
@DaggerGenerated
public final class MainBindModule_Companion_ProvideRouterFactory implements Factory<Router> {
    private final Provider<MainNavDependencies> navigationProvider;

    public MainBindModule_Companion_ProvideRouterFactory(
            Provider<MainNavDependencies> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    @Override
    public Router get() {
        // Navigation dependencies are fetched on each call, and the router derived from them is
        // never stored here.
        return provideRouter(navigationProvider.get());
    }

    public static MainBindModule_Companion_ProvideRouterFactory create(
            javax.inject.Provider<MainNavDependencies> navigationProvider) {
        // Adapts a javax.inject provider so it can be held in the Dagger Provider field.
        return new MainBindModule_Companion_ProvideRouterFactory(Providers.asDaggerProvider(navigationProvider));
    }

    public static MainBindModule_Companion_ProvideRouterFactory create(
            Provider<MainNavDependencies> navigationProvider) {
        return new MainBindModule_Companion_ProvideRouterFactory(navigationProvider);
    }

    public static Router provideRouter(MainNavDependencies navigation) {
        // A null router from the module method raises an error here instead of being handed on.
        return Preconditions.checkNotNullFromProvides(MainBindModule.Companion.provideRouter(navigation));
    }
}
