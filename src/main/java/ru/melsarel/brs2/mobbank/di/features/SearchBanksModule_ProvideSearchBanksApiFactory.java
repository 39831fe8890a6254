/*
 * Yields a SearchBanksApi by passing resolved SearchBanksDependencies to
 * SearchBanksModule.provideSearchBanksApi. Each get() call resolves the dependencies and runs the
 * module again, with no caching in this class. The create overloads differ only in whether the
 * provider needs adapting.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_search_banks.api.SearchBanksApi;
import ru.elletix.feature_search_banks.feature.di.SearchBanksDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchBanksModule_ProvideSearchBanksApiFactory implements Factory<SearchBanksApi> {
  private final SearchBanksModule module;

  // Resolved on every get() call, so the API is always built from the provider's current answer.
  private final Provider<SearchBanksDependencies> dependenciesProvider;

  public SearchBanksModule_ProvideSearchBanksApiFactory(SearchBanksModule module,
      Provider<SearchBanksDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SearchBanksApi get() {
    return provideSearchBanksApi(module, dependenciesProvider.get());
  }

  public static SearchBanksModule_ProvideSearchBanksApiFactory create(SearchBanksModule module,
      javax.inject.Provider<SearchBanksDependencies> dependenciesProvider) {
    // asDaggerProvider converts the javax.inject provider into the stored dagger.internal type.
    return new SearchBanksModule_ProvideSearchBanksApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static SearchBanksModule_ProvideSearchBanksApiFactory create(SearchBanksModule module,
      Provider<SearchBanksDependencies> dependenciesProvider) {
    return new SearchBanksModule_ProvideSearchBanksApiFactory(module, dependenciesProvider);
  }

  public static SearchBanksApi provideSearchBanksApi(SearchBanksModule instance,
      SearchBanksDependencies deps) {
    // Throws NullPointerException when the module returns null, so the API is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchBanksApi(deps));
  }
}
