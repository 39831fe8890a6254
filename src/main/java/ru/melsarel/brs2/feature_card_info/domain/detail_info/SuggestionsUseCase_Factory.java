/*
 * Builds a SuggestionsUseCase around a DetailInfoRepository for injection. A create overload
 * stores the repository provider in a factory. get then fetches a repository and forwards it to
 * newInstance, so each call yields a new use case. newInstance is also the direct path for callers
 * that already hold a repository.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SuggestionsUseCase_Factory implements Factory<SuggestionsUseCase> {
  // Read on every get, so repository sharing between use cases is decided by this provider.
  private final Provider<DetailInfoRepository> repositoryProvider;

  public SuggestionsUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuggestionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Converts a javax.inject provider with Providers.asDaggerProvider so both create overloads end
  // in the same constructor and field type.
  public static SuggestionsUseCase_Factory create(
      javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
    return new SuggestionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SuggestionsUseCase_Factory create(
      Provider<DetailInfoRepository> repositoryProvider) {
    return new SuggestionsUseCase_Factory(repositoryProvider);
  }

  public static SuggestionsUseCase newInstance(DetailInfoRepository repository) {
    return new SuggestionsUseCase(repository);
  }
}
