/*
 * Supplies a Cicerone Router for the "more" feature. Each get() pulls MoreNavigationDependencies
 * from the wrapped provider and passes it to FeatureMoreModule.Companion.provideRouter. A null
 * result is rejected, so callers never receive a null Router. This factory does no caching of its
 * own.
 */
package ru.melsarel.brs2.feature_more.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies;

@ScopeMetadata("ru.melsarel.brs2.feature_more.di.FeatureMoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class FeatureMoreModule_Companion_ProvideRouterFactory implements Factory<Router> {
    private final Provider<MoreNavigationDependencies> navigationProvider;

    public FeatureMoreModule_Companion_ProvideRouterFactory(
            Provider<MoreNavigationDependencies> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    @Override
    public Router get() {
        // The navigation dependencies are fetched anew on every call, so any change behind the
        // provider is seen by the next Router.
        return provideRouter(navigationProvider.get());
    }

    public static FeatureMoreModule_Companion_ProvideRouterFactory create(
            Provider<MoreNavigationDependencies> navigationProvider) {
        return new FeatureMoreModule_Companion_ProvideRouterFactory(navigationProvider);
    }

    // Overload for javax.inject providers; it adapts them to Dagger's Provider type so both paths
    // build the same factory.
    public static FeatureMoreModule_Companion_ProvideRouterFactory create(
            javax.inject.Provider<MoreNavigationDependencies> navigationProvider) {
        return new FeatureMoreModule_Companion_ProvideRouterFactory(Providers.asDaggerProvider(navigationProvider));
    }

    // Static entry point usable without a factory instance; it throws if the module method returns
    // null.
    public static Router provideRouter(MoreNavigationDependencies navigation) {
        return Preconditions.checkNotNullFromProvides(FeatureMoreModule.Companion.provideRouter(navigation));
    }
}
