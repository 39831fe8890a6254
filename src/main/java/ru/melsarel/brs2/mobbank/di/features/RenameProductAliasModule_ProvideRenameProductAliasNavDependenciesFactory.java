/*
 * Creates RenameProductAliasNavDependencies by handing a Cicerone Router and a
 * MainNavCommandProvider to RenameProductAliasModule. get() resolves both providers afresh on each
 * call and passes the instances on, storing nothing between calls. Two create overloads cover
 * javax.inject and dagger.internal providers, and the static method allows direct construction
 * when the caller already has both objects.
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

import ru.melsarel.brs2.feature_rename_product_alias.feature.navigation.RenameProductAliasNavDependencies;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenameProductAliasModule_ProvideRenameProductAliasNavDependenciesFactory implements Factory<RenameProductAliasNavDependencies> {
  private final RenameProductAliasModule module;

  // Resolved in get(), not in the constructor, so building the factory does not require a Router
  // yet.
  private final Provider<Router> routerProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  public RenameProductAliasModule_ProvideRenameProductAliasNavDependenciesFactory(
      RenameProductAliasModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
  }

  @Override
  public RenameProductAliasNavDependencies get() {
    // The router is resolved before the command provider, and each call runs the module method
    // once more.
    return provideRenameProductAliasNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get());
  }

  public static RenameProductAliasModule_ProvideRenameProductAliasNavDependenciesFactory create(
      RenameProductAliasModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new RenameProductAliasModule_ProvideRenameProductAliasNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider));
  }

  public static RenameProductAliasModule_ProvideRenameProductAliasNavDependenciesFactory create(
      RenameProductAliasModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    // No wrapping is needed because these providers already have the stored type.
    return new RenameProductAliasModule_ProvideRenameProductAliasNavDependenciesFactory(module, routerProvider, mainNavCommandProvider);
  }

  public static RenameProductAliasNavDependencies provideRenameProductAliasNavDependencies(
      RenameProductAliasModule instance, Router routerProvider,
      MainNavCommandProvider mainNavCommandProvider) {
    // routerProvider here is a Router instance, not a provider; a null return from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRenameProductAliasNavDependencies(routerProvider, mainNavCommandProvider));
  }
}
