/*
 * Supplies SearchBanksNavDependencies by giving a Cicerone Router to
 * SearchBanksModule.provideSearchBanksNavDependencies. The router is the only input and is
 * resolved from its provider on each get() call. The create overloads adapt or reuse the provider,
 * and the static method builds the result from a router already in hand.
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

import ru.elletix.feature_search_banks.feature.navigation.SearchBanksNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchBanksModule_ProvideSearchBanksNavDependenciesFactory implements Factory<SearchBanksNavDependencies> {
  private final SearchBanksModule module;

  // Resolved lazily in get(), not in the constructor.
  private final Provider<Router> routerProvider;

  public SearchBanksModule_ProvideSearchBanksNavDependenciesFactory(SearchBanksModule module,
      Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SearchBanksNavDependencies get() {
    // Each call fetches the router again and runs the module anew, keeping no result.
    return provideSearchBanksNavDependencies(module, routerProvider.get());
  }

  public static SearchBanksModule_ProvideSearchBanksNavDependenciesFactory create(
      SearchBanksModule module, javax.inject.Provider<Router> routerProvider) {
    return new SearchBanksModule_ProvideSearchBanksNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static SearchBanksModule_ProvideSearchBanksNavDependenciesFactory create(
      SearchBanksModule module, Provider<Router> routerProvider) {
    return new SearchBanksModule_ProvideSearchBanksNavDependenciesFactory(module, routerProvider);
  }

  public static SearchBanksNavDependencies provideSearchBanksNavDependencies(
      SearchBanksModule instance, Router router) {
    // The module's result is null-checked, and a null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchBanksNavDependencies(router));
  }
}
