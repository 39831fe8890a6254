/*
 * Creates the ExternalCardNavDependencies object by passing a Router and a MainNavCommandProvider
 * to ExternalCardModule.provideNavDependencies. Both inputs are resolved from their providers on
 * every get(), router first and then the command provider, and the result is null-checked before
 * it is returned. Nothing is cached by the factory, so repeated requests call the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureAddExternalCard.navigation.ExternalCardNavDependencies;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExternalCardModule_ProvideNavDependenciesFactory implements Factory<ExternalCardNavDependencies> {
  private final ExternalCardModule module;

  private final Provider<Router> routerProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  public ExternalCardModule_ProvideNavDependenciesFactory(ExternalCardModule module,
      Provider<Router> routerProvider, Provider<MainNavCommandProvider> mainNavCommandProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
  }

  @Override
  public ExternalCardNavDependencies get() {
    // Both providers are resolved eagerly here. If the router provider throws, the command
    // provider is never asked and the module is not called.
    return provideNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get());
  }

  public static ExternalCardModule_ProvideNavDependenciesFactory create(ExternalCardModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider before it is stored;
    // the other create overload skips this step.
    return new ExternalCardModule_ProvideNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider));
  }

  public static ExternalCardNavDependencies provideNavDependencies(ExternalCardModule instance,
      Router router, MainNavCommandProvider mainNavCommandProvider) {
    // Throws a NullPointerException if the module returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideNavDependencies(router, mainNavCommandProvider));
  }

  public static ExternalCardModule_ProvideNavDependenciesFactory create(ExternalCardModule module,
      Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new ExternalCardModule_ProvideNavDependenciesFactory(module, routerProvider, mainNavCommandProvider);
  }
}
