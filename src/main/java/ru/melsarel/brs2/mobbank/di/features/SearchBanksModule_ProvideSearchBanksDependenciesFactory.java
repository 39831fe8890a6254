/*
 * Builds SearchBanksDependencies from a NetworkApi and a SearchBanksNavDependencies via
 * SearchBanksModule. get() takes one value from each provider, network first, and passes both to
 * the module method, which returns the combined object; nothing is kept between calls. The create
 * overloads accept either javax.inject or dagger.internal providers, and the static method takes
 * ready instances.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_search_banks.feature.di.SearchBanksDependencies;
import ru.elletix.feature_search_banks.feature.navigation.SearchBanksNavDependencies;
import ru.melsarel.brs2.api.NetworkApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchBanksModule_ProvideSearchBanksDependenciesFactory implements Factory<SearchBanksDependencies> {
  private final SearchBanksModule module;

  private final Provider<NetworkApi> networkApiProvider;

  // Source of the navigation input; get() calls it after networkApiProvider.
  private final Provider<SearchBanksNavDependencies> navigationProvider;

  public SearchBanksModule_ProvideSearchBanksDependenciesFactory(SearchBanksModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<SearchBanksNavDependencies> navigationProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SearchBanksDependencies get() {
    // Because arguments are evaluated left to right, a failure in the network provider stops the
    // navigation provider from being called.
    return provideSearchBanksDependencies(module, networkApiProvider.get(), navigationProvider.get());
  }

  public static SearchBanksModule_ProvideSearchBanksDependenciesFactory create(
      SearchBanksModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<SearchBanksNavDependencies> navigationProvider) {
    return new SearchBanksModule_ProvideSearchBanksDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static SearchBanksModule_ProvideSearchBanksDependenciesFactory create(
      SearchBanksModule module, Provider<NetworkApi> networkApiProvider,
      Provider<SearchBanksNavDependencies> navigationProvider) {
    // Chosen for dagger.internal providers because its parameter type is more specific, so no
    // adapter is added.
    return new SearchBanksModule_ProvideSearchBanksDependenciesFactory(module, networkApiProvider, navigationProvider);
  }

  public static SearchBanksDependencies provideSearchBanksDependencies(SearchBanksModule instance,
      NetworkApi networkApi, SearchBanksNavDependencies navigation) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchBanksDependencies(networkApi, navigation));
  }
}
